/*
 * Builds HdpMediaFullScreenGalleryViewModel for a ViewModelProvider by combining two per-screen
 * values, ctaProps and hdpMediaLaunchTabData, with injected dependencies. Callers obtain an
 * instance through the nested Factory interface. They pass the two nullable per-screen values, and
 * the injection graph fills in the rest.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryStateBuilderImpl
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class HdpMediaFullScreenGalleryViewModelFactory @Inject constructor(
    private val ctaProps: PhotoViewerCtaProps?,
    private val hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
    private val hdpRepository: HdpRepository,
    private val galleryStateBuilder: HdpMediaFullScreenGalleryStateBuilderImpl,
    private val eventHandler: HdpMediaFullScreenGalleryEventHandler,
    private val imageResolution: ImageResolution
) : ViewModelProvider.Factory {
    /**
     * Both arguments may be null. They are stored as given and handed to the view model unchanged.
     */
    interface Factory {
        fun create(
            photoViewerCtaProps: PhotoViewerCtaProps?,
            hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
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
        // order: the two per-screen values come last here.
        return HdpMediaFullScreenGalleryViewModel(
            hdpRepository,
            galleryStateBuilder,
            eventHandler,
            imageResolution,
            ctaProps,
            hdpMediaLaunchTabData
        ) as T
    }
}
