/*
 * Renders a conversation screen from the flows exposed by ConversationStateHolder: the UI state,
 * the text input state and the add-ons state are collected, and from them the Scaffold's top bar,
 * bottom input bar and body are chosen. The body switches between loading, content and error by
 * ConversationUiState subtype, and the top bar adds a call button or overflow menu only for
 * Content with a support action. The input bar is either a legacy field kept in two-way sync with
 * the holder's text or a newer field with a reply preview, depending on the holder's input policy.
 * Tour and auth-hint events are forwarded to caller callbacks, and an ActionMenu add-ons state
 * opens a long-press popup.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.DpOffset

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.messaging.MessageInputField
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener
import com.galvedex.android.messaging.impl.R as MessagingR
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationContent
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationErrorScreen
import com.galvedex.android.messaging.impl.ui.components.conversation.ConversationLoading
import com.galvedex.android.messaging.impl.ui.components.conversation.PhoneCallButton
import com.galvedex.android.messaging.impl.ui.components.conversation.actions.MessagingConversationActionsNavigationComponent
import com.galvedex.android.messaging.impl.ui.components.conversation.title.ConversationTitleArea
import com.galvedex.android.messaging.impl.ui.components.input.MessagingInputField
import com.galvedex.android.messaging.impl.ui.model.ConversationSupportAction
import com.galvedex.android.messaging.impl.ui.model.WithSupportAction
import com.galvedex.android.messaging.impl.ui.model.isLegacy
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.TextInputState
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.impl.ui.replies.ReplyPreviewContainer
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Holder callbacks are wired straight into the child components, while back, call, tour and
 * auth-hint navigation go to the caller's lambdas; listState defaults to a remembered state but
 * can be passed in so the caller controls scrolling.
 */
