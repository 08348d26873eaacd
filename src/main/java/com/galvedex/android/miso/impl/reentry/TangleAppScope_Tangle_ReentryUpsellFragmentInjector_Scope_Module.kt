/*
 * Binds ReentryUpsellFragment's class to AppScope in a Dagger class-keyed map, and Anvil
 * contributes this module to TangleAppScope so Tangle-scoped code can look up that fragment's
 * scope.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Suppress("unused")
@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
internal object `TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module` {
    /**
     * Dagger rejects a graph in which two bindings use the same ClassKey in this map.
     */
    @Provides
    @IntoMap
    @ClassKey(ReentryUpsellFragment::class)
    public fun provideReentryUpsellFragmentScope(): Class<*> = AppScope::class.java
}
