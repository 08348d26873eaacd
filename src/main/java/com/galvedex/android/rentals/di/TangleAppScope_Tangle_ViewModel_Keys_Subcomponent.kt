/*
 * Merges TangleAppScope contributions into a subcomponent that exposes the members of
 * TangleViewModelKeysSubcomponent.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.MergeSubcomponent
import tangle.inject.internal.TangleAppScope
import tangle.viewmodel.TangleViewModelKeysSubcomponent

@MergeSubcomponent(TangleAppScope::class)
interface TangleAppScope_Tangle_ViewModel_Keys_Subcomponent : TangleViewModelKeysSubcomponent
