/*
 * Renders a card of nearby schools for a for-sale listing: a heading, a rating label with an info
 * icon, the school list and, when enabled, a block of listing-provided school names with a
 * data-source line. ForSaleSpokeNearbySchools is the entry point and passes the caller's event
 * handler down to RatingRow and NearbySchools, so clicks leave as HdpUserEvent values and are not
 * handled here. RatingRow holds the only local state, whether the tooltip sheet is open. Its text
 * comes from buildTooltipBody, whose "learn more" link emits the URL event and then closes the
 * sheet. A file-level NearbySchoolsCollectionState with fixed values is also built.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

/**
 * Built once, when the top-level property initializes. The three entries differ only in the second
 * argument (6, 10, null) and the color resource, so one entry has a null there. Every optional
 * provided field is set and displayProvidedSchools is true, so the provided block would render in
 * full.
 */
private val state =
    run {
        // This logging hook runs once, before the sample value is constructed, because it sits
        // inside the run block that initializes the property.
        ReaperInternal.logMethodEntry(-1496768160892068661L)
        NearbySchoolsCollectionState(
            schools =
                listOf(
                    NearbySchoolState(
                        "School",
                        6,
                        "K-6",
                        "1.1",
                        ConstellationR.color.blue_500,
                        "link",
                    ),
                    NearbySchoolState(
                        "School",
                        10,
                        "K-6",
                        "1.1",
                        ConstellationR.color.blue_600,
                        "link",
                    ),
                    NearbySchoolState(
                        "School",
                        null,
                        "K-6",
                        "1.1",
                        ConstellationR.color.gray_500,
                        "link",
                    ),
                ),
            schoolsProvidedBy = "Schools provided by the listing agent",
            elementarySchool = "Oak Meadow",
            middleSchool = "Jackson",
            highSchool = "Churchill",
            schoolDistrict = "Austin 1",
            schoolsDataSource = "FMLS GA",
            displayProvidedSchools = true,
        )
    }

/**
 * Stateless: everything shown comes from state, and every interaction is forwarded through
 * eventHandler. The caller's modifier applies only to the outer card.
 */
@Composable
fun ForSaleSpokeNearbySchools(
    state: NearbySchoolsCollectionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier, while the inner Column starts from a
    // fresh Modifier, so caller modifiers never reach the content.
    HdpSpokeCard(modifier = modifier.fillMaxWidth()) {
        // The top padding comes from a dimension resource, while the other sides use default
        // spacing. spacedBy also puts a gap before the divider and the provided block, because
        // they are direct children when shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = dimensionResource(id = R.dimen.nh_card_top_padding),
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = stringResource(R.string.nh_nearby_schools),
                style = Constellation.textStyle.headingXS
            )

            // Rating row
            RatingRow(eventHandler)

            // Schools list
            NearbySchools(
                schools = state.schools,
                onEvent = eventHandler,
                linksEnabled = true
            )

            // Provided schools section if applicable
            if (state.displayProvidedSchools) {
                // The divider is emitted only together with the provided section, so the card
                // never ends with a dangling line when the flag is false.
                HorizontalLineDivider()
                ProvidedSchools(state)
            }
        }
    }
}

@Composable
private fun ProvidedSchools(state: NearbySchoolsCollectionState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // A null field skips its row entirely and leaves no placeholder. This holds for the
        // heading here and for each of the four school rows below.
        state.schoolsProvidedBy?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodyBold,
            )
        }

        // Arrangement.Top adds no gaps, so the key-value rows stack tightly, unlike the outer
        // spacedBy column. If all four fields are null, this empty column is still placed.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.elementarySchool?.let {
                SchoolKeyValueText(
                    key = stringResource(id = R.string.nh_elementary),
                    value = it
                )
            }

            state.middleSchool?.let {
                SchoolKeyValueText(
                    key = stringResource(id = R.string.nh_middle),
                    value = it
                )
            }

            state.highSchool?.let {
                SchoolKeyValueText(
                    key = stringResource(id = R.string.nh_high),
                    value = it
                )
            }

            state.schoolDistrict?.let {
                SchoolKeyValueText(
                    key = stringResource(id = R.string.nh_district),
                    value = it
                )
            }
        }

        // For example, with schoolsDataSource "FMLS GA" this reads as the bold source label plus a
        // space, then "FMLS GA. ", then the disclaimer. With a null source, only the disclaimer
        // remains.
        val sourceText =
            buildAnnotatedString {
                withStyle(Constellation.textStyle.finePrint.toSpanStyle()) {
                    state.schoolsDataSource?.let { dataSource ->
                        withStyle(Constellation.textStyle.finePrintBold.toSpanStyle()) {
                            // The trailing space sits inside the bold span, so the label and the
                            // data source never run together.
                            append(stringResource(id = R.string.nh_source) + " ")
                        }
                        append("$dataSource. ")
                    }
                    append(stringResource(id = R.string.nh_mls_source_disclaimer))
                }
            }

        // finePrint is the base style, and the nested span styles in sourceText override it only
        // where they apply, such as the bold label.
        Text(text = sourceText, style = Constellation.textStyle.finePrint)
    }
}

