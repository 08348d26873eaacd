/*
 * Implements PhotoGalleryModule.Factory for the app scope. The gallery composable provider is
 * injected once and handed to every module this factory creates, so all modules draw through that
 * same provider.
 */
package com.galvedex.android.hdp.horizontalgallery.ui.impl

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.horizontalgallery.ui.di.HorizontalPhotoGalleryComposableProvider
import com.galvedex.android.hdp.horizontalgallery.ui.module.PhotoGalleryModule
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Builds the horizontal-gallery module for a gallery state, handing it the app's gallery
 * composable provider.
 */
@ContributesBinding(AppScope::class)
class PhotoGalleryModuleFactoryImpl @Inject constructor(
    private val horizontalPhotoGalleryComposableProvider: HorizontalPhotoGalleryComposableProvider,
) : PhotoGalleryModule.Factory {
    /**
     * Each call makes a new module that pairs the given gallery state with the shared provider.
     */
    override fun create(photoGalleryState: PhotoGalleryState): PhotoGalleryModule =
        PhotoGalleryModule(photoGalleryState, horizontalPhotoGalleryComposableProvider)
}
