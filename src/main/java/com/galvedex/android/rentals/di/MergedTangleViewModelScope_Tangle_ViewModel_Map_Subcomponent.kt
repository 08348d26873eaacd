/*
 * Declares the merged Dagger subcomponent that supplies Tangle's view model map, installing
 * TangleViewModelScopeAnvilModule. It is scoped with @SingleInTangleViewModel, so bindings
 * carrying that scope are created once per subcomponent instance, and each instance is tied to the
 * SavedStateHandle passed to create.
 */
package com.galvedex.android.rentals.di

import androidx.lifecycle.SavedStateHandle
import anvil.module.com.galvedex.android.rentals.di.TangleViewModelScopeAnvilModule
import com.galvedex.android.anvil.SingleInTangleViewModel
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import dagger.BindsInstance
import dagger.Subcomponent
import tangle.viewmodel.TangleViewModelMapSubcomponent
import tangle.viewmodel.internal.TangleViewModelScope

@Subcomponent(modules = [TangleViewModelScopeAnvilModule::class])
@SingleInTangleViewModel
@InternalMergedTypeMarker(originClass = TangleViewModelScope_Tangle_ViewModel_Map_Subcomponent::class, scope = TangleViewModelScope::class)
public interface MergedTangleViewModelScope_Tangle_ViewModel_Map_Subcomponent :
  TangleViewModelScope_Tangle_ViewModel_Map_Subcomponent {
  // The view model's SavedStateHandle is bound in the subcomponent it creates.
  @Subcomponent.Factory
  public interface Factory : TangleViewModelMapSubcomponent.Factory {
    /**
     * Overriding create narrows the return type to this merged interface so that Dagger generates
     * it, while callers typed against TangleViewModelMapSubcomponent.Factory keep working.
     */
    override fun create(@BindsInstance savedStateHandle: SavedStateHandle):
      MergedTangleViewModelScope_Tangle_ViewModel_Map_Subcomponent
  }
}
