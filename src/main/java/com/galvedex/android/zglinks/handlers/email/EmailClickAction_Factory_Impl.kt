/*
 * Adapts EmailClickAction_Factory to the EmailClickAction.Factory interface, so callers need only
 * an Activity. createFactoryProvider wraps one adapter in a provider that always returns that same
 * instance.
 */
package com.galvedex.android.zglinks.handlers.email

import android.app.Activity
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class EmailClickAction_Factory_Impl(
  private val delegateFactory: EmailClickAction_Factory,
) : EmailClickAction.Factory {
  override fun create(activity: Activity): EmailClickAction = delegateFactory.get(activity)

  public companion object {
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: EmailClickAction_Factory):
        Provider<EmailClickAction.Factory> = InstanceFactory.create(EmailClickAction_Factory_Impl(delegateFactory))
  }
}
