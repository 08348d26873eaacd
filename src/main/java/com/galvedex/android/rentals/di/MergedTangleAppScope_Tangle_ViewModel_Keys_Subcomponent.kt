package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import tangle.inject.internal.TangleAppScope

/**
 * Same merge pattern in TangleAppScope, here for the view model keys subcomponent, with no members
 * added.
 */
@InternalMergedTypeMarker(originClass = TangleAppScope_Tangle_ViewModel_Keys_Subcomponent::class, scope = TangleAppScope::class)
public interface MergedTangleAppScope_Tangle_ViewModel_Keys_Subcomponent :
  TangleAppScope_Tangle_ViewModel_Keys_Subcomponent
