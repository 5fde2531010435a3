/*
 * Runs each request through its own interceptors, then offers it to the child handlers from the
 * highest priority down. A child that declines passes the request to the next one, and going past
 * the last child ends the request with CODE_NOT_FOUND. startUri reports the final code to the
 * global listener: success for CODE_SUCCESS and an error for any other code. The context is the
 * one BoxRouter puts on the requests it builds.
 */
package com.zx.box.router.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the URI router: offers each request to its child handlers, highest priority first,
 * until one completes it, and tells the global listener how it ended.
 */
public class RootUriHandler extends UriHandler {
    private final Context mContext;
    private final List<UriHandler> mChildren = new ArrayList<>();
    /**
     * Index-aligned with mChildren, and sorted from the highest priority down.
     */
    private final List<Integer> mPriorities = new ArrayList<>();
    private OnCompleteListener mGlobalOnCompleteListener;

    public RootUriHandler(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addChildHandler(UriHandler handler, int priority) {
        int index = 0;
        // Skipping every entry whose priority is >= the new one keeps equal priorities in the
        // order they were added. With [10, 5], adding 5 goes to index 2 and adding 7 goes to index
        // 1, which gives [10, 7, 5, 5].
        while (index < mPriorities.size() && mPriorities.get(index) >= priority) {
            index++;
        }
        mChildren.add(index, handler);
        mPriorities.add(index, priority);
    }

    public void setGlobalOnCompleteListener(OnCompleteListener listener) {
        mGlobalOnCompleteListener = listener;
    }

    public void startUri(UriRequest request) {
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                // Reached when the last child passes the request on, or when there are no
                // children.
                request.setErrorMsg("no handler for " + request.getUri());
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                if (resultCode == UriResult.CODE_SUCCESS) {
                    mGlobalOnCompleteListener.onSuccess(request);
                } else {
                    mGlobalOnCompleteListener.onError(request, resultCode);
                }
            }
        });
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        handleChild(request, callback, 0);
    }

    /**
     * Walks the children through callbacks instead of a loop, so a child can finish later and the
     * walk goes on when it calls back; index is the child to try next.
     */
    private void handleChild(UriRequest request, UriCallback callback, int index) {
        if (index == mChildren.size()) {
            callback.onNext();
            return;
        }
        mChildren.get(index).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                handleChild(request, callback, index + 1);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
