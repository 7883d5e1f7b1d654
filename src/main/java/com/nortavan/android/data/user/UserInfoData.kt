/*
 * Carries a user's profile and account fields and lets Android pass them between components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and Creator rebuilds the object
 * by reading that same order back as positional constructor arguments, so the two sequences must
 * change together. Nullable numbers and flags carry a leading presence int so that null survives
 * the round trip.
 */
package com.nortavan.android.data.user

import android.os.Parcel
import android.os.Parcelable

data class UserInfoData(
    var uid: String = "",
    var userId: String = "",
    var userRole: String = "",
    var cert: Int = 0,
    var isNewUser: Int = 0,
    var token: String = "",
    var avatar: String? = "",       // 头像
    var nickname: String? = null,   // 用户昵称
    var ipLocation: String? = null, // IP 属地
    var fansCount: Int = 0,         // 粉丝数
    var followCount: Int = 0,       // 关注数
    var coin: Int = 0,              // 币个数
    var age: Int? = null,           // 年龄
    var gender: String? = null,     // 性别
    var intro: String? = null,      // 简介
    var bgImg: String? = null,      // 背景图片
    var followStatus: String? = null,   // 当前登录用户和目标用户的关注状态
    var collectionDataAccess: Boolean = true,   // 当前用户是否可以查看其他人的收藏列表，true 代表可以看。
    var isOfficial: Boolean = false,    // 是否官方号
    var isOwner: Boolean? = false,      // 是否为该用户本人。true 表示是，false 表示不是。

    // 以下是 自己 的个人信息需要使用的字段
    var email: String? = null,
    var phone: String? = null,
    var birthday: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(userId)
        parcel.writeString(userRole)
        parcel.writeInt(cert)
        parcel.writeInt(isNewUser)
        parcel.writeString(token)
        // writeString accepts null, so nullable strings need no presence flag; readString returns
        // null for them.
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(ipLocation)
        parcel.writeInt(fansCount)
        parcel.writeInt(followCount)
        parcel.writeInt(coin)
        // A presence int comes first: null age writes just 0, while age 25 writes 1 then 25,
        // matching the check in createFromParcel.
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        }
        parcel.writeString(gender)
        parcel.writeString(intro)
        parcel.writeString(bgImg)
        parcel.writeString(followStatus)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        parcel.writeInt(if (collectionDataAccess) 1 else 0)
        parcel.writeInt(if (isOfficial) 1 else 0)
        // isOwner has three states: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwner == true) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(birthday)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoData> {
        override fun createFromParcel(parcel: Parcel): UserInfoData {
            // Reads follow the write order exactly. A null in uid, userId, userRole or token fails
            // on !! with a NullPointerException.
            return UserInfoData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoData> = Creator()
    }
}
