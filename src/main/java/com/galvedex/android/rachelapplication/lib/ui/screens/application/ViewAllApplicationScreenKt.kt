/*
 * Turns a view-all UI state into the rows of a lazy list of rental applications.
 * addApplicationItems always adds a top gap, then adds exactly one item for loading, generic
 * error, brownout error or empty. On success it adds, in order, an optional brownout warning, an
 * optional credit report alert, an optional share upsell, and then the approved, submitted,
 * in-progress and withdrawn sections. Each section starts with a gap, and adds a header and rows
 * only when its list is non-empty. Withdrawn rows also depend on withdrawExpanded, which the
 * caller owns and the header chevron flips; the rows themselves are drawn by item-content objects
 * invoked with the item scope and row index.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.ScreeningReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.ui.common.CreditInlineAlert
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel
import com.galvedex.android.rentalsapplications.pub.R.string

// Builds the LazyColumn items of the view-all applications screen for each UI state and each section.
internal fun LazyListScope.addApplicationItems(
    uiState: ViewAllApplicationsUIState,
    reportStatus: ScreeningReportStatus?,
    viewModel: AllRentalApplicationsViewModel,
    viewAllState: ViewAllApplicationState,
    analyticsListener: AllApplicationsAnalyticsListener?,
    onShareApplication: () -> Unit,
    onItemClick: (rentalApplication: RentalApplication, viewAllApplicationState: ViewAllApplicationState) -> Unit,
    onInProgressClick: (rentalApplication: RentalApplication, viewAllApplicationState: ViewAllApplicationState) -> Unit,
    withdrawExpanded: MutableState<Boolean>
) {
    // The gap is added before the state branch, so every state starts below the same small spacer,
    // including loading and both errors.
    item {
        listTopSpacer()
    }
    when (uiState) {
        is ViewAllApplicationsUIState.Loading -> {
            // Loading replaces the whole list body with one item, so no banners or sections appear
            // until the state changes.
            item {
                loadingIndicatorItem()
            }
        }
        is ViewAllApplicationsUIState.GenericError -> {
            item {
                val modifier = Modifier
                    .padding(top = dimensionResource(
                        id = com.galvedex.android.rentalsapplications.pub.R.dimen.generic_error_top_padding
                    ))
                // Retry runs the same fetch as the warning banner's reload. The button is disabled
                // while viewAllState reports that all applications are loading, so a tap during a
                // fetch does nothing.
                GenericErrorScreen(
                    modifier,
                    onRetryClick = { viewModel.getAllRentalApplications() },
                    isEnabled = !viewAllState.isAllApplicationLoading
                )
            }
        }
        is ViewAllApplicationsUIState.BrownoutError -> {
            item {
                // The brownout message from the state is passed straight through, and no retry
                // action is wired here.
                FullBrownOutErrorScreen(uiState.brownoutMessage)
            }
        }
        is ViewAllApplicationsUIState.Empty -> {
            item {
                // Keyed on Unit, the effect runs when this item enters composition and is not
                // restarted by recomposition, so a new Empty state with the item still showing
                // does not report again.
                LaunchedEffect(Unit) {
                    observeEmptyState(analyticsListener)
                }
                // Show empty state for all applications
                ApplicationEmptyScreen(viewAllState)
            }
        }
        is ViewAllApplicationsUIState.Success -> {
            // Brownout warning banner
            uiState.brownoutWarning?.let { warningMessage ->
                if (warningMessage.isNotBlank()) {
                    // The banner is added only when brownoutWarning is non-null and not blank. For
                    // example, null or "   " adds no item, and any non-blank text adds a warning
                    // whose reload refetches all applications.
                    item {
                        InlineAlert(
                            message = warningMessage,
                            inlineAlertType = InlineAlertType.Warning,
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(dimen.spacing_small),
                                    end = dimensionResource(dimen.spacing_small),
                                    bottom = dimensionResource(dimen.spacing_small)
                                ),
                            primaryActionLabel = stringResource(string.reload),
                            onPrimaryAction = { viewModel.getAllRentalApplications() }
                        )
                    }
                }
            }

            // Show alert for expiring or expired credit report
            when (reportStatus) {
                is ScreeningReportStatus.Expired -> {
                    // With an Expired status, a fixed expired-report alert is shown instead of an
                    // expiry date.
                    item { expiredReportNotice() }
                }
                is ScreeningReportStatus.Expiring -> {
                    // The expiry time in milliseconds is turned into alert text by viewAllState.
                    // Any other status, including null, falls to the empty else branch and adds no
                    // alert.
                    val expirationTime = reportStatus.expirationTimeInMillis
                    item {
                        CreditInlineAlert(
                            modifier = Modifier
                                .padding(dimensionResource(dimen.spacing_small))
                                .fillMaxWidth(),
                            message = viewAllState.getCreditReportExpirationMessage(expirationTime),
                        )
                    }
                }
                else -> {}
            }

            // The upsell item and its analytics exist only while the success state marks it
            // visible.
            if (uiState.isShareApplicationUpsellVisible) {
                item {
                    // Like the empty-state effect, this reports the upsell once each time the item
                    // enters composition.
                    LaunchedEffect(Unit) {
                        observeShareUpsell(analyticsListener)
                    }
                    val modifier = Modifier
                        .padding(
                            start = dimensionResource(dimen.spacing_small),
                            end = dimensionResource(dimen.spacing_small),
                            bottom = dimensionResource(dimen.spacing_small)
                        )
                    // A click first reports to analytics, which is skipped when the listener is
                    // null, and then calls the caller's share callback.
                    ShareApplicationUpsell(
                        modifier = modifier,
                        onShareApplication = {
                            analyticsListener?.shareApplicationUpsellClicked()
                            onShareApplication.invoke()
                        }
                    )
                }
            }

            // Approved Applications Section
            item { approvedSectionDivider() }
            // The header count is the list size. For example, three approved applications give a
            // header with count 3 followed by three rows at indices 0 to 2.
            if (uiState.approvedApplications.isNotEmpty()) {
                item {
                    ApplicationSectionHeader(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(dimen.spacing_small),
                                end = dimensionResource(dimen.spacing_small)
                            ),
                        sectionTitle = stringResource(string.approved),
                        count = uiState.approvedApplications.size
                    )
                }
                val approvedApps = uiState.approvedApplications
                // With a null key, rows are identified by position. A null contentType puts every
                // row in one reuse group.
                items(
                    count = approvedApps.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    approvedItemContent(
                        index = index,
                        approvedApps = approvedApps,
                        viewAllState = viewAllState,
                        onItemClick = onItemClick,
                        successState = uiState
                    )
                }
            }

            // Submitted Applications Section
            item { submittedSectionDivider() }
            // The submitted section mirrors the approved one: its gap is always present, and its
            // header and rows appear only when the list is non-empty.
            if (uiState.submittedApplications.isNotEmpty()) {
                item {
                    ApplicationSectionHeader(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(dimen.spacing_small),
                                end = dimensionResource(dimen.spacing_small)
                            ),
                        sectionTitle = stringResource(string.submitted),
                        count = uiState.submittedApplications.size
                    )
                }
                val submittedApps = uiState.submittedApplications
                // Submitted rows route clicks to the same onItemClick as approved rows.
                items(
                    count = submittedApps.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    submittedItemContent(
                        index = index,
                        submittedApps = submittedApps,
                        viewAllState = viewAllState,
                        onItemClick = onItemClick,
                        successState = uiState
                    )
                }
            }

            // In-progress Applications Section
            item { inProgressSectionDivider() }
            // The in-progress section uses its own click callback rather than onItemClick.
            if (uiState.inProgressApplications.isNotEmpty()) {
                item {
                    ApplicationSectionHeader(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(dimen.spacing_small),
                                end = dimensionResource(dimen.spacing_small)
                            ),
                        sectionTitle = stringResource(string.rentals_in_progress),
                        count = uiState.inProgressApplications.size
                    )
                }
                val inProgressApps = uiState.inProgressApplications
                // Each in-progress row receives the whole list and its index, and clicks go to
                // onInProgressClick.
                items(
                    count = inProgressApps.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    inProgressItemContent(
                        index = index,
                        inProgressApps = inProgressApps,
                        onInProgressClick = onInProgressClick,
                        viewAllState = viewAllState,
                        successState = uiState
                    )
                }
            }

            // Withdrawn Applications Section (collapsible)
            item { withdrawSectionDivider() }
            // This header alone adds the archive icon and a chevron. expanded mirrors
            // withdrawExpanded, and the toggle flips it; because the builder reads that state, the
            // rows below are added or removed on the next build.
            if (uiState.withdrawApplications.isNotEmpty()) {
                item {
                    ApplicationSectionHeader(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(dimen.spacing_small),
                                end = dimensionResource(dimen.spacing_small)
                            ),
                        sectionTitle = stringResource(string.archived),
                        count = uiState.withdrawApplications.size,
                        iconRes = drawable.ic_cn_archive_outline,
                        iconContentDescription = stringResource(string.archive_icon_content_desc),
                        showChevron = true,
                        expanded = withdrawExpanded.value,
                        onChevronToggle = { withdrawExpanded.value = !withdrawExpanded.value }
                    )
                }
                // The divider depends only on the list being non-empty, so it appears whether the
                // section is collapsed or expanded.
                item { withdrawListDivider() } // Top divider edge for expanded list (only show when there are items)
                // When collapsed, the withdrawn section shows only its header and divider, while
                // the header count still gives the full number.
                if (withdrawExpanded.value) {
                    val withdrawApps = uiState.withdrawApplications
                    // Rows are keyed by position.
                    items(
                        count = withdrawApps.size,
                        key = null,
                        contentType = { null }
                    ) { index ->
                        withdrawItemContent(
                            index = index,
                            withdrawApps = withdrawApps,
                            viewAllState = viewAllState,
                            onItemClick = onItemClick,
                            successState = uiState
                        )
                    }
                }
            }
        }
    }
}

/**
 * This gap is the first item of every state, as set up at the top of addApplicationItems.
 */
