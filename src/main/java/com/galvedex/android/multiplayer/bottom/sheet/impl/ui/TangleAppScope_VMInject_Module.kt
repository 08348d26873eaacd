package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@dagger.Module
@ContributesTo(scope = TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {
  /**
   * Registers the view model class under its own class key; a second entry with the same key fails
   * Dagger graph validation.
   */
  @dagger.Provides
  @dagger.multibindings.IntoMap
  @dagger.multibindings.ClassKey(SaveHomesBottomSheetViewModel::class)
  public fun provide_SaveHomesBottomSheetViewModelKey(): Class<out ViewModel> =
      SaveHomesBottomSheetViewModel::class.java
}
