/*
 * Builds the Street View image state that the rental media list pairs with the map in a
 * side-by-side module. A null URL yields null, which makes that caller fall back to a plain map
 * module.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Bound to RentalStreetViewImageStateBuilder in AppScope through Anvil.
 */
@ContributesBinding(AppScope::class)
class RentalStreetViewImageStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalStreetViewImageStateBuilder {
    override fun build(url: String?): StreetViewImageState? {
        // Any non-null URL, empty or not, produces a state; only null is rejected here.
        return url?.let {
            // The image always carries a gray Street View tag with an icon, aligned to the top
            // start with small start and top padding, unlike the bottom-aligned status tag on
            // listing photos.
            StreetViewImageState(
                mediaImageState = MediaImageState(
                    photoUrl = it,
                    tagState = MediaImageTagState(
                        text = stringProvider.getString(R.string.rms_street_view),
                        statusIconResId = ConstellationR.drawable.ic_cn_street_view_filled,
                        backgroundColorResId = ConstellationR.color.gray_600,
                        fontColorResId = ConstellationR.color.text_white,
                        tagAlignment = TagAlignment.TOP_START,
                        paddingState = PaddingState(
                            startPaddingResId = ConstellationR.dimen.spacing_x_small,
                            topPaddingResId = ConstellationR.dimen.spacing_x_small,
                        ),
                    )
                )
            )
        }
    }
}
