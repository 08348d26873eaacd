/*
 * Registers a photo pager builder in the app-scope multibinding map under the key
 * DefaultPhotoPagerStateBuilder, so code that picks a builder by string key can find it. It adds
 * no logic of its own: every argument goes unchanged to HdpMediaPhotoPagerStateUseCase, which
 * produces the pager state.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoPagerStateBuilder
import com.galvedex.android.hdp.media.gallery.usecase.HdpMediaPhotoPagerStateUseCase
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import dagger.multibindings.StringKey
import javax.inject.Inject

/**
 * The gallery's photo pager under the launch configuration's default key: the standard pager of the listing's photos.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("DefaultPhotoPagerStateBuilder")
class DefaultHdpMediaPhotoPagerStateBuilder @Inject constructor(
    private val hdpMediaPhotoPagerStateUseCase: HdpMediaPhotoPagerStateUseCase,
) : HdpMediaPhotoPagerStateBuilder {
    /**
     * Arguments keep their order, and a null photoViewerCtaProps is passed on as null rather than
     * replaced.
     */
    override fun build(
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
        propertyDomain: PropertyDomain,
    ): HdpMediaPhotoPagerState =
        hdpMediaPhotoPagerStateUseCase.build(richMediaImageDomain, photoViewerCtaProps, galleryLaunchConfig, propertyDomain)
}
