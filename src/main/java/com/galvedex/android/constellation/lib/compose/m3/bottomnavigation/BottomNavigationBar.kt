/*
 * Wraps the Material 3 NavigationBar with Constellation theme defaults. Container and content
 * colors come from the bottom navigation color set, and a ripple configuration built from the
 * unselected item label color is provided to everything inside the bar.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomnavigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Bottom navigation bar is the primary navigation for most apps on phones.
 *
 * Bottom navigation bar that will persist the current navigation color scheme.
 *
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = Constellation.colorT3.bottomNavigation.bg,
    contentColor: Color = Constellation.colorT3.bottomNavigation.unselectedItemLabel,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    // The ripple color always comes from the theme's unselected item label, not from the
    // contentColor argument, so overriding contentColor leaves ripples unchanged; the provider
    // encloses NavigationBar so items composed in content read this configuration.
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationRippleConfiguration(
            Constellation.colorT3.bottomNavigation.unselectedItemLabel
        )
    ) {
        // debugHighlighter is chained onto the caller's modifier before NavigationBar receives it;
        // insets and row content pass through unchanged.
        NavigationBar(
            modifier = modifier.debugHighlighter(),
            containerColor = containerColor,
            contentColor = contentColor,
            windowInsets = windowInsets,
            content = content
        )
    }
}
