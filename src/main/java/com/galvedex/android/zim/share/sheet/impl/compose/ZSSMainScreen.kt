/*
 * Renders the share sheet's main state and turns every click and text edit into a ZSSEvent passed
 * to onEvent, holding no screen state of its own beyond focus and scroll. Data moves one way:
 * fields of ZSSState.MainDisplayed feed the child components, and what is shown changes only when
 * the caller supplies a new state. Whether selectedConversation is null decides both whether the
 * header shows a back button and whether the option list or the message input is drawn. The
 * message input asks for focus when it first appears, and pressing send clears focus again.
 */
package com.galvedex.android.zim.share.sheet.impl.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.zim.share.sheet.impl.compose.component.ZSSConversationList
import com.galvedex.android.zim.share.sheet.impl.compose.component.ZSSHeader
import com.galvedex.android.zim.share.sheet.impl.compose.component.ZSSOptionList
import com.galvedex.android.zim.share.sheet.impl.compose.component.ZSSPropertyCard
import com.galvedex.android.zim.share.sheet.impl.compose.snackbar.ZSSSnackBarHost
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState

/**
 * Content of ZSS main screen: header, property card, conversation list and either the option list
 * or, once a conversation is selected, the message input, with a snackbar host drawn on top.
 */
@Composable
fun ZSSMainScreen(
    state: ZSSState.MainDisplayed,
    onEvent: (ZSSEvent) -> Unit = {},
    snackbarHostState: SnackbarHostState = SnackbarHostState()
) {
    // Read once here and passed down so the send button can drop focus after emitting its event.
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester is attached to the input row and used by its focus request
    // across recompositions.
    val requester = remember { FocusRequester() }
    // The Box lets the snackbar host sit over the scrolling column instead of being placed after
    // it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The header, card, conversations and options or input all scroll together as one column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back button shows only while a conversation is selected; both buttons just emit
            // events and change nothing here.
            ZSSHeader(
                title = state.title,
                showBack = state.selectedConversation != null,
                onBackClick = { onEvent(ZSSEvent.OnBackPressed) },
                onCloseClick = { onEvent(ZSSEvent.OnClosePressed) }
            )
            // State fields are passed under the card's own parameter names, for example status
            // becomes label and mlsLogoUrl becomes iconUrl.
            ZSSPropertyCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                    ),
                price = state.price,
                specification = state.specification,
                address = state.address,
                label = state.status,
                imageUrl = state.photoUrl,
                imageDescription = state.contentDescription,
                iconUrl = state.mlsLogoUrl,
                iconDescription = state.mlsLogoContentDescription
            )
            // Shown in both modes; the clicked item is wrapped in OnConversationClicked.
            ZSSConversationList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                    ),
                conversations = state.conversations,
                onConversationClick = {
                    onEvent(ZSSEvent.OnConversationClicked(it))
                }
            )
            // With no selection the options get the looser bottom padding; with one, the input
            // applies the same looser bottom padding itself, so the bottom gap stays the same.
            if (state.selectedConversation == null) {
                ZSSOptionList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.looser
                        ),
                    options = state.options,
                    onOptionClick = {
                        onEvent(ZSSEvent.OnOptionClicked(it))
                    }
                )
            } else {
                // The whole state is passed because the input needs both message and
                // isSendingMessage.
                ZSSMessagingInputText(
                    displayed = state,
                    requester = requester,
                    manager = focusManager,
                    onEvent = onEvent
                )
            }
        }
        // Pinned to the bottom centre of the Box, and zIndex 1f draws it above the column.
        ZSSSnackBarHost(
            snackbarHostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(1f)
        )
    }
}

/**
 * The text field only emits OnMessageChanged, so the shown text changes only when the caller
 * returns a state with the new message. While isSendingMessage is true the field is disabled and a
 * spinner takes the send button's place. The requester passed in is attached to the row and
 * focused once when this input enters composition.
 */
@Composable
private fun ZSSMessagingInputText(
    displayed: ZSSState.MainDisplayed,
    requester: FocusRequester,
    manager: FocusManager,
    onEvent: (ZSSEvent) -> Unit = {},
) {
    // One radius is shared by the row's border and the field, so the drawn outline follows the
    // field's corners.
    val rounding = 28.dp
    // Remembered so the shape is not rebuilt on each recomposition.
    val shape = remember { RoundedCornerShape(rounding) }
    Box(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            top = Constellation.size.spacing.loose,
            bottom = Constellation.size.spacing.looser
        ),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Bottom alignment keeps the button or spinner on the bottom edge as the field grows
        // taller.
        Row(
            modifier = Modifier
                .border(
                    width = Constellation.size.border.default,
                    color = Constellation.color.border.action.strong,
                    shape = shape
                )
                .focusRequester(requester),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the field all width left after the trailing button or spinner, and
            // it grows up to six lines.
            OutlinedInputField(
                value = displayed.message,
                onValueChange = { onEvent(ZSSEvent.OnMessageChanged(it)) },
                modifier = Modifier
                    .weight(1f),
                enabled = !displayed.isSendingMessage,
                placeholder = { Text(text = "Message") },
                singleLine = false,
                maxLines = 6,
                shape = shape,
                // The outer row draws the border, so the field's own border is hidden in every state
                colors = getOutlinedInputFieldColors(
                    focusedBorderColor = Constellation.color.border.invisible,
                    unfocusedBorderColor = Constellation.color.border.invisible,
                    disabledBorderColor = Constellation.color.border.invisible,
                    errorBorderColor = Constellation.color.border.invisible
                )
            )
            // Swapping the button for a spinner means no second send can be tapped while one is in
            // flight.
            if (displayed.isSendingMessage) {
                IndeterminateCircularProgressIndicator(
                    modifier = Modifier.padding(
                        end = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.tightest
                    )
                )
            } else {
                // The event carries no text; the message to send is the one already reported
                // through OnMessageChanged. Focus is cleared only after the event is emitted.
                StyledBareIconButton(
                    state = IconButtonState(
                        R.drawable.ic_cn_send_filled,
                        stringResource(R.string.messaging_send)
                    ),
                    onClick = {
                        onEvent(
                            ZSSEvent.OnSendMessage
                        )
                        manager.clearFocus()
                    },
                    modifier = Modifier.padding(
                        end = Constellation.size.spacing.tightest,
                        bottom = Constellation.size.spacing.tightest
                    )
                )
            }
        }
    }
    // Keyed on Unit, so it runs once each time the input enters composition, such as when a
    // conversation becomes selected, and not on later recompositions.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}
