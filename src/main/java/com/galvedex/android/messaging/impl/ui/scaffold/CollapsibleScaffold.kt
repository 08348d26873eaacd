/*
 * Wraps a Material 3 Scaffold around a medium top app bar that collapses as the content scrolls.
 * One scroll behavior feeds both the Scaffold's nested scroll and the bar, and navigation clicks
 * go through a remembered listener.
 */
package com.galvedex.android.messaging.impl.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledMediumTopAppBar
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener

@Composable
fun CollapsibleScaffold(
    modifier: Modifier = Modifier,
    title: String,
    navIconRes: Int,
    onNavIconClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The bar only collapses if this same instance is both attached via nestedScroll and passed to
    // the app bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Safe click listener with a 500 ms interval
    val takeFirstListener = remember { TakeFirstSafeClickListener(500L) }

    // Content receives the Scaffold's padding, which accounts for the top bar, and must apply it.
    // The click lambda is rebuilt only when the listener or onNavIconClick changes.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val onClick = remember(takeFirstListener, onNavIconClick) {
                { takeFirstListener.invoke(onNavIconClick) }
            }
            StyledMediumTopAppBar(
                title = title,
                navigationIconRes = navIconRes,
                onNavigationClick = onClick,
                scrollBehavior = scrollBehavior
            )
        },
        content = { paddingValues -> content(paddingValues) }
    )
}
