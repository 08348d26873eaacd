/*
 * Contributes to AppScope's component a binding that serves requests for SubmitFlowModuleFactory
 * of QuestionnaireModuleData with QuestionnaireModuleFactory.
 */
package com.galvedex.android.touring.questionnaire.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

/**
 * Hands the submit flow the factory of the questionnaire module.
 */
@Module
@ContributesTo(AppScope::class)
interface QuestionnaireModuleFactoryModule {
    @Binds
    fun bindQuestionnaireModuleFactory(factory: QuestionnaireModuleFactory): SubmitFlowModuleFactory<QuestionnaireModuleData>
}
