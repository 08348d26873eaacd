/*
 * Renders an office's details from an OfficeDetails value as a Compose row: a left column with a
 * sales-office header, any address lines present and a tappable phone number, and beside it an
 * office-hours column. Each optional field appears only when it is neither null nor blank, so
 * missing data drops its line rather than leaving a gap. The only interaction is a phone tap,
 * passed out through eventHandler as an event; no state is kept here.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.domain.OfficeDetails
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.R

/**
 * The caller decides what a phone tap does through eventHandler; modifier applies to the outer
 * row, with default horizontal padding added after it.
 */
@Composable
fun OfficeSection(
    officeDetails: OfficeDetails,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    // Top alignment keeps the hours header level with the office header; the loose gap only
    // appears when hours exist, since spacedBy adds nothing around a single child.
    Row(
        modifier = modifier
            .padding(horizontal = Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.professional_profile_sheet_sales_office_header),
                style = Constellation.textStyle.bodySmallBold,
            )
            Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
            // Reading each property into a local lets the null-or-blank check smart-cast it to
            // String for Text; a value like "  " is skipped just like null.
            val streetAddress1 = officeDetails.streetAddress1
            if (!streetAddress1.isNullOrBlank()) {
                Text(
                    text = streetAddress1,
                    style = Constellation.textStyle.bodySmall,
                )
            }
            val streetAddress2 = officeDetails.streetAddress2
            if (!streetAddress2.isNullOrBlank()) {
                Text(
                    text = streetAddress2,
                    style = Constellation.textStyle.bodySmall,
                )
            }
            val cityStateZip = officeDetails.cityStateZip
            if (!cityStateZip.isNullOrBlank()) {
                Text(
                    text = cityStateZip,
                    style = Constellation.textStyle.bodySmall,
                )
            }
            val phoneNumber = officeDetails.phoneNumber
            if (!phoneNumber.isNullOrBlank()) {
                // Bold link colouring sets the phone line apart as the tappable item.
                Text(
                    text = phoneNumber,
                    style = Constellation.textStyle.bodySmallBold,
                    color = Constellation.color.text.link,
                    modifier = Modifier.clickable {
                        // The lambda captures the same non-blank phoneNumber that is displayed, so
                        // the event carries exactly the shown text.
                        eventHandler(ProfessionalProfileSheetEvent.OnProfessionalPhoneClicked(phoneNumber))
                    },
                )
            }
        }
        // Hours sit outside the address column, so they appear to its right rather than below it.
        val officeHours = officeDetails.officeHours
        if (!officeHours.isNullOrBlank()) {
            OfficeHoursSection(
                officeHours = officeHours,
            )
        }
    }
}

/**
 * Stacks the office-hours header over the hours text with the tightest spacing; the caller has
 * already rejected null or blank hours.
 */
@Composable
private fun OfficeHoursSection(
    officeHours: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        Text(
            text = stringResource(R.string.professional_profile_sheet_office_hours_header),
            style = Constellation.textStyle.bodySmallBold,
        )
        Text(
            text = officeHours,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
