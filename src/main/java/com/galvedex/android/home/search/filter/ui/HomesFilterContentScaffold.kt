/*
 * Wraps filter screen content in a Material 3 scaffold that adds an optional toolbar and a styled
 * snackbar driven by an observed state. Each non-null snackbar state is turned into strings during
 * composition and then shown from a launched effect, which reports dismissal back through the
 * state's callback. When a filter provider is given, it builds the toolbar, and taps on that
 * toolbar clear focus and hide the soft keyboard. The caller's content sits in a full-size column
 * padded by the scaffold's insets.
 */
package com.galvedex.android.home.search.filter.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterToolbarEvent
import com.galvedex.android.home.search.filter.ui.state.HomesFilterScreenContentState
import com.galvedex.android.home.search.filter.ui.state.HomesFilterSnackbarState

@Composable
fun HomesFilterContentScaffold(
    filtersSnackbarState: State<HomesFilterSnackbarState?>,
    commonFilterProvider: CommonFilterProvider? = null,
    screenContentState: HomesFilterScreenContentState = HomesFilterScreenContentState(),
    onToolbarEvent: (HomesFilterToolbarEvent) -> Unit = {},
    content: @Composable () -> Unit
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading value here subscribes this composable to changes, so a new snackbar state triggers
    // recomposition.
    val snackbarState = filtersSnackbarState.value

    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    if (snackbarState != null) {
        // Strings are resolved here because stringResource is composable and cannot run inside the
        // effect's coroutine.
        val messageText = stringResource(snackbarState.snackbarMessage)
        val actionText =
            snackbarState.actionLabel?.let { actionLabel -> stringResource(actionLabel) }
        // Keyed on the state object: an unequal new state cancels the running effect and shows the
        // new message, while an equal one is not shown again.
        LaunchedEffect(snackbarState) {
            // Suspends until the snackbar leaves the screen; it is short and also carries a
            // dismiss button.
            val result = snackbarHostState.showSnackbar(
                messageText,
                actionText,
                withDismissAction = true,
                duration = SnackbarDuration.Short
            )
            // Only a Dismissed result, from timeout or the dismiss button, reaches the dismissal
            // callback.
            if (result == SnackbarResult.Dismissed) {
                snackbarState.onSnackbarDismissed?.invoke()
            }
        }
    }
    Scaffold(
        topBar = {
            commonFilterProvider?.let {
                // Tapping the toolbar clears focus and hides the keyboard
                val pointerInputHandler =
                    remember(view, focusManager) {
                        // Remembered against the view and focus manager, so the handler is rebuilt
                        // only when either of them changes.
                        PointerInputEventHandler {
                            // Clears focus first, then asks the input method service, if it is
                            // available, to hide the keyboard for this view's window.
                            detectTapGestures(onTap = {
                                focusManager.clearFocus()
                                val inputMethodManager =
                                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                            })
                        }
                    }
                // The toolbar's visibility and enabled flags come straight from the screen content
                // state, and its events go to the caller.
                it.BuildHomesFilterToolbar(
                    modifier = Modifier.pointerInput(Unit, pointerInputHandler),
                    isVisible = screenContentState.isForSavedSearch,
                    isEnabled = screenContentState.isSavingSearch,
                    onEvent = onToolbarEvent
                )
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(Constellation.size.spacing.default),
            ) { snackbarData ->
                snackbarState?.let {
                    // The message and action label come from the host's snackbar data, while the
                    // type and action callback come from the current state; nothing is drawn while
                    // that state is null.
                    StyledSnackbar(
                        snackbarType = it.snackbarType,
                        message = snackbarData.visuals.message,
                        actionLabel = snackbarData.visuals.actionLabel,
                        onAction = { it.onActionClick?.invoke() }
                    )
                }
            }
        }
    ) {
        // Padding by the scaffold's inner values keeps the content clear of the toolbar and
        // snackbar area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
