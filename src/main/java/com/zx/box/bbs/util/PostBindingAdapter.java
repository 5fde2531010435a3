/*
 * Static hooks that pass a data object to the setter of the matching custom view, one hook per
 * view type: reply detail, post content and user comment-reply. Nothing is checked; the value,
 * null included, is passed on as given.
 */
package com.zx.box.bbs.util;

import com.zx.box.bbs.model.PostInfoVo;
import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.model.UserCommentReplyVo;
import com.zx.box.bbs.widget.PostContentView;
import com.zx.box.bbs.widget.ReplyDetailView;
import com.zx.box.bbs.widget.UserReplyDetailView;

/** Binding adapters of the community's content views. */
public class PostBindingAdapter {
    public static void setReplyDetailInfo(ReplyDetailView view, ReplyInfoVo data) {
        view.setReplyInfo(data);
    }

    public static void setPostContentInfo(PostContentView view, PostInfoVo data) {
        view.setPostInfo(data);
    }

    public static void setReportContentInfoVo(UserReplyDetailView view, UserCommentReplyVo data) {
        view.setUserCommentReplyVo(data);
    }
}
