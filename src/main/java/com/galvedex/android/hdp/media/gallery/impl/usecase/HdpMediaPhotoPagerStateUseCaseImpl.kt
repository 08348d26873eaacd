/*
 * Builds the gallery's photo pager state from a rich media image: each photo becomes pager media
 * state, and the high-res photographer becomes photographer state. These are combined with the
 * launch configuration's visual refresh flag and the optional CTA props. The class keeps no state
 * of its own.
 */
package com.galvedex.android.hdp.media.gallery.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaPhotoPagerMediaStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaPhotographerStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.usecase.HdpMediaPhotoPagerStateUseCase
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import javax.inject.Inject

/**
 * Anvil binds this class in AppScope as the implementation of HdpMediaPhotoPagerStateUseCase, so
 * callers depend only on the interface.
 */
@ContributesBinding(AppScope::class)
class HdpMediaPhotoPagerStateUseCaseImpl @Inject constructor(
    private val hdpMediaPhotoPagerMediaStateBuilder: HdpMediaPhotoPagerMediaStateBuilderImpl,
    private val hdpMediaPhotographerStateBuilder: HdpMediaPhotographerStateBuilderImpl,
) : HdpMediaPhotoPagerStateUseCase {
    override fun build(
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
        propertyDomain: PropertyDomain,
    ): HdpMediaPhotoPagerState {
        return HdpMediaPhotoPagerState(
            richMediaImageDomain.photos?.map {
                hdpMediaPhotoPagerMediaStateBuilder.build(it)
            } ?: emptyList(),
            galleryLaunchConfig.isVisualRefreshEnabled,
            photoViewerCtaProps,
            null,
            hdpMediaPhotographerStateBuilder.build(richMediaImageDomain.highResPhotographer),
        )
    }
}
