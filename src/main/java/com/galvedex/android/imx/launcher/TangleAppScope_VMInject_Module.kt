/*
 * Contributes, through Anvil, a Dagger module to TangleAppScope that adds
 * NativeImxViewerViewModel's class to a multibound set of view model classes.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  fun provide_NativeImxViewerViewModelKey(): Class<out ViewModel> = NativeImxViewerViewModel::class.java
}
