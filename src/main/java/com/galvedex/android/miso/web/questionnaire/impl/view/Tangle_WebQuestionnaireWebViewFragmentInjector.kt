/*
 * Adapts Dagger's MembersInjector for WebQuestionnaireWebViewFragment to the TangleInjector interface that TangleGraph
 * calls.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

public class Tangle_WebQuestionnaireWebViewFragmentInjector @Inject constructor(
  private val injector: MembersInjector<WebQuestionnaireWebViewFragment>
) : TangleInjector<WebQuestionnaireWebViewFragment> {
  public override fun inject(target: WebQuestionnaireWebViewFragment): Unit {
    injector.injectMembers(target)
  }
}
