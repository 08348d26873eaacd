/*
 * Builds the single media-stream image state for a floor plan. It combines the hero image, shown
 * with ContentScale.Inside so it shrinks to fit but is never enlarged, with a top-start tag
 * carrying a floor plan label and icon, and a corner icon overlay. Text and pixel sizes are
 * resolved now through the injected Application. Colors and paddings are passed on as resource IDs
 * for the UI to resolve later.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import android.app.Application
import androidx.compose.ui.layout.ContentScale
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.DefaultFloorPlanViewStateBuilder
import com.galvedex.android.forsalehdp.ui.impl.R
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageIconOverlayState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.base.resources.R as ResourcesR
import com.galvedex.android.ui.controls.R as ControlsR
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DefaultFloorPlanViewStateBuilderImpl @Inject constructor(
    private val application: Application
) : DefaultFloorPlanViewStateBuilder {
    /**
     * Returns null when floorPlan is null, so callers can leave the item out; virtualTourIsLms
     * only chooses which overlay icon is used.
     */
    override fun create(floorPlan: FloorPlan?, virtualTourIsLms: Boolean): MediaImageState? =
        floorPlan?.let {
            // A missing hero URL becomes an empty string instead of null, so the state, with its
            // tag and overlay, is still built.
            MediaImageState(
                photoUrl = floorPlan.heroImageUrl ?: "",
                imageScale = ContentScale.Inside,
                imagePaddingTopPx = application.resources.getDimension(
                    R.dimen.media_stream_floor_plan_padding_top
                ).toInt(),
                tagState = MediaImageTagState(
                    text = application.getString(ResourcesR.string.master_floor_plan),
                    statusIconResId = R.drawable.ic_floorplan,
                    fontColorResId = ConstellationR.color.text_white,
                    backgroundColorResId = ControlsR.color.black_transparent_40,
                    tagAlignment = TagAlignment.TOP_START,
                    paddingState = PaddingState(
                        ConstellationR.dimen.spacing_x_small,
                        ConstellationR.dimen.spacing_x_small
                    )
                ),
                iconOverlayState = MediaImageIconOverlayState(
                    iconResId = if (virtualTourIsLms) com.galvedex.android.forsalehdp.ui.R.drawable.ic_cn_st_bordered
                    else com.galvedex.android.forsalehdp.ui.R.drawable.ic_z_logo_blue_big,
                    paddingState = PaddingState(
                        endPaddingResId = ConstellationR.dimen.spacing_x_small,
                        topPaddingResId = ConstellationR.dimen.spacing_x_small
                    )
                )
            )
        }
}
