package com.galvedex.android.showcase.module.mediahub.impl

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The kinds of media hub tile, each with the icon its placeholder shows.
 */
enum class MediaHubTileType(@DrawableRes val iconResId: Int) {
    PHOTOS(R.drawable.ic_cn_photos_outline),
    FLOOR_PLAN(R.drawable.ic_cn_floor_plan_outline),
    VIRTUAL_TOUR(R.drawable.ic_cn_three_dimensional_outline),
    EXTERIOR_UFO(R.drawable.ic_cn_house),
}
