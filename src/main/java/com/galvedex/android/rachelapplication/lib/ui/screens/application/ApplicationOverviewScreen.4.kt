package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string

@Composable
private fun AdditionalInfoSection(application: RentalApplication?) {
    // If the application or its answers are null, nothing is drawn: no header, divider or summary.
    application?.answers?.let { answers ->
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the primary text colour, while the title beside it uses the
            // secondary colour.
            Image(
                painter = painterResource(drawable.ic_cn_note_filled),
                contentDescription = stringResource(string.notes_icon_content_desc),
                modifier = Modifier.size(dimensionResource(id = dimen.application_summary_icon_size)),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )
            Text(
                text = stringResource(id = string.application_overview_additional_notes_title),
                modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodyBold
            )
        }
        // The padded modifier is built first and handed to the divider, so the line spans the full
        // width less small padding at the start and end.
        Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall
            )
            .let {
                HorizontalLineDivider(it)
            }

        // Show summary of the already filled additional notes
        AdditionalNotesSummarySection(answers)
    }
}

/**
 * Each answer is shown under its label in the same order: credit report, background check, about
 * me.
 */
@Composable
fun AdditionalNotesSummarySection(rentalApplicationAnswers: Answers) {
    Column(
        modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingSmall,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = ConstellationTheme.dimen.spacingSmall
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first label gets only extra-small top padding because the column already adds small
        // top padding. Each later label gets small top padding to set it apart from the answer
        // above it.
        Text(
            text = stringResource(string.application_overview_summary_credit_report),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        // Only null falls back to the empty-data text. A blank string is shown as is, so an empty
        // comment renders as just the two quote marks. The fallback is wrapped in quotes as well.
        Text(
            text = "\"${
                rentalApplicationAnswers.creditReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        Text(
            text = stringResource(string.application_overview_summary_background_check),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        Text(
            text = "\"${
                rentalApplicationAnswers.backgroundReportComment
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
        Text(
            text = stringResource(string.application_overview_summary_about_me),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall
        )
        Text(
            text = "\"${
                rentalApplicationAnswers.aboutMe
                    ?: stringResource(string.application_overview_summary_empty_data)
            }\"",
            style = Constellation.textStyle.body
        )
    }
}
