/*
 * Bundles nullable lists of menu entries, swiper items and Video records; list elements may be
 * null too.
 */
package com.brireren.venus.bean

data class VideoListBean(
    val menu: List<Menu?>?,
    val swiper: List<Swiper?>?,
    val video_list: List<Video?>?
) {
    data class Menu(
        val icon: String?,
        val ids: String?,
        val name: String?,
        val type: String?
    )

    data class Swiper(
        val cover: String?,
        val id: Int?
    )
}
