package com.galvedex.android.zettingz

import androidx.compose.runtime.staticCompositionLocalOf
import com.galvedex.android.navigation.jvm.pub.NavigationManager

/**
 * The navigation manager that navigation zettingz navigate with; null where the screen's host
 * provides none.
 */
val LocalNavigator = staticCompositionLocalOf<NavigationManager?> { null }
