/*
 * Builds QuestionnaireScreenViewModel for TangleViewModelScope from four Provider-wrapped
 * dependencies. Because the interface is contributed to that scope, the dependency graph can reach
 * the companion's provide function. Each call resolves every Provider once and passes the results
 * by name to the view model's constructor.
 */
package com.galvedex.android.touring.questionnaire.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.questionnaire.analytics.QuestionnaireAnalyticsTracker
import com.galvedex.android.touring.questionnaire.telemetry.QuestionnaireTelemetry
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(QuestionnaireScreenViewModel::class)
    fun multibind_QuestionnaireScreenViewModel(viewModel: QuestionnaireScreenViewModel): ViewModel

    companion object {
        @Provides
        fun provide_QuestionnaireScreenViewModel(
            submitFlowRepo: Provider<SubmitFlowRepo>,
            analyticsTracker: Provider<QuestionnaireAnalyticsTracker>,
            telemetry: Provider<QuestionnaireTelemetry>,
        ): QuestionnaireScreenViewModel {
            // Dependencies are resolved only when a view model is requested, not when this module
            // is created.
            val repo = submitFlowRepo.get()
            val tracker = analyticsTracker.get()
            val telemetryInstance = telemetry.get()

            return QuestionnaireScreenViewModel(
                submitFlowRepo = repo,
                analyticsTracker = tracker,
                telemetry = telemetryInstance
            )
        }
    }
}
