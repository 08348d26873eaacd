/*
 * Adapts Dagger's MembersInjector for PropertyTagSheetFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.feature.savehomes.ui.tags

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_PropertyTagSheetFragmentInjector @Inject constructor(
  private val injector: MembersInjector<PropertyTagSheetFragment>
) : TangleInjector<PropertyTagSheetFragment> {
  public override fun inject(target: PropertyTagSheetFragment): Unit {
    injector.injectMembers(target)
  }
}
