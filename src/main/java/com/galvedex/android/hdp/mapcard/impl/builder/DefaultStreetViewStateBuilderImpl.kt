/*
 * Turns an optional street view image URL into the image state for the map card's street view
 * tile, or null when there is no URL. The same localized street view string serves as both the
 * image's content description and the text of its tag. The tag sits at the top-start corner with
 * white text on the black_transparent_40 background, with small spacing padding on its start and
 * top only.
 */
package com.galvedex.android.hdp.mapcard.impl.builder

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as DesignSystemR
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mapcard.builder.DefaultStreetViewStateBuilder
import com.galvedex.android.hdp.mapcard.impl.R
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.ui.controls.R as ControlsR
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class DefaultStreetViewStateBuilderImpl @Inject constructor(
    private val application: Application,
) : DefaultStreetViewStateBuilder {

    override fun create(streetViewImageUrl: String?): StreetViewImageState? {
        // A null URL yields no state at all rather than a tile without an image, so callers can
        // use null to leave the street view tile out.
        streetViewImageUrl ?: return null
        return StreetViewImageState(
            mediaImageState = MediaImageState(
                photoUrl = streetViewImageUrl,
                contentDescription = application.getString(R.string.mc_street_view),
                tagState = MediaImageTagState(
                    text = application.getString(R.string.mc_street_view),
                    fontColorResId = DesignSystemR.color.text_white,
                    backgroundColorResId = ControlsR.color.black_transparent_40,
                    tagAlignment = TagAlignment.TOP_START,
                    paddingState = PaddingState(
                        startPaddingResId = DesignSystemR.dimen.spacing_x_small,
                        topPaddingResId = DesignSystemR.dimen.spacing_x_small,
                    ),
                ),
            ),
        )
    }
}
