/*
 * Builds the display state for a 3D home tour thumbnail. The photo URL passes straight through, a
 * caption tag with a panorama icon sits at the top-start corner, and an icon overlay with top and
 * end padding shows a logo chosen by the tour's LMS flag. Anvil binds it as the AppScope
 * implementation of DefaultVirtualTourStateBuilder, and it resolves its strings through the
 * injected provider on every call.
 */
package com.galvedex.android.hdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageIconOverlayState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.constellation.lib.R as UILibR
import com.galvedex.android.showcase.R as ShowcaseR
import com.galvedex.android.ui.base.resources.R as StringsR
import com.galvedex.android.ui.controls.R as UIR
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class DefaultVirtualTourStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : DefaultVirtualTourStateBuilder {

    override fun create(
        photoUrl: String,
        virtualTourIsLms: Boolean?,
    ): MediaImageState {
        // The accessibility description and the visible tag text come from two different string
        // resources, so changing one leaves the other as it is.
        return MediaImageState(
            photoUrl = photoUrl,
            contentDescription = stringProvider.getString(R.string.ms_view_3d_home_ally),
            tagState = MediaImageTagState(
                text = stringProvider.getString(StringsR.string.master_3d_home),
                statusIconResId = R.drawable.ms_ic_media_stream_pano,
                backgroundColorResId = UIR.color.black_transparent_40,
                fontColorResId = UILibR.color.text_white,
                paddingState = PaddingState(
                    startPaddingResId = UILibR.dimen.spacing_x_small,
                    topPaddingResId = UILibR.dimen.spacing_x_small,
                ),
                tagAlignment = TagAlignment.TOP_START,
            ),
            iconOverlayState = MediaImageIconOverlayState(
                iconResId = if (virtualTourIsLms == true) {
                    // Only an explicit true picks this icon; both false and null fall through to
                    // the else branch.
                    ShowcaseR.drawable.ic_cn_st_white
                } else {
                    R.drawable.ms_ic_z_logo_white_big
                },
                paddingState = PaddingState(
                    topPaddingResId = UILibR.dimen.spacing_x_small,
                    endPaddingResId = UILibR.dimen.spacing_x_small,
                ),
            ),
        )
    }
}
