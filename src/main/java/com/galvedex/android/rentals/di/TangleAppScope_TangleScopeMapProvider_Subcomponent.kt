/*
 * Merges TangleAppScope contributions into a subcomponent that exposes TangleScopeMapProvider,
 * with a factory inheriting TangleScopeMapProvider.Factory.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.MergeSubcomponent
import tangle.inject.internal.TangleAppScope
import tangle.inject.internal.TangleScopeMapProvider

@MergeSubcomponent(TangleAppScope::class)
interface TangleAppScope_TangleScopeMapProvider_Subcomponent : TangleScopeMapProvider {
    @MergeSubcomponent.Factory
    interface Factory : TangleScopeMapProvider.Factory
}
