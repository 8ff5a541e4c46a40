/*
 * Room entity recording that a user liked an episode, keyed on the pair of episode and user ids.
 * It is also Parcelable, writing user_id then episode_id and reading them back in that order.
 */
package com.brireren.venus.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["episode_id", "user_id"], tableName = "TABLE_LIKE_EPISODE")
data class LikeEpisode(var user_id: String = "-1",var episode_id:String = "-1"): Parcelable {
    @Ignore
    constructor() : this("-1", "-1")

    /**
     * !! throws if either string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(episode_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeEpisode> {
        override fun createFromParcel(parcel: Parcel): LikeEpisode {
            return LikeEpisode(parcel)
        }

        override fun newArray(size: Int): Array<LikeEpisode?> {
            return arrayOfNulls(size)
        }
    }


}
