/*
 * Configures a scheme handler for the empty scheme and empty host, leaving all request handling to
 * the inherited SchemeHandler logic.
 */
package com.zx.box.common.router;

import com.zx.box.router.common.SchemeHandler;
import com.zx.box.router.core.UriCallback;
import com.zx.box.router.core.UriRequest;

public class NoneSchemeHandler extends SchemeHandler {
    public NoneSchemeHandler() {
        // A single empty string makes the empty scheme the only one this handler lists.
        mSchemes=new String[]{""};
    }

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public void handleInternal(UriRequest request, UriCallback callback) {
        super.handleInternal(request, callback);
    }
}
