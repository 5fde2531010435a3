package com.zx.box.bbs.util;

import com.zx.box.bbs.model.ReplyInfoVo;
import com.zx.box.bbs.widget.ReplyDetailView;

/** Binding adapters of the community's content views. */
public class PostBindingAdapter {
    public static void setReplyDetailInfo(ReplyDetailView view, ReplyInfoVo data) {
        view.setReplyInfo(data);
    }
}
