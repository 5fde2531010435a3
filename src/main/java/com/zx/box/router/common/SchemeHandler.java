package com.zx.box.router.common;

import android.net.Uri;
import android.os.Bundle;

import com.zx.box.router.BoxRouter;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriHandler;
import com.zx.box.router.core.UriRequest;
import com.zx.box.router.core.UriResult;

import java.util.Arrays;

/**
 * Handles the URIs with one of its schemes and its host: starts the screen whose route is the
 * URI's path through {@link BoxRouter}, with the query parameters as extras.
 */
public abstract class SchemeHandler extends UriHandler {
    protected String[] mSchemes;

    public abstract String getHost();

    @Override
    protected boolean shouldHandle(UriRequest request) {
        Uri uri = request.getUri();
        return Arrays.asList(mSchemes).contains(uri.getScheme() == null ? "" : uri.getScheme())
                && getHost().equals(uri.getHost() == null ? "" : uri.getHost());
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        Uri uri = request.getUri();
        Bundle extras = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
        if (BoxRouter.start(request.getContext(), uri.getPath(), extras)) {
            callback.onComplete(UriResult.CODE_SUCCESS);
        } else {
            request.setErrorMsg("no route matches " + uri.getPath());
            callback.onComplete(UriResult.CODE_NOT_FOUND);
        }
    }
}
