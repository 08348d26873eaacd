package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.cardBorderStroke

/**
 * Card colors shared by the time-slot and itinerary cards of the my-agent time-management screen:
 * a selected card is tinted and outlined in the selected action color, an available one on the neutral ground.
 */
@Composable
internal fun getCardBackground(isSelected: Boolean, isAvailable: Boolean): Color =
    when {
        isSelected -> Constellation.color.bg.action.softSelected
        isAvailable -> Constellation.color.bg.neutral
        else -> Constellation.color.bg.softest
    }

@Composable
internal fun getCardBorder(isSelected: Boolean): BorderStroke =
    cardBorderStroke(
        if (isSelected) Constellation.color.bg.action.heroSelected else Constellation.color.border.muted
    )
