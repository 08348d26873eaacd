/*
 * Builds the Compose UI for a rental application's overview: a remembered factory for the screen's
 * state holder, the body of an add-income-source sheet, and the section list that turns
 * application, listing and screening data into status cards. ApplicationOverviewSection asks
 * ApplicationUtil for each section's status once per recomposition, then chooses a header and a
 * set of cards depending on whether the application is still in progress. Card clicks go to
 * lambdas supplied by the caller, and several also send analytics through the
 * ApplicationOverviewState that is passed in. For applications past the in-progress stage, the
 * credit and background statuses are worked out here from ScreeningStatusResult. When both are
 * IN_PROGRESS and no report exists yet, createReport is called from an effect rather than from a
 * click.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.IncomeHistoryNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.enums.ScreeningReportNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationCardInlineAlert
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R as RentalsR

/**
 * The holder is remembered with all ten parameters as keys, so a new ApplicationOverviewState is
 * built whenever any argument changes identity. For example, a caller that passes a fresh onLogout
 * lambda on every recomposition gets a new state object each time. The defaults all come from the
 * current composition: a modal sheet state that skips the partially expanded stop, a remembered
 * snackbar host, a coroutine scope tied to this composition, the current lifecycle owner and the
 * context's resources. viewModel and analyticsViewModel have no default and must always be
 * supplied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
fun rememberApplicationOverviewState(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    resources: Resources = LocalContext.current.resources,
    onLogout: (suspend () -> Boolean)? = null,
    actionListener: ApplicationActionListener? = null,
    analyticsListener: ApplicationAnalyticsListener? = null,
) = remember(
    sheetState,
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    analyticsViewModel,
    resources,
    onLogout,
    actionListener,
    analyticsListener
) {
    // The arguments are passed by position, so their order here must match
    // ApplicationOverviewState's constructor exactly. Swapping two parameters of the same type
    // would still compile.
    ApplicationOverviewState(
        sheetState,
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        analyticsViewModel,
        resources,
        onLogout,
        actionListener,
        analyticsListener
    )
}

/**
 * This composable holds no state of its own. The bare submit button calls onButtonOneAction and
 * the filled ok button calls onButtonTwoAction, so the caller decides what each button does,
 * including closing the sheet.
 */
@Composable
fun AddIncomeSourceDialog(
    modifier: Modifier = Modifier,
    onButtonOneAction: () -> Unit,
    onButtonTwoAction: () -> Unit
) {
    // verticalScroll lets the user scroll the content when it is taller than the space the sheet
    // gives it. The column centers its children horizontally, but the description text fills the
    // width and keeps its default start alignment.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // R in this file is the design library's resource class, while string and dimen come from
        // the rentals module. That module is also imported as RentalsR, so its resources appear
        // under two names in this file.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_detail_file),
            contentDescription = stringResource(id = string.privacy_icon_content_desc),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_x_large))
        )
        // The title fills the width and is centered explicitly. The top padding is a
        // module-specific dimen rather than a shared spacing token.
        Text(
            text = stringResource(id = string.add_income_source_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.income_source_dialog_title_padding_top)),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = stringResource(id = string.add_income_source_sheet_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.spacing_small)),
            style = Constellation.textStyle.body
        )
        // The submit action sits above the ok action and uses the less prominent bare style. Each
        // button's text comes from its own string resource.
        StyledBareButton(
            state = ButtonState(
                text = stringResource(id = string.add_income_source_sheet_submit)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.income_source_dialog_ok_button_padding_top)),
            onClick = { onButtonOneAction() }
        )
        // The bottom padding on this last button is the only spacing below the content, so it sets
        // the gap at the foot of the sheet.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = string.add_income_source_sheet_ok)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xx_small),
                    bottom = dimensionResource(id = dimen.income_source_dialog_cancel_button_padding_bottom)
                ),
            onClick = { onButtonTwoAction() }
        )
    }
}


/**
 * Lays out the overview cards and the status text for an application.
 */
