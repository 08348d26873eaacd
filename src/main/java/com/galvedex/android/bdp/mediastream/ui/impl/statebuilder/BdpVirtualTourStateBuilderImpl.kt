/*
 * Builds the states for two kinds of 3D tour tiles, a building panorama preview and a third-party
 * tour image, and serves as the BdpVirtualTourStateBuilder for its scope. Both public builders
 * take their tag from createImageTagState and differ there only in the label string. The building
 * tour also gets an icon overlay, while the third-party image gets an error placeholder and a blur
 * dimension.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.bdp.mediastream.ui.state.BuildingZillowVirtualTourState
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpVirtualTourStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageIconOverlayState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.controls.R as UiControlsR
import javax.inject.Inject

/**
 * Anvil binds this class to BdpVirtualTourStateBuilder in AnvilHdpComposeViewModelScope. Consumers
 * in that scope inject the interface and receive this implementation.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
class BdpVirtualTourStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : BdpVirtualTourStateBuilder {
    /**
     * A state is always returned. This differs from the street view builder, which returns null
     * for a missing URL. Only this kind of tour gets the Zillow logo overlay.
     */
    override fun createBuildingZillowVirtualTourState(photoUrl: String): BuildingZillowVirtualTourState = BuildingZillowVirtualTourState(
        previewWebUrl = photoUrl,
        tagState = createImageTagState(R.string.bdp_ms_3d_panorama),
        iconOverlayState = createZillowIconOverlayState()
    )

    /**
     * The URL goes into photoUrl here, whereas the building tour passes it as previewWebUrl. There
     * is no icon overlay. A failed load shows the 3D-tour error placeholder, and imageBlur comes
     * from a dimension resource.
     */
    override fun createThirdPartyMediaImageState(photoUrl: String): MediaImageState = MediaImageState(
        photoUrl = photoUrl,
        errorResId = R.drawable.bdp_ms_error_placeholder_3d_tour,
        imageBlur = R.dimen.bdp_ms_image_blur,
        tagState = createImageTagState(R.string.bdp_ms_3d_tour)
    )

    /**
     * Padded on the top and end edges by the small spacing, where the tag uses top and start.
     */
    private fun createZillowIconOverlayState(): MediaImageIconOverlayState = MediaImageIconOverlayState(
        iconResId = R.drawable.bdp_ms_ic_z_logo_white_big,
        paddingState = PaddingState(
            topPaddingResId = ConstellationR.dimen.spacing_x_small,
            endPaddingResId = ConstellationR.dimen.spacing_x_small
        )
    )

    /**
     * Reads the label through stringProvider on each call. Every other field is fixed, so the two
     * tour tags differ only in their text.
     */
    private fun createImageTagState(
        label: Int
    ): MediaImageTagState = MediaImageTagState(
        text = stringProvider.getString(label),
        statusIconResId = R.drawable.bdp_ms_ic_media_stream_pano,
        backgroundColorResId = UiControlsR.color.black_transparent_40,
        fontColorResId = ConstellationR.color.text_white,
        tagAlignment = TagAlignment.TOP_START,
        paddingState = PaddingState(
            topPaddingResId = ConstellationR.dimen.spacing_x_small,
            startPaddingResId = ConstellationR.dimen.spacing_x_small
        )
    )
}
