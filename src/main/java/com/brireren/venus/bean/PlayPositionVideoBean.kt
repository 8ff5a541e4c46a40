/*
 * Immutable pairing of a PlayVideoBean with a needScroll flag; both are required.
 */
package com.brireren.venus.bean

data class PlayPositionVideoBean(
    val data: PlayVideoBean,
    val needScroll: Boolean
)
