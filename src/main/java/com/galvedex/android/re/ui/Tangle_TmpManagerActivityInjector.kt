/*
 * Adapts Dagger's MembersInjector for TmpManagerActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.re.ui

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_TmpManagerActivityInjector @Inject constructor(
  private val injector: MembersInjector<TmpManagerActivity>
) : TangleInjector<TmpManagerActivity> {
  public override fun inject(target: TmpManagerActivity): Unit {
    injector.injectMembers(target)
  }
}
