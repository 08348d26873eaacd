/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector, so that Tangle can fill the
 * injectable members of any MisoQuestionnaireActivity handed to it.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

class Tangle_MisoQuestionnaireActivityInjector @Inject constructor(
    private val injector: MembersInjector<MisoQuestionnaireActivity>
) : TangleInjector<MisoQuestionnaireActivity> {
    override fun inject(target: MisoQuestionnaireActivity) {
        injector.injectMembers(target)
    }
}