@Composable
private fun listTopSpacer() {
    Spacer(modifier = Modifier.height(dimensionResource(dimen.spacing_small)))
}

@Composable
private fun loadingIndicatorItem() {
    GenericLoadingScreen()
}

/** The empty list was shown: reported once per entry of its item. */
private fun observeEmptyState(analyticsListener: AllApplicationsAnalyticsListener?) {
    // With a null listener nothing is reported.
    analyticsListener?.onViewEmptyAllApplicationsScreenView()
}

/** The share upsell was shown, reported through its effect. */
private suspend fun CoroutineScope.observeShareUpsell(analyticsListener: AllApplicationsAnalyticsListener?) {
    // The effect object is built with the listener and run with the LaunchedEffect's coroutine
    // scope as receiver, so its work is tied to that effect's lifetime.
    ShareUpsellShownEffect(analyticsListener).invoke(this)
}

/** The notice that the renter's credit and background reports have expired. */
@Composable
private fun expiredReportNotice() {
    // Unlike the expiring alert, the text is a fixed string resource with no date in it.
    CreditInlineAlert(
        modifier = Modifier
            .padding(dimensionResource(dimen.spacing_small))
            .fillMaxWidth(),
        message = stringResource(string.credit_inline_report_expired_alert),
    )
}

/** The gap above each section of the list, shown whether or not the section has rows. */
@Composable
private fun sectionGap() {
    Spacer(modifier = Modifier.height(dimensionResource(dimen.spacing_small)))
}

