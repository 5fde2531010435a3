package com.zx.box.common.ext

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.model.MarkTab

/**
 * Joins the tabs to [viewPager]: one tab per page, named by [markTabs] (with its count when it has
 * one). Returns the attached mediator.
 */
fun TabLayout.setDataMark(markTabs: List<MarkTab>, viewPager: ViewPager2): TabLayoutMediator =
    TabLayoutMediator(this, viewPager) { tab, position ->
        val mark = markTabs[position]
        tab.text = if (mark.count > 0) "${mark.name} ${mark.count}" else mark.name
    }.also { it.attach() }
