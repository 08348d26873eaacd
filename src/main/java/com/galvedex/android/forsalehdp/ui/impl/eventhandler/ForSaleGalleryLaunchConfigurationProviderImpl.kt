/*
 * Chooses the photo pager state builder key for the media gallery, based on the variant of the
 * property currently held by the home details repository.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleGalleryLaunchConfigurationProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleGalleryLaunchConfigurationProvider within the home-details
 * compose view-model scope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ForSaleGalleryLaunchConfigurationProviderImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
) : ForSaleGalleryLaunchConfigurationProvider {
    /**
     * A new configuration is built on each call, so it reflects the repository state at that
     * moment.
     */
    override suspend fun getLaunchConfiguration(): HdpMediaGalleryLaunchConfiguration {
        // The VOW pager builder key is used only for the VOW variant.
        return HdpMediaGalleryLaunchConfiguration(
            photoPagerStateBuilderKey = if (isVowProperty()) "VOW_GALLERY_PHOTO_PAGER_STATE_BUILDER_KEY" else "DefaultPhotoPagerStateBuilder",
        )
    }

    /**
     * When propertyDomain is null, the safe call yields null, the comparison is false, and the
     * default key is used.
     */
    private fun isVowProperty(): Boolean {
        return hdpRepository.propertyDomain?.hdpVariant == HdpVariant.ForSaleHubAndSpokeVowHDP
    }
}
