/*
 * Builds ContactFormLauncherImpl for the dependency graph. create wraps a provider. get resolves
 * the ActivityProvider at the moment it is called and passes it to newInstance, so each get
 * returns a new launcher.
 */
package com.galvedex.android.showcase.module.contactform.impl

import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ContactFormLauncherImpl_Factory(
  private val activityProvider: Provider<ActivityProvider>,
) : Factory<ContactFormLauncherImpl> {
  public override fun `get`(): ContactFormLauncherImpl = newInstance(activityProvider.get())

  public companion object {
    // JvmStatic lets Java callers call create and newInstance as static methods on the class.
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>): ContactFormLauncherImpl_Factory
        = ContactFormLauncherImpl_Factory(activityProvider)

    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider): ContactFormLauncherImpl =
        ContactFormLauncherImpl(activityProvider)
  }
}
