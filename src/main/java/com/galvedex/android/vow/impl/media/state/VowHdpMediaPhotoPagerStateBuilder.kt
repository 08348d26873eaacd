/*
 * Builds the gallery photo-pager state that is registered under a string multibinding key. The use
 * case first produces the shared base state. The VOW CTA button type and the VOW domain part are
 * then resolved, and the base state is copied with a changed photo list and CTA fields.
 * modifyCarouselPhotos works on a fresh mutable copy of the base photos, so the base state's own
 * list is not edited.
 */
package com.galvedex.android.vow.impl.media.state

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoPagerStateBuilder
import com.galvedex.android.hdp.media.gallery.usecase.HdpMediaPhotoPagerStateUseCase
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource
import com.galvedex.android.vow.media.moduleFactory.VowMediaPhotoPagerModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import com.galvedex.android.vow.state.builder.VowCtaButtonBarStateBuilder
import dagger.multibindings.StringKey
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
@StringKey("VOW_GALLERY_PHOTO_PAGER_STATE_BUILDER_KEY")
class VowHdpMediaPhotoPagerStateBuilder @Inject constructor(
    private val hdpMediaPhotoPagerStateUseCase: HdpMediaPhotoPagerStateUseCase,
    private val vowMediaStreamItemStateBuilder: VowMediaStreamItemStateBuilder,
    private val vowMediaPhotoPagerModuleFactory: VowMediaPhotoPagerModuleFactory,
    private val vowCtaButtonBarStateBuilder: VowCtaButtonBarStateBuilder
) : HdpMediaPhotoPagerStateBuilder {
    override fun build(
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
        propertyDomain: PropertyDomain
    ): HdpMediaPhotoPagerState {
        val baseState =
            hdpMediaPhotoPagerStateUseCase.build(
                richMediaImageDomain,
                photoViewerCtaProps,
                galleryLaunchConfig,
                propertyDomain
            )
        // The CTA button type is tagged with VOW_MEDIA_CTA as its analytics trigger source.
        val ctaButtonType =
            vowCtaButtonBarStateBuilder.createCtaButtonType(
                VowHdpAnalyticsEventTriggerSource.VOW_MEDIA_CTA
            )
        // The VOW part is read from the property's domain results under its default identifier. It
        // is non-null only for a Success entry whose part is a VowDomain, so Loading, Error, a
        // missing key or a part of another type all give null.
        val vowDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(VowDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? VowDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The copy keeps every base field except three: photos gets the list with the module
        // inserted, photoViewerCtaProps is set to null, and ctaButtonType takes the VOW value
        // built above.
        return baseState.copy(
            photos =
                modifyCarouselPhotos(
                    baseState.photos.toMutableList(),
                    vowDomain
                ),
            photoViewerCtaProps = null,
            ctaButtonType = ctaButtonType
        )
    }

    // Inserts the VOW module right after the first photo (or at the start when there are none).
    private fun modifyCarouselPhotos(
        carouselPhotos: MutableList<HdpMediaPhotoPagerMediaState>,
        vowDomain: VowDomain?
    ): MutableList<HdpMediaPhotoPagerMediaState> {
        // coerceAtMost(size) keeps the index in range. With 3 photos it is 1, so the module
        // becomes the second of 4 items. With 0 photos it is 0, so the module becomes the only
        // item. A plain index of 1 on an empty list would throw IndexOutOfBoundsException.
        carouselPhotos.add(
            index = 1.coerceAtMost(carouselPhotos.size),
            element =
                HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaComposableState(
                    vowMediaPhotoPagerModuleFactory.create(
                        vowMediaStreamItemStateBuilder.create()
                    )
                )
        )
        return carouselPhotos
    }
}
