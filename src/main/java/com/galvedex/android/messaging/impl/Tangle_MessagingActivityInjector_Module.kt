/*
 * The injector-map binding of Tangle_MessagingActivityInjector: the
 * scope's component hands MessagingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.messaging.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_MessagingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(MessagingActivity::class)
  public fun bindMessagingActivity(injector: Tangle_MessagingActivityInjector): TangleInjector<*>
}
