/*
 * Submits a review for a reported item over a chosen number of days, and only once both an id and
 * a day are set. setDay and updateActive keep the isActive flag that reportReview checks. A
 * loading dialog stays up for the whole request and is cleared on error, on success and on a
 * failed response.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ReportWrongViewModel : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy { BBSRepository() }

    /**
     * 举报id
     */
    var id = MutableLiveData(0L)
    var isActive = MutableLiveData(false)

    /**
     * 天数
     */
    var day = MutableLiveData(-1)


    /**
     * 举报回复
     */
    fun reportReview() {
        // Returns without a request until updateActive has seen both an id and a day.
        if (isActive.value == false) {
            return
        }
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_report_reviewing))
        launchResult2(block = {
            bbsRepository.reportReview(id.value!!, 2, day.value!!)
        }, error = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, success = {
            adapterUiFromResponseSingle2(it, {
                setLoadDialog(false)
            }, {
                setError(it)
                setLoadDialog(false)
            })
        })
    }

    /**
     * 设置active，内容不为空并且已选天数
     */
    fun updateActive() {
        // 0 and -1 mark unset values; for example, id 5 with day -1 stays inactive.
        isActive.value = (id.value != 0L && day.value != -1)
    }


    fun setDay(day: Int) {
        this.day.value = day
        // Recomputes isActive so that the next reportReview sees the new day.
        updateActive()
    }
}
