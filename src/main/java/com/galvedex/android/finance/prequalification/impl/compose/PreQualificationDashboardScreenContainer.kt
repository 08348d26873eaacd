/*
 * Renders a pre-qualification dashboard that switches between a main sections view, an FAQ view, a
 * contact view, a loading view and an error view. The container remembers which screen the user
 * picked, but the caller's error and loading flags override that choice when the body is drawn,
 * while the top bar title, background and action items follow the remembered screen. Child screen
 * events are partly handled here (opening the FAQ, toggling the modal) and otherwise passed to the
 * caller's event callback. A bottom sheet shows the header's action modal, opened and closed
 * through one remembered boolean.
 */
package com.galvedex.android.finance.prequalification.impl.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.finance.prequalification.impl.R.string
import com.galvedex.android.finance.prequalification.impl.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.impl.compose.screens.PreQualificationDashboardContactUsScreen
import com.galvedex.android.finance.prequalification.impl.compose.screens.PreQualificationDashboardErrorScreen
import com.galvedex.android.finance.prequalification.impl.compose.screens.PreQualificationDashboardFAQScreen
import com.galvedex.android.finance.prequalification.impl.compose.screens.PreQualificationDashboardLoadingScreen
import com.galvedex.android.finance.prequalification.impl.compose.screens.PreQualificationDashboardMainSectionsScreen
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderActionModal
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@Composable
fun PreQualificationDashboardScreenContainer(
    externalState: String?,
    programId: String?,
    isLoading: Boolean = false,
    isError: Boolean = false,
    headerState: DashboardHeaderUiState?,
    sections: List<DashboardSectionUiState>?,
    contactsState: DashboardContactUiState?,
    onClickstreamEvent: (Clickstream) -> Unit,
    onPreQualificationDashboardEvent: (PreQualificationDashboardEvent) -> Unit,
) {
    // Kept across recompositions and starts on Dashboard; it changes only through back handling,
    // the top bar navigation click, the Contact action item, or a ShowFaq event from the main
    // sections.
    var screen by remember { mutableStateOf(Screens.Dashboard) }

    // Error wins over loading, and both win over the remembered screen; for example isError=true
    // with isLoading=true gives Error. The remembered screen is left as it is, so once both flags
    // are false the earlier choice shows again.
    val activeScreen =
        when {
            isError -> {
                Screens.Error
            }

            isLoading -> {
                Screens.Loading
            }

            else -> {
                screen
            }
        }

    // Flipped by ShowModal events from the main sections and reset to false by the sheet's
    // dismiss; DashboardModal receives it as isOpen.
    var showModal by remember { mutableStateOf(false) }

    // System back first returns from any non-dashboard screen to Dashboard; only when already on
    // Dashboard is OnTopLevelBack sent so the caller can leave. It checks the remembered screen,
    // not activeScreen, so during loading or error a remembered FAQ or Contact choice is reset
    // before the caller is told.
    BackHandler {
        if (screen != Screens.Dashboard) {
            screen = Screens.Dashboard
        } else {
            onPreQualificationDashboardEvent(PreQualificationDashboardEvent.OnTopLevelBack)
        }
    }

    // Background colour comes from the remembered screen's useSecondaryBg, not from activeScreen.
    Column(
        modifier =
            Modifier
                .background(getConstellationBackground(screen.useSecondaryBg))
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and action items are recomputed on each recomposition from the remembered screen.
        StyledTopAppBar(
            title = stringResource(screen.title),
            actionItems =
                getActionItems(
                    screen,
                    contactsState,
                    externalState,
                    onClickstreamEvent,
                    onScreenChanges = { screen = it },
                ),
            navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
            onNavigationClick = {
                if (screen != Screens.Dashboard) {
                    // Same two-step rule as the BackHandler above, so the toolbar arrow and system
                    // back behave alike.
                    screen = Screens.Dashboard
                } else {
                    onPreQualificationDashboardEvent(
                        PreQualificationDashboardEvent.OnTopLevelBack,
                    )
                }
            },
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Branches on activeScreen, so the loading and error flags decide the body even when
            // another screen is remembered.
            when (activeScreen) {
                Screens.Dashboard -> {
                    // The main sections are drawn only when externalState is non-null, and it is
                    // passed on as loanId; with a null value the dashboard body stays empty.
                    externalState?.let {
                        PreQualificationDashboardMainSectionsScreen(
                            loanId = it,
                            source = programId,
                            dashboardHeaderUiState = headerState,
                            dashboardSectionsUiStates = sections,
                            onClickstreamEvent = onClickstreamEvent,
                            onPreQualificationDashboardEvent = {
                                when (it) {
                                    is PreQualificationDashboardEvent.ShowFaq -> {
                                        // Handled here rather than forwarded: the container
                                        // switches to the FAQ screen and emits a clickstream event
                                        // built from externalState.
                                        screen = Screens.FAQ
                                        onClickstreamEvent.invoke(
                                            DPAClickStreamUtil.createNewLaneEventPreApprovalDashboardFAQSection(
                                                externalState,
                                            ),
                                        )
                                    }

                                    is PreQualificationDashboardEvent.ShowModal -> {
                                        // Toggles instead of setting, so a second ShowModal while
                                        // the sheet is open closes it.
                                        showModal = !showModal
                                    }

                                    else -> {
                                        // Any other event reaches the caller unchanged.
                                        onPreQualificationDashboardEvent(it)
                                    }
                                }
                            },
                        )
                    }
                }
                Screens.FAQ -> {
                    PreQualificationDashboardFAQScreen()
                }

                Screens.Contact -> {
                    // When contactsState is null, nothing is drawn in the body.
                    contactsState?.let {
                        // Each contact action from the screen is wrapped in PerformContactAction
                        // and sent to the caller.
                        PreQualificationDashboardContactUsScreen(
                            contactUiState = contactsState,
                            onClickstreamEvent = onClickstreamEvent,
                            contactActionHandler = {
                                onPreQualificationDashboardEvent(
                                    PreQualificationDashboardEvent.PerformContactAction(
                                        it,
                                    ),
                                )
                            },
                        )
                    }
                }

                Screens.Loading -> {
                    PreQualificationDashboardLoadingScreen()
                }

                Screens.Error -> {
                    // Retry is only forwarded; leaving the error screen depends on the caller
                    // clearing isError.
                    PreQualificationDashboardErrorScreen(
                        onRetryClick = {
                            onPreQualificationDashboardEvent(
                                PreQualificationDashboardEvent.Retry,
                            )
                        },
                    )
                }
            }
        }

        // Composed after the body on every screen, so the modal can open whatever view is active.
        DashboardModal(
            isOpen = showModal,
            headerState = headerState,
            onDismiss = { showModal = false },
        )
    }
}

