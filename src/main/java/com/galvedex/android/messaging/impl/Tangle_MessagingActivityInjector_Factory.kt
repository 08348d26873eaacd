/*
 * Builds Tangle_MessagingActivityInjector instances for Dagger. create() only stores the Provider,
 * and get() later pulls a MembersInjector from it and wraps that through newInstance.
 */
package com.galvedex.android.messaging.impl

import dagger.MembersInjector
import dagger.internal.Factory

import javax.inject.Provider

@Suppress("RemoveRedundantQualifierName", "unused", "UNUSED_EXPRESSION")
public class Tangle_MessagingActivityInjector_Factory(
  private val injector: Provider<MembersInjector<MessagingActivity>>,
) : Factory<Tangle_MessagingActivityInjector> {
  /**
   * Every call resolves the provider and returns a new wrapper, so repeated calls never share an
   * instance.
   */
  override fun `get`(): Tangle_MessagingActivityInjector =
      newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<MessagingActivity>>):
        Tangle_MessagingActivityInjector_Factory = Tangle_MessagingActivityInjector_Factory(injector)

    @JvmStatic
    public fun newInstance(injector: MembersInjector<MessagingActivity>):
        Tangle_MessagingActivityInjector = Tangle_MessagingActivityInjector(injector)
  }
}
