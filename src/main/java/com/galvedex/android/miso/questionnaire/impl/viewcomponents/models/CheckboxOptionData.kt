/*
 * Holds a checkbox option's text, optional tooltip, isSoloAnswer flag and soloAnswers list.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.models

data class CheckboxOptionData(
    val text: String,
    val tooltip: TooltipData?,
    val isSoloAnswer: Boolean,
    val soloAnswers: List<String>,
)
