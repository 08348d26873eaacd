package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Unscoped, so every request builds a fresh view model instance.
     */
    @Provides
    public fun provide_SaveHomesBottomSheetViewModel(): SaveHomesBottomSheetViewModel =
        SaveHomesBottomSheetViewModel()
  }
}