@Composable
fun ConversationScreen(
    modifier: Modifier = Modifier,
    stateHolder: ConversationStateHolder,
    onBackClick: () -> Unit,
    onManageToursClick: () -> Unit,
    onAuthHint: (AuthHintModel) -> Unit,
    onNavigateToDetails: (ConversationId) -> Unit,
    onCallClick: (String) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    // Reading the state with .value into a plain val, instead of a delegate, lets the checks and
    // the when below smart-cast uiState to Content, Error and the other subtypes.
    val uiState = stateHolder.uiState.collectAsState().value
    val textInputState by stateHolder.textInputState.collectAsState()
    val addOnsUiState by stateHolder.messagingAddOnsUiState.collectAsState()

    // Remembered so every recomposition reuses one listener with the 500 ms argument, and each
    // back click goes through that same instance.
    val takeFirstSafeClickListener = remember { TakeFirstSafeClickListener(500L) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            StyledTopAppBar(
                title = {
                    // Title area, followed by the support action of the conversation when it has one
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1f lets the title take the remaining row width, which keeps any
                        // support action button at the end of the row.
                        ConversationTitleArea(
                            modifier = Modifier.weight(1f),
                            topBarContent = uiState.topBarContent,
                            onAction = stateHolder.onAction,
                        )

                        // The early return leaves only the title for Loading, AuthHintRequired and
                        // Error, and smart-casts uiState so conversation.id can be read below.
                        if (uiState !is ConversationUiState.Content) return@Row
                        // Copied into a local val so the WithSupportAction check on the next line
                        // can smart-cast it.
                        val topBarContent = uiState.topBarContent
                        if (topBarContent !is WithSupportAction) return@Row

                        // NoAction adds nothing after the title, so the row holds only the title
                        // area in that case.
                        when (val action = topBarContent.supportActionState) {
                            is ConversationSupportAction.CallAction -> PhoneCallButton(
                                supportPhoneNumber = action.phoneNumber,
                                onCallClick = onCallClick,
                            )

                            // The overflow menu is keyed to the current conversation's id, and its
                            // results go back to the holder.
                            ConversationSupportAction.OptionsMenuAction ->
                                MessagingConversationActionsNavigationComponent(
                                    conversationId = uiState.conversation.id,
                                    onOverflowMenuActionResult = stateHolder.onConversationOverflowActionResult,
                                )

                            ConversationSupportAction.NoAction -> Unit
                        }
                    }
                },
                navigationIcon = {
                    StyledBareIconButton(
                        state = IconButtonState(
                            iconResId = R.drawable.ic_cn_arrow_left_outline,
                            iconContentDescription = stringResource(MessagingR.string.messaging_back_icon),
                        ),
                        iconSize = Constellation.size.dimension.icon.lg,
                        onClick = {
                            takeFirstSafeClickListener(onBackClick)
                        },
                        type = BareButtonColorType.Neutral,
                    )
                },
            )
        },
        bottomBar = {
            if (uiState.inputFieldState.isVisible) {
                // Visibility and enabled state are separate: the bar can be shown but disabled. A
                // reply target is passed only while the add-ons state is ReplyTabActive; otherwise
                // it is null and no preview appears.
                FeatureFlaggedInputField(
                    holder = stateHolder,
                    state = textInputState,
                    onInputFocusRequest = uiState.inputFieldState.isEnabled,
                    replyTarget = (addOnsUiState as? MessagingAddOnsUiState.ReplyTabActive)?.target,
                    onFocusCleared = stateHolder.onReplyDismissed,
                )
            }
        },
    ) { innerPadding ->
        val innerModifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = Constellation.size.spacing.layout.tight)
            .fillMaxSize()
        // Read here in composable scope because the pointerInput block below is not composable and
        // cannot read LocalFocusManager itself.
        val focusManager = LocalFocusManager.current

        // Here we are using content type to decide on the UI:
        // • show loading if `AuthHintRequired` or `Loading` value is passed
        // • show `ConversationContent` when `Content` value is passed
        // • show `Error` when `Error` value is passed
        when (uiState) {
            is ConversationUiState.AuthHintRequired,
            is ConversationUiState.Loading,
            -> ConversationLoading(
                modifier = innerModifier
                    .testTag("ConversationScreen-Loading"),
            )

            is ConversationUiState.Content ->
                ConversationContent(
                    modifier = innerModifier
                        .testTag("ConversationScreen-Content")
                        .pointerInput(Unit) {
                            // A tap anywhere on the content clears focus from the input field; the
                            // Unit key keeps the same gesture detector across recompositions.
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        },
                    state = uiState,
                    scrollEvent = stateHolder.scrollEvent,
                    lazyListState = listState,
                    onErrorAction = stateHolder.onErrorAction,
                    onManageToursClick = stateHolder.onManageToursClick,
                    onAction = stateHolder.onAction,
                    onMessageLongPress = stateHolder.onMessageLongPress,
                )

            is ConversationUiState.Error -> ConversationErrorScreen(
                modifier = innerModifier.testTag("ConversationScreen-Error"),
                state = uiState,
            )
        }
    }

    // Keyed on the subtype's class, so onRender runs once per subtype change, for example Loading
    // to Content, and not again when a Content update brings new messages.
    LaunchedEffect(uiState::class) {
        stateHolder.onRender(uiState)
    }

    // Each tour event from the holder triggers the caller's navigation callback; the event carries
    // no data that is used here.
    ZgIlluminateEventHandler(stateHolder.manageToursEvent) {
        onManageToursClick()
    }

    // The auth hint model from the event is handed unchanged to the caller.
    ZgIlluminateEventHandler(stateHolder.authHintEvent) { model: AuthHintModel ->
        onAuthHint(model)
    }

    // The popup is composed only while the add-ons state is ActionMenu; any other add-ons state
    // removes it.
    val menuState = addOnsUiState as? MessagingAddOnsUiState.ActionMenu
    if (menuState != null) {
        LongPressPopupMenu(stateHolder, menuState.anchor)
    }
}

/**
 * Draws a divider above the input, then reads the input policy to choose between the legacy field
 * and the newer field with reply preview.
 */
