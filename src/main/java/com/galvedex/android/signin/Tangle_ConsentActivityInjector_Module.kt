/*
 * The injector-map binding of Tangle_ConsentActivityInjector: the
 * scope's component hands ConsentActivity's member injector to TangleGraph through this map entry.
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
public interface Tangle_ConsentActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ConsentActivity::class)
  public fun bindConsentActivity(injector: Tangle_ConsentActivityInjector): TangleInjector<*>
}
