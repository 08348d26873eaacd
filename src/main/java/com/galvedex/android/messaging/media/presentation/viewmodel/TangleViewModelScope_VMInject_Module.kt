/*
 * Supplies MediaUploadErrorViewModel instances to the TangleViewModelScope graph, which the media
 * upload error sheet asks for through Tangle's view model factory.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.presentation.ui.mediaerror.MediaErrorButtonStateProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so its bindings are
 * available wherever that graph builds view models.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Adds the view model to the graph's ViewModel map under the MediaUploadErrorViewModel class
     * key, so a lookup by that class reaches the provider below.
     */
    @Binds
    @IntoMap
    @ClassKey(MediaUploadErrorViewModel::class)
    fun multibind_MediaUploadErrorViewModel(viewModel: MediaUploadErrorViewModel): ViewModel

    companion object {
        @Provides
        fun provide_MediaUploadErrorViewModel(
            mediaStateManager: Provider<MediaStateManager>,
            buttonStateProvider: Provider<MediaErrorButtonStateProvider>,
        ): MediaUploadErrorViewModel {
            // Both Providers are resolved with get() at call time and the method carries no scope,
            // so every request builds a new MediaUploadErrorViewModel.
            return MediaUploadErrorViewModel(
                mediaStateManager = mediaStateManager.get(),
                buttonStateProvider = buttonStateProvider.get(),
            )
        }
    }
}
