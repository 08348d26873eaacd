package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models

/**
 * Data class representing tooltip content
 */
data class TooltipData(val description: String, val title: String)
