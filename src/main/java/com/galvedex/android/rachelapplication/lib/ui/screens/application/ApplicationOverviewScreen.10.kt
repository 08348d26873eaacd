package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.ScreeningReportNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationCardInlineAlert
import com.galvedex.android.rachelapplication.lib.ui.common.ScreeningSummaryStatusInlineAlert
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rentalsapplications.pub.R

// region screening report
@Composable
fun screeningSummaryContent(
    isClosed: Boolean,
    statusResult: ScreeningStatusResult?,
    onUpdateIdVInfo: (Boolean) -> Unit,
    summaryResult: ScreeningSummaryResult?,
    onDetailedSummaryClicked: (String) -> Unit,
    isScreeningSummaryExpanded: MutableState<Boolean>
) {
    // When closed, nothing is drawn and the shared expansion state is left as it was, so the card
    // keeps whatever open or closed value it last had.
    if (isClosed) {
        return
    }

    // The locked check runs before the incomplete check. A locked status gets the warning with no
    // action, and only an incomplete one offers the re-enter CTA. Both alerts use the same text.
    if (statusResult is ScreeningStatusResult.Success && statusResult.isIDVLocked) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        ApplicationCardInlineAlert(
            stringResource(R.string.background_report_missing_idv_info_alert),
            InlineAlertType.Warning,
            modifier,
            false
        )
        // Runs during every composition of this branch, so the section stays collapsed for as long
        // as the locked alert is shown.
        setScreeningSectionOpen(isScreeningSummaryExpanded, false)
    } else if (statusResult is ScreeningStatusResult.Success && statusResult.isIDVIncomplete) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        ApplicationCardInlineAlert(
            stringResource(R.string.background_report_missing_idv_info_alert),
            InlineAlertType.Warning,
            modifier,
            false,
            ctaLabel = stringResource(R.string.screening_reports_re_enter_information),
            onCtaClick = remember(onUpdateIdVInfo) {
                { onUpdateIdVInfo(true) }
            }
        )
        // Collapses the section like the locked case. The CTA passes true to onUpdateIdVInfo.
        setScreeningSectionOpen(isScreeningSummaryExpanded, false)
    } else if (summaryResult is ScreeningSummaryResult.Success) {
        val modifier = Modifier.padding(
            top = ConstellationTheme.dimen.spacingXSmall
        )
        // Remembered without keys. This is fine only because the MutableState is itself remembered
        // by the caller and never replaced. The toggle inverts the alert's value, so the section
        // is open when the alert reports collapsed and closed when it reports expanded.
        ScreeningSummaryStatusInlineAlert(
            summaryResult.status,
            modifier,
            false,
            false,
            remember {
                { isExpanded: Boolean ->
                    setScreeningSectionOpen(isScreeningSummaryExpanded, !isExpanded)
                }
            },
            remember(onDetailedSummaryClicked) {
                { id: String -> onDetailedSummaryClicked(id) }
            }
        )
    } else {
        // expand the section when there is no alert to show
        setScreeningSectionOpen(isScreeningSummaryExpanded, true)
    }
}

@Composable
fun personalInfoCard(
    isOneApplicant: Boolean,
    state: ApplicationOverviewState,
    personStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_personal_section_card_title)
    // A single applicant and a group get different subtitle text for the same section.
    val subTitle =
        stringResource(
            id = if (isOneApplicant) {
                R.string.application_overview_personal_section_card_subtitle
            } else {
                R.string.application_overview_personal_section_card_subtitle_group2
            }
        )
    // The CTA is shown only when ApplicationUtil.isInProgressApplication is true for this
    // application.
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    // The remember keys list every value the click lambda captures. Leaving one out would keep the
    // old lambda with stale values after that input changes.
    ApplicationOverviewCard(
        title = title,
        description = subTitle,
        cardTag = "personal_info_section_card_tag",
        showCTA = isEditable,
        status = personStatus,
        onCardCtaClicked = remember(
            state,
            group,
            onCardCtaClicked,
            personStatus,
            application
        ) {
            { personalInfoCardAction(state, group, onCardCtaClicked, personStatus, application) }
        },
    )
}

@Composable
fun householdInfoCard(
    state: ApplicationOverviewState,
    application: RentalApplication,
    householdStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?
) {
    val title = stringResource(id = R.string.application_overview_household_section_card_title)
    val subTitle = stringResource(id = R.string.application_overview_household_section_card_subtitle)
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        title = title,
        description = subTitle,
        cardTag = "household_info_section_card_tag",
        showCTA = isEditable,
        status = householdStatus,
        onCardCtaClicked = remember(state, group, onCardCtaClicked, householdStatus, application) {
            { householdInfoCardAction(state, group, onCardCtaClicked, householdStatus, application) }
        },
    )
}

@Composable
fun residenceHistoryCard(
    isOneApplicant: Boolean,
    state: ApplicationOverviewState,
    residenceStatus: ApplicationOverviewCardStatus,
    group: String?,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_residence_section_card_title)
    val subTitle =
        stringResource(
            id = if (isOneApplicant) {
                R.string.application_overview_residence_section_card_subtitle
            } else {
                R.string.application_overview_residence_section_card_subtitle_group2
            }
        )
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        title = title,
        description = subTitle,
        cardTag = "residence_history_section_card_tag",
        showCTA = isEditable,
        status = residenceStatus,
        onCardCtaClicked = remember(
            state,
            group,
            onCardCtaClicked,
            residenceStatus,
            application
        ) {
            { residenceHistoryCardAction(state, group, onCardCtaClicked, residenceStatus, application) }
        },
    )
}

