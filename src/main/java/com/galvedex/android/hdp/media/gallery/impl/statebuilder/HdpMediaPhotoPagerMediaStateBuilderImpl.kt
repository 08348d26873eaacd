/*
 * Turns one RichMediaImage into a single pager photo page. The MLS image goes in the low-res slot
 * and is chosen as high- or low-res by a resolution decision computed once per builder. The
 * non-MLS high-res image goes in the high-res slot only when the experiment check returns true.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

class HdpMediaPhotoPagerMediaStateBuilderImpl @Inject constructor(
    private val hdpMediaPhotoStateBuilder: HdpMediaPhotoStateBuilderImpl,
    private val imageResolution: ImageResolution,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) {
    /**
     * Evaluated on first read and then cached, so every build call on this instance uses the same
     * resolution choice.
     */
    private val useHighRes by lazy { imageResolution.useHighResImage(false, true) }

    fun build(richMediaImage: RichMediaImage): HdpMediaPhotoPagerMediaState {
        val isUseHighRes = useHighRes
        val mlsPhotoState = hdpMediaPhotoStateBuilder
            .build(if (richMediaImage.mlsHighResImage != null && useHighRes) {
                richMediaImage.mlsHighResImage
            } else {
                richMediaImage.mlsLowResImage
            })
        // A null here leaves the page with no high-res photo state, and the page falls back to the
        // low-res state.
        val nonMlsPhotoState = if (richMediaImage.shouldPopulateHighResPhoto()) {
            hdpMediaPhotoStateBuilder.build(richMediaImage.nonMlsHighResImage)
        } else {
            null
        }

        return HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState(
            isDeviceUsingHighRes = isUseHighRes,
            highResPhoto = nonMlsPhotoState,
            mlsPhoto = mlsPhotoState
        )
    }

    private fun RichMediaImage.shouldPopulateHighResPhoto(): Boolean {
        return nonMlsHighResImage != null && isMppNonImxGalleryEnabled()
    }

    /**
     * Consulted on every build call rather than cached, unlike the resolution choice.
     */
    private fun isMppNonImxGalleryEnabled() = forSaleHdpExperiments.isMppNonImxGalleryEnabledUnsafe()
}
