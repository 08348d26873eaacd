/*
 * Turns an optional street-view image URL into the state for a media tile that carries a
 * street-view tag in a translucent black box at the top-start corner.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.controls.R as UiControlsR
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BdpStreetViewStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    /**
     * Returns null when the URL is null, so callers can leave the tile out. An empty string is not
     * null and still produces a state with an empty photoUrl.
     */
    fun create(streetViewImageUrl: String?): StreetViewImageState? {
        // The street-view string is used as the content description. A second lookup of the same
        // resource supplies the tag text, so the two always match.
        return streetViewImageUrl?.let { imageUrl ->
            val streetViewLabel = stringProvider.getString(R.string.bdp_ms_street_view)
            // Unlike the tags built in BdpVirtualTourStateBuilderImpl, this tag has no status
            // icon. Its colors, alignment and padding otherwise match them.
            StreetViewImageState(
                mediaImageState = MediaImageState(
                    photoUrl = imageUrl,
                    contentDescription = streetViewLabel,
                    tagState = MediaImageTagState(
                        text = stringProvider.getString(R.string.bdp_ms_street_view),
                        statusIconResId = null,
                        backgroundColorResId = UiControlsR.color.black_transparent_40,
                        fontColorResId = ConstellationR.color.text_white,
                        tagAlignment = TagAlignment.TOP_START,
                        paddingState = PaddingState(
                            topPaddingResId = ConstellationR.dimen.spacing_x_small,
                            startPaddingResId = ConstellationR.dimen.spacing_x_small
                        )
                    )
                )
            )
        }
    }
}
