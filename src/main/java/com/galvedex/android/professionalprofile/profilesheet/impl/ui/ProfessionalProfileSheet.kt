/*
 * Shows a professional profile in a modal bottom sheet that expands on entry, is capped at 90% of
 * the window height, and holds one layout picked from the state's Success, Loading or Error case.
 * The state's useEnhancedProfileLayout flag chooses between the enhanced layouts and the plain
 * layouts, which all sit inside one CloseButtonHeader. Every dismiss control shown here routes
 * through one shared lambda that calls onDismiss and then hides the sheet in a coroutine. Events
 * leave only through eventHandler: an OnDismiss carrying the impression id that trackDisplay
 * supplies, and a failure report when an Error state is composed.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced.EnhancedProfessionalProfileSheetErrorLayout
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced.EnhancedProfessionalProfileSheetLoadingLayout
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced.EnhancedProfessionalProfileSheetSuccessLayout

import kotlinx.coroutines.launch

/**
 * The default sheetState skips the partially expanded stop, so the sheet is either hidden or fully
 * expanded; a caller-supplied state does not get this setting.
 */
@Composable
internal fun ProfessionalProfileSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    state: ProfessionalProfileSheetState,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
    onDismiss: () -> Unit,
    onRetryLoadingProfile: () -> Unit,
) {
    // The scope is tied to this composition, so a hide still running when the sheet leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // The remember keys are onDismiss, coroutineScope and sheetState, so the lambda is rebuilt
    // when any of them changes and never calls a stale callback or hides an old sheet.
    val onDismissInternal = remember(onDismiss, coroutineScope, sheetState) {
        {
            // onDismiss runs synchronously before the hide animation is launched, so the caller is
            // notified even if the hide coroutine is later cancelled.
            onDismiss()
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }
    // Expand the sheet as soon as it enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition and does not restart when state
        // moves from Loading to Success or Error.
        sheetState.expand()
    }
    // The impression callback is remembered on eventHandler, so trackDisplay receives the same
    // lambda instance across recompositions until the handler changes.
    StyledModalBottomSheet(
        modifier = modifier
            .trackDisplay(
                sheetState,
                true,
                remember(eventHandler) {
                    { impressionId: Long ->
                        eventHandler(
                            ProfessionalProfileSheetEvent.OnDismiss(
                                impressionId
                            )
                        )
                    }
                }
            ),
        onDismissRequest = { onDismissInternal() },
        sheetState = sheetState,
        scrimColor = BottomSheetDefaults.ScrimColor,
        dragHandle = null,
    ) {
        // The sheet may take up at most 90% of the window height
        val maxScreenHeight = LocalWindowInfo.current.containerSize.height
        // containerSize is in pixels, so it is converted to dp before scaling; for example 2000 px
        // at density 2.0 gives 1000 dp and a cap of 900 dp.
        val sheetMaxHeight = LocalDensity.current.run { maxScreenHeight.toDp() } * 0.9f
        Column(
            modifier = Modifier
                .heightIn(max = sheetMaxHeight)
                .testTag(tag = "PROFESSIONAL_PROFILE_SHEET_TEST_TAG"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In the enhanced branch the Success layout is not wrapped in CloseButtonHeader and
            // gets onDismiss directly, while Loading and Error each get their own header.
            if (state.useEnhancedProfileLayout) {
                when (state) {
                    is ProfessionalProfileSheetState.Success -> {
                        EnhancedProfessionalProfileSheetSuccessLayout(
                            state = state,
                            modifier = Modifier.testTag(tag = "ENHANCED_PROFESSIONAL_PROFILE_SUCCESS_LAYOUT_TAG"),
                            onDismiss = { onDismissInternal() },
                            eventHandler = eventHandler,
                        )
                    }

                    is ProfessionalProfileSheetState.Loading -> {
                        // Every close action in this header goes through onDismissInternal, so
                        // dismissing notifies the caller and hides the sheet just as a swipe or
                        // scrim tap does.
                        CloseButtonHeader(onDismissInternal = { onDismissInternal() }) {
                            EnhancedProfessionalProfileSheetLoadingLayout(
                                eventHandler = eventHandler,
                                modifier = Modifier.testTag(tag = "ENHANCED_PROFESSIONAL_PROFILE_LOADING_LAYOUT_TAG")
                            )
                        }
                    }

                    is ProfessionalProfileSheetState.Error -> {
                        // The failure is reported once per Error state, with the state's message,
                        // before the error layout is drawn.
                        LaunchedEffect(state) {
                            eventHandler(
                                ProfessionalProfileSheetEvent.OnProfileFailedToLoad(
                                    errorMessage = state.message
                                )
                            )
                        }
                        CloseButtonHeader(onDismissInternal = { onDismissInternal() }) {
                            EnhancedProfessionalProfileSheetErrorLayout(
                                modifier = Modifier.testTag(tag = "ENHANCED_PROFESSIONAL_PROFILE_ERROR_LAYOUT_TAG"),
                                onDismiss = { onDismissInternal() },
                                onRetry = { onRetryLoadingProfile() }
                            )
                        }
                    }
                }
            } else {
                // In the plain branch a single header wraps the whole when, so all three states
                // share the same close control.
                CloseButtonHeader(onDismissInternal = { onDismissInternal() }) {
                    when (state) {
                        is ProfessionalProfileSheetState.Success -> {
                            ProfessionalProfileSheetSuccessLayout(
                                state = state,
                                modifier = Modifier.testTag(tag = "PROFESSIONAL_PROFILE_SUCCESS_LAYOUT_TAG"),
                                eventHandler = eventHandler,
                            )
                        }

                        is ProfessionalProfileSheetState.Loading -> {
                            // The loading placeholder still receives eventHandler and gets loose
                            // padding on all sides.
                            ProfessionalProfileSheetLoadingPlaceholder(
                                eventHandler = eventHandler,
                                modifier = Modifier
                                    .padding(all = Constellation.size.spacing.loose)
                                    .testTag(tag = "PROFESSIONAL_PROFILE_LOADING_LAYOUT_TAG")
                            )
                        }

                        is ProfessionalProfileSheetState.Error -> {
                            // Same failure report as the enhanced branch; keyed on state, it
                            // reruns only when the key changes and is dropped once state leaves
                            // Error.
                            LaunchedEffect(state) {
                                eventHandler(
                                    ProfessionalProfileSheetEvent.OnProfileFailedToLoad(
                                        errorMessage = state.message
                                    )
                                )
                            }
                            // Unlike the enhanced error layout, this placeholder receives no retry
                            // or dismiss callback, so onRetryLoadingProfile is reached only from
                            // the enhanced branch and closing here relies on the header.
                            ProfessionalProfileSheetErrorPlaceholder(
                                modifier = Modifier
                                    .padding(
                                        horizontal = Constellation.size.spacing.loose,
                                        vertical = Constellation.size.spacing.layout.looser
                                    )
                                    .testTag(tag = "PROFESSIONAL_PROFILE_ERROR_LAYOUT_TAG")
                            )
                        }
                    }
                }
            }
        }
    }
}
