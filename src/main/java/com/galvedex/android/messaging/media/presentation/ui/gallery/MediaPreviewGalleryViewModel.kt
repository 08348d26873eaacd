package com.galvedex.android.messaging.media.presentation.ui.gallery

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.messaging.media.model.GalleryViewableMedia

/**
 * Injects the [MediaPreviewGalleryViewModel] for the current composition.
 * Returns null when there is no hosting activity.
 */
@Composable
internal fun injectMediaPreviewGalleryViewModel(
    startIndex: Int,
    previewItems: List<GalleryViewableMedia>,
    entryPoint: MediaPreviewGalleryEntryPoint
): MediaPreviewGalleryViewModel? {
    // Keyed on all three inputs so the lambda captures current values. viewModel() runs its
    // factory only when no instance exists yet, so later changes don't replace an existing model.
    val createViewModel: (MediaPreviewGalleryViewModelInjector) -> MediaPreviewGalleryViewModel =
        remember(startIndex, previewItems, entryPoint) {
            { injector ->
                injector.mediaPreviewGalleryViewModelFactory.create(
                    startIndex = startIndex,
                    previewItems = previewItems,
                    entryPoint = entryPoint
                )
            }
        }

    val localActivity = LocalActivity.current
    // Without a hosting activity there is no injector to resolve, so null is returned.
    val model = localActivity?.let {
        viewModel<MediaPreviewGalleryViewModel>(
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The injector is looked up only when a new instance must be built.
                    val injector = Injector.injector(it, MediaPreviewGalleryViewModelInjector::class.java)
                    // Safe in practice because this factory is only requested for
                    // MediaPreviewGalleryViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return createViewModel(injector) as T
                }
            }
        )
    }

    return model
}
