package com.galvedex.android.messaging.media.presentation.ui.gallery

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Exposes the assisted factory from the app-scoped graph so screens can create the view model with
 * the values they hold.
 */
@ContributesTo(AppScope::class)
interface MediaPreviewGalleryViewModelInjector {
    val mediaPreviewGalleryViewModelFactory: MediaPreviewGalleryViewModel.Factory
}
