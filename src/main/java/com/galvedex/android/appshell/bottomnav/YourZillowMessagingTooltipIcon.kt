/*
 * Shows a persistent rich tooltip with a title, body and one action button, anchored on the tab's
 * normal bottom navigation icon. The tooltip starts visible, and its action both hides it through
 * the tooltip state and tells the caller it was dismissed.
 */
package com.galvedex.android.appshell.bottomnav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.R
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledRichTooltip
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YourZillowMessagingTooltipIcon(
    tab: MainTabItem,
    selected: MainTabItem.Type,
    dismissed: () -> Unit,
) {
    // isPersistent keeps the tooltip on screen until it is dismissed instead of timing out; the
    // state is remembered, so initialIsVisible applies only when the state is first created.
    val tooltipState = rememberTooltipState(initialIsVisible = true, isPersistent = true)
    val coroutineScope = rememberCoroutineScope()
    StyledRichTooltip(
        title = stringResource(R.string.messaging_tooltip_title),
        bodyText = stringResource(R.string.messaging_tooltip_body),
        primaryAction = stringResource(R.string.messaging_tooltip_button_text),
        onPrimaryAction = remember(coroutineScope, tooltipState, dismissed) {
            {
                // dismiss() suspends, so it runs in the composition's coroutine scope, which is
                // cancelled if this icon leaves composition.
                coroutineScope.launch {
                    tooltipState.dismiss()
                }
                // dismissed() runs immediately and does not wait for the launched dismiss() call.
                dismissed()
            }
        },
        state = tooltipState
    ) {
        BottomNavIcon(tab, selected)
    }
}
