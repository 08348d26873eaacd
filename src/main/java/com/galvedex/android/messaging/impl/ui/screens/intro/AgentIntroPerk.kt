package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.annotation.DrawableRes
import com.galvedex.android.illuminate.common.ui.text.UiText

/**
 * One perk row of the agent intro card: its [icon] drawable and its [label] text.
 */
public data class AgentIntroPerk(
    @DrawableRes public val icon: Int,
    public val label: UiText,
)
