/*
 * Supplies, as a Dagger Factory, the scope class that the Tangle module provides for
 * MessagingActivity. It delegates to the module's function and rejects a null result.
 */
package com.galvedex.android.messaging.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("RemoveRedundantQualifierName", "unused", "UNUSED_EXPRESSION")
public object TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module_ProvideMessagingActivityScopeFactory : Factory<Class<*>> {
  /**
   * Each call asks the module again, because nothing is cached in this object.
   */
  override fun get(): Class<*> = provideMessagingActivityScope()

  @JvmStatic
  public fun provideMessagingActivityScope(): Class<*> =
      Preconditions.checkNotNull(
        TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module.provideMessagingActivityScope(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
