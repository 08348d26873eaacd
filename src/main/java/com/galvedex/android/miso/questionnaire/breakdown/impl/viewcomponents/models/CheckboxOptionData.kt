/*
 * Holds one checkbox option's label, its optional tooltip and its solo-answer settings.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models

data class CheckboxOptionData(val text: String, val tooltip: TooltipData?, val isSoloAnswer: Boolean,
                              val soloAnswers: List<String>,
)
