/*
 * Holds one information item and makes it Parcelable so it can be passed between Android
 * components. The Parcel constructor reads fields back in exactly the order writeToParcel writes
 * them, so changing one without the other misreads every later field. Each nullable Int is written
 * as a flag, 0 for null or 1 for present, followed by the value only when present.
 */
package com.brireren.venus.bean

import android.os.Parcel
import android.os.Parcelable

data class InformationBean(
    val    author:String?    ,//   作者
    val    content:String?    ,//  资讯内容
      val  coverImg    :String?  ,//  封面图片
    val     id:Int? ,//   资讯id
    val    readNum:Int?  ,// 阅读量
    val   title:String?    ,//  资讯标题
    val     type:Int?     //  资讯类型

) :Parcelable{
    // nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(content)
        parcel.writeString(coverImg)
        // A null id writes only the 0 flag, while id = 7 writes 1 then 7, so the reader must take
        // the flag before deciding whether a value follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (readNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readNum)
        }
        // title goes between readNum and type, the same slot its readString takes in the Parcel
        // constructor.
        parcel.writeString(title)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InformationBean> {
        override fun createFromParcel(parcel: Parcel): InformationBean {
            return InformationBean(parcel)
        }

        override fun newArray(size: Int): Array<InformationBean?> {
            return arrayOfNulls(size)
        }
    }


}
