package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import tangle.inject.internal.TangleAppScope

/**
 * Marks this as the TangleAppScope merge of the scope map provider subcomponent. It declares no
 * members of its own.
 */
@InternalMergedTypeMarker(originClass = TangleAppScope_TangleScopeMapProvider_Subcomponent::class, scope = TangleAppScope::class)
public interface MergedTangleAppScope_TangleScopeMapProvider_Subcomponent :
  TangleAppScope_TangleScopeMapProvider_Subcomponent
