/*
 * One tile's type, title string resource and click callback, which defaults to doing nothing.
 */
package com.galvedex.android.showcase.module.mediahub.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

public data class MediaHubTileState(
    val type: MediaHubTileType,
    @StringRes val titleResId: Int,
    val onClick: () -> Unit = {}
)
