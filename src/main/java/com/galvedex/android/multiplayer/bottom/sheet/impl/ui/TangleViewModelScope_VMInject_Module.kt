/*
 * Registers SaveHomesBottomSheetViewModel in the view-model-scope map under its class key, so a
 * lookup by that class yields an instance. The companion's provider builds that instance with the
 * no-argument constructor.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
  /**
   * Binds adds no object of its own, and the map entry is served by the companion provider.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveHomesBottomSheetViewModel::class)
  fun multibind_SaveHomesBottomSheetViewModel(viewModel: SaveHomesBottomSheetViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_SaveHomesBottomSheetViewModel(): SaveHomesBottomSheetViewModel =
        SaveHomesBottomSheetViewModel()
  }
}
