package com.galvedex.android.onboarding.android.util.compose

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * How many columns an onboarding grid uses for this window width; without a size class, the
 * compact count.
 */
fun WindowSizeClass?.getColumnsNumber(): Int = when (this?.widthSizeClass) {
    WindowWidthSizeClass.Expanded -> 4
    WindowWidthSizeClass.Medium -> 3
    else -> 2
}
