/*
 * Renders a vertical list of nearby schools, each shown as a row with a colored rating circle
 * beside the school's name, grades and distance. NearbySchools walks the list and passes each
 * entry, the optional event callback and the links flag to NearbySchool. NearbySchool builds the
 * visible layout and a single merged accessibility label from buildSchoolAccessibilityDescription.
 * A school name becomes a link only when linksEnabled is true and the entry has a non-null link.
 * Clicks are not opened here; they are reported by sending OnNeighborhoodSpokeUrlClicked through
 * onEvent.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolState
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

/**
 * Composable for nearby schools list
 */
@Composable
public fun NearbySchools(
    schools: List<NearbySchoolState>,
    modifier: Modifier = Modifier,
    onEvent: ((HdpUserEvent) -> Unit)? = null,
    linksEnabled: Boolean = false,
) {
    // Schools stack in list order with default spacing between rows; an empty list yields an empty
    // column.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every entry receives the same callback and links flag, so links are turned on or off for
        // the whole list at once.
        schools.forEach { school ->
            NearbySchool(school, onEvent, linksEnabled)
        }
    }
}

/**
 * Lays out one school row and reports a link click only through onEvent; a null onEvent makes taps
 * do nothing.
 */
@Composable
private fun NearbySchool(
    state: NearbySchoolState,
    onEvent: ((HdpUserEvent) -> Unit)?,
    linksEnabled: Boolean,
) {
    // For example, a base size of 40dp at a font scale of 1.3 gives a minimum circle size of 52dp.
    val baseSize = dimensionResource(id = R.dimen.nh_circle_base_size)
    val fontScale = LocalDensity.current.fontScale
    // The rating circle grows with the user's font scale
    val circleSize = baseSize * fontScale

    val accessibilityDescription = buildSchoolAccessibilityDescription(state)
    val linkUrl = state.link

    // clearAndSetSemantics replaces the semantics of every child, so screen readers read the whole
    // row as one node. The name link inside is therefore not focused on its own, and the row's
    // onClick action is its only accessible route to the link. Returning true marks the action as
    // handled.
    Row(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = accessibilityDescription
            if (linksEnabled && linkUrl != null) {
                onClick {
                    onEvent?.invoke(OnNeighborhoodSpokeUrlClicked(linkUrl))
                    true
                }
            }
        },
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // sizeIn sets only a minimum, so the circle can grow past circleSize when the rating text
        // is wider.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(colorResource(state.ratingBackgroundColor))
                .sizeIn(minWidth = circleSize, minHeight = circleSize),
            contentAlignment = Alignment.Center,
        ) {
            val ratingTextColor = Constellation.color.text.onHero.neutralFixed

            // Holds the number in the heading style followed by a smaller suffix. A rating of 6
            // gives "6" plus the out-of-ten text, while a null rating gives only the
            // not-applicable text.
            val annotatedString = buildAnnotatedString {
                withStyle(Constellation.textStyle.headingXS.toSpanStyle()) {
                    withStyle(SpanStyle(color = ratingTextColor)) {
                        append(state.rating?.toString() ?: stringResource(R.string.nh_not_applicable))
                    }
                }
                // The out-of-ten suffix only makes sense next to a number, so it is left out for
                // unrated schools.
                if (state.rating != null) {
                    withStyle(Constellation.textStyle.bodyXS.toSpanStyle()) {
                        withStyle(SpanStyle(color = ratingTextColor)) {
                            append(stringResource(R.string.nh_out_of_ten))
                        }
                    }
                }
            }

            Text(text = annotatedString, textAlign = TextAlign.Center)
        }

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            // Folding the flag into the URL lets a single null check choose between plain text and
            // a link.
            val effectiveLinkUrl = if (linksEnabled) linkUrl else null
            val linkColor = Constellation.color.text.link
            val boldStyle = Constellation.textStyle.bodyBold

            if (effectiveLinkUrl == null) {
                Text(
                    text = state.name,
                    style = boldStyle,
                )
            } else {
                // The name is drawn in the link color only in this branch, so the color itself
                // shows whether the name can be tapped.
                ClickableText(
                    text = AnnotatedString(
                        text = state.name,
                        spanStyle = boldStyle.toSpanStyle().copy(color = linkColor),
                    ),
                    onClick = { onEvent?.invoke(OnNeighborhoodSpokeUrlClicked(effectiveLinkUrl)) },
                )
            }

            // Grades and distance appear as given, with no formatting applied here.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = state.grades,
                    style = Constellation.textStyle.bodySmall,
                )
                Text(
                    text = state.distanceFromHome,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}

/**
 * Joins name, rating phrase, grades and distance with ", ", for example "School, <rating phrase>,
 * Grades: K-6, Distance: 1.1 mi". It is composable because stringResource must be read during
 * composition.
 */
@Composable
private fun buildSchoolAccessibilityDescription(state: NearbySchoolState): String {
    return buildString {
        append(state.name)
        append(", ")
        val rating = state.rating
        if (rating != null) {
            append(stringResource(R.string.nh_accessibility_rating, rating))
        } else {
            append(stringResource(R.string.nh_accessibility_rating_not_available))
        }
        append(", ")
        append(state.grades)
        append(", ")
        append(state.distanceFromHome)
    }
}

/**
 * Three sample entries that cover both rated circles and the unrated, not-applicable case.
 */
private val state = listOf(
    NearbySchoolState(
        name = "School",
        rating = 6,
        grades = "Grades: K-6",
        distanceFromHome = "Distance: 1.1 mi",
        ratingBackgroundColor = color.blue_500,
        link = "link",
    ),
    NearbySchoolState(
        name = "School",
        rating = 10,
        grades = "Grades: K-6",
        distanceFromHome = "Distance: 1.1 mi",
        ratingBackgroundColor = color.blue_600,
        link = "link",
    ),
    NearbySchoolState(
        name = "School",
        rating = null,
        grades = "Grades: K-6",
        distanceFromHome = "Distance: 1.1 mi",
        ratingBackgroundColor = color.gray_500,
        link = "link",
    ),
)
