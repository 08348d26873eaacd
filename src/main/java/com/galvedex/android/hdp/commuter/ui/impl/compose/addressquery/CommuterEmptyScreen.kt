/*
 * Shows an empty placeholder query field that acts as a trigger. When the field gains focus, it
 * sends a launch-query-sheet event for the current fragment activity and then gives up focus. The
 * field's own events are dropped, so the launch event is this screen's only output.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.ui.base.extensions.toFragmentActivity

@Composable
fun CommuterEmptyScreen(
    eventHandler: (CommuterUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Remembered so the same requester survives recomposition and the focus listener can free
    // focus through it.
    val focusRequester = remember { FocusRequester() }
    // Focusing the placeholder input opens the query sheet and then releases focus
    val queryModifier = modifier
        .focusRequester(focusRequester)
        .onFocusChanged(
            remember(eventHandler, context) {
                { focusState ->
                    if (focusState.isFocused) {
                        eventHandler(CommuterUIEvent.OnLaunchQuerySheet(context.toFragmentActivity()))
                        // Releasing focus lets a later tap focus the field again and relaunch the
                        // sheet.
                        focusRequester.freeFocus()
                    }
                }
            }
        )

    // The bare false is passed by position as the third argument, and the remembered no-op lambda
    // ignores every event the field sends.
    CommuterSheetInputText(
        query = "",
        modifier = queryModifier,
        false,
        eventHandler = remember { { event -> } }
    )
}
