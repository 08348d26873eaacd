/*
 * Adapts Dagger's MembersInjector for TourQuestionnaireFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.touring.questionnaire.fragment

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_TourQuestionnaireFragmentInjector @Inject constructor(
  private val injector: MembersInjector<TourQuestionnaireFragment>
) : TangleInjector<TourQuestionnaireFragment> {
  public override fun inject(target: TourQuestionnaireFragment): Unit {
    injector.injectMembers(target)
  }
}
