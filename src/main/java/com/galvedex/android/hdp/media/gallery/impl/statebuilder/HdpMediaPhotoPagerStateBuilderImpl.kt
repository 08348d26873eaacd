/*
 * Assembles the full photo pager state for a listing. Each domain photo is mapped through the
 * media state builder. For the hub-and-spoke VOW variant, one composable page built from the VOW
 * module factory is spliced in. The photographer state and the CTA props are then attached. The
 * pager order is the domain photo order, with the VOW page as the only inserted item.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.vow.media.moduleFactory.VowMediaPhotoPagerModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import javax.inject.Inject

class HdpMediaPhotoPagerStateBuilderImpl @Inject constructor(
    private val hdpMediaPhotoPagerMediaStateBuilder: HdpMediaPhotoPagerMediaStateBuilderImpl,
    private val hdpMediaPhotographerStateBuilder: HdpMediaPhotographerStateBuilderImpl,
    private val vowMediaStreamItemStateBuilder: VowMediaStreamItemStateBuilder,
    private val vowMediaPhotoPagerModuleFactory: VowMediaPhotoPagerModuleFactory,
) {
    fun build(
        hdpVariant: HdpVariant,
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?,
    ): HdpMediaPhotoPagerState {
        // A null photo list becomes an empty list. The copy is made mutable so the VOW page can be
        // inserted in place.
        val hdpMediaPhotoPagerMediaState = (richMediaImageDomain.photos?.map {
            hdpMediaPhotoPagerMediaStateBuilder.build(it)
        } ?: emptyList()).toMutableList()
        // minOf(1, size) keeps the insertion index within bounds. With 5 photos it is index 1,
        // giving 6 pages; with 0 photos it is index 0, giving a pager containing only the VOW
        // page.
        if (hdpVariant == HdpVariant.ForSaleHubAndSpokeVowHDP) {
            // Placed after the first photo, or first when there are no photos
            hdpMediaPhotoPagerMediaState.add(minOf(1, hdpMediaPhotoPagerMediaState.size), HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaComposableState(
                content = vowMediaPhotoPagerModuleFactory.create(vowMediaStreamItemStateBuilder.create()),
            ))
        }

        // The photographer state is null when the domain has no high-res photographer. The CTA
        // props are passed through unchanged, and they may be null.
        return HdpMediaPhotoPagerState(
            photos = hdpMediaPhotoPagerMediaState,
            viewerCtaProps = photoViewerCtaProps,
            hdpMediaPhotographerState = hdpMediaPhotographerStateBuilder.build(richMediaImageDomain.highResPhotographer)
        )
    }
}
