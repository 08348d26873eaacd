/*
 * Adds QuestionnaireViewModel's class to a Dagger set of ViewModel classes contributed to
 * TangleAppScope.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_QuestionnaireViewModelKey(): Class<out ViewModel> {
        return QuestionnaireViewModel::class.java
    }
}
