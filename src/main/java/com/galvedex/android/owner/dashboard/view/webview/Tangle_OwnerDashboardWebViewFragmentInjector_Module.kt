/*
 * The injector-map binding of Tangle_OwnerDashboardWebViewFragmentInjector: the
 * scope's component hands OwnerDashboardWebViewFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.owner.dashboard.view.webview

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_OwnerDashboardWebViewFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(OwnerDashboardWebViewFragment::class)
  public fun bindOwnerDashboardWebViewFragment(injector: Tangle_OwnerDashboardWebViewFragmentInjector): TangleInjector<*>
}
