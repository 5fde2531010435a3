package com.zx.box.router.core;

/**
 * Told how a request ended.
 */
public interface OnCompleteListener {
    void onSuccess(UriRequest request);

    void onError(UriRequest request, int resultCode);
}
