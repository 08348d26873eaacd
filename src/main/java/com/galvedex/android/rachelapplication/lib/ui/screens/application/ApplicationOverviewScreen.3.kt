package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.SummarySection
import com.galvedex.android.rachelapplication.lib.data.model.result.CriminalReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.HousingReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.ui.common.ScreeningSummaryStatusInlineAlert
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.constellation.lib.R as ConstellationR

// Reports summary: the screening error alert, the screening status alert,
// the section header and the credit, housing and criminal summary grid.
@Composable
fun ApplicationReportsSummary(
    modifier: Modifier = Modifier,
    result: ScreeningSummaryResult?,
    onHyperlinkClicked: (String) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // Error and Success are distinct result types, so at most one of the two alerts is shown.
        // A null result shows neither, and the header and grid still render.
        if (result is ScreeningSummaryResult.Error) {
            // The context and the email URI are resolved here during composition, because
            // onActionClick is not a composable lambda and cannot read LocalContext or call
            // stringResource.
            val context = LocalContext.current
            // The mailto: scheme is what lets the ACTION_SENDTO intent below resolve to an email
            // app.
            val supportEmail = "mailto:" + stringResource(R.string.rental_application_support_email)
            InlineAlert(
                message = stringResource(R.string.application_overview_screening_reports_inline_error_message),
                type = InlineAlertType.Warning,
                modifier = Modifier.padding(vertical = dimensionResource(id = ConstellationR.dimen.spacing_small)),
                actionText = stringResource(R.string.application_overview_screening_reports_error_action),
                onActionClick = {
                    reportsSummaryErrorAction(context, supportEmail)
                }
            )
        }

        if (result is ScreeningSummaryResult.Success) {
            ScreeningSummaryStatusInlineAlert(
                status = result.status,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                false,
                onHyperlinkClicked = onHyperlinkClicked,
            )
        }

        ApplicationSectionSummaryHeader(
            title = stringResource(R.string.application_overview_reports_summary_title),
            icon = ConstellationR.drawable.ic_cn_folder_filled.let { painterResource(it) },
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
            iconContentDescription = stringResource(R.string.folder_icon_content_desc),
        )

        // Each flag is set as a side effect of the matching when branch below, so it must be
        // declared first and read only after the when runs. A null result takes the else branch,
        // which shows the placeholder and leaves the flag false.
        var isCreditScoreUnavailable = false
        val creditScoreText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                // An empty credit score string counts as missing, the same as an Error result.
                result.creditScore.takeIf { it.isNotEmpty() } ?: run {
                    isCreditScoreUnavailable = true
                    stringResource(R.string.application_summary_section_unavailable)
                }
            }

            is ScreeningSummaryResult.Error -> {
                isCreditScoreUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        var isHousingCourtRecordsUnavailable = false
        val housingCourtRecordsText: String = when (result) {
            is ScreeningSummaryResult.Success -> {
                when {
                    // The regulatory and manual-review statuses are checked before the record
                    // count, so they show their message even when the count is null, and the
                    // section is not flagged unavailable.
                    result.status.evictionReportStatus == HousingReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.evictionReportStatus == HousingReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    result.evictionRecordCount == null -> {
                        isHousingCourtRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.evictionRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                isHousingCourtRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        var isCriminalRecordsUnavailable = false
        val criminalRecordsText: String = when(result) {
            is ScreeningSummaryResult.Success -> {
                when {
                    // Same order as the housing section: a restricted or manually reviewed
                    // criminal report shows its message whatever criminalRecordCount holds.
                    result.status.criminalReportStatus == CriminalReportStatus.REGULATORY_RESTRICTIONS ->
                        stringResource(R.string.not_conducted_due_to_local_regulations)
                    result.status.criminalReportStatus == CriminalReportStatus.MANUAL_REVIEW -> stringResource(R.string.screening_report_manual_review_message)
                    result.criminalRecordCount == null -> {
                        isCriminalRecordsUnavailable = true
                        stringResource(R.string.application_summary_section_unavailable)
                    }
                    else -> result.criminalRecordCount.toString()
                }
            }

            is ScreeningSummaryResult.Error -> {
                isCriminalRecordsUnavailable = true
                stringResource(R.string.application_summary_section_unavailable)
            }

            else -> stringResource(R.string.empty_data_placeholder)
        }

        // The grid always gets three sections in a fixed order: credit, housing, criminal.
        SectionSummaryGrid(
            data = listOf(
                SummarySection(
                    title = stringResource(R.string.credit_score_summary_title),
                    content = creditScoreText,
                    isUnavailable = isCreditScoreUnavailable
                ),
                SummarySection(
                    title = stringResource(R.string.housing_court_record_summary_title),
                    content = housingCourtRecordsText,
                    isUnavailable = isHousingCourtRecordsUnavailable
                ),
                SummarySection(
                    title = stringResource(R.string.criminal_record_summary_title),
                    content = criminalRecordsText,
                    isUnavailable = isCriminalRecordsUnavailable
                )
            )
        )
    }
}

private fun reportsSummaryErrorAction(
    context: Context,
    supportEmail: String
) {
    // ACTION_SENDTO with a mailto URI sends to the address in the URI. The subject and body extras
    // prefill the message about the failed screening.
    Intent(Intent.ACTION_SENDTO).apply {
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_help_subject_failed_screening))
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_help_body_failed_screening))
        data = Uri.parse(supportEmail)
    }.also { intent ->
        context.startActivity(intent)
    }
}
