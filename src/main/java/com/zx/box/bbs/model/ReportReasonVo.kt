package com.zx.box.bbs.model

/** A reason a user can give when reporting content. */
data class ReportReasonVo(var accusationReasonId: Long = 0, var accusationReason: String = "")
