/*
 * Wraps the companion provide function in a Dagger Factory so the graph can build
 * QuestionnaireScreenViewModel on demand. The factory stores the four Providers passed to create.
 * Each get() forwards them to provide_QuestionnaireScreenViewModel, which calls the module's
 * companion function and rejects a null result with Preconditions.checkNotNull.
 */
package com.galvedex.android.touring.questionnaire.ui.viewmodel

import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.questionnaire.analytics.QuestionnaireAnalyticsTracker
import com.galvedex.android.touring.questionnaire.telemetry.QuestionnaireTelemetry
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireScreenViewModelFactory(
  private val submitFlowRepo: Provider<SubmitFlowRepo>,
  private val analyticsTracker: Provider<QuestionnaireAnalyticsTracker>,
  private val telemetry: Provider<QuestionnaireTelemetry>,
) : Factory<QuestionnaireScreenViewModel> {
  /**
   * Every call builds a new view model and nothing is cached here, so the caller decides how long
   * an instance lives.
   */
  public override fun `get`(): QuestionnaireScreenViewModel =
      provide_QuestionnaireScreenViewModel(submitFlowRepo, analyticsTracker,
      telemetry)

  public companion object {
    // @JvmStatic and @JvmName let Java callers use create as a static method of the factory class.
    @JvmStatic
    @JvmName("create")
    public fun create(
      submitFlowRepo: Provider<SubmitFlowRepo>,
      analyticsTracker: Provider<QuestionnaireAnalyticsTracker>,
      telemetry: Provider<QuestionnaireTelemetry>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireScreenViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireScreenViewModelFactory(submitFlowRepo, analyticsTracker,
        telemetry)

    // The Providers are passed through unresolved. checkNotNull throws with the given message if
    // the module function returns null, which its non-null Kotlin return type already rules out.
    @JvmStatic
    @JvmName("provide_QuestionnaireScreenViewModel")
    public fun provide_QuestionnaireScreenViewModel(
      submitFlowRepo: Provider<SubmitFlowRepo>,
      analyticsTracker: Provider<QuestionnaireAnalyticsTracker>,
      telemetry: Provider<QuestionnaireTelemetry>,
    ): QuestionnaireScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_QuestionnaireScreenViewModel(submitFlowRepo,
        analyticsTracker, telemetry),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
