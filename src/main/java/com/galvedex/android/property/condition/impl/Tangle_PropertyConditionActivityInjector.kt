/*
 * Adapts Dagger's MembersInjector for PropertyConditionActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.property.condition.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

internal class Tangle_PropertyConditionActivityInjector @Inject constructor(
  private val injector: MembersInjector<PropertyConditionActivity>
) : TangleInjector<PropertyConditionActivity> {
  public override fun inject(target: PropertyConditionActivity): Unit {
    injector.injectMembers(target)
  }
}