/**
 * Each of the four section dividers renders sectionGap, so changing sectionGap changes the spacing
 * above all four sections at once.
 */
@Composable
private fun approvedSectionDivider() = sectionGap()

@Composable
private fun submittedSectionDivider() = sectionGap()

@Composable
private fun inProgressSectionDivider() = sectionGap()

@Composable
private fun withdrawSectionDivider() = sectionGap()

/** The line above the expanded withdrawn rows. */
@Composable
private fun withdrawListDivider() {
    // The line is inset by the small spacing on both sides to match the section headers above it.
    HorizontalLineDivider(
        modifier = Modifier.padding(
            start = dimensionResource(dimen.spacing_small),
            end = dimensionResource(dimen.spacing_small),
        ),
    )
}

@Composable
private fun LazyItemScope.approvedItemContent(
    index: Int,
    approvedApps: List<RentalApplication>,
    viewAllState: ViewAllApplicationState,
    onItemClick: (RentalApplication, ViewAllApplicationState) -> Unit,
    successState: ViewAllApplicationsUIState.Success,
) {
    // The renderer receives the whole approved list, the shared state, the click callback and the
    // success state, and is then invoked with this LazyItemScope and the row index.
    ViewAllApplicationItemContent4(approvedApps, viewAllState, onItemClick, successState).invoke(this, index)
}

@Composable
private fun LazyItemScope.submittedItemContent(
    index: Int,
    submittedApps: List<RentalApplication>,
    viewAllState: ViewAllApplicationState,
    onItemClick: (RentalApplication, ViewAllApplicationState) -> Unit,
    successState: ViewAllApplicationsUIState.Success,
) {
    // This works like the approved rows but uses a different item-content object over the
    // submitted list.
    ViewAllApplicationItemContent8(submittedApps, viewAllState, onItemClick, successState).invoke(this, index)
}

@Composable
private fun LazyItemScope.inProgressItemContent(
    index: Int,
    inProgressApps: List<RentalApplication>,
    onInProgressClick: (RentalApplication, ViewAllApplicationState) -> Unit,
    viewAllState: ViewAllApplicationState,
    successState: ViewAllApplicationsUIState.Success,
) {
    // The wrapper ignores the state argument the row passes back and always supplies this
    // builder's viewAllState to onInProgressClick.
    InProgressApplicationItem(
        inProgressApps,
        { application, _ -> onInProgressClick(application, viewAllState) },
        viewAllState,
        successState,
    ).invoke(this, index)
}

@Composable
private fun LazyItemScope.withdrawItemContent(
    index: Int,
    withdrawApps: List<RentalApplication>,
    viewAllState: ViewAllApplicationState,
    onItemClick: (RentalApplication, ViewAllApplicationState) -> Unit,
    successState: ViewAllApplicationsUIState.Success,
) {
    // WithdrawnApplicationItem is given no viewAllState, so the state reaches onItemClick only
    // through this wrapper, which also discards the row's second argument.
    WithdrawnApplicationItem(
        withdrawApps,
        { application, _ -> onItemClick(application, viewAllState) },
        successState,
    ).invoke(this, index)
}
