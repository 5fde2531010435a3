/*
 * Shows a tip in the common_dialog_tips layout, filled from fields that Builder sets before the
 * dialog is shown. Builder makes one dialog in its constructor and writes each setter straight
 * into it, so build returns that same instance and a setter called after build still changes it.
 * initView copies the fields into the four views once and gives both buttons the same order of
 * steps: dismiss the dialog, then tell the listener.
 */
package com.zx.box.common.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zx.box.R;

/**
 * A tip: a title, a text and a positive button (and a negative one when it has a text), built
 * with {@link Builder}. A button closes the dialog and tells the listener.
 */
public class TipsDialog extends BaseDialog<ViewDataBinding> {
    /**
     * Null hides the title view; any other value, even an empty one, shows it.
     */
    protected String title;
    protected String content;
    /**
     * When nonzero this resource is shown instead of content, so setting both shows the resource
     * text.
     */
    @StringRes protected int contentRes;
    @ColorRes protected int contentTextColorId;
    /**
     * Zero keeps the positive button text that the layout gives.
     */
    @StringRes protected int positiveBtnText;
    /**
     * Zero hides the negative button; any nonzero resource shows it with that text.
     */
    @StringRes protected int negativeBtnText;
    protected BaseDialog.OnClickListener listener;

    @Override
    protected Object setLayout() {
        return R.layout.common_dialog_tips;
    }

    @Override
    protected void initView(View v) {
        TextView tvTitle = v.findViewById(R.id.tv_tips_title);
        TextView tvContent = v.findViewById(R.id.tv_tips_content);
        TextView btnPositive = v.findViewById(R.id.btn_tips_positive);
        TextView btnNegative = v.findViewById(R.id.btn_tips_negative);
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        if (contentRes != 0) {
            tvContent.setText(contentRes);
        } else {
            tvContent.setText(content);
        }
        if (contentTextColorId != 0) {
            tvContent.setTextColor(ContextCompat.getColor(v.getContext(), contentTextColorId));
        }
        if (positiveBtnText != 0) {
            btnPositive.setText(positiveBtnText);
        }
        btnNegative.setVisibility(negativeBtnText == 0 ? View.GONE : View.VISIBLE);
        if (negativeBtnText != 0) {
            btnNegative.setText(negativeBtnText);
        }
        // The dialog is dismissed before the listener runs; with no listener set, a button only
        // closes the dialog.
        btnPositive.setOnClickListener(view -> {
            dismiss();
            if (listener != null) listener.onPositiveClick();
        });
        btnNegative.setOnClickListener(view -> {
            dismiss();
            if (listener != null) listener.onNegativeClick();
        });
    }

    public static class Builder {
        protected final TipsDialog dialog;

        /**
         * create is called here, in the constructor, so a subclass Builder that overrides it (as
         * ConfirmDialog.Builder does) gets its own dialog class filled by these same setters.
         */
        public Builder() {
            dialog = create();
        }

        protected TipsDialog create() {
            return new TipsDialog();
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setContent(@StringRes int content) {
            dialog.contentRes = content;
            return this;
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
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

        public TipsDialog build() {
            return dialog;
        }
    }
}
