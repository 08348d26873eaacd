package com.galvedex.android.hdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as UILibR
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.ui.controls.R as UIR
import javax.inject.Inject

/**
 * Anvil binds this class as the DefaultSatelliteViewStateBuilder in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class DefaultSatelliteViewStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : DefaultSatelliteViewStateBuilder {

    /**
     * A null satelliteViewUrl becomes an empty imageUrl, so the state is always built. The same
     * satellite-view string serves as both the content description and the tag text.
     */
    override fun create(satelliteViewUrl: String?): MediaImageState {
        return MediaImageState(
            imageUrl = satelliteViewUrl.orEmpty(),
            contentDescription = stringProvider.getString(MapsR.string.master_satellite_view),
            tagState = MediaImageTagState(
                text = stringProvider.getString(MapsR.string.master_satellite_view),
                typeIcon = null,
                backgroundColor = UIR.color.black_transparent_40,
                textAppearance = UILibR.color.text_white,
                padding = PaddingState(
                    left = UILibR.dimen.spacing_x_small,
                    top = UILibR.dimen.spacing_x_small,
                ),
                gravity = TagAlignment.TOP_START,
            ),
        )
    }
}
