/*
 * Holds two nullable lists of per-video entries: records carry episode ids, timestamps and owner
 * ids, while subscribes keep only cover, name and latest episode.
 */
package com.brireren.venus.bean

/**
 * Either list may be null rather than empty, so callers must check before iterating.
 */
data class SubscribeListBean(
    val records: List<Record>?,
    val subscribes: List<Subscribe>?
) {
    data class Record(
        val cover: String?,
        val created_at: String?,
        val episode_id: Int?,
        val episode_name: String?,
        val episode_num: Int?,
        val id: Int?,
        val name: String?,
        val updated_at: String?,
        val user_id: Int?,
        val video_id: Int?,
        val video_name: String?
    )

    data class Subscribe(
        val cover: String?,
        val episode_name: String?,
        val episode_num: Int?,
        val name: String?,
        val video_id: Int?
    )
}
