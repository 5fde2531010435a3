/*
 * Binds cloud-phone rows and a buy row for a RecyclerView whose item views carry GridLayoutManager
 * layout params. The init block maps each CPListItemType to its layout, and convert dispatches on
 * the holder's view type to bind that layout through data binding. For phone rows, convert passes
 * the item and column into the binding, then overwrites sizes, margins, text sizes, paddings and
 * backgrounds in code. It picks those values by the shared column field (2 or 3) and by whether
 * the app's package name matches a fixed literal. For buy rows it installs a click handler and
 * applies similar per-column sizing. Because column is read only inside convert, a new value
 * reaches a row only when that row is bound again.
 */
package com.zx.box.vm.cloud.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import com.zx.box.vm.databinding.LayoutAddCloudPhoneGridBinding
import com.zx.box.vm.databinding.VmCloudDeviceGridLayoutBinding

import kotlin.jvm.JvmName

/**
 * Extends the multi-type quick adapter, so each CloudDeviceGridVo's item type selects which
 * registered layout is inflated and which branch of convert runs.
 */
class CloudDeviceGridAdapter :
    BaseMultiItemQuickAdapter<CloudDeviceGridVo, BaseViewHolder>() {
    /**
     * Registers a layout for each of the two item types that convert handles; the when in convert
     * has no branch for any other type, so such an item gets no binding work here.
     */
    init {
        addItemType(CPListItemType.CLOUD_PHONE.type, R.layout.vm_cloud_device_grid_layout)
        addItemType(CPListItemType.BUY.type, R.layout.layout_add_cloud_phone_grid)

    }
    //列数
    var column = 2

    /**
     * A var property named column already compiles to a JVM setter called setColumn(int), so this
     * function needs a different JVM name to avoid a signature clash. From Kotlin it is still
     * called as setColumn, and it writes the same field as assigning column directly.
     */
    @JvmName("setColumn1")
    fun setColumn(column: Int){
        this.column = column
    }

    /**
     * Runs on every bind, including when a recycled holder is reused, so every value must be
     * written on every pass. Any field a branch leaves alone keeps whatever an earlier bind of the
     * same view wrote.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceGridVo) {
        when (holder.itemViewType) {
            CPListItemType.CLOUD_PHONE.type -> {
                // DataBindingUtil.bind returns the binding already attached to this item view if
                // there is one and creates it otherwise, so repeated binds of a recycled view
                // reuse one binding object.
                val binding = DataBindingUtil.bind<VmCloudDeviceGridLayoutBinding>(holder.itemView)
                binding?.item = item
                binding?.column = column
                // The binding's showExpiringSoonTips variable receives the value read before the
                // item's status update on the next line is called. Any change that update makes to
                // the item's flag is therefore not in this variable for the current bind.
                binding?.showExpiringSoonTips = item.showExpiringSoonTips
                item.updateShowExpiringSoonTipsStatus()
                // These casts to non-null LayoutParams types require the binding and these views
                // to exist under the named parent layout types. A null binding or a different
                // parent makes the cast throw here, before any sizing runs. The other params are
                // kept nullable and are written through safe calls.
                val ivCloudEdit = binding?.ivCloudEdit?.layoutParams as ConstraintLayout.LayoutParams
                val llRestart = binding?.ivRestart?.layoutParams
                val llRestartTips = binding?.tvRestartTips?.layoutParams as LinearLayout.LayoutParams
                val llSwitch = binding?.ivSwitch?.layoutParams
                val llMaintenance = binding?.ivMaintenance?.layoutParams
                val llRepair = binding?.ivRepair?.layoutParams
                val btnReplaceNewCp = binding?.btnReplaceNewCp?.layoutParams
                val btnExchangeNewPhone = binding?.btnExchangeNewPhone?.layoutParams
                val exchangeNewPhone = SpannableString(
                    ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait)
                )
                val exchangeNewPhoneSpan = UnderlineSpan()
                // The span runs from index 0 to the string's length, with the end exclusive, so
                // every character is underlined; for a 10-character label the range is 0 to 10.
                exchangeNewPhone.setSpan(
                    exchangeNewPhoneSpan, 0, exchangeNewPhone.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding?.btnExchangeNewPhone?.text = exchangeNewPhone
                val btnExchangeNewPhoneMaintenance =
                    binding?.btnExchangeNewPhoneMaintenance?.layoutParams
                // The maintenance variant of the exchange button gets the same full-length
                // underline, built from its own string resource with a fresh UnderlineSpan.
                val exchangeNewPhoneMaintenance = SpannableString(
                    ResourceUtils.getString(R.string.vm_exchange_new_phone_non_wait_maintenance)
                )
                exchangeNewPhoneMaintenance.setSpan(
                    UnderlineSpan(),
                    0,
                    exchangeNewPhoneMaintenance.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding?.btnExchangeNewPhoneMaintenance?.text = exchangeNewPhoneMaintenance

                // Only 2 and 3 have branches. Any other column value skips all code sizing, so the
                // views keep the XML values or whatever a previous bind of the same recycled view
                // set.
                when (column) {
                    2 -> {
                        // topHeight is applied as the height of svTop further down.
                        var topHeight = 70f

                        // These are the 2-column defaults. The package-name branch below may
                        // override them before they are applied; the sizes go through
                        // DensityUtil.dp2pxInt, while the text sizes are assigned straight to
                        // TextView.textSize.
                        var toolHeight = 32f
                        var toolMarginTop = 8f
                        var toolMargin = 16f

                        var gridRtcFrameTopMargin = 5f

                        var gridNameTextSize = 12f
                        var gridNameTopMargin = 9f
                        var gridNameStartMargin = 10f

                        var gridTimeTextSize = 8f
                        var gridTimeTopMargin = 3f

                        var gridPlayWidth = 24f
                        var gridPlayHeight = 10.5f
                        var gridPlayTopMargin = 5f

                        var gridEditWidth = 28f
                        var gridEditMarginTop = 7f
                        var gridEditMarginEnd = 11f

                        var gridTipPadding = 11f

                        // When the package name matches, the frame corners get a 1 radius instead
                        // of 14, and a smaller set of sizes replaces the defaults. For example,
                        // the tool row becomes 28 high with 5 side margins instead of 32 and 16.
                        if (AppCore.context().packageName == "com.zx.box_twy") {
                            binding?.tvRefresh?.visibility = View.VISIBLE
                            binding?.tvRenew?.visibility = View.VISIBLE
                            binding?.ivRtcFrame?.setCornerRadius(DensityUtil.dp2px(1f))

                            topHeight = 47f

                            toolHeight = 28f
                            toolMargin = 5f

                            gridRtcFrameTopMargin = 3f

                            gridPlayTopMargin = 10f

                            gridEditWidth = 20f
                            gridEditMarginTop = 4f
                            gridEditMarginEnd = 4f
                        } else {
                            // Visibility is set in both branches because a recycled view may
                            // arrive with the visibility that a previous bind gave it.
                            binding?.tvRefresh?.visibility = View.GONE
                            binding?.tvRenew?.visibility = View.GONE
                            binding?.ivRtcFrame?.setCornerRadius(DensityUtil.dp2px(14f))
                        }

                        // All four frame margins use gridRtcFrameTopMargin despite its name: 5 on
                        // each side by default and 3 on each side in the package-name branch.
                        val rtcFrameParams =
                            binding?.ivRtcFrame?.layoutParams as ConstraintLayout.LayoutParams
                        rtcFrameParams.topMargin = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.marginEnd = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.marginStart = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.bottomMargin = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)

                        binding?.clDefaultBg?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        // The default background block gets a fixed margin of 5 on every side,
                        // which the package check does not change.
                        val faultBg = binding?.clDefaultBg?.layoutParams as ConstraintLayout.LayoutParams
                        faultBg.topMargin = DensityUtil.dp2pxInt(5f)
                        faultBg.marginEnd = DensityUtil.dp2pxInt(5f)
                        faultBg.marginStart = DensityUtil.dp2pxInt(5f)
                        faultBg.bottomMargin = DensityUtil.dp2pxInt(5f)

                        binding.viewDefaultIcon.layoutParams.width = DensityUtil.dp2pxInt(75f)
                        binding.viewDefaultIcon.layoutParams.height = DensityUtil.dp2pxInt(60f)
                        binding?.blackContainer?.setBackgroundResource(R.drawable.bg_view_cloud_phone_row_2)
                        // The reboot, switch, maintenance and repair containers share the _1
                        // background drawable here, and the 3-column branch switches all of them
                        // to the _2 variant.
                        binding?.llReboot?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llSwitch?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llMaintenance?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)
                        binding?.llRepair?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_1)

                        // With the defaults, the tool row is 32 high, has a margin of 16 on each
                        // side and an 8 top margin. In the package-name branch it is 28 high with
                        // 5 on each side, and the top margin stays at 8.
                        val llRtcTool =
                            binding?.llGridCpTool?.layoutParams as ConstraintLayout.LayoutParams
                        llRtcTool.marginStart = DensityUtil.dp2pxInt(toolMargin)
                        llRtcTool.marginEnd = DensityUtil.dp2pxInt(toolMargin)
                        llRtcTool.topMargin = DensityUtil.dp2pxInt(toolMarginTop)
                        llRtcTool.height = DensityUtil.dp2pxInt(toolHeight)

                        binding?.svTop?.setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_1)

                        // The height of svTop comes from topHeight, which is 70 dp by default and
                        // 47 dp for com.zx.box_twy.
                        binding.svTop.layoutParams.height = DensityUtil.dp2pxInt(topHeight)
                        // Assigning TextView.textSize uses scaled-pixel units, so these font sizes
                        // follow the user's font scale. The buy row below passes COMPLEX_UNIT_DIP
                        // instead.
                        binding?.tvDeviceName?.textSize = gridNameTextSize
                        val srcName =
                            binding?.tvDeviceName?.layoutParams as ConstraintLayout.LayoutParams
                        srcName.topMargin = DensityUtil.dp2pxInt(gridNameTopMargin)
                        srcName.marginStart = DensityUtil.dp2pxInt(gridNameStartMargin)
                        binding?.tvDeviceTime?.textSize = gridTimeTextSize
                        val srcTime =
                            binding?.tvDeviceTime?.layoutParams as ConstraintLayout.LayoutParams
                        srcTime.topMargin = DensityUtil.dp2pxInt(gridTimeTopMargin)

                        //云机管理
                        val srcPlay = binding.stPlay.layoutParams
                        // The play badge is 24 by 10.5, and its top margin comes from
                        // gridPlayTopMargin, which is 5 by default and 10 in the package-name
                        // branch.
                        srcPlay.width = DensityUtil.dp2pxInt(gridPlayWidth)
                        srcPlay.height = DensityUtil.dp2pxInt(gridPlayHeight)
                        // Width and height were set through the general params type. The cast is
                        // needed only for topMargin and requires the badge's parent to be a
                        // ConstraintLayout.
                        val srcPlayParams = srcPlay as ConstraintLayout.LayoutParams
                        srcPlayParams.topMargin = DensityUtil.dp2pxInt(gridPlayTopMargin)

                        //编辑按钮图标
                        ivCloudEdit.width = DensityUtil.dp2pxInt(gridEditWidth)
                        // Height reuses gridEditWidth, so the edit icon stays square: 28 by 28 by
                        // default and 20 by 20 in the package-name branch.
                        ivCloudEdit.height = DensityUtil.dp2pxInt(gridEditWidth)
                        ivCloudEdit.topMargin = DensityUtil.dp2pxInt(gridEditMarginTop)
                        ivCloudEdit.marginEnd = DensityUtil.dp2pxInt(gridEditMarginEnd)

                        // tvTips and tvExpiringSoonTips get the same padding of 11 on the left and
                        // right and no vertical padding.
                        binding.tvTips.setPadding(
                            DensityUtil.dp2pxInt(gridTipPadding),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(gridTipPadding),
                            DensityUtil.dp2pxInt(0f)
                        )

                        binding.tvExpiringSoonTips.setPadding(
                            DensityUtil.dp2pxInt(gridTipPadding),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(gridTipPadding),
                            DensityUtil.dp2pxInt(0f)
                        )

                        // The restart, switch, maintenance and repair containers are all 44 by 44
                        // here, with 20 top margins on their labels. The 3-column branch scales
                        // these to 29 and 13.
                        llRestart?.width = DensityUtil.dp2pxInt(44f)
                        llRestart?.height = DensityUtil.dp2pxInt(44f)
                        val tvRestart =
                            binding?.tvRestart?.layoutParams as LinearLayout.LayoutParams
                        tvRestart.topMargin = DensityUtil.dp2pxInt(20f)
                        binding?.tvRestart?.textSize = 14f

                        // llRestartTips is the params of tvRestartTips, cast to LinearLayout
                        // params before the when, so only its top and bottom margins are set here.
                        llRestartTips.topMargin = DensityUtil.dp2pxInt(10f)
                        llRestartTips.bottomMargin = DensityUtil.dp2pxInt(22f)

                        llSwitch?.width = DensityUtil.dp2pxInt(44f)
                        llSwitch?.height = DensityUtil.dp2pxInt(44f)
                        val tvSwitch =
                            binding?.tvSwitch?.layoutParams as LinearLayout.LayoutParams
                        tvSwitch.topMargin = DensityUtil.dp2pxInt(20f)
                        binding?.tvSwitch?.textSize = 14f

                        val tvExchangePhoneTip =
                            binding?.tvExchangePhoneTip?.layoutParams as LinearLayout.LayoutParams
                        tvExchangePhoneTip.topMargin = DensityUtil.dp2pxInt(18f)
                        binding.tvExchangePhoneTip.textSize = 8.5f

                        (btnExchangeNewPhone as ConstraintLayout.LayoutParams?)?.bottomMargin =
                            DensityUtil.dp2pxInt(21f)
                        // Both exchange buttons use an 8.5 text size and a 21 bottom margin. Their
                        // params are cast to nullable ConstraintLayout params and written through
                        // a safe call.
                        binding.btnExchangeNewPhone.textSize = 8.5f

                        (btnExchangeNewPhoneMaintenance as ConstraintLayout.LayoutParams?)?.bottomMargin =
                            DensityUtil.dp2pxInt(21f)
                        binding?.btnExchangeNewPhoneMaintenance?.textSize = 8.5f

                        llMaintenance?.width = DensityUtil.dp2pxInt(44f)
                        llMaintenance?.height = DensityUtil.dp2pxInt(44f)
                        val tvMaintenance =
                            binding?.tvMaintenance?.layoutParams as LinearLayout.LayoutParams
                        tvMaintenance.topMargin = DensityUtil.dp2pxInt(20f)
                        binding?.tvMaintenance?.textSize = 14f

                        llRepair?.width = DensityUtil.dp2pxInt(44f)
                        llRepair?.height = DensityUtil.dp2pxInt(44f)
                        val tvRepair = binding?.tvRepair?.layoutParams as LinearLayout.LayoutParams
                        tvRepair.topMargin = DensityUtil.dp2pxInt(20f)
                        // The repair label uses a 12 text size, while the other action labels in
                        // this branch use 14.
                        binding?.tvRepair?.textSize = 12f

                        val llRepairContainer =
                            binding?.llRepairContainer?.layoutParams as ConstraintLayout.LayoutParams
                        llRepairContainer.topMargin = DensityUtil.dp2pxInt(44f)

                        val tvRepairTip =
                            binding?.tvRepairTip?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTip.topMargin = DensityUtil.dp2pxInt(14f)
                        binding?.tvRepairTip?.textSize = 8f

                        val tvRepairTime =
                            binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTime.topMargin = DensityUtil.dp2pxInt(5.5f)
                        binding?.tvRepairTime?.textSize = 8f

                        val tvRepairTime2 =
                            binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTime2.topMargin = DensityUtil.dp2pxInt(5.5f)
                        binding?.tvRepairTime?.textSize = 8f

                        // The replace-phone button is sized 83 by 27.5. Its params are cast to
                        // LinearLayout params for the 30 top margin, which requires the button's
                        // parent to be a LinearLayout.
                        btnReplaceNewCp?.width = DensityUtil.dp2pxInt(83f)
                        btnReplaceNewCp?.height = DensityUtil.dp2pxInt(27.5f)
                        val topReplace = btnReplaceNewCp as LinearLayout.LayoutParams?
                        topReplace?.topMargin = DensityUtil.dp2pxInt(30f)
                        binding?.btnReplaceNewCp?.textSize = 10f

                        val tvRepairAdvise =
                            binding?.tvRepairAdvise?.layoutParams as LinearLayout.LayoutParams
                        tvRepairAdvise.topMargin = DensityUtil.dp2pxInt(8f)
                        binding?.tvRepairAdvise?.textSize = 8f

                        // Both warning icons are 40 square here and 24 square in the 3-column
                        // branch.
                        binding.ivWarn.layoutParams.width = DensityUtil.dp2pxInt(40f)
                        binding.ivWarn.layoutParams.height = DensityUtil.dp2pxInt(40f)
                        binding.icWarmExpiringSoon.layoutParams.width =
                            DensityUtil.dp2pxInt(40f)
                        binding.icWarmExpiringSoon.layoutParams.height =
                            DensityUtil.dp2pxInt(40f)
                    }

                    // Three columns use smaller sizes throughout. Here the name, time and
                    // play-badge sizes are literal values, and only the top height, tool height
                    // and side margins, frame margins, play top margin and edit-icon metrics vary
                    // with the package check.
                    3 -> {
                        var topHeight = 50f

                        var toolHeight = 28f
                        var toolMargin = 6f

                        var gridRtcFrameTopMargin = 3f

                        var gridPlayTopMargin = 4f

                        var gridEditWidth = 17f
                        var gridEditMarginTop = 7f
                        var gridEditMarginEnd = 11f

                        // In this branch refresh and renew are hidden in both cases. The package
                        // check changes the corner radius (1 versus 8) and the numeric overrides;
                        // for example, the edit icon becomes 16 square with a 1 end margin instead
                        // of 17 square with 11.
                        if (AppCore.context().packageName == "com.zx.box_twy") {
                            binding?.tvRefresh?.visibility = View.GONE
                            binding?.tvRenew?.visibility = View.GONE
                            binding?.ivRtcFrame?.setCornerRadius(DensityUtil.dp2px(1f))

                            topHeight = 35f

                            toolHeight = 24f
                            toolMargin = 5f

                            gridRtcFrameTopMargin = 2f

                            gridPlayTopMargin = 7f

                            gridEditWidth = 16f
                            gridEditMarginTop = 4f
                            gridEditMarginEnd = 1f
                        } else {
                            binding?.tvRefresh?.visibility = View.GONE
                            binding?.tvRenew?.visibility = View.GONE
                            binding?.ivRtcFrame?.setCornerRadius(DensityUtil.dp2px(8f))
                        }

                        // The frame margins are 3 on every side by default and 2 in the
                        // package-name branch.
                        val rtcFrameParams =
                            binding?.ivRtcFrame?.layoutParams as ConstraintLayout.LayoutParams
                        rtcFrameParams.topMargin = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.marginEnd = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.marginStart = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)
                        rtcFrameParams.bottomMargin = DensityUtil.dp2pxInt(gridRtcFrameTopMargin)

                        binding?.clDefaultBg?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        val defaultBg = binding?.clDefaultBg?.layoutParams as ConstraintLayout.LayoutParams
                        defaultBg.topMargin = DensityUtil.dp2pxInt(3f)
                        defaultBg.marginEnd = DensityUtil.dp2pxInt(3f)
                        defaultBg.marginStart = DensityUtil.dp2pxInt(3f)
                        defaultBg.bottomMargin = DensityUtil.dp2pxInt(3f)

                        binding.viewDefaultIcon.layoutParams.width = DensityUtil.dp2pxInt(56f)
                        binding.viewDefaultIcon.layoutParams.height = DensityUtil.dp2pxInt(45f)
                        binding?.blackContainer?.setBackgroundResource(R.drawable.bg_view_cloud_phone_row_3)
                        binding?.llReboot?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llSwitch?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llMaintenance?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)
                        binding?.llRepair?.setBackgroundResource(R.drawable.vm_shape_grid_layout_reboot_bg_2)

                        val llRtcTool =
                            binding?.llGridCpTool?.layoutParams as ConstraintLayout.LayoutParams
                        llRtcTool.marginStart = DensityUtil.dp2pxInt(toolMargin)
                        llRtcTool.marginEnd = DensityUtil.dp2pxInt(toolMargin)
                        // The tool row's top margin is a fixed 4 in this branch rather than a
                        // variable, so the package check does not change it.
                        llRtcTool.topMargin = DensityUtil.dp2pxInt(4f)
                        llRtcTool.height = DensityUtil.dp2pxInt(toolHeight)

                        binding?.svTop?.setBackgroundResource(R.drawable.vm_shape_grid_layout_top_bg_2)
                        // topHeight is applied as the height of svTop: 50 dp by default and 35 dp
                        // for com.zx.box_twy.
                        binding.svTop.layoutParams.height = DensityUtil.dp2pxInt(topHeight)
                        // The device name drops to 9 with a 7 top margin and a 5 start margin, and
                        // the time text below drops to 6, all as fixed values.
                        binding?.tvDeviceName?.textSize = 9f
                        val srcName =
                            binding?.tvDeviceName?.layoutParams as ConstraintLayout.LayoutParams
                        srcName.topMargin = DensityUtil.dp2pxInt(7f)
                        srcName.marginStart = DensityUtil.dp2pxInt(5f)
                        binding?.tvDeviceTime?.textSize = 6f
                        val srcTime =
                            binding?.tvDeviceTime?.layoutParams as ConstraintLayout.LayoutParams
                        srcTime.topMargin = DensityUtil.dp2pxInt(2f)

                        val srcPlay = binding.stPlay.layoutParams

                        srcPlay.width = DensityUtil.dp2pxInt(20f)
                        srcPlay.height = DensityUtil.dp2pxInt(8.5f)
                        val srcPlayParams = srcPlay as ConstraintLayout.LayoutParams
                        srcPlayParams.topMargin = DensityUtil.dp2pxInt(gridPlayTopMargin)

                        //编辑按钮图标
                        ivCloudEdit.width = DensityUtil.dp2pxInt(gridEditWidth)
                        ivCloudEdit.height = DensityUtil.dp2pxInt(gridEditWidth)
                        ivCloudEdit.topMargin = DensityUtil.dp2pxInt(gridEditMarginTop)
                        ivCloudEdit.marginEnd = DensityUtil.dp2pxInt(gridEditMarginEnd)

                        binding.ivCloudEdit.setImageResource(R.drawable.vm_ic_cloud_edit2)

                        // Both tip views use padding of 6 on the left and right here, against 11
                        // in the 2-column branch.
                        binding.tvTips.setPadding(
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f)
                        )
                        binding.tvExpiringSoonTips.setPadding(
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f),
                            DensityUtil.dp2pxInt(6f),
                            DensityUtil.dp2pxInt(0f)
                        )

                        // The action containers shrink to 29 by 29, with 13 label top margins and
                        // 9 text sizes; that includes the repair label, which is 12 in the
                        // 2-column branch.
                        llRestart?.width = DensityUtil.dp2pxInt(29f)
                        llRestart?.height = DensityUtil.dp2pxInt(29f)
                        val tvRestart =
                            binding?.tvRestart?.layoutParams as LinearLayout.LayoutParams
                        tvRestart.topMargin = DensityUtil.dp2pxInt(13f)
                        binding?.tvRestart?.textSize = 9f

                        llRestartTips.topMargin = DensityUtil.dp2pxInt(6f)
                        llRestartTips.bottomMargin = DensityUtil.dp2pxInt(10f)

                        llSwitch?.width = DensityUtil.dp2pxInt(29f)
                        llSwitch?.height = DensityUtil.dp2pxInt(29f)
                        val tvSwitch =
                            binding?.tvSwitch?.layoutParams as LinearLayout.LayoutParams
                        tvSwitch.topMargin = DensityUtil.dp2pxInt(13f)
                        binding?.tvSwitch?.textSize = 9f

                        val tvExchangePhoneTip =
                            binding?.tvExchangePhoneTip?.layoutParams as LinearLayout.LayoutParams
                        // The exchange tip and both exchange buttons shrink to a 5.5 text size,
                        // with an 11 tip top margin and 13.5 button bottom margins.
                        tvExchangePhoneTip.topMargin = DensityUtil.dp2pxInt(11f)
                        binding.tvExchangePhoneTip.textSize = 5.5f

                        (btnExchangeNewPhone as ConstraintLayout.LayoutParams?)?.bottomMargin =
                            DensityUtil.dp2pxInt(13.5f)
                        binding.btnExchangeNewPhone.textSize = 5.5f

                        (btnExchangeNewPhoneMaintenance as ConstraintLayout.LayoutParams?)?.bottomMargin =
                            DensityUtil.dp2pxInt(13.5f)
                        binding?.btnExchangeNewPhoneMaintenance?.textSize = 5.5f

                        llMaintenance?.width = DensityUtil.dp2pxInt(29f)
                        llMaintenance?.height = DensityUtil.dp2pxInt(29f)
                        val tvMaintenance =
                            binding?.tvMaintenance?.layoutParams as LinearLayout.LayoutParams
                        tvMaintenance.topMargin = DensityUtil.dp2pxInt(13f)
                        binding?.tvMaintenance?.textSize = 9f

                        llRepair?.width = DensityUtil.dp2pxInt(29f)
                        llRepair?.height = DensityUtil.dp2pxInt(29f)
                        val tvRepair = binding?.tvRepair?.layoutParams as LinearLayout.LayoutParams
                        tvRepair.topMargin = DensityUtil.dp2pxInt(13f)
                        binding?.tvRepair?.textSize = 9f

                        val llRepairContainer =
                            binding?.llRepairContainer?.layoutParams as ConstraintLayout.LayoutParams
                        llRepairContainer.topMargin = DensityUtil.dp2pxInt(25.5f)

                        val tvRepairTip =
                            binding?.tvRepairTip?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTip.topMargin = DensityUtil.dp2pxInt(11f)
                        binding?.tvRepairTip?.textSize = 5f

                        val tvRepairTime =
                            binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTime.topMargin = DensityUtil.dp2pxInt(3.5f)
                        binding?.tvRepairTime?.textSize = 5f

                        val tvRepairTime2 =
                            binding?.tvRepairTime?.layoutParams as LinearLayout.LayoutParams
                        tvRepairTime2.topMargin = DensityUtil.dp2pxInt(3.5f)
                        binding?.tvRepairTime?.textSize = 5f

                        // The replace button becomes 55 by 18, with a 25.5 top margin and a 6.5
                        // text size.
                        btnReplaceNewCp?.width = DensityUtil.dp2pxInt(55f)
                        btnReplaceNewCp?.height = DensityUtil.dp2pxInt(18f)
                        val topReplace = btnReplaceNewCp as LinearLayout.LayoutParams?
                        topReplace?.topMargin = DensityUtil.dp2pxInt(25.5f)
                        binding?.btnReplaceNewCp?.textSize = 6.5f

                        val tvRepairAdvise =
                            binding?.tvRepairAdvise?.layoutParams as LinearLayout.LayoutParams
                        tvRepairAdvise.topMargin = DensityUtil.dp2pxInt(5f)
                        binding?.tvRepairAdvise?.textSize = 5f

                        binding.ivWarn.layoutParams.width = DensityUtil.dp2pxInt(24f)
                        binding.ivWarn.layoutParams.height = DensityUtil.dp2pxInt(24f)
                        binding.icWarmExpiringSoon.layoutParams.width =
                            DensityUtil.dp2pxInt(24f)
                        binding.icWarmExpiringSoon.layoutParams.height =
                            DensityUtil.dp2pxInt(24f)
                    }
                }
                // Assigning layoutParams back, rather than only changing the object, makes the
                // view request a new layout with the edited edit-icon params. The other params
                // objects in this branch are changed in place.
                binding?.ivCloudEdit?.layoutParams = ivCloudEdit
                // Forces the pending binding expressions for item, column and the expiring-soon
                // flag to run now, so this item's data is applied to the reused view right away
                // rather than on the next scheduled binding pass.
                binding?.executePendingBindings()
            }
            // Buy rows bind the item to LayoutAddCloudPhoneGridBinding and, like phone rows, size
            // their views by column. Column values other than 2 and 3 skip that sizing.
            CPListItemType.BUY.type -> {
                val binding = DataBindingUtil.bind<LayoutAddCloudPhoneGridBinding>(holder.itemView)
                binding?.item = item
                // A new listener replaces the previous one on every bind. Each click first reports
                // an event with the two codes shown and then calls
                // RouterHelper.VM.jump2PostCloudBuy2.
                binding?.root?.setOnClickListener {
                    BuryPointUtils.reportBuryPoint(this, "C01", "C0126")
                    RouterHelper.VM.jump2PostCloudBuy2()
                }

                when (column) {
                    2 -> {
                        // The cast statement inside let smart-casts it to
                        // GridLayoutManager.LayoutParams for the margin lines that follow. It
                        // throws if the root view's params are of another type, as they would be
                        // under a different layout manager.
                        binding?.root?.layoutParams?.let {
                            it as GridLayoutManager.LayoutParams
                            it.topMargin = DensityUtil.dp2pxInt(5f)
                            it.bottomMargin = DensityUtil.dp2pxInt(5f)
                            it.marginEnd = DensityUtil.dp2pxInt(5f)
                            it.marginStart = DensityUtil.dp2pxInt(5f)
                        }

                        // Two columns use the row_2 background, a 32 square add icon, and a label
                        // with a 14 top margin.
                        binding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_2)
                        binding?.ivAddCloudPhone?.layoutParams?.let {
                            it.height = DensityUtil.dp2pxInt(32f)
                            it.width = DensityUtil.dp2pxInt(32f)
                        }

                        // COMPLEX_UNIT_DIP fixes the label at 14 dp. Unlike the textSize
                        // assignments in phone rows, it therefore does not follow the user's font
                        // scale.
                        binding?.tvAddCloudPhone?.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f
                        )
                        binding?.tvAddCloudPhone?.layoutParams?.let {
                            (it as ConstraintLayout.LayoutParams).topMargin =
                                DensityUtil.dp2pxInt(14f)
                        }

                        // The ivNewer badge is 70 by 14 in both column branches.
                        binding?.ivNewer?.layoutParams?.let {
                            it.height = DensityUtil.dp2pxInt(14f)
                            it.width = DensityUtil.dp2pxInt(70f)
                        }
                    }

                    3 -> {
                        // With three columns, the root margins depend on the package check: 3 top,
                        // 5 bottom and 4 on each side when the package name matches, and 0.2 on
                        // every side otherwise.
                        if (AppCore.context().packageName == "com.zx.box_twy") {
                            binding?.root?.layoutParams?.let {
                                it as GridLayoutManager.LayoutParams
                                it.topMargin = DensityUtil.dp2pxInt(3f)
                                it.bottomMargin = DensityUtil.dp2pxInt(5f)
                                it.marginEnd = DensityUtil.dp2pxInt(4f)
                                it.marginStart = DensityUtil.dp2pxInt(4f)
                            }
                        } else {
                            binding?.root?.layoutParams?.let {
                                it as GridLayoutManager.LayoutParams
                                it.topMargin = DensityUtil.dp2pxInt(0.2f)
                                it.bottomMargin = DensityUtil.dp2pxInt(0.2f)
                                it.marginEnd = DensityUtil.dp2pxInt(0.2f)
                                it.marginStart = DensityUtil.dp2pxInt(0.2f)
                            }
                        }

                        // For three columns, the background switches to row_3, the add icon
                        // shrinks to 24 square, and the label becomes 12 dp with a 10 top margin,
                        // against 32, 14 dp and 14 for two columns.
                        binding?.bg?.setBackgroundResource(R.drawable.bg_view_add_cloud_phone_row_3)
                        binding?.ivAddCloudPhone?.layoutParams?.let {
                            it.height = DensityUtil.dp2pxInt(24f)
                            it.width = DensityUtil.dp2pxInt(24f)
                        }

                        binding?.tvAddCloudPhone?.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f
                        )
                        binding?.tvAddCloudPhone?.layoutParams?.let {
                            (it as ConstraintLayout.LayoutParams).topMargin =
                                DensityUtil.dp2pxInt(10f)
                        }

                        binding?.ivNewer?.layoutParams?.let {
                            it.height = DensityUtil.dp2pxInt(14f)
                            it.width = DensityUtil.dp2pxInt(70f)
                        }
                    }
                }

            }
        }


    }
}
