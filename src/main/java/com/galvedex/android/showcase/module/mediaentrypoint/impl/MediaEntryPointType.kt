package com.galvedex.android.showcase.module.mediaentrypoint.impl

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The kinds of media entry tile, each with the icon its placeholder shows.
 */
enum class MediaEntryPointType(@DrawableRes val iconResId: Int) {
    PHOTOS(R.drawable.ic_cn_photos_outline),
    FLOOR_PLAN(R.drawable.ic_cn_floor_plan_outline),
    VIRTUAL_TOUR(R.drawable.ic_cn_three_dimensional_outline),
    EXTERIOR_UFO(R.drawable.ic_cn_house),
    VIRTUAL_STAGING(R.drawable.ic_cn_ai_magic_outline),
}
