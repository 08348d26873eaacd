/*
 * Builds the ordered list of media presenters for a building details page from the layout state's
 * media modules. generateMediaPresenterList walks the module list once. It maps each recognized
 * module to one presenter, or to one per URL for the hero gallery, and appends them in module
 * order. Image captions come from the matching media domain: plain image modules look up their URL
 * in images, hero gallery photos in heroImages.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import com.galvedex.android.bdp.mediastream.ui.module.BdpThirdPartyVirtualTourModule
import com.galvedex.android.bdp.mediastream.ui.module.BdpThirdPartyVirtualTourWithImageModule
import com.galvedex.android.bdp.mediastream.ui.module.BdpZillowVirtualTourModule
import com.galvedex.android.bdp.ui.BdpHeroGalleryModule
import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.getImageItemByUrl
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.re.ui.compose.hdp.rentals.state.BdpLayoutState
import com.galvedex.android.re.ui.propertydetails.ImagePresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.ThirdParty3DTourPresenter
import com.galvedex.android.re.ui.propertydetails.TilePresenter
import com.galvedex.android.re.ui.propertydetails.Zillow3DTourPresenter
import javax.inject.Inject

class BdpMediaPresenterUseCase @Inject constructor() {
    fun generateMediaPresenterList(
        bdpLayoutState: BdpLayoutState,
        images: MediaImageDomain?,
        heroImages: MediaImageDomain?
    ): List<MediaPresenter> {
        // Stays empty when the layout has no ordered module list, so callers get an empty list
        // rather than null.
        val result = mutableListOf<MediaPresenter>()
        bdpLayoutState.hdpModulesState.mediaOrderedModuleTypes?.moduleList?.forEach {
            // The when has no else branch, so modules of any other type add nothing. Example: an
            // image module, a hero gallery with three URLs and a hosted tour module yield five
            // presenters in that order.
            when (it) {
                is MediaImageModule -> {
                    result.add(
                        createImagePresenter(
                            it.mediaImageState.photoUrl,
                            images
                        )
                    )
                }
                is BdpZillowVirtualTourModule -> {
                    // Takes the preview web URL from the tour state as the first argument and
                    // passes no label.
                    result.add(
                        Zillow3DTourPresenter(
                            it.buildingZillowVirtualTourState.previewWebUrl,
                            it.tourUrl,
                            null
                        )
                    )
                }
                is BdpThirdPartyVirtualTourWithImageModule -> {
                    result.add(
                        ThirdParty3DTourPresenter(
                            it.mediaImageState.photoUrl,
                            it.tourUrl,
                            it.label
                        )
                    )
                }
                is BdpThirdPartyVirtualTourModule -> {
                    // Tour modules without an image get a tile presenter built only from the tour
                    // URL.
                    result.add(TilePresenter(it.tourUrl))
                }
                is BdpHeroGalleryModule -> {
                    // An empty URL list adds no presenters for this module.
                    it.photoUrls.forEach { url ->
                        result.add(
                            createImagePresenter(url, heroImages)
                        )
                    }
                }
            }
        }
        return result
    }

    /**
     * Every image presenter built here is downloadable but neither zoomable nor marked as VR. The
     * lookup is called directly on a nullable domain, so the extension accepts a null receiver; a
     * missing item leaves the caption null.
     */
    private fun createImagePresenter(
        url: String?,
        images: MediaImageDomain?
    ) = ImagePresenter(
        ImageURL(
            "",
            url,
            null,
            false,
            images.getImageItemByUrl(url)?.caption,
            null
        ),
        canZoomFullscreen = false,
        isVrImage = false,
        canDownload = true
    )
}
