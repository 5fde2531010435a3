package com.zx.box.common.util.bbs;

import android.widget.TextView;

import com.zx.box.R;
import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.common.widget.bbs.NewPostContentView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapters for the community's texts: a post's content and its time.
 */
public class TextViewBindingAdapter {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Shows the content of post (nothing when null). */
    public static void setPostContentInfo(NewPostContentView view, PostInfoVo post) {
        if (post != null) {
            post.getAllContent();
        }
        view.setContent(post == null ? null : post.getContentList());
    }

    /** Shows time (ms) as how long ago it was, up to a week; older ones as their date. */
    public static void setPostTime(TextView view, long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) {
            view.setText(R.string.bbs_time_just_now);
        } else if (ago < HOUR) {
            view.setText(view.getResources().getString(R.string.bbs_time_minutes, ago / MINUTE));
        } else if (ago < DAY) {
            view.setText(view.getResources().getString(R.string.bbs_time_hours, ago / HOUR));
        } else if (ago < 7 * DAY) {
            view.setText(view.getResources().getString(R.string.bbs_time_days, ago / DAY));
        } else {
            view.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(time)));
        }
    }
}
