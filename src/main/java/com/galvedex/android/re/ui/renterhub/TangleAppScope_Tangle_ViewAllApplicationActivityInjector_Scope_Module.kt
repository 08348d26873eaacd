/*
 * Adds one entry to a Dagger class-keyed map in the TangleAppScope graph, mapping
 * ViewAllApplicationActivity to the AppScope class.
 */
package com.galvedex.android.re.ui.renterhub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_ViewAllApplicationActivityInjector_Scope_Module {
  /**
   * Dagger fails the graph build if another binding in this map uses the same class key.
   */
  @Provides
  @IntoMap
  @ClassKey(ViewAllApplicationActivity::class)
  public fun provideViewAllApplicationActivityScope(): Class<*> = AppScope::class.java
}
