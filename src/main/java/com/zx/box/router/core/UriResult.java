package com.zx.box.router.core;

/**
 * The result codes a request completes with.
 */
public final class UriResult {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_FOUND = 404;

    private UriResult() {
    }
}
