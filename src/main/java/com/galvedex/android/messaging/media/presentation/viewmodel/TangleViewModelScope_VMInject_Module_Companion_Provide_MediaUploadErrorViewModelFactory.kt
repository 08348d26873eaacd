/*
 * Factory for the module's companion function, so the injection graph can build
 * MediaUploadErrorViewModel on demand.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.presentation.ui.mediaerror.MediaErrorButtonStateProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger Factory for the companion's provide_MediaUploadErrorViewModel: it keeps the two Providers
 * and resolves them only when get() is called.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_MediaUploadErrorViewModelFactory(
    private val mediaStateManager: Provider<MediaStateManager>,
    private val buttonStateProvider: Provider<MediaErrorButtonStateProvider>,
) : Factory<MediaUploadErrorViewModel> {
    /**
     * Each call builds a new view model from whatever the two Providers return at that moment.
     */
    override fun `get`(): MediaUploadErrorViewModel =
            provide_MediaUploadErrorViewModel(mediaStateManager, buttonStateProvider)

    public companion object {
        // A static entry point for Java callers; it only wraps the Providers and resolves nothing
        // yet.
        @JvmStatic
        public fun create(mediaStateManager: Provider<MediaStateManager>,
                buttonStateProvider: Provider<MediaErrorButtonStateProvider>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_MediaUploadErrorViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_MediaUploadErrorViewModelFactory(
                mediaStateManager, buttonStateProvider)

        // Forwards to the module's companion function and passes the result through
        // Preconditions.checkNotNull, which fails with the given message if null comes back.
        @JvmStatic
        public fun provide_MediaUploadErrorViewModel(mediaStateManager: Provider<MediaStateManager>,
                buttonStateProvider: Provider<MediaErrorButtonStateProvider>): MediaUploadErrorViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_MediaUploadErrorViewModel(mediaStateManager,
                buttonStateProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
}