@Composable
private fun RatingRow(eventHandler: (HdpUserEvent) -> Unit) {
    // remember keeps the flag across recompositions but not across configuration changes, so the
    // sheet closes on rotation.
    var showInfo by remember { mutableStateOf<Boolean>(false) }
    // The URL is resolved here because stringResource is composable and cannot be called inside
    // the non-composable click lambda below.
    val url = stringResource(id = R.string.nh_greatschools_url)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        Text(text = stringResource(id = R.string.nh_greatschools_rating), style = Constellation.textStyle.bodyBold)

        // withTypographyLineHeight sizes the icon to the bodyBold line, which keeps it aligned
        // with the label. A click only sets the flag; the sheet opens on the next composition.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
            contentDescription = stringResource(id = R.string.nh_greatschools_rating_info),
            modifier =
                Modifier
                    .withTypographyLineHeight(Constellation.textStyle.bodyBold)
                    .clickable(
                        onClick = {
                            showInfo = true
                        },
                    ),
            tint = Constellation.color.icon.link,
        )
    }

    // The sheet is in the composition only while the flag is true. Both dismissal and the link
    // reset the flag, which removes the sheet.
    if (showInfo) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(id = R.string.nh_greatschools_rating),
            tooltipText =
                buildTooltipBody {
                    // The event is emitted before the sheet closes. Opening the URL is left to
                    // whoever handles OnNeighborhoodSpokeUrlClicked.
                    eventHandler(
                        OnNeighborhoodSpokeUrlClicked(url)
                    )
                    showInfo = false
                },
            onDismissTooltip = {
                showInfo = false
            }
        )
    }
}

@Composable
private fun buildTooltipBody(onLearnMore: () -> Unit): AnnotatedString {
    val linkStyles = constellationTextLinkStyles()

    // Keyed on onLearnMore, so the listener is rebuilt only when a different callback instance
    // arrives; otherwise the same listener is reused.
    val linkListener = remember(onLearnMore) {
        LinkInteractionListener { onLearnMore() }
    }

    // Sections are separated by blank lines. Each bold heading carries its trailing space inside
    // the bold span, before the plain body text.
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.nh_about_greatschools))
        }
        append("\n")
        append(stringResource(id = R.string.nh_several_metrics))

        append("\n\n")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.nh_about_the_ratings) + " ")
        }
        append(stringResource(id = R.string.nh_spoke_tooltip_body))

        append("\n\n")
        // A Clickable annotation, not a Url annotation, so a tap runs linkListener and does not
        // open a browser itself. "URL" is only the annotation's tag.
        withLink(LinkAnnotation.Clickable("URL", linkStyles, linkListener)) {
            append(stringResource(id = R.string.nh_learn_more))
        }

        append("\n\n")
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.nh_disclaimer) + " ")
        }
        append(stringResource(id = R.string.nh_disclaimer_body))
    }
}

@Composable
private fun SchoolKeyValueText(
    key: String,
    value: String
) {
    // For example, a key "K" and the value "Oak Meadow" render as "K Oak Meadow", with only "Oak
    // Meadow" in bold.
    val styledText = buildAnnotatedString {
        withStyle(Constellation.textStyle.body.toSpanStyle()) {
            append("$key ")
        }
        withStyle(Constellation.textStyle.bodyBold.toSpanStyle()) {
            append(value)
        }
    }
    Text(text = styledText, style = Constellation.textStyle.body)
}
