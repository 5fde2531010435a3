package com.zx.box.router.core;

/**
 * How a handler or interceptor ends its turn: pass the request on, or complete it with a
 * {@link UriResult} code.
 */
public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
