/*
 * Builds the root URI handler by registering two child handlers, the empty-scheme
 * NoneSchemeHandler with 1 and StartUriHandler with 1000 as the second argument, then one
 * interceptor and a global completion listener.
 */
package com.zx.box.common.router;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.box.common.router.interceptor.DefaultRootUriInterceptor;
import com.zx.box.log.BLog;
import com.zx.box.router.common.StartUriHandler;
import com.zx.box.router.core.OnCompleteListener;
import com.zx.box.router.core.RootUriHandler;
import com.zx.box.router.core.UriRequest;

import org.jetbrains.annotations.NotNull;

public class DefaultRootUriHandler extends RootUriHandler {
    public DefaultRootUriHandler(@NonNull @NotNull Context context) {
        super(context);
        addChildHandler(new NoneSchemeHandler(), 1);
        addChildHandler(new StartUriHandler(), 1000);
        addInterceptor(new DefaultRootUriInterceptor());
        // The listener only logs through BLog.d, with the request's error message and result code
        // on failure; it does not retry or rethrow.
        setGlobalOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onError(@NonNull @NotNull UriRequest request, int resultCode) {

                BLog.d("onError msg:"+ request.getErrorMsg() +" code:"+resultCode);
            }

            @Override
            public void onSuccess(@NonNull @NotNull UriRequest request) {

                BLog.d("onSuccess");
            }
        });
    }
}
