/*
 * The injector-map binding of Tangle_DebugAnalyticsLogScreenActivityInjector: the
 * scope's component hands DebugAnalyticsLogScreenActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.analytics.log.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
internal interface Tangle_DebugAnalyticsLogScreenActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(DebugAnalyticsLogScreenActivity::class)
  public fun bindDebugAnalyticsLogScreenActivity(injector: Tangle_DebugAnalyticsLogScreenActivityInjector): TangleInjector<*>
}
