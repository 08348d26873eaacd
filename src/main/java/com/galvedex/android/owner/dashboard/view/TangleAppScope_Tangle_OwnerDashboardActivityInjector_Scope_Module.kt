/*
 * Adds one entry to a Dagger map keyed by class, linking OwnerDashboardActivity to the AppScope
 * class. Anvil merges this module into the component for TangleAppScope.
 */
package com.galvedex.android.owner.dashboard.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_OwnerDashboardActivityInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(com.galvedex.android.owner.dashboard.view.OwnerDashboardActivity::class)
    public fun provideOwnerDashboardActivityScope(): Class<*> = AppScope::class.java
}
