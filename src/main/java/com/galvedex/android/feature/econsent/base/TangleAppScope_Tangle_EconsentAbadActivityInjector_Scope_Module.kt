/*
 * Anvil contributes this Dagger module to TangleAppScope, adding one entry to a multibound map
 * keyed by the EconsentAbadActivity class, with the AppScope class as its value.
 */
package com.galvedex.android.feature.econsent.base

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(EconsentAbadActivity::class)
  public fun provideEconsentAbadActivityScope(): Class<*> =
      AppScope::class.java
}
