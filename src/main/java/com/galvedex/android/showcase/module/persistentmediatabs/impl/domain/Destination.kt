package com.galvedex.android.showcase.module.persistentmediatabs.impl.domain

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * Where a media tab leads (the screen opened when its pill or tile is clicked), with the icon its
 * pill and tile show.
 */
enum class Destination(@DrawableRes val iconResId: Int) {
    Photos(R.drawable.ic_cn_photos_outline),
    FloorPlan(R.drawable.ic_cn_floor_plan_outline),
    VirtualStaging(R.drawable.ic_cn_ai_magic_outline),
    SkyTour(R.drawable.ic_cn_house),
    Pano(R.drawable.ic_cn_three_dimensional_outline),
    Map(R.drawable.ic_cn_map_outline),
    Video(R.drawable.ic_cn_video_camera_outline),
}
