package com.zx.box.bbs.vm

/** The reply detail screen: the reply of [replyId] (see BaseInfoViewModel). */
class ReplyPraiseViewModel : BaseInfoViewModel()
