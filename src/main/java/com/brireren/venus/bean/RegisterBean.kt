/*
 * Carries registration data between Android components by flattening it into a Parcel.
 * RegisterBean holds two optional nested configs, an openid, a user_id and an unlock count. Each
 * nested class writes its own fields and rebuilds itself from the same Parcel position. Writing
 * and reading must follow one field order because a Parcel stores no field names, and the parent's
 * presence flags decide whether a nested reader runs at all.
 */
package com.brireren.venus.bean

import android.os.Parcel
import android.os.Parcelable

data class RegisterBean(
    val aboutUsPageListConfig: AboutUsPageListConfig?,
    val csjAdConfig: CsjAdConfig?,
    val openid: String?,
    val user_id: String?,
    val unlockCount: Int?
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AboutUsPageListConfig.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CsjAdConfig.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order must mirror the constructor's read order: flag and body for each config,
     * then openid, user_id, and finally the unlockCount flag and value. For example, an
     * unlockCount of 3 writes 1 then 3, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aboutUsPageListConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline rather than through writeParcelable, so the
            // constructor can call createFromParcel directly without reading a class name first.
            aboutUsPageListConfig.writeToParcel(parcel, flags)
        }
        if (csjAdConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            csjAdConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(openid)
        parcel.writeString(user_id)
        if (unlockCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unlockCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up a static field named CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<RegisterBean> {
        override fun createFromParcel(parcel: Parcel): RegisterBean {
            return RegisterBean(parcel)
        }

        override fun newArray(size: Int): Array<RegisterBean?> {
            return arrayOfNulls(size)
        }
    }

    data class AboutUsPageListConfig(
        val privacy_policy: String?,
        val user_info_list: String?,
        val user_protocol: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * The three strings are written in declared order, and a null string comes back as null
         * through readString.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(privacy_policy)
            parcel.writeString(user_info_list)
            parcel.writeString(user_protocol)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AboutUsPageListConfig> {
            override fun createFromParcel(parcel: Parcel): AboutUsPageListConfig {
                return AboutUsPageListConfig(parcel)
            }

            override fun newArray(size: Int): Array<AboutUsPageListConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CsjAdConfig(val adCodeList: MutableList<String>?,val appId:String?) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.createStringArrayList(),parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeStringList pairs with createStringArrayList in the constructor, so a null list
            // is read back as null.
            parcel.writeStringList(adCodeList)
            parcel.writeString(appId)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<CsjAdConfig> {
            override fun createFromParcel(parcel: Parcel): CsjAdConfig {
                return CsjAdConfig(parcel)
            }

            override fun newArray(size: Int): Array<CsjAdConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
