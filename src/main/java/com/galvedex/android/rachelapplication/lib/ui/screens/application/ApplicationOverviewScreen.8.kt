package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.SummarySection
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.utils.getDocumentCount
import com.galvedex.android.rachelapplication.lib.utils.getIncomeToRentRatio
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rachelapplication.lib.utils.toTotalIncomeAmount
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.getNumberFormatted

/**
 * Renders the household and income summary grids under a header, then the screening reports
 * summary. The isReview flag changes only the header title. Every missing value falls back to a
 * placeholder or a "none" string, so each grid cell always has text.
 */
@Composable
fun ApplicationSummarySection(
    modifier: Modifier = Modifier,
    rentalApplicationData: RentalApplicationData,
    result: ScreeningSummaryResult?,
    onHyperlinkClicked: (String) -> Unit,
    isReview: Boolean = false
) {
    // The rental application may be null. In that case answers is null and every value derived
    // from it below takes its fallback.
    val application = rentalApplicationData.rentalApplication
    val answers = application?.answers

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (isReview)
                stringResource(id = R.string.review_summary_header_title)
            else
                stringResource(id = R.string.application_summary_header_title),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall),
            style = Constellation.textStyle.headingSmall
        )

        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_user_group_filled),
                contentDescription = stringResource(id = R.string.team_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            Text(
                text = stringResource(id = R.string.application_overview_household_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        val occupants = answers?.occupants?.let {
            stringResource(id = R.string.application_overview_occupant, it)
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A null isSmoker is treated the same as false. Both show the "none" string, and only an
        // explicit true shows "yes".
        val smoker = (answers?.isSmoker == true).let {
            if (it) stringResource(id = R.string.yes)
            else stringResource(id = R.string.none)
        }

        val moveInDate = answers?.moveInDate?.toSummaryText() ?: stringResource(id = R.string.empty_data_placeholder)

        // Missing pets show "none" rather than the empty-data placeholder used for occupants and
        // move-in date.
        val pet = answers?.pets?.toSummaryText() ?: stringResource(id = R.string.none)

        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.occupants_summary_title), summary = occupants),
                SummarySection(title = stringResource(id = R.string.smoker_summary_title), summary = smoker),
                SummarySection(title = stringResource(id = R.string.movein_date_summary_title), summary = moveInDate),
                SummarySection(title = stringResource(id = R.string.pets_summary_title), summary = pet)
            )
        )

        Row(modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_piggy_bank_filled),
                contentDescription = stringResource(id = R.string.piggy_icon_content_desc),
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )

            Text(
                text = stringResource(id = R.string.application_overview_income_summary_title),
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }

        HorizontalLineDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        // Null entries are dropped, but an empty list is still non-null. In that case total income
        // and document count render formatted values instead of the placeholder.
        val currentIncomes = answers?.currentIncomes?.filterNotNull()

        val totalIncome = currentIncomes?.let {
            stringResource(
                id = R.string.amount_per_month,
                getNumberFormatted(it.toTotalIncomeAmount().toLong())
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        // A ratio of exactly 0F is treated as unavailable and shows the placeholder, so a real
        // zero ratio is never displayed.
        val incomeToRent = rentalApplicationData.getIncomeToRentRatio().takeIf { it != 0F }
            ?.let {
                // The ratio is passed unformatted to the string resource, so its rounding is set
                // by that resource's format.
                stringResource(id = R.string.income_to_rent_ratio, it)
            } ?: stringResource(id = R.string.empty_data_placeholder)

        val document = currentIncomes?.let {
            stringResource(
                id = R.string.document_count_summary,
                it.getDocumentCount()
            )
        } ?: stringResource(id = R.string.empty_data_placeholder)

        SectionSummaryGrid(
            listOf(
                SummarySection(title = stringResource(id = R.string.total_income_summary_title), summary = totalIncome),
                SummarySection(title = stringResource(id = R.string.income_to_rent_summary_title), summary = incomeToRent),
                SummarySection(title = stringResource(id = R.string.income_documents_summary_title), summary = document),
            )
        )

        // A null result is passed through as is, and ApplicationReportsSummary decides what to
        // render for it.
        ApplicationReportsSummary(modifier = Modifier, result = result, onHyperlinkClicked = onHyperlinkClicked)
    }
}
