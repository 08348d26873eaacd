/*
 * The injector-map binding of Tangle_ConsentFragmentInjector: the
 * scope's component hands ConsentFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ConsentFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ConsentFragment::class)
  public fun bindConsentFragment(injector: Tangle_ConsentFragmentInjector): TangleInjector<*>
}
