/*
 * Holds one video record as an immutable data class.
 */
package com.brireren.venus.bean

/**
 * Only id defaults, to 0; the other nullable fields have no defaults, so callers must pass each.
 */
data class Video(
    val id: Int=0,
    val category_id: Int?,
    val cover: String?,
    val created_at: String?,
    val dir_uid: String?,
    val end_play: Int?,
    val episode_is_vip: Int?,
    val episode_num: Int?,
    val episode_price: Int?,
    val form_type: Int?,
    val introduce: String?,
    val is_end: Int?,
    val is_put: Int?,
    val is_show: Int?,
    val ks_feed_time: Int?,
    val name: String?,
    val old_id: String?,
    val order: Int?,
    val time_length: Int?,
    val updated_at: String?
)
