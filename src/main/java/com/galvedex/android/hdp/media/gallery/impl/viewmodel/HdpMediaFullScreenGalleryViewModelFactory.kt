/*
 * Builds HdpMediaFullScreenGalleryViewModel for a ViewModelProvider by combining three per-screen
 * values, ctaProps, hdpMediaLaunchTabData and the launch configuration, with injected dependencies.
 * Callers obtain an instance through the nested Factory interface, and the injection graph fills in
 * the rest.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.ImageResolution
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HdpMediaFullScreenGalleryViewModelFactory @AssistedInject constructor(
    @Assisted private val ctaProps: PhotoViewerCtaProps?,
    @Assisted private val hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
    @Assisted private val galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
    private val hdpRepository: HdpRepository,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val galleryStateBuilders: @JvmSuppressWildcards Map<String, HdpMediaFullScreenGalleryStateBuilder>,
    private val eventHandler: HdpMediaFullScreenGalleryEventHandler,
    private val imageResolution: ImageResolution,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModelProvider.Factory {
    /**
     * All three are per-screen values. They are stored as given and handed to the view model unchanged.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            photoViewerCtaProps: PhotoViewerCtaProps?,
            startTabData: HdpMediaLaunchTabData?,
            galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
        ): HdpMediaFullScreenGalleryViewModelFactory
    }

    /**
     * The modelClass argument is never read. Every call returns a new
     * HdpMediaFullScreenGalleryViewModel, so the unchecked cast holds only when T is that class or
     * one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model's constructor order, which differs from this class's own
        // order: the per-screen values come after the injected ones there.
        return HdpMediaFullScreenGalleryViewModel(
            hdpRepository,
            hdpEventSharedDataFlows,
            galleryStateBuilders,
            eventHandler,
            imageResolution,
            ctaProps,
            hdpMediaLaunchTabData,
            galleryLaunchConfig,
            featureFlagManager
        ) as T
    }
}
