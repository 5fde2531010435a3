/*
 * Holds one forum post and lets it pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order, and CREATOR
 * rebuilds instances through that constructor. Text extraction mirrors the comment and reply
 * models: content is parsed lazily into contentList.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.JsoupUtils

class PostInfoVo() :
    Parcelable {
    /**
     * Read from the user cache whenever an instance is built, including when unparcelling, since
     * the Parcel constructor delegates to this(); it is 0 when no user info is cached.
     */
    var myUserId: Long = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
    var type = ""
    var content = ""
    var userInfo: UserInfoVo? = null
    var likesNumCount = 0
    var loginUserPosition = 0
    var isLiked = 0
    var title: String? = null
    var tradeFlag = 0            // 1: a trade post (game account for sale), shown with its price and game info
    var tradePrice: String? = null
    var fightingGrade: String? = null
    var gameServer: String? = null
    var vipLevel = 0


    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null

    var id = 0L               // 帖子id
    var forumId = 0L         // 版块id
    var gameId = 0L         // 游戏id
    var contentType = 0L     // 0, 图片放在quill的json里，1：图片放在images里
    var commentCount = 0     // 评论数量
    var viewNumCount = 0     // 浏览数量
    var forumName: String? = ""      // 帖子的版块名称
    var isFollow = 0         // 此时用户是否关注了版块 0：未关注，1：已关注
    var time = 0L

    /**
     * Only the fields written by writeToParcel are restored; title, the trade fields, vipLevel and
     * contentList keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        forumId = parcel.readLong()
        gameId = parcel.readLong()
        // toString turns the nullable readString result into the non-null String these properties
        // require.
        type = parcel.readString().toString()
        content = parcel.readString().toString()
        contentType = parcel.readLong()
        commentCount = parcel.readInt()
        likesNumCount = parcel.readInt()
        viewNumCount = parcel.readInt()
        isFollow = parcel.readInt()
        time = parcel.readLong()
        // Uses UserInfoVo's class loader so the nested Parcelable can be instantiated; a null
        // written by writeParcelable reads back as null.
        userInfo = parcel.readParcelable(UserInfoVo::class.java.classLoader)
        loginUserPosition = parcel.readInt()
        forumName = parcel.readString()
        isLiked = parcel.readInt()
    }

    fun getAllContent(): String {
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        return contentList?.filterIsInstance<String>()?.joinToString("") ?: ""
    }

    fun getAllContentPureStr(): String {
        return JsoupUtils.parsePureStr(content)
    }

    /**
     * Any added or reordered write here needs the same change in the Parcel constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(forumId)
        parcel.writeLong(gameId)
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeLong(contentType)
        parcel.writeInt(commentCount)
        parcel.writeInt(likesNumCount)
        parcel.writeInt(viewNumCount)
        parcel.writeInt(isFollow)
        parcel.writeLong(time)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeInt(loginUserPosition)
        parcel.writeString(forumName)
        parcel.writeInt(isLiked)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the static creator it needs to rebuild PostInfoVo from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PostInfoVo> {
        override fun createFromParcel(parcel: Parcel): PostInfoVo {
            return PostInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PostInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}
