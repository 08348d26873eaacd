/*
 * Renders a chat screen: a top bar with a back button, a scrolling list of message bubbles, a
 * divider and a message input row. User actions leave only through onEvent as
 * BethCopilotScreenUiEvent values, so the caller owns the message list and must pass an updated
 * list to show new messages. The only state held here is the last measured list height. When the
 * list shrinks, its size-change callback uses that height to scroll by the lost amount so the
 * bottom messages stay in view.
 */
package com.galvedex.android.conversationalai.impl.ui.compose

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.conversationalai.impl.R.string
import com.galvedex.android.conversationalai.impl.ui.event.BethCopilotScreenUiEvent
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so the screen can be called with no arguments. Passing
 * lazyListState from outside lets the caller read or drive the list's scroll position.
 */
@Suppress("RememberReturnType", "RememberModifierInspection")
@Composable
internal fun BethCopilotScreenContent(
    messageList: List<String> = emptyList(),
    onEvent: (BethCopilotScreenUiEvent) -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState()
) {
    // scrollBy is a suspend function, so it needs this composition-bound scope, which is cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts at 0, so the first measurement is never treated as a shrink. remember resets it
    // on recreation.
    val lastMessagesBoxHeight = remember { mutableIntStateOf(0) }

    Scaffold(
        topBar = {
            BethCopilotHeaderRow(
                onBack = {
                    onEvent(BethCopilotScreenUiEvent.OnBackClicked)
                }
            )
        }
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
        ) {
            // weight is only available inside the Column, which is why this modifier is built
            // here. With weight(1f) the list takes whatever height the divider and input row
            // leave, so changes in their size or the window's size resize the list.
            val factoryDefault = Modifier
                .fillMaxWidth()
                .weight(1f)
            LazyColumn(
                modifier = factoryDefault
                    .onSizeChanged { intSize ->
                        // When the list shrinks (e.g. keyboard shown), scroll by the lost height to keep the bottom in view
                        if (intSize.height < lastMessagesBoxHeight.intValue) {
                            // Example: the height drops from 1200 to 900, so the list scrolls
                            // forward by 300f.
                            coroutineScope.launch {
                                // With no messages there is nothing to scroll, but the new height
                                // is still recorded below.
                                if (messageList.isNotEmpty()) {
                                    lazyListState.scrollBy(
                                        (lastMessagesBoxHeight.intValue - intSize.height).toFloat()
                                    )
                                }
                                // The height is saved only after the scroll, so the difference
                                // above is computed from the height before this shrink.
                                lastMessagesBoxHeight.intValue = intSize.height
                            }
                        } else {
                            // A list that grows or keeps its size only records its height and
                            // never scrolls.
                            lastMessagesBoxHeight.intValue = intSize.height
                        }
                    },
                state = lazyListState,
                contentPadding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = Constellation.size.spacing.default
                ),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            ) {
                // Sides come from position alone: indices 0, 2, 4 render as user bubbles and 1, 3,
                // 5 as the other side.
                itemsIndexed(messageList) { index, message ->
                    MessageBubble(
                        text = message,
                        isUser = index % 2 == 0
                    )
                }
            }
            HorizontalLineDivider(
                modifier = Modifier.fillMaxWidth()
            )
            // The sent text is only wrapped in OnMessageSend and forwarded. The list shown above
            // changes only when the caller supplies a new messageList.
            BethCopilotMessageInputRow(
                onMessageSent = {
                    onEvent(BethCopilotScreenUiEvent.OnMessageSend(it))
                })
        }
    }
}

@Composable
private fun BethCopilotHeaderRow(
    onBack: () -> Unit = {}
) {
    StyledCenterAlignedTopAppBar(
        modifier =
            Modifier.shadow(Constellation.size.elevation.sm),
        title = {
            Text(
                text = when (LocalInspectionMode.current) {
                    // In inspection mode, such as Compose previews, a fixed literal title is shown
                    // instead of the string resource.
                    true ->
                        AnnotatedString("Alex Sample")
                    false ->
                        AnnotatedString(stringResource(string.native_beth_copilot_header))
                }
            )
        },
        navigationIconRes = drawable.ic_cn_chevron_left_outline,
        navigationDescription = stringResource(string.native_beth_copilot_header_back_button),
        onNavigationClick = onBack
    )
}
