package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * VideoTileViewModel there; it takes no dependencies.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(VideoTileViewModel::class)
    fun multibind_VideoTileViewModel(viewModel: VideoTileViewModel): ViewModel

    companion object {
        @Provides
        fun provide_VideoTileViewModel(): VideoTileViewModel = VideoTileViewModel()
    }
}