@Composable
private fun FeatureFlaggedInputField(
    holder: ConversationStateHolder,
    state: TextInputState,
    onInputFocusRequest: Boolean,
    replyTarget: MessagingAddOnsUiState.ActionMenuTarget?,
    onFocusCleared: () -> Unit,
) {
    HorizontalLineDivider()
    val inputPolicy by holder.inputPolicy.collectAsState()
    if (inputPolicy.isLegacy) {
        // The holder's text seeds the field only on first composition; later holder changes reach
        // the field through the effect below.
        val textFieldState = rememberTextFieldState(state.text.value)
        // Keeps the field in sync with text coming from the state holder
        LaunchedEffect(state.text.value) {
            // The equality check stops the two effects from feeding each other: text pushed here
            // already matches the holder, so the reporting effect sends nothing back.
            if (textFieldState.text.toString() != state.text.value) {
                textFieldState.edit {
                    replace(0, length, state.text.value)
                }
            }
        }

        // Reports text typed into the field back to the state holder
        LaunchedEffect(textFieldState.text) {
            // For example, if the user types "Hi" while the holder still has "H",
            // onTextChanged("Hi") runs; once the holder emits "Hi", the first effect finds equal
            // text and leaves the field alone.
            val currentText = textFieldState.text.toString()
            if (currentText != state.text.value) {
                state.onTextChanged(currentText)
            }
        }
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(
                    Constellation.size.spacing.layout.tight,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The field is driven only by textFieldState: each change replaces its whole content,
            // which the effect above then reports to the holder.
            MessageInputField(
                value = textFieldState.text.toString(),
                onValueChange = { text -> textFieldState.edit { replace(0, length, text) } },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = onInputFocusRequest,
                placeholder = stringResource(MessagingR.string.messaging_text_input_placeholder),
                onSend = remember(state, onFocusCleared) {
                    {
                        // Text is sent only when the input state is Valid, but onFocusCleared (the
                        // holder's reply-dismiss callback) runs on every send press, so a pending
                        // reply is dismissed even when nothing is sent.
                        if (state is TextInputState.Valid) {
                            state.onSendClicked(state.text)
                        }
                        onFocusCleared()
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
            )
        }
    } else {
        // In the non-legacy path, the reply preview sits directly above the input field in one
        // column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Dismissing the preview calls the same reply-dismiss callback that the legacy send
            // uses.
            if (replyTarget != null) {
                ReplyPreviewContainer(
                    target = replyTarget,
                    onDismiss = onFocusCleared,
                )
            }
            // Only the enabled flag and the policy are passed here; no text state or send callback
            // is given to this field.
            MessagingInputField(
                modifier = Modifier,
                enabled = onInputFocusRequest,
                policy = inputPolicy,
            )
        }
    }
}

/**
 * Always composed as expanded, so it is visible exactly while the caller composes it. The anchor's
 * pixel positions are turned into a dp offset for the dropdown, and dismissing it calls the
 * holder's onReplyMenuDismissed.
 */
@Composable
fun LongPressPopupMenu(
    stateHolder: ConversationStateHolder,
    anchor: MessagingAddOnsUiState.ActionMenuAnchor,
) {
    val density = LocalDensity.current
    // At a density of 2.0, an anchor at 300 px becomes 150.dp.
    val horizontalPosition = with(density) { anchor.horizontalPosition.toDp() }
    val verticalPosition = with(density) { anchor.verticalPosition.toDp() }
    StyledDropdownMenu(
        expanded = true,
        onDismissRequest = stateHolder.onReplyMenuDismissed,
        offset = DpOffset(
            horizontalPosition,
            verticalPosition,
        ),
    ) {
        // A single reply item; its icon gets a null content description because the item's text
        // already labels the action.
        StyledDropdownMenuItem(
            text = stringResource(MessagingR.string.messaging_reply_action),
            onClick = stateHolder.onReplyToMessageClicked,
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_cn_reply_outline),
                    contentDescription = null,
                )
            },
        )
    }
}
