/*
 * Adds the AbadViewerViewModel class object, not an instance, to a Dagger set of ViewModel classes
 * in the TangleAppScope graph.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
@StabilityInferred(parameters = 1) public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_AbadViewerViewModelKey(): Class<out ViewModel> = AbadViewerViewModel::class.java
}
