package com.galvedex.android.search.results.page.list.drawer.imagebulletpoints

import androidx.annotation.DrawableRes

/**
 * A titled list of rows, each an icon beside a title and its descriptions.
 */
data class ImageBulletPointsState(
    val title: String,
    val rows: List<ImageBulletPointRowState>,
)

data class ImageBulletPointRowState(
    @DrawableRes val imageResource: Int,
    val title: String,
    val descriptions: List<String>,
)
