/*
 * Decides which questionnaire view events the answers source handles.
 */
@file:JvmName("AnswersViewModelSourceKt")

package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

/**
 * True for exactly the four answer-saving events and the answers-loading event; every other event
 * is filtered out before reaching the use case.
 */
internal fun QuestionnaireViewEvent.isAnswersViewEvent(): Boolean =
    this is QuestionnaireViewEvent.OnBoolAnswer ||
        this is QuestionnaireViewEvent.OnIntAnswer ||
        this is QuestionnaireViewEvent.OnStringAnswer ||
        this is QuestionnaireViewEvent.OnCheckboxAnswer ||
        this is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers
