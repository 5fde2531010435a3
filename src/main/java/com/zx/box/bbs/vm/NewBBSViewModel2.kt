/*
 * Holds the LiveData for a forum community screen: forum lists loaded from BBSRepository, the
 * user's recently used forums saved as JSON in MMKV, and the MarkTab labels for the tab bar.
 * getUserCommonForum reads the saved list and hands it to forum2MarkTab. If Common.forumTabVo
 * holds a pending forum, forum2MarkTab moves it to first place, saves the list through
 * setUserCommonForum, sets toComeBBSPosition to 0 and clears the pending forum. updateTab either
 * reads storage again or merges the list already in memory, depending on hasTabData. The pending
 * forum's missing name or icon is taken from gameBBS, so that lookup only finds something once
 * getAllForumList has filled it.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.utils.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.NewsReminderVo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.ForumInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.common.Common
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.RouterHelper
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class NewBBSViewModel2 : BaseDialogViewModel() {

    private val bbsRepository: BBSRepository by lazy { BBSRepository() }
    /**
     * Starts as a mutable ArrayList, because when nothing is stored forum2MarkTab appends the
     * pending forum to this list in place.
     */
    var userForumTab: MutableLiveData<List<ForumTabVo>> = MutableLiveData(ArrayList())
    var recommendedGameBBS: MutableLiveData<List<ForumInfoVo>> =
            MutableLiveData(ArrayList())
    var gameBBS: MutableLiveData<List<ForumInfoVo>> =
            MutableLiveData(ArrayList())

    // 搜索论坛列表
    var searchGameBBS: MutableLiveData<List<ForumInfoVo>> = MutableLiveData(ArrayList())
    var communityNavList: MutableLiveData<List<MarkTab>> = MutableLiveData(ArrayList())

    /**
     * Stays 0 when the user-info cache has no user, following the fallback in updateUserInfo.
     */
    var myUserId: MutableLiveData<Long> = MutableLiveData(0)

    var currentPosition: MutableLiveData<Int?> = MutableLiveData(0)
    var appBarState: MutableLiveData<AppBarLayoutStateChangeListener.State> =
            MutableLiveData(
                    AppBarLayoutStateChangeListener.State.EXPANDED
            )
    var isShowBg: MutableLiveData<Boolean> = MutableLiveData(false)
    var newsReminder: MutableLiveData<NewsReminderVo> = MutableLiveData()

    /**
     * 要去的tab的索引
     */
    var toComeBBSPosition = -1
    var backgroundPic: MutableLiveData<String> = MutableLiveData()

    var communityForum: MutableLiveData<ForumInfoVo> = MutableLiveData()

    /**
     * Becomes true only after stored JSON has been parsed, and updateTab checks it to decide
     * whether storage must be read again.
     */
    var hasTabData: Boolean = false

    init {
        // Reads the cached user id as soon as the view model is created.
        updateUserInfo()
    }

    fun checkIsShowForum() {
    }

    // 当前要去的论坛没有图标时, 从 gameBBS 中补上
    private fun checkCommonBBSTagIcon() {
        // Only an empty or null icon is filled in. The first gameBBS entry with the same id
        // supplies it, and if gameBBS is empty the icon stays as it was.
        if (Common.forumTabVo?.icon.isNullOrEmpty()) {
            for (forumInfoVo in (gameBBS.value ?: listOf<ForumInfoVo>())) {
                if (forumInfoVo.id == Common.forumTabVo?.id) {
                    Common.forumTabVo?.icon = forumInfoVo.icon ?: ""
                    break
                }
            }
        }
    }

    /**
     * Turns a forum list into tab labels and merges in any pending forum from Common. Because the
     * pending forum is cleared at the end, a later call with the same list only rebuilds the
     * labels.
     */
    private fun forum2MarkTab(forumTabList: List<ForumTabVo>?) {
        val markTab: MutableList<MarkTab> = ArrayList()
        // With no list, the result is a single tab for the pending forum, or no tabs at all if
        // nothing is pending.
        if (forumTabList.isNullOrEmpty()) {
            if (Common.forumTabVo != null) {
                val newForumTabVo = getForumTabVo()
                markTab.add(MarkTab(newForumTabVo.name, 0, null, false))
                checkCommonBBSTagIcon()
                (userForumTab.value as MutableList<ForumTabVo>?)?.add(newForumTabVo)
                setUserCommonForum(userForumTab.value)
                toComeBBSPosition = 0
                Common.clearForumTabVoCache()
            }
            communityNavList.setValue(markTab)
            return
        }
        if (Common.forumTabVo == null) {
            for (forumTab in forumTabList) {
                markTab.add(MarkTab(forumTab.name, 0, null, false))
            }
        } else {
            // 1.从全部tab中去除要去的论坛
            for (i in forumTabList.indices) {
                // Example: with ids [3, 7, 9] and pending forum 7, this gives labels 3 and 9, and
                // step 3 then puts 7 in front, giving 7, 3, 9.
                if (forumTabList[i].id != Common.forumTabVo?.id) {
                    markTab.add(MarkTab(forumTabList[i].name, 0, null, false))
                }
            }

            // 2.从常用论坛中去除要去的论坛
            val commonTab: MutableList<ForumTabVo> = ArrayList()
            for (forumTab in (userForumTab.value ?: listOf<ForumTabVo>())) {
                if (forumTab.id != Common.forumTabVo?.id) {
                    commonTab.add(forumTab)
                }
            }


            // 3.添加新的tab到首位
            checkCommonBBSTagIcon()
            val newForumTabVo = getForumTabVo()
            markTab.add(0, MarkTab(newForumTabVo.name, 0, null, false))
            commonTab.add(0, newForumTabVo)
            // The common list is replaced, not edited, so observers receive a new value with the
            // pending forum first.
            userForumTab.value = commonTab
            setUserCommonForum(userForumTab.value)
            toComeBBSPosition = 0
            Common.clearForumTabVoCache()
        }
        communityNavList.setValue(markTab)
    }


    /**
     * Copies each forum id into an array in list order. A null list gives an empty array.
     */
    private fun forumList2ForumIDArray(list: List<ForumTabVo>?): Array<Any> {
        val arrayList: MutableList<Any> = ArrayList()
        if (list != null) {
            for (forumTab in list) {
                arrayList.add(forumTab.id)
            }
        }
        return arrayList.toTypedArray()
    }

    private fun getForumTabVo(): ForumTabVo {
        var forumName = Common.forumTabVo?.name ?: ""
        var forumId = Common.forumTabVo?.id ?: 0L
        var forumIcon = Common.forumTabVo?.icon ?: ""
        // Falls back to gameBBS only when the name or the icon is empty. If no forum is pending,
        // the id is 0 and usually nothing matches, so the result has empty name and icon.
        if (TextUtils.isEmpty(forumName) || TextUtils.isEmpty(forumIcon)) {
            for (forumInfoVo in (gameBBS.value ?: listOf<ForumInfoVo>())) {
                if (forumInfoVo.id == forumId) {
                    forumName = forumInfoVo.name ?: ""
                    forumIcon = forumInfoVo.icon ?: ""
                    break
                }
            }
        }
        return ForumTabVo(forumId, forumName, forumIcon)
    }

    /**
     * Maps each forum to a label as it is, without merging the pending forum. A null or empty list
     * publishes an empty tab list.
     */
    fun forum2MarkTab2(userForumTabList: List<ForumTabVo>?) {
        if (userForumTabList.isNullOrEmpty()) {
            communityNavList.value = ArrayList()
            return
        }

        val markList: MutableList<MarkTab> = ArrayList()
        for (forumTab in userForumTabList) {
            markList.add(MarkTab(forumTab.name, 0, null, false))
        }
        communityNavList.setValue(markList)
    }

    @Synchronized
    fun getAllForumList(tabType: Int = 1) {
        // Synchronized only covers starting the request. The result is written in the success
        // callback, and the failure callbacks are empty, so a failed load leaves the previous list
        // in place.
        launchResult2({ bbsRepository.getAllForumList(tabType) },
                {},
                {
                    it.adapterUiFromResponseSingle2({
                        gameBBS.value = it
                    }, { code, msg -> })
                })
    }

    @Synchronized
    fun getSearchForumList(tabType: Int = 1, forumName: String = "") {
        // Same endpoint as getAllForumList, with a forum name filter added for search results.
        launchResult2({ bbsRepository.getAllForumList(tabType, forumName) },
                {},
                {
                    it.adapterUiFromResponseSingle2({
                        searchGameBBS.value = it
                    }, { code, msg -> })
                })
    }

    @Synchronized
    fun getRecommendForumList(tabType: Int = 0) {
        // Uses the same endpoint with tabType 0 by default to fill the recommended list.
        launchResult2({ bbsRepository.getAllForumList(tabType) },
                {},
                {
                    it.adapterUiFromResponseSingle2({
                        recommendedGameBBS.value = it
                    }, { code, msg -> })
                })
    }

    @Synchronized
    fun getUserCommonForum() {
        val forumString = MMKVUtils.getString("key_community_lately", "")
        // Nothing is stored yet: only a pending forum makes a tab. hasTabData stays false and
        // updateTab will try reading again.
        if (forumString.isNullOrEmpty()) {
            forum2MarkTab(null)
            return
        }
        val forumList =
                Gson().fromJson<List<ForumTabVo>>(forumString, object : TypeToken<List<ForumTabVo>>() {}.type)
        // A stored empty array still sets this flag, and forum2MarkTab then takes its empty-list
        // path.
        hasTabData = true
        userForumTab.value = forumList
        forum2MarkTab(forumList)
    }

    fun jump2MyMessage() {
        val newsType = newsReminder.value?.newsType
        // Maps the reminder type to a message tab: 1→1, 2→0, 3→2, 5→3. Any other type, or no
        // reminder, opens the default page.
        when (newsType) {
            1 -> RouterHelper.Mine.jump2MyMessage(1)
            2 -> RouterHelper.Mine.jump2MyMessage(0)
            3 -> RouterHelper.Mine.jump2MyMessage(2)
            5 -> RouterHelper.Mine.jump2MyMessage(3)
            else -> RouterHelper.Mine.jump2MyMessage()
        }
    }

    @Synchronized
    fun setUserCommonForum(communityList: List<ForumTabVo>?) {
        if (communityList == null) {
            return
        }
        var communityStr: String
        val gson = Gson()
        //只需要前10个数据
        communityStr = if (communityList.size > 10) {
            gson.toJson(communityList.subList(0, 10))
        } else {
            gson.toJson(communityList)
        }
        MMKVUtils.setString("key_community_lately", communityStr)
    }

    /**
     * Reloads from storage until some data has been read. After that, it re-merges only when a
     * pending forum exists.
     */
    fun updateTab() {
        if (!hasTabData) {
            getUserCommonForum()
        } else {
            if (Common.forumTabVo != null) {
                forum2MarkTab(userForumTab.value ?: listOf<ForumTabVo>())
            }
        }
    }

    fun updateUserInfo() {
        // Locks on the LiveData instance itself, so concurrent calls to this method update the id
        // one after another.
        synchronized(myUserId) {
            val userId: Long = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0
            // The value is written only when the id changed, so observers are not notified again
            // for the same user.
            if (myUserId.value == null || myUserId.value != userId) {
                myUserId.value = userId
            }
        }
    }


    fun setCurrentPosition(position: Int?) {
        currentPosition.value = position
    }

}
