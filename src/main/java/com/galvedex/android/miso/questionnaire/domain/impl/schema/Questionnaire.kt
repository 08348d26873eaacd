/*
 * Holds the questionnaire's pages as a stack that starts empty.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage

internal data class Questionnaire(
    val pageStack: ArrayDeque<QuestionnairePage> = ArrayDeque()
)
