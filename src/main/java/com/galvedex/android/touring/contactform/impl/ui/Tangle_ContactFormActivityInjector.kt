/*
 * Adapts Dagger's MembersInjector for ContactFormActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.touring.contactform.impl.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_ContactFormActivityInjector @Inject constructor(
  private val injector: MembersInjector<ContactFormActivity>
) : TangleInjector<ContactFormActivity> {
  public override fun inject(target: ContactFormActivity): Unit {
    injector.injectMembers(target)
  }
}