@Composable
fun ApplicationOverviewSection(
    application: RentalApplication?,
    listing: RentalListing?,
    primaryApplicantId: String?,
    secondaryApplicantId: String?,
    withdrawApplicationState: MutableState<WithdrawApplicationState>,
    screeningStatus: ScreeningStatusResult?,
    screeningSummaryResponse: ScreeningSummaryResult?,
    isScreeningReportCreated: Boolean,
    showAlmostDoneView: Boolean,
    isCoApplicant: Boolean,
    isGroup3Enabled: Boolean,
    applicationOverviewState: ApplicationOverviewState,
    onHyperlinkClicked: (String) -> Unit,
    onPersonalInfoAction: (String, Boolean, Boolean) -> Unit,
    onHouseholdInfoAction: (String, Boolean, Boolean) -> Unit,
    onResidenceHistoryAction: (String, Boolean, Boolean) -> Unit,
    onIncomeHistoryAction: (String, String?, IncomeHistoryNavigationType) -> Unit,
    onIdentityVerificationAction: (Boolean) -> Unit,
    onScreeningReportsAction: (String, String, ScreeningReportNavigationType, Boolean) -> Unit,
    onCreditReportsAction: (Boolean, ApplicationType) -> Unit,
    onBackgroundCheckAction: (Boolean, ApplicationType) -> Unit,
    createReport: () -> Unit,
) {
    // All section statuses are computed up front, before the Column. The card bodies and the click
    // lambdas then read the same values within one recomposition.
    val personalInfoSectionStatus = ApplicationUtil.getPersonalInfoSectionStatus(
        rentalListing = listing,
        rentalApplication = application,
        isGroup3 = isGroup3Enabled,
    )
    // Household and income statuses ignore the group-3 flag. Personal info and residence history
    // take it into account (where the move-in date is asked).
    val householdInfoSectionStatus = ApplicationUtil.getHouseholdInfoSectionStatus(
        rentalListing = listing,
        rentalApplication = application,
    )
    val residentHistorySectionStatus = ApplicationUtil.getResidenceHistorySectionStatus(
        rentalListing = listing,
        rentalApplication = application,
        isGroup3 = isGroup3Enabled,
    )
    val incomeHistorySectionStatus = ApplicationUtil.getIncomeHistorySectionStatus(
        rentalListing = listing,
        rentalApplication = application,
    )
    // The identity verification status depends only on the screening status result. It must be
    // computed before the screening reports status, because that call takes it as idvResult.
    val identityVerificationSectionStatus = ApplicationUtil.getIdentityVerificationSectionStatus(
        statusResult = screeningStatus,
    )
    // The screening reports status combines the listing, the application, the raw screening result
    // and the identity verification status computed above. Its result decides both the navigation
    // type and the inline alert of the screening card.
    val screeningReportsSectionStatus = ApplicationUtil.getScreeningReportsSectionStatus(
        rentalListing = listing,
        rentalApplication = application,
        screeningStatusResult = screeningStatus,
        idvResult = identityVerificationSectionStatus,
    )
    // The Column fills its parent and has no scroll modifier of its own. Any scrolling of this
    // list must therefore come from the container it is placed in.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(
                ConstellationTheme.dimen.spacingSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has three outcomes. An in-progress application that is complete and has
        // showAlmostDoneView set gets the almost-done title and body. Any other in-progress
        // application gets the overview title. A non-in-progress application gets the details
        // title.
        if (ApplicationUtil.isInProgressApplication(rentalApplication = application)) {
            // Completeness takes the group-3 flag and the screening status as well as the listing
            // and application. That means the almost-done header can change when only the
            // screening result changes.
            val applicationCompleted = ApplicationUtil.isApplicationComplete(
                rentalListing = listing, rentalApplication = application,
                screeningStatusResult = screeningStatus, isGroup3Enabled = isGroup3Enabled,
            )
            if (applicationCompleted && showAlmostDoneView) {
                Text(
                    text = stringResource(RentalsR.string.your_application_is_almost_done),
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingXSmall,
                    ),
                    style = Constellation.textStyle.headingSmall,
                )
                Text(
                    text = stringResource(RentalsR.string.landasking_to_give_landlord_permission),
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingXSmall,
                    ),
                    style = Constellation.textStyle.body,
                )
            } else {
                Text(
                    text = stringResource(RentalsR.string.application_overview_header_title),
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingXSmall,
                    ),
                    style = Constellation.textStyle.headingSmall,
                )
            }
        } else {
            Text(
                text = stringResource(RentalsR.string.application_details_header_title),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                ),
                style = Constellation.textStyle.headingSmall,
            )
        }
        // Reading withdrawApplicationState.value here makes this composable recompose when it
        // changes. The alert appears only for submitted or approved applications, and it
        // disappears as soon as the withdraw state becomes SUCCESS.
        if (ApplicationUtil.isSubmittedOrApprovedApplication(rentalApplication = application) &&
            withdrawApplicationState.value != WithdrawApplicationState.SUCCESS
        ) {
            // onPrimaryAction is remembered with applicationOverviewState as its key. The lambda
            // therefore keeps the same identity across recompositions until a different state
            // object is passed in.
            InlineAlert(
                message = stringResource(id = RentalsR.string.withdraw_application_inline_alert_message),
                inlineAlertType = InlineAlertType.Info,
                primaryActionLabel = stringResource(RentalsR.string.withdraw),
                onPrimaryAction = remember(applicationOverviewState) {
                    {
                        applicationOverviewState.showWithdrawDialog()
                    }
                },
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingLarge,
                ),
            )
        }
        Text(
            text = stringResource(RentalsR.string.application_overview_general_section_title),
            style = Constellation.textStyle.bodyBold,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            color = ConstellationTheme.colors.textSecondary,
        )
        NeutralCard(Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)) {
            // The card can be clicked in every status except UNAVAILABLE. On click it passes the
            // secondary applicant id, or an empty string when that id is null, together with the
            // in-progress flag and isCoApplicant. After the navigation callback it sends the
            // in-progress page-view analytic.
            ApplicationOverviewCard(
                cardTitle = stringResource(RentalsR.string.application_overview_personal_section_card_title),
                cardSubTitle = stringResource(RentalsR.string.application_overview_personal_section_card_subtitle),
                cardTestTag = "personal_info_section_card_tag",
                cardStatus = personalInfoSectionStatus,
                clickable = personalInfoSectionStatus != ApplicationOverviewCardStatus.UNAVAILABLE,
                onClick = {
                    onPersonalInfoAction(
                        secondaryApplicantId.orEmpty(),
                        ApplicationUtil.isInProgressApplication(rentalApplication = application),
                        isCoApplicant,
                    )
                    applicationOverviewState.sendInProgressPageViewAnalytic(
                        InteractionButtonText.PERSONAL_INFO,
                    )
                },
            )
        }
        NeutralCard(Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)) {
            // Unlike the personal and residence cards, this card always passes false as the third
            // argument instead of isCoApplicant.
            ApplicationOverviewCard(
                cardTitle = stringResource(RentalsR.string.application_overview_household_section_card_title),
                cardSubTitle = stringResource(RentalsR.string.application_overview_household_section_card_subtitle),
                cardTestTag = "household_info_section_card_tag",
                cardStatus = householdInfoSectionStatus,
                clickable = householdInfoSectionStatus != ApplicationOverviewCardStatus.UNAVAILABLE,
                onClick = {
                    onHouseholdInfoAction(
                        secondaryApplicantId.orEmpty(),
                        ApplicationUtil.isInProgressApplication(rentalApplication = application),
                        false,
                    )
                    applicationOverviewState.sendInProgressPageViewAnalytic(
                        InteractionButtonText.HOUSEHOLD_INFO,
                    )
                },
            )
        }
        NeutralCard(Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)) {
            // The residence card uses the same click rules and argument pattern as the personal
            // card: clickable unless UNAVAILABLE, with the secondary id defaulting to an empty
            // string.
            ApplicationOverviewCard(
                cardTitle = stringResource(RentalsR.string.application_overview_residence_section_card_title),
                cardSubTitle = stringResource(RentalsR.string.application_overview_residence_section_card_subtitle),
                cardTestTag = "residence_history_section_card_tag",
                cardStatus = residentHistorySectionStatus,
                clickable = residentHistorySectionStatus != ApplicationOverviewCardStatus.UNAVAILABLE,
                onClick = {
                    onResidenceHistoryAction(
                        secondaryApplicantId.orEmpty(),
                        ApplicationUtil.isInProgressApplication(rentalApplication = application),
                        isCoApplicant,
                    )
                    applicationOverviewState.sendInProgressPageViewAnalytic(
                        InteractionButtonText.RESIDENCE_HISTORY,
                    )
                },
            )
        }
        // This section title sits above the identity verification card, which appears only for
        // in-progress applications, and the income history card, which always appears.
        Text(
            text = stringResource(RentalsR.string.application_overview_income_section_title),
            style = Constellation.textStyle.bodyBold,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            color = ConstellationTheme.colors.textSecondary,
        )
        // The identity verification card appears only while the application is in progress. Its
        // status comes from the screening result alone.
        if (ApplicationUtil.isInProgressApplication(rentalApplication = application)) {
            NeutralCard(
                Modifier.padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                ),
            ) {
                // A click always sends the identity verification analytics event. It navigates
                // only when both applicant ids are non-null; with primary "a" and secondary null,
                // only the analytic fires. copy builds a modified block and leaves the view
                // model's block unchanged.
                ApplicationOverviewCard(
                    cardTitle = stringResource(RentalsR.string.application_overview_identity_section_card_title),
                    cardSubTitle = stringResource(RentalsR.string.application_overview_identity_section_card_subtitle),
                    cardTestTag = "identity_verification_section_card_tag",
                    cardStatus = identityVerificationSectionStatus,
                    onClick = {
                        val rentalApplicationBlock = applicationOverviewState.analyticsViewModel.rentalApplicationBlock
                        applicationOverviewState.analyticsListener?.onIdentityVerificationSectionOpened(
                            rentalApplicationBlock.copy(
                                interactionButtonText = InteractionButtonText.IDENTITY_VERIFICATION.rawValue,
                                interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
                            ),
                        )
                        if (primaryApplicantId != null && secondaryApplicantId != null) {
                            // This call always passes false.
                            onIdentityVerificationAction(false)
                        }
                    },
                    extraContent = {
                        when (identityVerificationSectionStatus) {
                            // Only these three statuses show an alert on the card. alertMessage
                            // can return null, and in that case nothing is drawn and the gap is
                            // logged instead.
                            ApplicationOverviewCardStatus.UNAVAILABLE,
                            ApplicationOverviewCardStatus.UNAVAILABLE_DISPUTE_IN_PROGRESS,
                            ApplicationOverviewCardStatus.EXPIRED,
                            -> {
                                val alertMsg = alertMessage(
                                    status = identityVerificationSectionStatus,
                                )
                                if (alertMsg != null) {
                                    ApplicationCardInlineAlert(
                                        message = alertMsg,
                                        inlineAlertType = InlineAlertType.Critical,
                                        modifier = Modifier.padding(
                                            top = ConstellationTheme.dimen.spacingXSmall,
                                        ),
                                        useInlineAlertStyle = false,
                                    )
                                } else {
                                    // The log message includes the status, so the log shows which
                                    // status had no message.
                                    Logger.logErrorWithFunctionName("No alert message for $identityVerificationSectionStatus")
                                }
                            }
                            else -> {
                                // no-op
                            }
                        }
                    },
                )
            }
        }
        // Clicking reports the analytics block with the income history interaction fields.
        NeutralCard(Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)) {
            // The income history card can be clicked only while the application is in progress.
            // The navigation type depends on identity verification: a COMPLETED status gives
            // APPLY, and any other status, for example IN_PROGRESS, gives VIEW. The secondary id
            // falls back to an empty string, but the primary id is passed through even when it is
            // null.
            ApplicationOverviewCard(
                cardTitle = stringResource(RentalsR.string.application_overview_income_section_card_title),
                cardSubTitle = stringResource(RentalsR.string.application_overview_income_section_card_subtitle),
                cardTestTag = "income_history_section_card_tag",
                cardStatus = incomeHistorySectionStatus,
                clickable = ApplicationUtil.isInProgressApplication(rentalApplication = application),
                onClick = {
                    onIncomeHistoryAction(
                        secondaryApplicantId.orEmpty(),
                        primaryApplicantId,
                        if (identityVerificationSectionStatus == ApplicationOverviewCardStatus.COMPLETED) {
                            IncomeHistoryNavigationType.APPLY
                        } else {
                            IncomeHistoryNavigationType.VIEW
                        },
                    )
                    applicationOverviewState.analyticsListener?.onIncomeHistorySectionOpened(
                        applicationOverviewState.analyticsViewModel.rentalApplicationBlock.copy(
                            interactionButtonText = InteractionButtonText.INCOME_HISTORY.rawValue,
                            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
                        ),
                    )
                },
            )
        }
        // This branch applies to every application that is not in progress. The four values are
        // plain locals that are rebuilt on each recomposition, not remembered state. If
        // screeningStatus is neither Error nor Success, for example null, both report cards keep
        // their starting value of COMPLETED.
        if (!ApplicationUtil.isInProgressApplication(rentalApplication = application)) {
            var creditShowProgressBar = false
            var creditStatus = ApplicationOverviewCardStatus.COMPLETED
            var backgroundShowProgressBar = false
            var backgroundStatus = ApplicationOverviewCardStatus.COMPLETED
            // When the screening result is an error, both report cards become UNAVAILABLE. They
            // are then dimmed and cannot be clicked.
            if (screeningStatus == ScreeningStatusResult.Error) {
                creditShowProgressBar = true
                creditStatus = ApplicationOverviewCardStatus.UNAVAILABLE
                backgroundShowProgressBar = true
                backgroundStatus = ApplicationOverviewCardStatus.UNAVAILABLE
            } else if (screeningStatus is ScreeningStatusResult.Success) {
                // creditReportStatus can be null. A null status, like any value not listed below,
                // falls into the else branch and gives UNAVAILABLE.
                val creditReportStatus = screeningStatus.creditReportStatus
                // The credit status maps as follows: REQUESTED gives IN_PROGRESS, EXPIRED gives
                // EXPIRED, AVAILABLE gives COMPLETED, and anything else gives UNAVAILABLE.
                when (creditReportStatus?.status) {
                    CreditReportStatus.REQUESTED -> {
                        creditShowProgressBar = true
                        creditStatus = ApplicationOverviewCardStatus.IN_PROGRESS
                    }
                    CreditReportStatus.EXPIRED -> {
                        creditShowProgressBar = true
                        creditStatus = ApplicationOverviewCardStatus.EXPIRED
                    }
                    CreditReportStatus.AVAILABLE -> {
                        creditShowProgressBar = false
                        creditStatus = ApplicationOverviewCardStatus.COMPLETED
                    }
                    else -> {
                        creditShowProgressBar = true
                        creditStatus = ApplicationOverviewCardStatus.UNAVAILABLE
                    }
                }

                // The background status uses the same mapping as the credit status, applied to its
                // own report. The two cards can therefore show different statuses.
                val backgroundReportStatus = screeningStatus.backgroundReportStatus
                when (backgroundReportStatus?.status) {
                    BackgroundReportStatus.REQUESTED -> {
                        backgroundShowProgressBar = true
                        backgroundStatus = ApplicationOverviewCardStatus.IN_PROGRESS
                    }
                    BackgroundReportStatus.EXPIRED -> {
                        backgroundShowProgressBar = true
                        backgroundStatus = ApplicationOverviewCardStatus.EXPIRED
                    }
                    BackgroundReportStatus.AVAILABLE -> {
                        backgroundShowProgressBar = false
                        backgroundStatus = ApplicationOverviewCardStatus.COMPLETED
                    }
                    else -> {
                        backgroundShowProgressBar = true
                        backgroundStatus = ApplicationOverviewCardStatus.UNAVAILABLE
                    }
                }
            }
            // An application with no share information, including a null application, is General.
            // Otherwise it is Shared, carrying the zip code of the shared property's address, and
            // that zip code may itself be null.
            val applicationType = when (application?.applicationShareInformation) {
                null -> ApplicationType.General
                else -> ApplicationType.Shared(application?.applicationShareInformation?.propertyAddress?.zip)
            }
            NeutralCard(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)) {
                // The alpha comes from the card status. An EXPIRED card is drawn at 0.5 but can
                // still be clicked, because only UNAVAILABLE turns the click off. The click passes
                // true and the applicationType computed above.
                ApplicationOverviewCard(
                    modifier = Modifier.alpha(creditStatus.alpha),
                    cardTitle = stringResource(RentalsR.string.application_overview_credit_report_section_card_title),
                    cardSubTitle = stringResource(RentalsR.string.application_overview_credit_report_section_card_subtitle),
                    cardTestTag = "credit_report_section_card_tag",
                    cardStatus = creditStatus,
                    clickable = creditStatus != ApplicationOverviewCardStatus.UNAVAILABLE,
                    onClick = {
                        onCreditReportsAction(true, applicationType)
                    },
                )
            }
            NeutralCard(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall, bottom = ConstellationTheme.dimen.spacingXSmall)) {
                // The background card follows the same dimming and click rules as the credit card,
                // using its own status.
                ApplicationOverviewCard(
                    modifier = Modifier.alpha(backgroundStatus.alpha),
                    cardTitle = stringResource(RentalsR.string.application_overview_background_check_section_card_title),
                    cardSubTitle = stringResource(RentalsR.string.application_overview_background_check_section_card_subtitle),
                    cardTestTag = "background_report_section_card_tag",
                    cardStatus = backgroundStatus,
                    clickable = backgroundStatus != ApplicationOverviewCardStatus.UNAVAILABLE,
                    onClick = {
                        onBackgroundCheckAction(true, applicationType)
                    },
                )
            }
            // Both reports requested but no report yet: ask for one to be created
            if (!isScreeningReportCreated &&
                backgroundStatus == ApplicationOverviewCardStatus.IN_PROGRESS &&
                creditStatus == ApplicationOverviewCardStatus.IN_PROGRESS
            ) {
                // This runs as an effect, not from a click, so it fires once each time both
                // reports become IN_PROGRESS while isScreeningReportCreated is still false.
                LaunchedEffect(Unit) {
                    // Because the key is Unit, later recompositions that still meet the condition
                    // don't launch this again. The block has to leave composition and come back
                    // before createReport runs a second time, for example after a status changes.
                    createReport()
                }
            }
        } else {
            // In-progress applications get one combined screening card in place of the credit and
            // background cards. That card can always be clicked, whatever its status.
            NeutralCard(
                Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingXSmall,
                ),
            ) {
                ApplicationOverviewCard(
                    cardTitle = stringResource(RentalsR.string.application_overview_screening_section_card_title),
                    cardSubTitle = stringResource(RentalsR.string.application_overview_screening_section_card_subtitle),
                    cardTestTag = "screening_reports_section_card_tag",
                    cardStatus = screeningReportsSectionStatus,
                    clickable = true,
                    onClick = {
                        onScreeningReportsAction(
                            primaryApplicantId.orEmpty(),
                            secondaryApplicantId.orEmpty(),
                            when (screeningReportsSectionStatus) {
                                // The card status is translated into a navigation type for the
                                // screening reports callback. Any status not listed here, such as
                                // IN_PROGRESS, EXPIRED or UNAVAILABLE, falls to DEFAULT.
                                ApplicationOverviewCardStatus.APPROVED -> ScreeningReportNavigationType.APPROVED
                                ApplicationOverviewCardStatus.DECLINED -> ScreeningReportNavigationType.DECLINED
                                ApplicationOverviewCardStatus.COMPLETED -> ScreeningReportNavigationType.COMPLETED
                                ApplicationOverviewCardStatus.PENDING_RESPONSE,
                                ApplicationOverviewCardStatus.AWAITING_RESOLUTION,
                                ApplicationOverviewCardStatus.UNAVAILABLE_DISPUTE_IN_PROGRESS,
                                ApplicationOverviewCardStatus.UNKNOWN,
                                -> {
                                    // Four statuses share the OTHER navigation type.
                                    ScreeningReportNavigationType.OTHER
                                }
                                ApplicationOverviewCardStatus.APPLICATION_APPROVED_WITH_QUALIFICATIONS -> {
                                    ScreeningReportNavigationType.APPROVED_WITH_QUALIFICATIONS
                                }
                                else -> ScreeningReportNavigationType.DEFAULT
                            },
                            isScreeningReportCreated,
                        )
                    },
                    extraContent = {
                        when (screeningReportsSectionStatus) {
                            // Each status gets at most one inline alert, and statuses not listed
                            // get none. Only the approved-with-qualifications and declined alerts
                            // have an action.
                            ApplicationOverviewCardStatus.APPROVED -> {
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(RentalsR.string.approved_card_inline_alert_message),
                                    inlineAlertType = InlineAlertType.Success,
                                )
                            }
                            ApplicationOverviewCardStatus.APPLICATION_APPROVED_WITH_QUALIFICATIONS -> {
                                // The alert's action is its contact link: it hands "us" to
                                // onHyperlinkClicked and then sends the analytics event.
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(RentalsR.string.approved_with_qualifications_card_inline_alert_message),
                                    inlineAlertType = InlineAlertType.Success,
                                    actionText = stringResource(RentalsR.string.application_details_screen_contact_landlord_hyperlink_title),
                                    onActionClick = {
                                        onHyperlinkClicked("us")
                                        applicationOverviewState.sendApplicationApprovedWithQualificationsAnalytics(
                                            interactionButtonText = InteractionButtonText.DECLINED_CARD_INLINE_ALERT_CONTACT_US,
                                        )
                                    },
                                )
                            }
                            ApplicationOverviewCardStatus.DECLINED -> {
                                // The declined message names the full report; the alert's action
                                // opens it, handing "full_report" to onHyperlinkClicked before the
                                // analytics event.
                                val viewFullReport = stringResource(RentalsR.string.application_details_screen_view_full_report_hyperlink_title)
                                // The same viewFullReport text is used as the format argument of
                                // the message and as actionText. This keeps the words in the
                                // message and the action label identical.
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(
                                        RentalsR.string.declined_card_inline_alert_message,
                                        viewFullReport,
                                    ),
                                    inlineAlertType = InlineAlertType.Critical,
                                    actionText = viewFullReport,
                                    onActionClick = {
                                        onHyperlinkClicked("full_report")
                                        applicationOverviewState.sendScreeningReportsSectionActionAnalytics(
                                            screeningReportNavigationType = "full_report",
                                            interactionButtonText = InteractionButtonText.DECLINED_CARD_INLINE_ALERT_VIEW_FULL_REPORT,
                                        )
                                    },
                                )
                            }
                            // These three statuses share one informational alert.
                            ApplicationOverviewCardStatus.AWAITING_RESOLUTION,
                            ApplicationOverviewCardStatus.PENDING_RESPONSE,
                            ApplicationOverviewCardStatus.UNAVAILABLE,
                            -> {
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(RentalsR.string.screening_dispute_summary_card_not_available_inline_alert_message),
                                    inlineAlertType = InlineAlertType.Info,
                                )
                            }
                            // EXPIRED gets a critical alert. The navigation mapping above still
                            // sends this status to DEFAULT.
                            ApplicationOverviewCardStatus.EXPIRED -> {
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(RentalsR.string.screening_dispute_summary_card_expired_inline_alert_message),
                                    inlineAlertType = InlineAlertType.Critical,
                                )
                            }
                            // This status has its own critical alert, while its navigation type is
                            // grouped with OTHER above.
                            ApplicationOverviewCardStatus.UNAVAILABLE_DISPUTE_IN_PROGRESS -> {
                                ApplicationCardInlineAlert(
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                    message = stringResource(RentalsR.string.screening_dispute_summary_relevant_party_unable_to_receive_experian_code),
                                    inlineAlertType = InlineAlertType.Critical,
                                )
                            }
                            else -> {
                                // no-op
                            }
                        }
                    },
                )
            }
        }
    }
}

/** Cards of reports that can't be opened (unavailable or expired) are dimmed. */
private val ApplicationOverviewCardStatus.alpha: Float
    get() = when (this) {
        // Only these two statuses are drawn at half opacity. For example, IN_PROGRESS and
        // COMPLETED cards stay fully opaque.
        ApplicationOverviewCardStatus.UNAVAILABLE, ApplicationOverviewCardStatus.EXPIRED -> 0.5f
        else -> 1f
    }
