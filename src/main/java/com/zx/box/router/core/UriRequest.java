package com.zx.box.router.core;

import android.content.Context;
import android.net.Uri;

/**
 * One URI request: the context that starts the screen, the URI naming it (a route path, its
 * parameters as query parameters) and, once it failed, the error message.
 */
public class UriRequest {
    private final Context mContext;
    private final Uri mUri;
    private String mErrorMsg;

    public UriRequest(Context context, Uri uri) {
        mContext = context;
        mUri = uri;
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }
}
