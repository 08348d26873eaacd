/*
 * Shows a modal bottom sheet that asks the user to turn on push notifications, reached from the
 * dwell-time source. The caller passes the sheet state and four callbacks. A swipe or outside tap
 * goes to onDismiss, the close icon goes to onCloseClick, and the shared content's turn-on and
 * not-now buttons go to onPrimaryClick and onSecondaryClick. Every callback defaults to a no-op,
 * so a caller must pass the ones it needs.
 */
package com.galvedex.android.pushoptin.dwell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.ui.vr.PushOptInVRDialogContent

/**
 * When no state is passed, the default one is remembered inside this composition, so the caller
 * has no handle to hide the sheet with an animation.
 */
@Composable
fun PushOptInDwellTimeBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Dismissal by gesture is kept apart from the close icon, so callers can tell a swipe-away
    // from an explicit close.
    StyledModalBottomSheet(onDismissRequest = onDismiss, sheetState = state) {
        // Padding comes before verticalScroll, so the outer spacing stays fixed while tall content
        // scrolls inside it.
        Column(
            Modifier
                .padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column aligns children to Start, so this full-width Box with TopEnd is what pins
            // the close button to the trailing edge, which is the left side in right-to-left
            // layouts.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.default,
                    ),
                contentAlignment = Alignment.TopEnd,
            ) {
                StyledBareIconButton(
                    state =
                        IconButtonState(
                            iconResId = R.drawable.ic_cn_close_native_filled,
                            iconContentDescription = stringResource(R.string.cn_dismiss_text),
                        ),
                    onClick = onCloseClick,
                    type = BareButtonColorType.Neutral,
                    modifier = Modifier.size(Constellation.size.dimension.icon.md),
                )
            }
            // DWELL_TIME tags the shared dialog content with this entry point, and the generic
            // primary and secondary callbacks map to its turn-on and not-now actions.
            PushOptInVRDialogContent(
                source = PushOptInSource.DWELL_TIME,
                onTurnOnClick = onPrimaryClick,
                onNotNowClick = onSecondaryClick,
            )
        }
    }
}
