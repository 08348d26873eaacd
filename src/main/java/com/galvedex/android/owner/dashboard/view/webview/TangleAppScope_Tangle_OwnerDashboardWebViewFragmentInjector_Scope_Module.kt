/*
 * Registers, in a Dagger map keyed by class and contributed to TangleAppScope, that
 * OwnerDashboardWebViewFragment is injected from AppScope, so Tangle can look up the scope for
 * this fragment.
 */
package com.galvedex.android.owner.dashboard.view.webview

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(
    scope = TangleAppScope::class
)
@Module
object TangleAppScope_Tangle_OwnerDashboardWebViewFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(OwnerDashboardWebViewFragment::class)
    fun provideOwnerDashboardWebViewFragmentScope(): Class<*> = AppScope::class.java
}
