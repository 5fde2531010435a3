/*
 * Passes a URI to whichever installed activity answers an ACTION_VIEW intent for it, and declines
 * the URI when no activity does, so the chain moves on. shouldHandle and handleInternal each build
 * a new intent through viewIntent, with the same flags.
 */
package com.zx.box.router.common;

import android.app.Activity;
import android.content.Intent;

import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriHandler;
import com.zx.box.router.core.UriRequest;
import com.zx.box.router.core.UriResult;

/**
 * Starts the URI as a view intent when an installed activity takes it.
 */
public class StartUriHandler extends UriHandler {
    @Override
    protected boolean shouldHandle(UriRequest request) {
        return viewIntent(request).resolveActivity(request.getContext().getPackageManager()) != null;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        request.getContext().startActivity(viewIntent(request));
        callback.onComplete(UriResult.CODE_SUCCESS);
    }

    private static Intent viewIntent(UriRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUri());
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(request.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
