/*
 * Merges TangleViewModelScope contributions into a subcomponent that exposes
 * TangleViewModelMapSubcomponent, in a scope separate from the app-level Tangle subcomponents.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.MergeSubcomponent
import tangle.viewmodel.TangleViewModelMapSubcomponent
import tangle.viewmodel.internal.TangleViewModelScope

@MergeSubcomponent(TangleViewModelScope::class)
interface TangleViewModelScope_Tangle_ViewModel_Map_Subcomponent : TangleViewModelMapSubcomponent
