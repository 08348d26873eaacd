/*
 * Adapts Dagger's MembersInjector for CompareHomesSelectionActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_CompareHomesSelectionActivityInjector @Inject constructor(
  private val injector: MembersInjector<CompareHomesSelectionActivity>
) : TangleInjector<CompareHomesSelectionActivity> {
  public override fun inject(target: CompareHomesSelectionActivity): Unit {
    injector.injectMembers(target)
  }
}
