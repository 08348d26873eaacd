/*
 * Shows a full-height modal bottom sheet, before a notification channel is turned off, that offers
 * either customizing subscriptions or turning the channel off. Each button tap is first tracked,
 * then sent to the view model as an NCBeforeOptOutEvent. The view model answers through its
 * uiEvent flow, which NCOneShotEventProcessor feeds back into this composable to show a snackbar
 * or close the sheet. On the close button and on a DismissBeforeOptOut event, the sheet hides
 * itself before the caller's onDismiss runs. The inner content composable holds no state and only
 * receives the channel and two click callbacks.
 */
package com.galvedex.android.notificationcenter.impl.optout.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.event.ui.NCOneShotEventProcessor
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.optout.NCBeforeOptOutEvent
import com.galvedex.android.notificationcenter.impl.optout.NCBeforeOptOutViewModel
import com.galvedex.android.notificationcenter.impl.ui.compose.snackbar.toVisual
import com.galvedex.android.notifications.data.model.NotificationChannel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Builds the sheet around NCOptOutBottomSheetContent and wires view-model events in both
 * directions; onDismiss defaults to a no-op.
 */
@ExperimentalMaterial3Api
@Composable
fun NCBeforeOptOutBottomSheet(
    viewModel: NCBeforeOptOutViewModel,
    channel: NotificationChannel,
    onDismiss: () -> Unit = {},
) {
    // The scope is tied to this composition, so a pending hide is cancelled if the sheet leaves
    // composition; it exists because hide() suspends and click callbacks cannot.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // onDismissRequest calls onDismiss directly, without the hide() step used by the close button
    // and the dismiss event.
    StyledModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
    ) {
        // The Box lets the snackbar host overlay the sheet content instead of being laid out after
        // it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The close action launches a coroutine because hide() suspends until the sheet is
            // hidden; only then is onDismiss called, so the caller removes the sheet after it has
            // left the screen.
            ModalBottomSheetContent(
                stringResource(R.string.ncr_before_opt_out_title),
                true,
                onDismiss = {
                    scope.launch {
                        sheetState.hide()
                        onDismiss()
                    }
                },
            ) {
                // Turning off passes the channel's isEmail flag to tracking and the channel itself
                // in the event, while customizing carries no data.
                NCOptOutBottomSheetContent(
                    channel = channel,
                    onCustomizeButtonClick = {
                        viewModel.trackCustomizeSubscriptionsToggleTapped()
                        viewModel.onEvent(NCBeforeOptOutEvent.OnCustomize)
                    },
                    onTurnOffButtonClick = {
                        viewModel.trackTurnOffNotificationsTapped(isEmail = channel.isEmail)
                        viewModel.onEvent(NCBeforeOptOutEvent.OnTurnChannelOff(channel))
                    },
                )
            }
            // Snackbars are pinned to the bottom centre of the Box, inset by the tight spacing.
            SnackbarHost(
                snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Constellation.size.spacing.tight),
            ) {
                Snackbar(it)
            }
        }
    }

    // The handler is remembered with scope, sheetState and onDismiss as keys, so it is rebuilt
    // when any of them changes. snackbarHostState is not a key because it is itself remembered. A
    // ShowMessage event suspends inside showSnackbar until that snackbar ends. Any other NCUIEvent
    // type is ignored here.
    NCOneShotEventProcessor(
        flow = viewModel.uiEvent,
        onEvent = remember<suspend (NCUIEvent) -> Unit>(scope, sheetState, onDismiss) {
            { uiEvent ->
                when (uiEvent) {
                    is NCUIEvent.ShowMessage -> snackbarHostState.showSnackbar(uiEvent.toVisual())
                    is NCUIEvent.DismissBeforeOptOut -> {
                        // This hides and then dismisses in the same order as the close button,
                        // running in the composition scope.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    }

                    else -> { /* Unsupported in this context */ }
                }
            }
        },
    )
}

/**
 * Lays out an image, an intro line, three bulleted points and two full-width buttons, and reports
 * taps only through the given callbacks.
 */
@Composable
fun NCOptOutBottomSheetContent(
    channel: NotificationChannel,
    onCustomizeButtonClick: () -> Unit,
    onTurnOffButtonClick: () -> Unit,
) {
    // The outer column uses tight padding on every side and the default spacing between its
    // children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral)
            .padding(
                top = Constellation.size.spacing.tight,
                bottom = Constellation.size.spacing.tight,
                start = Constellation.size.spacing.tight,
                end = Constellation.size.spacing.tight,
            ),
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.default,
            Alignment.Top,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is fixed at 120 by 120 dp whatever the sheet width.
        Image(
            painter = painterResource(R.drawable.phone_notification),
            contentDescription = stringResource(R.string.ncr_content_description_image_phone_notification),
            modifier = Modifier.width(120.dp).height(120.dp),
        )
        StyledListItem(
            headlineText = {
                Text(
                    text = stringResource(R.string.ncr_before_opt_out_item_intro),
                )
            },
        )
        // The bullet points sit in their own column so they use the tighter spacing instead of the
        // outer column's default spacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.tight,
                Alignment.Top,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each point is drawn with a 6 dp filled circle in the neutral icon colour as its
            // bullet.
            StyledListItem(
                stringResource(R.string.ncr_before_opt_out_item_1),
                leadingContent = {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = Constellation.color.icon.neutral,
                                shape = CircleShape,
                            ),
                    )
                },
            )
            StyledListItem(
                stringResource(R.string.ncr_before_opt_out_item_2),
                leadingContent = {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = Constellation.color.icon.neutral,
                                shape = CircleShape,
                            ),
                    )
                },
            )
            StyledListItem(
                stringResource(R.string.ncr_before_opt_out_item3),
                leadingContent = {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = Constellation.color.icon.neutral,
                                shape = CircleShape,
                            ),
                    )
                },
            )
        }
        // The test tags "Customize" and "TurnOff" give tests fixed handles for the two buttons.
        StyledFilledButton(
            ButtonState(stringResource(R.string.ncr_before_opt_out_confirm_button)),
            Modifier
                .fillMaxWidth()
                .testTag("Customize"),
            onClick = onCustomizeButtonClick,
        )
        // The label is a format string that receives the lowercased channel name from displayName.
        StyledBareButton(
            ButtonState(
                stringResource(R.string.ncr_before_opt_out_turn_off_button, displayName(channel)),
            ),
            Modifier
                .fillMaxWidth()
                .testTag("TurnOff"),
            onClick = onTurnOffButtonClick,
        )
    }
}

/**
 * The when has no else branch, so adding a NotificationChannel value stops this from compiling
 * until it gets a label. Lowercasing with Locale.ROOT keeps the result the same whatever locale
 * the device uses.
 */
@Composable
private fun displayName(channel: NotificationChannel): String =
    when (channel) {
        NotificationChannel.MOBILE_PUSH_NOTIFICATION -> stringResource(R.string.ncr_bottomsheet_push)
        NotificationChannel.EMAIL -> stringResource(R.string.ncr_bottomsheet_email)
    }.lowercase(Locale.ROOT)
