package com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key of VideoTileViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_VideoTileViewModelKey(): Class<out ViewModel> = VideoTileViewModel::class.java
}
