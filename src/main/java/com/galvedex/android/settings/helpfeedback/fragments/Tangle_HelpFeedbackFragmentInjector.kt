/*
 * Adapts Dagger's MembersInjector for HelpFeedbackFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.settings.helpfeedback.fragments

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

internal class Tangle_HelpFeedbackFragmentInjector @Inject constructor(
  private val injector: MembersInjector<HelpFeedbackFragment>
) : TangleInjector<HelpFeedbackFragment> {
  public override fun inject(target: HelpFeedbackFragment): Unit {
    injector.injectMembers(target)
  }
}
