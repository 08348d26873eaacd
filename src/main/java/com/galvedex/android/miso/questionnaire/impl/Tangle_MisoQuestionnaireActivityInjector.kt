/*
 * Adapts Dagger's MembersInjector for MisoQuestionnaireActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.miso.questionnaire.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_MisoQuestionnaireActivityInjector @Inject constructor(
  private val injector: MembersInjector<MisoQuestionnaireActivity>
) : TangleInjector<MisoQuestionnaireActivity> {
  public override fun inject(target: MisoQuestionnaireActivity): Unit {
    injector.injectMembers(target)
  }
}
