/*
 * Holds the data for playing one episode: the parent video's details, the episode's links and
 * price, a list of end tips, a pay flag and a price, plus a position. All nested types are plain
 * data classes with no methods of their own. Every property is nullable, so callers must handle
 * null for each one.
 */
package com.brireren.venus.bean

/**
 * position is the only var, so it can change after construction, and since it takes part in equals
 * and hashCode, changing it changes the instance's equality.
 */
data class PlayVideoBean(
    var position: Int?,
    val endTip: List<EndTip>?,
    val episodeInfo: EpisodeInfo?,
    val payFlag: Boolean?,
    val price: Int?,
    val videoInfo: VideoInfo?
) {
    /**
     * Mostly mirrors VideoInfo's fields, but its updated_at is Any? rather than String?.
     */
    data class EndTip(
        val category_id: Int?,
        val cover: String?,
        val created_at: String?,
        val dir_uid: Any?,
        val end_play: Int?,
        val episode_is_vip: Int?,
        val episode_num: Int?,
        val episode_price: Int?,
        val form_type: Int?,
        val id: Int?,
        val introduce: String?,
        val is_end: Int?,
        val is_put: Int?,
        val is_show: Int?,
        val ks_feed_time: Int?,
        val name: String?,
        val old_id: Any?,
        val order: Int?,
        val time_length: Int?,
        val updated_at: Any?
    )

    /**
     * Three link strings sit side by side here, and this class prefers none of them.
     */
    data class EpisodeInfo(
        val cloud_link: String?,
        val created_at: String?,
        val id: Int?,
        val is_show: Int?,
        val is_vip: Int?,
        val m3u8_link: String?,
        val name: String?,
        val order: Int?,
        val price: Int?,
        val resource_link: String?,
        val tx_id: String?,
        val updated_at: String?,
        val video_id: Int?,
        val video_name: String?
    )

    /**
     * zan is a String? and watchingFlag a Boolean?, while most flag-like fields here are Int?.
     */
    data class VideoInfo(
        val category_id: Int?,
        val cover: String?,
        val created_at: String?,
        val dir_uid: Any?,
        val dy_follow_flag: Int?,
        val dy_follow_order: Int?,
        val end_play: Int?,
        val episode_is_vip: Int?,
        val episode_num: Int?,
        val episode_price: Int?,
        val form_type: Int?,
        val id: Int?,
        val introduce: String?,
        val is_end: Int?,
        val is_put: Int?,
        val is_show: Int?,
        val ks_feed_time: Int?,
        val name: String?,
        val old_id: Any?,
        val order: Int?,
        val share_cover: String?,
        val time_length: Int?,
        val updated_at: String?,
        val watchingFlag: Boolean?,
        val zan: String?
    )
}
