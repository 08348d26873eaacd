package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Unlike the other two, this is keyed to TangleViewModelScope, so it merges view-model-scope
 * contributions.
 */
@InternalMergedTypeMarker(originClass = TangleViewModelScope_Tangle_ViewModel_Map_Subcomponent::class, scope = TangleViewModelScope::class)
public interface MergedTangleViewModelScope_Tangle_ViewModel_Map_Subcomponent :
  TangleViewModelScope_Tangle_ViewModel_Map_Subcomponent
