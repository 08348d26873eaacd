package com.galvedex.android.hdp.affordability.ui.impl.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The title row of one cost breakdown section: its name, the amount shown beside it, and an
 * optional color dot.
 */
data class MortgageAccordionTitle(
    val title: String,
    val extraTitle: String?,
    val accordionType: AccordionType,
    val accordionToggle: () -> Unit,
    val colorProvider: (@Composable () -> Color)? = null,
)
