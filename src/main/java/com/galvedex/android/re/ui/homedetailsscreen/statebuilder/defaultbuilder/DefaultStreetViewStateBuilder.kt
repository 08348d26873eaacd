/*
 * Builds the street view image state for the media stream and returns null when no image URL is
 * available. The localized street view label serves as both the image's content description and
 * the text of a tag. The tag sits at the top start, drawn in white on a translucent black
 * background with small top and start spacing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.re.ui.R
import javax.inject.Inject

class DefaultStreetViewStateBuilder @Inject constructor(
    private val application: Application
) {
    fun create(
        streetViewImageUrl: String?
    ): StreetViewImageState? {
        if (streetViewImageUrl == null) return null

        // The label and the tag come from the same string resource, so screen readers announce
        // the same text the tag shows.
        val label = application.getString(R.string.street_view)

        return StreetViewImageState(
            mediaImageState = MediaImageState(
                imageUrl = streetViewImageUrl,
                contentDescription = label,
                tagState = MediaImageTagState(
                    tagTextRes = R.string.street_view,
                    iconRes = null,
                    backgroundColorResId = com.galvedex.android.ui.controls.R.color.black_transparent_40,
                    tagTextColor = com.galvedex.android.constellation.lib.R.color.text_white,
                    position = TagAlignment.TOP_START,
                    paddingState = PaddingState(
                        topPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                        startPaddingResId = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                    )
                )
            )
        )
    }
}
