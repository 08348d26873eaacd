package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationHeaderSection
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationSectionDivider
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.disableSplitMotionEvents

// Content of the application overview screen: the state switch, its side effects,
// and the overview, summary and terms layout.
@Composable
private fun ApplicationOverviewContent(
    uiState: ApplicationUIState,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    analyticsViewModel: AnalyticsViewModel,
    rentalApplicationViewModel: RentalApplicationViewModel,
    listingId: String,
    applicationId: String,
    screeningStatus: ScreeningStatusResult?,
    onSubmitted: (String) -> Unit,
    canSendMessage: Boolean,
    overviewState: ApplicationOverviewState,
    applicationSummary: ScreeningSummaryResult?,
    onTermsButtonClick: (String) -> Unit,
    showDetails: Boolean,
    setPaymentOption: (Model, Model, Boolean) -> Unit,
    setIsSigner: (Model, Boolean, String) -> Unit,
    setIsMainRenter: (Model, Boolean, String) -> Unit,
    setRoommateDetails: (Model, String, Boolean) -> Unit,
    getCoSignerDetails: (String) -> Unit,
    setCoSignerDetails: (CoSignerAdmin?, Model, Model, Boolean) -> Unit,
    setWithdrawApplicationState: (WithdrawApplicationState, Model) -> Unit,
    setIncomeDetailsData: (ApplicationIncomeInfo?, Model) -> Unit,
    isTermsChecked: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    when (uiState) {
        ApplicationUIState.Loading ->
            GenericLoadingScreen()

        is ApplicationUIState.BrownoutError ->
        {
            // Brownout analytics fire once per entry into the brownout state, not on each
            // recomposition while the error screen is shown.
            LaunchedEffect(Unit) {
                applicationAnalyticsListener.brownoutEffect(analyticsViewModel)
            }
            FullBrownOutErrorScreen(uiState.brownoutMessage)
        }

        // Try again refetches with the same listing and application ids this screen was opened
        // with.
        ApplicationUIState.GenericError ->
            GenericErrorScreen(onTryAgain = {
                rentalApplicationViewModel.getRentalApplication(listingId, applicationId)
            }, isFullScreen = true)

        is ApplicationUIState.Success -> {
            val rentalApplicationData = uiState.rentalApplicationData

            // This is true only for a non-null status that requires payment. A null status counts
            // as valid here.
            val isInvalidIDV = (screeningStatus != null && screeningStatus.requiresPayment)

            val rentalListing: RentalListing? = rentalApplicationData.rentalListing
            val rentalApplication: RentalApplication? = rentalApplicationData.rentalApplication

            val isShareInfoSuccess = rentalApplication?.applicationShareInformation != null

            // These two calls sit directly in composition rather than inside an effect, so they
            // run again on every recomposition of the Success branch, not just once.
            analyticsViewModel.updateClickStreamBlocks(rentalListing, rentalApplication, canSendMessage)
            analyticsViewModel.updateIDV(screeningStatus)

            if (isShareInfoSuccess) {
                // Keyed on Unit, this runs once each time the Success branch enters composition
                // with share information present. Later recompositions do not relaunch it. Leaving
                // the branch (e.g. back to Loading) and returning does.
                LaunchedEffect(Unit) {
                    rentalApplicationViewModel.shareInfoEffect(rentalApplication, onSubmitted)
                }
            }

            // Report analytics run only when no share information is present, the status is a
            // Success with identity verification complete, and at least one of the credit or
            // background reports is AVAILABLE. Because of the first condition, this effect and the
            // share-info effect never both launch in the same composition.
            val shouldTriggerReportAnalytics = (
                !isShareInfoSuccess
                    && screeningStatus is ScreeningStatusResult.Success
                    && !screeningStatus.isIDVIncomplete()
                    && (screeningStatus.creditReportStatus?.status == CreditReportStatus.AVAILABLE
                        || screeningStatus.backgroundReportStatus?.status == BackgroundReportStatus.AVAILABLE))

            if (shouldTriggerReportAnalytics) {
                LaunchedEffect(Unit) {
                    rentalApplicationViewModel.creditReportEffect(listingId, onSubmitted)
                }
            }

            // The background is applied before the scroll so it fills the viewport. The padding
            // comes after verticalScroll, so it sits inside the scrolled content and scrolls with
            // it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .testTag("application_overview_section_container"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If actionListener is null, tapping the address does nothing. The zPid passed on
                // may itself be null when the listing is absent.
                ApplicationHeaderSection(rentalListing, rentalApplication, onCallListingFor = {
                    rentalApplicationViewModel.getConversationInfoIfExists(listingId)
                }, onClickAddress = {
                    overviewState.actionListener?.openHDP(rentalListing?.zPid)
                })

                // The summary and additional-info sections, with their divider, appear only once
                // the application is no longer in progress.
                if (!ApplicationUtil.isInProgressApplication(rentalApplication)) {
                    ApplicationSectionDivider()

                    ApplicationSummarySection(data = rentalApplicationData,
                        result = applicationSummary,
                        onTermsClick = onTermsButtonClick
                    )

                    AdditionalInfoSection(application = rentalApplication)
                }

                ApplicationSectionDivider()

                val withdrawApplicationState = overviewState.currentWithdrawApplicationState

                ApplicationOverviewSection(
                    application = rentalApplication,
                    listing = rentalListing,
                    listingId = listingId,
                    applicationId = applicationId,
                    withdrawApplicationState = withdrawApplicationState,
                    screeningStatus = screeningStatus,
                    applicationSummary = applicationSummary,
                    checkIDVStatus = isInvalidIDV,
                    showDetails = showDetails,
                    canSendMessage = canSendMessage,
                    overviewState = overviewState,
                    onTermsButtonClick = onTermsButtonClick,
                    setPaymentOption = setPaymentOption,
                    setIsSigner = setIsSigner,
                    setIsMainRenter = setIsMainRenter,
                    setRoommateDetails = setRoommateDetails,
                    getCoSignerDetails = getCoSignerDetails,
                    setCoSignerDetails = setCoSignerDetails,
                    setWithdrawApplicationState = setWithdrawApplicationState,
                    setIncomeDetailsData = setIncomeDetailsData,
                    onPullToRefresh = {
                        rentalApplicationViewModel.createScreeningReports()
                    }
                )

                val isApplicationComplete = ApplicationUtil.isApplicationComplete(
                    rentalListing, rentalApplication,
                    screeningStatus, canSendMessage
                )

                val isNonSubmittedApplication = !ApplicationUtil.isSubmittedOrApprovedApplication(rentalApplication)

                // The terms header, the checkbox and the fine print appear only when all three
                // conditions hold. A submitted or approved application never shows them, even when
                // complete.
                if (isApplicationComplete &&
                    showDetails &&
                    isNonSubmittedApplication
                ) {
                    Text(
                        text = stringResource(id = R.string.submit_application_terms_header_title),
                        modifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingLarge,
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall
                        ),
                        style = Constellation.textStyle.headingXS
                    )

                    // A missing owner name or street falls back to the placeholder string, so the
                    // label below never contains "null".
                    val listingOwner = rentalApplication?.listingOwner?.name ?: stringResource(id = R.string.empty_data_placeholder)
                    val listingStreet = rentalListing?.address?.street ?: stringResource(id = R.string.empty_data_placeholder)

                    // The label reads as part1, a space, then in bold "owner, part2, street, ",
                    // then part3. For example, owner "A" and street "B" give bold "A, part2, B, "
                    // followed directly by part3. The trailing comma and space are part of the
                    // bold span.
                    val reviewApplicationTermsLabel = buildAnnotatedString {
                        append(stringResource(R.string.review_application_label_part1))
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(listingOwner)
                            append(",")
                            append(" ")
                            append(stringResource(R.string.review_application_label_part2))
                            append(",")
                            append(" ")
                            append(listingStreet)
                            append(",")
                            append(" ")
                        }
                        append(stringResource(R.string.review_application_label_part3))
                    }

                    // Checked state lives in the caller's MutableState, so it survives
                    // recomposition and is shared with whoever reads it for submission.
                    LabeledCheckbox(
                        checked = isTermsChecked.value,
                        label = reviewApplicationTermsLabel,
                        modifier = Modifier.padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall
                        ),
                        onCheckedChange = { isTermsChecked.value = it }
                    )

                    // The same URL string is both the link target and the argument passed to
                    // onTermsButtonClick.
                    val applicationTermsUrl = stringResource(R.string.apply_now_terms_of_use_url)

                    val termsOfUseLabel = buildAnnotatedString {
                        append(stringResource(R.string.application_review_application_fineprint_text_part1))

                        append(" ")

                        // Because this link has an interaction listener, a tap goes to
                        // onTermsButtonClick with the URL instead of the default URI handler.
                        withLink(LinkAnnotation.Url(
                            applicationTermsUrl, linkInteractionListener = LinkInteractionListener {
                                onTermsButtonClick(applicationTermsUrl)
                            })
                        ) {
                            withStyle(
                                style = SpanStyle(
                                    color = ConstellationTheme.colors.textLink,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(R.string.application_review_application_fineprint_text_part2))
                            }
                        }

                        append(" ")

                        append(stringResource(R.string.application_review_application_fineprint_text_part3))

                        append(" ")

                        // With no listener, this link opens through Compose's default URI handler,
                        // unlike the terms-of-use link above.
                        withLink(LinkAnnotation.Url(stringResource(R.string.apply_now_rental_user_terms_url))) {
                            withStyle(
                                style = SpanStyle(
                                    color = ConstellationTheme.colors.textLink,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(R.string.application_review_application_fineprint_text_part4))
                            }
                        }

                        append(".")
                    }

                    Text(
                        text = termsOfUseLabel,
                        modifier = Modifier.padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall
                        ),
                        style = Constellation.textStyle.finePrint
                    )
                }
            }

            // Launched on every entry into the Success branch, whatever the share-info or report
            // conditions are. Like the other Unit-keyed effects, it is not relaunched on
            // recomposition.
            LaunchedEffect(Unit) {
                rentalApplicationViewModel.screeningReportEffect()
            }
        }
    }
}
