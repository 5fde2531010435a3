package com.zx.box.common.router.interceptor;

import com.zx.box.log.BLog;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriInterceptor;
import com.zx.box.router.core.UriRequest;

/**
 * The root handler's interceptor: logs each request and lets it through.
 */
public class DefaultRootUriInterceptor implements UriInterceptor {
    @Override
    public void intercept(UriRequest request, UriCallback callback) {
        BLog.d("uri request: " + request.getUri());
        callback.onNext();
    }
}
