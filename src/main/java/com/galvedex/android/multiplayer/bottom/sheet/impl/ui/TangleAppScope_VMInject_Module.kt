package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@dagger.Module
@ContributesTo(scope = TangleAppScope::class)
internal object TangleAppScope_VMInject_Module {
  /**
   * Registers the view model class in the app-scope view model key set.
   */
  @dagger.Provides
  @dagger.multibindings.IntoSet
  public fun provide_SaveHomesBottomSheetViewModelKey(): Class<out ViewModel> =
      SaveHomesBottomSheetViewModel::class.java
}
