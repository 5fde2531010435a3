package com.zx.box.common.widget.dialog;

/**
 * A question to confirm: a title, a text and two buttons, built with {@link Builder}. A button
 * closes the dialog and tells the listener.
 */
public class ConfirmDialog extends TipsDialog {

    public static class Builder extends TipsDialog.Builder {
        @Override
        protected TipsDialog create() {
            return new ConfirmDialog();
        }
    }
}