@Composable
fun incomeHistoryCard(
    state: ApplicationOverviewState,
    equifaxSubmitStatus: String?,
    group: String?,
    idvStatus: ApplicationOverviewCardStatus,
    incomeStatus: ApplicationOverviewCardStatus,
    onCardCtaClicked: ((String, String, ApplicationOverviewCardStatus) -> Unit)?,
    application: RentalApplication
) {
    val title = stringResource(id = R.string.application_overview_income_section_card_title)
    val subTitle = stringResource(id = R.string.application_overview_income_section_card_subtitle)
    val isEditable = ApplicationUtil.isInProgressApplication(application)

    ApplicationOverviewCard(
        title = title,
        description = subTitle,
        cardTag = "income_history_section_card_tag",
        showCTA = isEditable,
        status = incomeStatus,
        onCardCtaClicked = remember(
            state,
            equifaxSubmitStatus,
            group,
            idvStatus,
            incomeStatus,
            application,
            onCardCtaClicked
        ) {
            {
                // Unlike the other section cards, the income action also receives the submit and
                // IDV statuses, so both are remember keys here.
                incomeHistoryCardAction(
                    state,
                    equifaxSubmitStatus,
                    group,
                    idvStatus,
                    incomeStatus,
                    application,
                    onCardCtaClicked
                )
            }
        },
    )
}

/**
 * Draws the screening card with an inline summary area. That area and the card share one expansion
 * state that controls both the CTA and the enabled flag.
 */
@Composable
private fun screeningReportsCard(
    state: ApplicationOverviewState,
    statusResult: ScreeningStatusResult?,
    summaryResult: ScreeningSummaryResult?,
    onUpdateIdVInfo: (Boolean) -> Unit,
    screeningReportStatus: ApplicationOverviewCardStatus,
    idvStatus: ApplicationOverviewCardStatus,
    isOneApplicant: Boolean,
    onScreeningReportCardCtaClicked: (String, String, ScreeningReportNavigationType, Boolean) -> Unit,
    equifaxSubmitStatus: String?,
    onDetailedSummaryClicked: (String) -> Unit,
    group: String?
) {
    // Starts open. screeningSummaryContent may force it closed while an IDV alert is shown, or
    // flip it through the summary alert toggle.
    val isScreeningSummaryExpanded = remember { mutableStateOf(true) }
    val title =
        stringResource(id = R.string.application_overview_screening_section_card_title)
    val subTitle =
        stringResource(id = R.string.application_overview_screening_section_card_subtitle)
    val isExpanded = isScreeningSectionOpen(isScreeningSummaryExpanded)
    // The card is disabled only when the status is UNAVAILABLE and the section is open. While
    // collapsed it stays enabled whatever the status.
    val isEnabled = screeningReportStatus != ApplicationOverviewCardStatus.UNAVAILABLE ||
        !isScreeningSectionOpen(
            isScreeningSummaryExpanded
        )

    // The CTA is shown only while the section is open, so collapsing the section hides the action.
    ApplicationOverviewCard(
        title = title,
        description = subTitle,
        cardTag = "screening_reports_section_card_tag",
        showCTA = isExpanded,
        isEnabled = isEnabled,
        status = screeningReportStatus,
        customContent = {
            screeningSummaryContent(
                isOneApplicant,
                statusResult,
                onUpdateIdVInfo,
                summaryResult,
                onDetailedSummaryClicked,
                isScreeningSummaryExpanded
            )
        },
        onCardCtaClicked = remember(
            state,
            equifaxSubmitStatus,
            group,
            idvStatus,
            isOneApplicant,
            screeningReportStatus,
            onScreeningReportCardCtaClicked
        ) {
            {
                // The analytics event fires on every CTA click, including when the navigation
                // below is skipped.
                val analyticsBlock = state.analyticsViewModel.rentalApplicationBlock

                state.analyticsListener?.onScreeningReportSectionOpened(
                    analyticsBlock.copy(
                        buttonText = InteractionButtonText.SCREENING_REPORTS.rawValue,
                        sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
                    )
                )
                // Without both a submit status and a group, the click only records analytics and
                // does not navigate.
                if (equifaxSubmitStatus != null && group != null) {
                    onScreeningReportCardCtaClicked.invoke(
                        equifaxSubmitStatus,
                        group,
                        when {
                            // Branch order matters because an unfinished IDV wins over every
                            // report status. For example, EXPIRED with IDV not COMPLETED gives
                            // IDV_NOT_COMPLETED.
                            idvStatus != ApplicationOverviewCardStatus.COMPLETED -> ScreeningReportNavigationType.IDV_NOT_COMPLETED
                            // An expired report for a multi-applicant application maps to
                            // PAYMENT_DONE. For one applicant, EXPIRED falls through to
                            // NOT_STARTED on the next branch.
                            isOneApplicant.not() && screeningReportStatus == ApplicationOverviewCardStatus.EXPIRED -> ScreeningReportNavigationType.PAYMENT_DONE
                            screeningReportStatus == ApplicationOverviewCardStatus.NOT_STARTED || screeningReportStatus == ApplicationOverviewCardStatus.EXPIRED -> ScreeningReportNavigationType.NOT_STARTED
                            else -> ScreeningReportNavigationType.REVIEW
                        },
                        screeningReportStatus == ApplicationOverviewCardStatus.COMPLETED &&
                            idvStatus == ApplicationOverviewCardStatus.COMPLETED
                    )
                }
            }
        }
    )
}
// endregion
