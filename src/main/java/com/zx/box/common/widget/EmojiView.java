/*
 * Builds an eight-column grid of text keys from a string-array resource, one key per emoji,
 * followed by a final delete key. Each key's click goes to the single listener field, and clicks
 * made before a listener is set are dropped.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zx.box.R;

/**
 * An emoji panel: a grid of emoji and a delete key; a tap is reported to the listener.
 */
public class EmojiView extends GridLayout {

    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);

        void onDeleteClick();
    }

    private static final int COLUMNS = 8;

    private OnEmojiClickListener listener;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
        String[] emojis = getResources().getStringArray(R.array.common_emojis);
        for (String emoji : emojis) {
            // The lambda captures this loop's emoji, so each key reports its own string.
            addKey(emoji).setOnClickListener(v -> {
                if (listener != null) listener.onEmojiClick(emoji);
            });
        }
        addKey(getResources().getString(R.string.common_emoji_delete)).setOnClickListener(v -> {
            if (listener != null) listener.onDeleteClick();
        });
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    private TextView addKey(String text) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setTextSize(24);
        key.setGravity(Gravity.CENTER);
        // A width of 0 with a column weight of 1 splits each row evenly across the columns. The
        // height is 44dp in pixels, e.g. 88px at density 2.
        LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
        params.width = 0;
        params.height = (int) (getResources().getDisplayMetrics().density * 44);
        addView(key, params);
        return key;
    }
}
