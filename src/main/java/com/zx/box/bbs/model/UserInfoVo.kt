/*
 * Holds one user's profile data (id, nickname, avatar, level, score, experience, frame, guild and
 * medal) and makes it Parcelable so it can travel in an Intent or Bundle. The parcel constructor
 * and writeToParcel handle the same eleven fields in the same order. CREATOR rebuilds an instance
 * through that constructor.
 */
package com.zx.box.bbs.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * 用户信息
 */
class UserInfoVo() : Parcelable {
    /**
     * 用户id
     */
    var userId: Long = 0

    /**
     * 昵称
     */
    var nikeName: String = ""

    /**
     * 图像
     */
    var icon: String = ""

    /**
     * 等级
     */
    var level: Int = 0

    /**
     * 积分
     */
    var score: Int = 0

    /**
     * 经验
     */
    var experience: Int = 0

    /**
     * 头像等级
     */
    var levelIcon: String = ""

    /**
     * 头像框
     */
    var frameIcon: String? = null

    /**
     * 公会
     */
    @Expose(serialize = false, deserialize = false)
    var guildName: String? = null

    /**
     * 勋章图
     */
    var medalsIcon: String = ""

    /**
     * 勋章名字
     */
    var medalsName: String = ""

    /**
     * Reads must follow writeToParcel's order exactly: a long, three strings, three ints, then
     * four strings. Any reordering shifts every later value into the wrong field. For non-null
     * fields, toString() turns a null read into the text "null".
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        nikeName = parcel.readString().toString()
        icon = parcel.readString().toString()
        level = parcel.readInt()
        score = parcel.readInt()
        experience = parcel.readInt()
        levelIcon = parcel.readString().toString()
        // frameIcon and guildName are nullable, so a null written here is read back as null.
        frameIcon = parcel.readString()
        guildName = parcel.readString()
        medalsIcon = parcel.readString().toString()
        medalsName = parcel.readString().toString()
    }

    /**
     * Android uses this to unmarshal parcels. newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo {
            return UserInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must mirror the parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nikeName)
        parcel.writeString(icon)
        parcel.writeInt(level)
        parcel.writeInt(score)
        parcel.writeInt(experience)
        parcel.writeString(levelIcon)
        parcel.writeString(frameIcon)
        parcel.writeString(guildName)
        parcel.writeString(medalsIcon)
        parcel.writeString(medalsName)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
