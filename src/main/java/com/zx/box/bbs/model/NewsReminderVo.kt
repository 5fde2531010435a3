package com.zx.box.bbs.model

/** The newest unread notice: its type (1 like, 2 comment, 3 follow, 5 system). */
data class NewsReminderVo(var newsType: Int? = null)
