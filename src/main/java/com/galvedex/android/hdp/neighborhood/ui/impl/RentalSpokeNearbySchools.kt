/*
 * Renders the nearby-schools card for a rental listing: a heading, a rating label, the schools
 * from the state, a divider and a collapsible block of text about the ratings. The only local
 * state is a remembered flag that ShowHideText flips through its expand and contract callbacks.
 * The school list and eventHandler are passed straight to NearbySchools, and no other field of
 * NearbySchoolsCollectionState is read here.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState

// Placeholder school data; not used by the composable below.
private val fakeState: NearbySchoolsCollectionState = NearbySchoolsCollectionState(
    schools = listOf(
        NearbySchoolState(
            name = "School",
            rating = 6,
            grades = "Grades: K-6",
            distanceFromHome = "Distance: 1.1 mi",
            ratingBackgroundColor = ConstellationR.color.blue_500,
            link = "link",
        ),
        NearbySchoolState(
            name = "School",
            rating = 10,
            grades = "Grades: K-6",
            distanceFromHome = "Distance: 1.1 mi",
            ratingBackgroundColor = ConstellationR.color.blue_600,
            link = "link",
        ),
        NearbySchoolState(
            name = "School",
            rating = null,
            grades = "Grades: K-6",
            distanceFromHome = "Distance: 1.1 mi",
            ratingBackgroundColor = ConstellationR.color.gray_500,
            link = "link",
        )
    ),
    schoolsProvidedBy = "Schools provided by the listing agent",
    elementarySchool = "Oak Meadow",
    middleSchool = "Jackson",
    highSchool = "Churchill",
    schoolDistrict = "Austin 1",
    schoolsDataSource = "FMLS GA",
    displayProvidedSchools = false
)

/**
 * The caller's modifier is applied only to the outer card, so size or padding passed in does not
 * reach the inner column.
 */
@Composable
fun RentalSpokeNearbySchools(state: NearbySchoolsCollectionState, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    // The expansion flag survives recomposition because it is remembered, but it starts collapsed
    // again whenever this composable re-enters composition.
    val showMore = remember { mutableStateOf(false) }

    HdpSpokeCard(modifier.fillMaxWidth()) {

        // The top padding comes from a module dimension resource, while the other three sides and
        // the gap between children use the design system's default spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = dimensionResource(R.dimen.nh_card_top_padding),
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.nh_nearby_schools),
                style = Constellation.textStyle.headingXS
            )

            Text(
                text = stringResource(R.string.nh_greatschools_rating),
                style = Constellation.textStyle.bodyBold
            )

            // Links are always enabled here, and the schools list is forwarded as is, so an empty
            // list is left to NearbySchools to handle.
            NearbySchools(
                schools = state.schools,
                onEvent = eventHandler,
                linksEnabled = true
            )

            // The divider separates the school entries from the explanatory text below it.
            HorizontalLineDivider()

            // Four string resources are joined in a fixed order: bold title, body paragraph, small
            // bold label, small body. The two "\n\n" suffixes leave blank lines after the first
            // two pieces, and the single trailing space keeps the label on the same line as the
            // tooltip body. stringResource can be called inside the builder because
            // buildAnnotatedString and withStyle are inline and run within this composable.
            val annotatedString = buildAnnotatedString {
                withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
                    append("${stringResource(R.string.nh_about_greatschools)}\n\n")
                }

                withStyle(Constellation.textStyle.body.toSpanStyle()) {
                    append("${stringResource(R.string.nh_several_metrics)}\n\n")
                }

                withStyle(Constellation.textStyle.bodySmallBold.toSpanStyle()) {
                    append("${stringResource(R.string.nh_about_the_ratings)} ")
                }

                withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
                    append(stringResource(R.string.nh_spoke_tooltip_body))
                }
            }

            // When collapsed, the text is cut to 10 lines with an ellipsis. Each callback only
            // writes the remembered flag, and the next recomposition passes the new value back in
            // as expanded.
            ShowHideText(
                annotatedText = annotatedString,
                expanded = showMore.value,
                onExpanded = { showMore.value = true },
                onContracted = { showMore.value = false },
                maxLines = 10,
                overflow = TextOverflow.Ellipsis,
                seeMore = stringResource(R.string.nh_show_more),
                seeLess = stringResource(R.string.nh_show_less),
                type = ExpansionIconType.Trailing
            )
        }
    }
}
