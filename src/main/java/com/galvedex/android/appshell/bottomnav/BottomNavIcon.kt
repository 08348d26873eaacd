/*
 * Draws a bottom navigation icon, using the selected drawable only when the tab's type equals the
 * selected type.
 */
package com.galvedex.android.appshell.bottomnav

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.appshell.MainTabItem

@Composable
fun BottomNavIcon(tab: MainTabItem, selected: MainTabItem.Type, modifier: Modifier = Modifier) {
    // With a null content description, screen readers do not announce this icon.
    Icon(
        painter = painterResource(id = if (tab.type == selected) tab.iconSelectedResource else tab.iconUnselectedResource),
        contentDescription = null,
        modifier = modifier
    )
}
