/*
 * Shows a full-height modal bottom sheet of homes drawn from VowSuccessModalViewModel, headed by a
 * count of matches and a close button. The view model's state flow drives everything: while
 * isLoading is true a centered spinner stands in for the list and the heading is blank, and once
 * it is false the heading uses a plural resource and HomesListImpl renders homesListState.
 * Properties are requested on first composition and again on each ON_RESUME of the hosting
 * lifecycle. Both ways out, a sheet dismiss request and the close icon, record the dismissal with
 * the view model before calling onClose.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.impl.R as ImplR
import com.galvedex.android.propertylist.ui.list.HomesListImpl
import com.galvedex.android.propertylist.ui.list.state.HomesListState

import tangle.viewmodel.compose.tangleViewModel

@Composable
fun VowSuccessModal(onClose: () -> Unit) {
    val vm: VowSuccessModalViewModel = tangleViewModel()

    // Reading value here makes the whole sheet recompose on each new state, and collection pauses
    // while the lifecycle is below STARTED.
    val state = vm.state.collectAsStateWithLifecycle().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The Unit key runs this once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        vm.getVowProperties()
    }

    // A new observer is brought up to the lifecycle's current state, so if the screen is already
    // resumed it gets ON_RESUME at once and getVowProperties runs here as well as in the
    // LaunchedEffect above. Keying on lifecycle moves the observer if the owner changes, and
    // onDispose detaches it when the sheet leaves composition.
    DisposableEffect(lifecycle) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    vm.getVowProperties()
                }
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    StyledModalBottomSheet(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .padding(top = Constellation.size.spacing.looser),
        sheetState = LocalDensity.current.let { density ->
            // The thresholds the library's own sheet state takes: 56dp of travel, 125dp a second
            remember(density) {
                // With skipPartiallyExpanded the sheet moves only between Expanded and Hidden, and
                // initialValue Expanded opens it fully. A change of density rebuilds this state,
                // which puts the sheet back to Expanded.
                SheetState(
                    skipPartiallyExpanded = true,
                    positionalThreshold = { with(density) { 56.dp.toPx() } },
                    velocityThreshold = { with(density) { 125.dp.toPx() } },
                    initialValue = SheetValue.Expanded
                )
            }
        },
        onDismissRequest = remember(vm, onClose) {
            {
                // Tracking comes first because onClose may take this composable out of
                // composition.
                vm.trackDismissSuccessModal()
                onClose()
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tightest,
                    top = Constellation.size.spacing.none
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the title all width left over, keeping the close button at the
                // end of the row. An empty string is shown while loading.
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = Constellation.size.spacing.tightest,
                            top = Constellation.size.spacing.tight
                        )
                        .weight(1f),
                    text = if (!state.isLoading) {
                        // The first count picks the plural form and the second fills the format
                        // argument, so 1 uses the singular form and 3 uses the plural form with 3
                        // inserted.
                        pluralStringResource(
                            id = ImplR.plurals.success_modal_title,
                            state.totalMatchingCount,
                            state.totalMatchingCount
                        )
                    } else {
                        ""
                    },
                    style = Constellation.textStyle.headingXS,
                )
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_native_filled,
                        iconContentDescription = stringResource(R.string.cn_dismiss_text),
                    ),
                    onClick = remember(vm, onClose) {
                        {
                            // Same order as the sheet's dismiss handler, and remembered on vm and
                            // onClose so the lambda stays the same across recompositions.
                            vm.trackDismissSuccessModal()
                            onClose()
                        }
                    },
                    modifier = Modifier.padding(start = Constellation.size.spacing.default),
                    type = BareButtonColorType.Neutral
                )
            }

            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())

            // The spinner fills the space below the divider so it sits centered in the sheet.
            if (state.isLoading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    IndeterminateCircularProgressIndicator()
                }
            } else {
                // The handler is remembered on vm and passes every card event unchanged to
                // vm.handleEvent.
                HomesListImpl(
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    state = state.homesListState,
                    eventHandler = remember(vm) { { event: PropertyCardCollectionUiEvent -> vm.handleEvent(event) } }
                )
            }
        }
    }
}
