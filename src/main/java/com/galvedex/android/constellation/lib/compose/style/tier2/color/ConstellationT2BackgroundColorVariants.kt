package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.ui.graphics.Color

/**
 * The neutral background at 0.7 opacity ("_0d7" = 0.7).
 */
val ConstellationT2BackgroundColors.neutral_0d7: Color
    get() = neutral.copy(alpha = 0.7f)
