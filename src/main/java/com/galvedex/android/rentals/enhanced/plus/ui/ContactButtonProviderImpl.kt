/*
 * Renders a contact row with a phone button and a message button whose label moves from send, to
 * unsend for a 3000 ms window, to a disabled "message sent" state. ContactButton keeps the unsend
 * deadline, the sent flag and a timer-started flag in saveable state keyed by the item id, and
 * passes them down to ContactButtonRow and MessageButton. A tap goes through handleSendClick, and
 * a state that asks to start the timer goes through onNavigate. Both either start the timer and
 * finish it after a delay, or send ShowPhoneNumberBottomSheet when there is no phone number.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.rentals.enhancedplus.impl.R
import com.galvedex.android.time.TimeProvider
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the ContactButtonProvider in AppScope. Timer coroutines run in the
 * injected CoroutineScope, not in the composition.
 */
@ContributesBinding(AppScope::class)
class ContactButtonProviderImpl @Inject constructor(
    private val timeProvider: TimeProvider,
    private val coroutineScope: CoroutineScope,
) : ContactButtonProvider {

    /**
     * Derives which message button to show from the saved deadline and sent flag. The timer can
     * start in two ways: a LaunchedEffect driven by state.startTimer, or the send button's click.
     */
    @Composable
    override fun ContactButton(
        state: ContactButtonState,
        eventHandler: (EnhancedPlusCtaEvent) -> Unit,
    ) {
        // Epoch-millis deadline of the unsend window. Zero means no window is open.
        val unsendExpirationTime = rememberSaveable(key = state.mappableItemId?.toString()) {
            mutableLongStateOf(0L)
        }
        val isMessageSent = rememberSaveable(key = state.mappableItemId?.toString()) {
            mutableStateOf(false)
        }
        // Because a nullable String is concatenated, a null mappableItemId gives the key
        // "null_started" rather than no key.
        val hasStartedTimer = rememberSaveable(key = state.mappableItemId?.toString() + "_started") {
            mutableStateOf(false)
        }
        // Read during composition and not observed as state. isUnsendActive is only re-evaluated
        // on a recomposition, such as the one the deadline write or its reset to zero triggers.
        // For example, a start at 10,000 sets the deadline to 13,000, and a recomposition at
        // 10,000 shows Unsend.
        val currentTime = timeProvider.currentTimeMillis()
        val isUnsendActive = unsendExpirationTime.longValue > 0L &&
                currentTime < unsendExpirationTime.longValue

        // Starts the unsend timer once per item when the state asks for it
        LaunchedEffect(state.startTimer) {
            // hasStartedTimer is set only inside onTimerStart, so the timer starts once per saved
            // item. Without a phone number the flag stays false, and a later change of startTimer
            // may try again.
            if (state.startTimer && !hasStartedTimer.value) {
                // The snackbar is emitted from this lambda because onNavigate, unlike
                // handleSendClick, does not emit it.
                onNavigate(
                    state,
                    eventHandler,
                    onTimerStart = {
                        hasStartedTimer.value = true
                        unsendExpirationTime.longValue = timeProvider.currentTimeMillis() + 3000L
                        eventHandler(EnhancedPlusCtaEvent.ShowMessageSnackbar)
                    },
                    onTimerStop = {
                        unsendExpirationTime.longValue = 0L
                        isMessageSent.value = true
                    },
                )
            }
        }

        // Here onTimerStart only sets the deadline, because handleSendClick emits the snackbar
        // itself.
        ContactButtonRow(
            state = state,
            isUnsendActive = isUnsendActive,
            isMessageSent = isMessageSent.value,
            onUnsend = {},
            onSend = {
                handleSendClick(
                    state,
                    eventHandler,
                    onTimerStart = {
                        unsendExpirationTime.longValue = timeProvider.currentTimeMillis() + 3000L
                    },
                    onTimerStop = {
                        unsendExpirationTime.longValue = 0L
                        isMessageSent.value = true
                    },
                )
            },
        )
    }

    @Composable
    private fun ContactButtonRow(
        state: ContactButtonState,
        isUnsendActive: Boolean,
        isMessageSent: Boolean,
        onUnsend: () -> Unit,
        onSend: () -> Unit,
    ) {
        // The phone button has a fixed width, and the message button's fillMaxWidth takes the rest
        // of the row after the spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Constellation.size.dimension.obj.md),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
            verticalAlignment = Alignment.Top,
        ) {
            PhoneButton()
            MessageButton(
                state = state,
                isUnsendActive = isUnsendActive,
                isMessageSent = isMessageSent,
                onUnsend = onUnsend,
                onSend = onSend,
            )
        }
    }

    @Composable
    private fun PhoneButton() {
        StyledOutlinedButton(
            state = ButtonState(
                iconResId = ConstellationR.drawable.ic_cn_phone_filled,
            ),
            type = OutlinedButtonColorType.Neutral,
            modifier = Modifier.width(Constellation.size.dimension.action.lg),
            onClick = {},
        )
    }

    @Composable
    private fun MessageButton(
        state: ContactButtonState,
        isUnsendActive: Boolean,
        isMessageSent: Boolean,
        onUnsend: () -> Unit,
        onSend: () -> Unit,
    ) {
        // Branch order sets priority. An open unsend window wins over the sent flag, and the send
        // button shows only when neither holds.
        when {
            isUnsendActive -> UnsendButton(
                enabled = state.enabled,
                onUnsend,
            )

            // Shown after onTimerStop sets the sent flag. It is always disabled.
            isMessageSent -> MessageSentButton()
            else -> SendMessageButton(state, onSend)
        }
    }

    @Composable
    private fun UnsendButton(enabled: Boolean, onClick: () -> Unit) {
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.unsend),
                enabled = enabled,
            ),
            onClick = onClick,
            type = OutlinedButtonColorType.Neutral,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    private fun MessageSentButton() {
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.message_sent),
                iconResId = ConstellationR.drawable.ic_cn_checkmark_filled,
                enabled = false,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
        )
    }

    @Composable
    private fun SendMessageButton(state: ContactButtonState, onClick: () -> Unit) {
        // Only this variant takes its text, icon and progress indicator from the caller's state.
        StyledFilledButton(
            state = ButtonState(
                text = state.text,
                iconResId = state.iconResId,
                iconLocation = ButtonIconLocation.TRAILING,
                enabled = state.enabled,
                inProgress = state.inProgress,
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * With a phone number, this starts the window, shows the snackbar and, after 3000 ms, clears
     * the deadline and marks the message sent. Otherwise it only asks for the phone-number bottom
     * sheet.
     */
    private fun handleSendClick(
        state: ContactButtonState,
        eventHandler: (EnhancedPlusCtaEvent) -> Unit,
        onTimerStart: () -> Unit,
        onTimerStop: () -> Unit,
    ) {
        if (state.hasPhoneNumber) {
            onTimerStart()
            eventHandler(EnhancedPlusCtaEvent.ShowMessageSnackbar)
            // The delay runs in the injected scope, so it is not cancelled when the composable
            // leaves composition or when the LaunchedEffect restarts.
            coroutineScope.launch {
                delay(3000L)
                onTimerStop()
            }
        } else {
            eventHandler(
                EnhancedPlusCtaEvent.ShowPhoneNumberBottomSheet(state.mappableItemId),
            )
        }
    }

    /**
     * Has the same phone-number branch and 3000 ms delay as handleSendClick but emits no snackbar,
     * leaving that to the caller's onTimerStart. Its internal visibility allows calls from outside
     * the composable.
     */
    internal fun onNavigate(
        state: ContactButtonState,
        eventHandler: (EnhancedPlusCtaEvent) -> Unit,
        onTimerStart: () -> Unit,
        onTimerStop: () -> Unit,
    ) {
        if (state.hasPhoneNumber) {
            onTimerStart()
            coroutineScope.launch {
                delay(3000L)
                onTimerStop()
            }
        } else {
            // mappableItemId is passed as is, including when it is null.
            eventHandler(
                EnhancedPlusCtaEvent.ShowPhoneNumberBottomSheet(state.mappableItemId),
            )
        }
    }
}
