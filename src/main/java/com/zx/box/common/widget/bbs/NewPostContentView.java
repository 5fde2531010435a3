/*
 * Stacks a five-line ellipsized text view above a 100dp-tall row of image views. setContent
 * rebuilds both from one content list: non-image items are joined into the text, and images become
 * ImagePreviewInfo entries, up to three of which get equal-width views loaded through
 * ImageBindingAdapter. Each image click records the tapped view's screen bounds into its entry
 * before the whole list goes to the listener.
 */
package com.zx.box.common.widget.bbs;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zx.box.R;
import com.zx.box.common.model.BbsImgVo;
import com.zx.box.common.model.ImagePreviewInfo;
import com.zx.box.common.util.DensityUtil;
import com.zx.box.common.util.binding.ImageBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's content in a list: its text (a few lines) and a row of its first images; a tap on an
 * image is reported with all the images of the post.
 */
public class NewPostContentView extends LinearLayout {
    private static final int MAX_IMAGES = 3;

    public interface OnImgClickListener {
        void onClick(ImageView iv, int position, List<ImagePreviewInfo> imagePreviewList);
    }

    private final TextView tvText;
    private final LinearLayout llImages;
    private OnImgClickListener listener;

    public NewPostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvText = new TextView(context);
        tvText.setMaxLines(5);
        tvText.setEllipsize(TextUtils.TruncateAt.END);
        tvText.setTextSize(15);
        tvText.setTextColor(ContextCompat.getColor(context, R.color.common_text_title));
        addView(tvText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        llImages = new LinearLayout(context);
        LayoutParams imagesParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(context, 100f));
        imagesParams.topMargin = DensityUtil.dp2pxInt(context, 8f);
        addView(llImages, imagesParams);
    }

    public void setOnImgClickListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    /** Shows content, the post's paragraphs (String) and images (BbsImgVo) in order; null shows nothing. */
    public void setContent(List<Object> content) {
        StringBuilder text = new StringBuilder();
        List<ImagePreviewInfo> images = new ArrayList<>();
        if (content != null) {
            for (Object item : content) {
                if (item instanceof BbsImgVo) {
                    images.add(new ImagePreviewInfo(((BbsImgVo) item).getUrl(), null));
                } else {
                    // Each non-image item is appended by its toString, with a newline before it
                    // once the text is non-empty, e.g. "a", an image and "b" give "a\nb".
                    text.append(text.length() == 0 ? "" : "\n").append(item);
                }
            }
        }
        tvText.setText(text);
        tvText.setVisibility(text.length() == 0 ? GONE : VISIBLE);
        llImages.removeAllViews();
        // With no images the row is hidden, so it takes none of its 100dp height.
        llImages.setVisibility(images.isEmpty() ? GONE : VISIBLE);
        int gap = DensityUtil.dp2pxInt(getContext(), 4f);
        // Only the first three images get views, but the click passes the full list, so position
        // indexes into all of them, e.g. five images give three views and a list of five.
        for (int i = 0; i < Math.min(MAX_IMAGES, images.size()); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // The first two views get a 4dp end margin as the gap. With two images, the second one
            // keeps its margin too.
            params.setMarginEnd(i < MAX_IMAGES - 1 ? gap : 0);
            llImages.addView(iv, params);
            ImageBindingAdapter.setImageUrl(iv, images.get(i).getUrl(), R.drawable.common_ic_default, null, null,
                    null, null, null, null, null, null, null);
            final int position = i;
            iv.setOnClickListener(v -> {
                if (listener == null) return;
                Rect bounds = new Rect();
                v.getGlobalVisibleRect(bounds);
                // Bounds are read at click time, because the view's position on screen is only
                // known after layout.
                images.get(position).setBounds(bounds);
                listener.onClick(iv, position, images);
            });
        }
    }
}
