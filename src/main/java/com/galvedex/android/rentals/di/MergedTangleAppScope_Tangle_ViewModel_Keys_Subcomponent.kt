/*
 * Declares the merged Dagger subcomponent for Tangle's app-scope view model keys, installing the
 * same TangleAppScopeAnvilModule. It extends the original subcomponent, and its Factory subtypes
 * Tangle's TangleViewModelKeysSubcomponent.Factory rather than the original's own factory.
 */
package com.galvedex.android.rentals.di

import anvil.module.com.galvedex.android.rentals.di.TangleAppScopeAnvilModule
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import dagger.Subcomponent
import tangle.inject.internal.TangleAppScope
import tangle.viewmodel.TangleViewModelKeysSubcomponent

@Subcomponent(modules = [TangleAppScopeAnvilModule::class])
@InternalMergedTypeMarker(originClass = TangleAppScope_Tangle_ViewModel_Keys_Subcomponent::class, scope = TangleAppScope::class)
public interface MergedTangleAppScope_Tangle_ViewModel_Keys_Subcomponent :
  TangleAppScope_Tangle_ViewModel_Keys_Subcomponent {
  @Subcomponent.Factory
  public interface Factory : TangleViewModelKeysSubcomponent.Factory
}
