package com.brireren.venus.bean

/**
 * Every field is nullable; only lock can be reassigned after construction.
 */
data class EpisodeBean(
    val id: String?,                 //视频id
    var lock: Int?,                  //视频是否被锁定
    val name: String?,               //视频名称
    val order: Int?,                 //顺序
    val selected: Int?,              //选择状态
    val video_id: Int?,              //剧集id
    val isLiked: Boolean?            //是否收藏
)
