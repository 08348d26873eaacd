/*
 * Declares the merged Dagger subcomponent behind Tangle's app-scope map provider, installing
 * TangleAppScopeAnvilModule and extending the original subcomponent so its accessors are generated
 * here. Its Factory extends the original Factory so that existing callers keep working.
 */
package com.galvedex.android.rentals.di

import anvil.module.com.galvedex.android.rentals.di.TangleAppScopeAnvilModule
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import dagger.Subcomponent
import tangle.inject.internal.TangleAppScope

@Subcomponent(modules = [TangleAppScopeAnvilModule::class])
@InternalMergedTypeMarker(originClass = TangleAppScope_TangleScopeMapProvider_Subcomponent::class, scope = TangleAppScope::class)
public interface MergedTangleAppScope_TangleScopeMapProvider_Subcomponent :
  TangleAppScope_TangleScopeMapProvider_Subcomponent {
  @Subcomponent.Factory
  public interface Factory : TangleAppScope_TangleScopeMapProvider_Subcomponent.Factory
}
