/*
 * Turns an optional floor plan into the image state for a media stream item. The state shows the
 * hero image scaled to fit inside its bounds, a tag at the top start with a label from a string
 * resource, and an overlay icon. The label and the top padding are looked up through the injected
 * Application each time create runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import androidx.compose.ui.layout.ContentScale
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageIconOverlayState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.re.ui.R
import javax.inject.Inject

class DefaultFloorPlanViewStateBuilder @Inject constructor(private val application: Application) {
    fun create(floorPlan: FloorPlan?, virtualTourIsLms: Boolean): MediaImageState? {
        // With no floor plan there is no image state, so callers get null rather than an empty
        // image.
        if (floorPlan == null) {
            return null
        }

        // The overlay icon is the only part that depends on virtualTourIsLms; both branches use
        // the same overlay padding.
        val overlayIcon = if (virtualTourIsLms) {
            R.drawable.ic_cn_st_bordered
        } else {
            R.drawable.ic_z_logo_blue_big
        }
        // A missing hero image URL becomes an empty string. The top padding dimension is truncated
        // by toInt, e.g. 12.7 becomes 12.
        return MediaImageState(
            imageUrl = floorPlan.heroImageUrl ?: "",
            contentScale = ContentScale.Inside,
            paddingTop = application.resources.getDimension(R.dimen.media_stream_floor_plan_padding_top)
                .toInt(),
            tagState =
            MediaImageTagState(
                tagLabel =
                application.getString(com.galvedex.android.ui.base.R.string.master_floor_plan),
                iconId = R.drawable.ic_floorplan,
                backgroundColorResId = com.galvedex.android.ui.controls.R.color.black_transparent_40,
                textColor = com.galvedex.android.constellation.lib.R.color.text_white,
                paddingState =
                PaddingState(
                    startPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                    topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                ),
                alignment = TagAlignment.TOP_START,
            ),
            overlayState =
            MediaImageIconOverlayState(
                iconResId = overlayIcon,
                paddingState =
                PaddingState(
                    topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                    endPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                ),
            ),
        )
    }
}
