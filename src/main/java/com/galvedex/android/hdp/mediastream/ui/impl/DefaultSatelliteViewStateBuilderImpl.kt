/*
 * Builds the display state for a satellite-view image. The given URL becomes the photo, and one
 * localized label serves as both the accessibility description and a caption tag drawn at the
 * image's top-start corner. Anvil binds this class as the AppScope implementation of
 * DefaultSatelliteViewStateBuilder, and it keeps no state between calls apart from the injected
 * string provider.
 */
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

@ContributesBinding(scope = AppScope::class)
class DefaultSatelliteViewStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : DefaultSatelliteViewStateBuilder {

    /**
     * A null URL becomes an empty string, so the returned state always has a non-null photoUrl.
     * The label is looked up twice, once for each use.
     */
    override fun create(satelliteViewUrl: String?): MediaImageState {
        return MediaImageState(
            photoUrl = satelliteViewUrl.orEmpty(),
            contentDescription = stringProvider.getString(MapsR.string.master_satellite_view),
            tagState = MediaImageTagState(
                text = stringProvider.getString(MapsR.string.master_satellite_view),
                statusIconResId = null,
                backgroundColorResId = UIR.color.black_transparent_40,
                fontColorResId = UILibR.color.text_white,
                paddingState = PaddingState(
                    startPaddingResId = UILibR.dimen.spacing_x_small,
                    topPaddingResId = UILibR.dimen.spacing_x_small,
                ),
                tagAlignment = TagAlignment.TOP_START,
            ),
        )
    }
}
