/*
 * Registers MediaEntryTileViewModel in a class-keyed map of ViewModels inside
 * TangleViewModelScope. The companion's provider builds the instance with its no-argument
 * constructor, and the @Binds method places that instance in the map under its own class.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(MediaEntryTileViewModel::class)
  fun multibind_MediaEntryTileViewModel(viewModel: MediaEntryTileViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_MediaEntryTileViewModel(): MediaEntryTileViewModel = MediaEntryTileViewModel()
  }
}
