/*
 * Holds one unlock entry; every property is nullable, so callers must handle absent values.
 */
package com.brireren.venus.bean

data class UnlockRecordBean(
    val created_at: String?,
    val egold: Int?,
    val episode_id: Int?,
    val episode_name: String?,
    val id: Int?,
    val user_id: Int?,
    val video_id: Int?,
    val video_name: String?
)