/**
 * Shows a bottom sheet with the header's action modal text while isOpen is true and moves the
 * sheet state to match through the effect below.
 */
@Composable
fun DashboardModal(
    isOpen: Boolean,
    headerState: DashboardHeaderUiState?,
    onDismiss: () -> Unit,
) {
    // Created outside the isOpen check, so the same sheet state persists across opening and
    // closing.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    if (isOpen) {
        StyledModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
        ) {
            // The title is empty; the heading text is drawn inside the content instead.
            ModalBottomSheetContent(
                title = "",
                false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss = onDismiss,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Stays null when headerState or its actionModal is null, and both texts then
                    // fall back to empty strings.
                    var modalData: DashboardHeaderActionModal? = null
                    if (headerState?.actionModal != null) {
                        modalData = headerState.actionModal
                    }
                    Text(
                        text = modalData?.title ?: "",
                        modifier = Modifier,
                        style = Constellation.textStyle.headingXS,
                    )
                    Text(
                        text =
                            modalData?.content ?: "",
                        modifier = Modifier,
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
    }

    // Keyed on isOpen, so it reruns on each change: it expands the sheet when opening and hides it
    // when closing.
    LaunchedEffect(isOpen) {
        if (isOpen) {
            sheetState.expand()
        } else {
            sheetState.hide()
        }
    }
}

/**
 * Maps the screen's secondary-background flag to one of two Constellation background colours.
 */
@Composable
fun getConstellationBackground(isSecondary: Boolean): Color =
    if (isSecondary) {
        Constellation.color.bg.softest
    } else {
        Constellation.color.bg.neutral
    }

/**
 * Builds the top bar actions for the given screen; onScreenChanges lets the container update its
 * remembered screen.
 */
@Composable
fun getActionItems(
    activeScreen: Screens,
    contactsState: DashboardContactUiState?,
    externalState: String?,
    onClickstreamEvent: (Clickstream) -> Unit,
    onScreenChanges: (Screens) -> Unit,
): List<TopAppBarActionItem> =
    when (activeScreen) {
        Screens.Dashboard -> {
            // Contact us is offered only when both values exist, because the click opens the
            // contact screen that needs contactsState and builds a clickstream event from
            // externalState. The screen is switched before the event is emitted.
            if (contactsState != null && externalState != null) {
                listOf(
                    TopAppBarActionItem(
                        text = stringResource(string.contact_us_app_bar_title),
                        onClick = {
                            onScreenChanges.invoke(Screens.Contact)
                            onClickstreamEvent.invoke(
                                DPAClickStreamUtil.createClickContactUsClickStream(
                                    externalState,
                                ),
                            )
                        },
                    ),
                )
            } else {
                emptyList()
            }
        }
        else -> {
            // Every other screen gets no actions, so for example the FAQ view shows only the back
            // arrow.
            emptyList()
        }
    }
