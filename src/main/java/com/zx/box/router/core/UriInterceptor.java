package com.zx.box.router.core;

/**
 * Runs before a handler handles a request: passes it on with {@link UriCallback#onNext()} or
 * stops it with {@link UriCallback#onComplete(int)}.
 */
public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
