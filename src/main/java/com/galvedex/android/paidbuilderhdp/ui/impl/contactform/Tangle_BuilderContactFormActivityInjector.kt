/*
 * Adapts Dagger's MembersInjector for BuilderContactFormActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_BuilderContactFormActivityInjector @Inject constructor(
  private val injector: MembersInjector<BuilderContactFormActivity>
) : TangleInjector<BuilderContactFormActivity> {
  public override fun inject(target: BuilderContactFormActivity): Unit {
    injector.injectMembers(target)
  }
}
