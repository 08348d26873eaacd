/*
 * Adapts Dagger's MembersInjector for MisoWebQuestionnaireActivity to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.miso.web.questionnaire.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

internal class Tangle_MisoWebQuestionnaireActivityInjector @Inject constructor(
  private val injector: MembersInjector<MisoWebQuestionnaireActivity>
) : TangleInjector<MisoWebQuestionnaireActivity> {
  public override fun inject(target: MisoWebQuestionnaireActivity): Unit {
    injector.injectMembers(target)
  }
}
