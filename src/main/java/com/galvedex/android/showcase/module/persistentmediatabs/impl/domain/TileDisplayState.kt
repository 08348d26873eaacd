package com.galvedex.android.showcase.module.persistentmediatabs.impl.domain

import com.galvedex.android.video.VideoPlayerProvider

/**
 * How a media tab is drawn as a tile: a map, an image or a video.
 */
sealed interface TileDisplayState

/**
 * A static map centred on the home.
 */
data class MapTileState(
    val latitude: Double,
    val longitude: Double,
) : TileDisplayState

/**
 * A still image; a null URL draws the tile without one.
 */
data class ImageTileState(
    val imageUrl: String?,
) : TileDisplayState

/**
 * A muted video preview, with its still thumbnail shown until the video plays.
 */
data class VideoTileState(
    val videoUrl: String?,
    val thumbnailUrl: String?,
    val videoPlayerProvider: VideoPlayerProvider,
) : TileDisplayState
