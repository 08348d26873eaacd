/*
 * Declares the questionnaire view model's three one-off actions under one sealed base, so a when
 * over QuestionnaireScreenAction can be exhaustive.
 */
package com.galvedex.android.touring.questionnaire.ui.viewmodel

import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the questionnaire screen.
 */
sealed class QuestionnaireScreenAction : GtaCoreMviAction

data class NavigateToNextModuleAction(val event: SubmitFlowNextModulesEvent) : QuestionnaireScreenAction()

data object NavigateToErrorAction : QuestionnaireScreenAction()

data object ShowDismissDialogAction : QuestionnaireScreenAction()
