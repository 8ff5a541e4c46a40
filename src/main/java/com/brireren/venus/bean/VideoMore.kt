/*
 * Wraps a nullable list of possibly null Video records.
 */
package com.brireren.venus.bean

data class VideoMore(
    val video_list: List<Video?>?
)
