package com.zx.box.common.widget.dialog;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * A question to confirm: a title, a text and two buttons, built with {@link Builder}. A button
 * closes the dialog and tells the listener.
 */
public class ConfirmDialog extends TipsDialog {

    public static class Builder {
        private final ConfirmDialog dialog = new ConfirmDialog();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setTitle_2(String title) {
            return setTitle(title);
        }

        public Builder setContent_2(String content) {
            return setContent(content);
        }

        public Builder setContentTextColorId(@ColorRes int colorId) {
            dialog.contentTextColorId = colorId;
            return this;
        }

        public Builder setPositiveBtnText(@StringRes int text) {
            dialog.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(@StringRes int text) {
            dialog.negativeBtnText = text;
            return this;
        }

        public Builder setOnClickListener(BaseDialog.OnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public ConfirmDialog build() {
            return dialog;
        }
    }
}
