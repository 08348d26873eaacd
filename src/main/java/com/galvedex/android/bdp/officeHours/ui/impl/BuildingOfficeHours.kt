/*
 * Compose card that shows a building's office hours as a bold title followed by one line per
 * entry, with the day part of each entry in bold. BuildingOfficeHours picks one text color from
 * the state for both texts. It passes the list to highlightWeekDays, which joins the entries into
 * a single AnnotatedString. Nothing is drawn when the list is null or empty.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState.OfficeHoursTextColor.PrimaryTextColor
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Sample state with two entries. Inside BuildingOfficeHours, the parameter of the same name
 * shadows it.
 */
private val state = BuildingOfficeHoursState(
    officeHours = listOf(
        "Mon - Fri: 9:00AM - 6:00PM",
        "Sat: 9:00AM - 5:00PM"
    )
)

/**
 * Building Office Hours card view
 */

@Composable
fun BuildingOfficeHours(state: BuildingOfficeHoursState, modifier: Modifier = Modifier) {
    val officeHoursAll = state.officeHours
    // Returning here emits nothing at all, so the title is hidden as well as the hours.
    if (officeHoursAll.isNullOrEmpty()) return

    // Holds textPrimary when textColor equals PrimaryTextColor and textSecondary for any other
    // value, and both Text elements use it.
    val colorTextSecondary = if (state.textColor == PrimaryTextColor) {
        ConstellationTheme.colors.textPrimary
    } else {
        ConstellationTheme.colors.textSecondary
    }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.boh_title),
            color = colorTextSecondary,
            style = Constellation.textStyle.bodyBold
        )
        Text(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            text = highlightWeekDays(state.officeHours),
            color = colorTextSecondary,
            style = Constellation.textStyle.body
        )
    }
}

/**
 * Set bold font for the weekdays
 * @param officeHours list of string
 * @return AnnotatedString with bold weekdays and the rest would be regular font weight
 */
private fun highlightWeekDays(officeHours: List<String>?) = buildAnnotatedString {
    officeHours?.forEach {
        // Splits at the first colon only. "Mon - Fri: 9:00AM - 6:00PM" gives "Mon - Fri" and "
        // 9:00AM - 6:00PM", so the colons in the times stay in the regular part.
        val weekDays = it.substringBefore(":")
        // With no colon, the day part is the whole string and this default makes the rest empty,
        // so "Closed" renders as a bold "Closed:".
        val restOfText = it.substringAfter(":", "")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append("$weekDays:")
        }
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("$restOfText")
        }
        // Added after every entry, including the last, so the text ends with a line break.
        append("\n")
    }
}
