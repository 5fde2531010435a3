/*
 * Base for every handler in the chain: handle first asks shouldHandle, then runs the interceptors
 * in the order they were added, and last calls handleInternal. An interceptor that completes the
 * request ends the chain there, so the later interceptors and the handler itself are not run.
 */
package com.zx.box.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the requests it should handle, after its interceptors let them through; passes the
 * others on.
 */
public abstract class UriHandler {
    private final List<UriInterceptor> mInterceptors = new ArrayList<>();

    public void addInterceptor(UriInterceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    /**
     * A request this handler declines skips its interceptors and goes straight to the caller's
     * onNext.
     */
    public void handle(UriRequest request, UriCallback callback) {
        if (shouldHandle(request)) {
            intercept(request, callback, 0);
        } else {
            callback.onNext();
        }
    }

    private void intercept(UriRequest request, UriCallback callback, int index) {
        if (index == mInterceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        // The next step runs only from the interceptor's callback, so an interceptor can hold a
        // request and let it go on later.
        mInterceptors.get(index).intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(request, callback, index + 1);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
