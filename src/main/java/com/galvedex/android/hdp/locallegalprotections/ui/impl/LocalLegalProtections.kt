/*
 * Draws a card of local legal protections from a LocalLegalProtectionsState. The card holds a
 * heading with an info icon, a subheader, an optional description, one block per section with a
 * protected or not-protected row for each protection, and a fine-print footnote with a clickable
 * "map" link. LocalLegalProtections keeps two local visibility flags and each ProtectionItem keeps
 * one. A click sets a flag; the matching TooltipBottomSheet is composed only while that flag is
 * true, and dismissing it clears the flag. The map sheet's body comes from buildMapTooltipBody,
 * whose link reports statePageUrl through the caller's eventHandler and then closes the sheet.
 */
package com.galvedex.android.hdp.locallegalprotections.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionSectionState
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsState
import com.galvedex.android.hdp.locallegalprotections.ui.ProtectionState
import com.galvedex.android.hdp.locallegalprotections.ui.ProtectionType
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

/**
 * Entry point for the card. It is stateless toward its caller apart from eventHandler, which is
 * invoked only from the map tooltip link; every other interaction only toggles local flags that
 * show and hide the tooltip sheets.
 */
@Composable
public fun LocalLegalProtections(
    state: LocalLegalProtectionsState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Flags are kept with remember, not rememberSaveable, so an open tooltip survives
    // recomposition but is lost when this composable leaves composition or the activity is
    // recreated.
    var headerTooltipVisible by remember { mutableStateOf(false) }
    var mapTooltipVisible by remember { mutableStateOf(false) }

    HdpSpokeCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = dimensionResource(R.dimen.llp_card_vertical_padding),
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start,
        ) {
            // Header row: title + info icon
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.llp_local_legal_protections),
                    style = Constellation.textStyle.headingXS,
                )
                // The icon reuses the heading string as its content description, so screen readers
                // announce the title for it. Tapping it only raises headerTooltipVisible; the
                // sheet itself is composed below, outside the card.
                Icon(
                    painter = painterResource(ConstellationR.drawable.ic_cn_info_outline),
                    contentDescription = stringResource(R.string.llp_local_legal_protections),
                    modifier = Modifier
                        .withTypographyLineHeight(Constellation.textStyle.headingXS)
                        .clickable { headerTooltipVisible = true },
                    tint = Constellation.color.icon.link,
                )
            }

            // Subheader row: legal icon + subheader
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
            ) {
                // Decorative icon: a null content description makes accessibility services skip
                // it, since the subheader text beside it carries the meaning.
                Icon(
                    painter = painterResource(ConstellationR.drawable.ic_cn_legal_filled),
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                    tint = Constellation.color.icon.subtle,
                )
                Text(
                    text = state.subheader,
                    style = Constellation.textStyle.body,
                )
            }

            // Optional description
            state.description?.let { desc ->
                Text(
                    text = desc,
                    style = Constellation.textStyle.body,
                )
            }

            // Protection sections
            state.sections.forEach { section ->
                ProtectionSection(state = section)
            }

            // Map footnote
            val mapTooltipBody = AnnotatedString.Builder().apply {
                // The trailing space keeps the data-source sentence from running into the link
                // text appended next.
                append(stringResource(R.string.llp_data_source) + " ")
                // This link's listener only opens the map tooltip; it sends no event. The URL
                // click that does reach eventHandler lives inside the sheet's body.
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = MAP_TAG,
                        styles = constellationTextLinkStyles(),
                        linkInteractionListener = { mapTooltipVisible = true },
                    ),
                ) {
                    append(stringResource(R.string.llp_map))
                }
            }.toAnnotatedString()

            // The annotated footnote is rebuilt on each recomposition, so the listener always
            // writes to the current mapTooltipVisible state.
            Text(
                text = mapTooltipBody,
                style = Constellation.textStyle.finePrint,
            )
        }
    }

    // Composed after the card, not inside it, so the sheet's presence does not affect the card's
    // layout. The dismiss callback is the only path that closes it.
    if (headerTooltipVisible) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.llp_local_legal_protections),
            tooltipText = AnnotatedString(stringResource(R.string.llp_header_tooltip)),
            onDismissTooltip = { headerTooltipVisible = false },
        )
    }

    if (mapTooltipVisible) {
        // Keyed on eventHandler and state, the lambda is recreated when either changes, so it
        // never reports a stale URL or calls an old handler. Because the remember sits inside the
        // if, the cached lambda is dropped whenever the sheet closes.
        val onMapClick = remember(eventHandler, state) {
            {
                // The event is dispatched before the flag is cleared, so the click reaches the
                // handler even though this sheet leaves composition on the next recomposition.
                eventHandler(OnNeighborhoodSpokeUrlClicked(state.statePageUrl))
                mapTooltipVisible = false
            }
        }
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.llp_local_legal_protections),
            tooltipText = buildMapTooltipBody(state = state, onClick = onMapClick),
            onDismissTooltip = { mapTooltipVisible = false },
        )
    }
}

/**
 * One rounded row per protection: a status icon, the protection's name and, for source of income
 * only, an info icon. Each row owns its own tooltip flag, so opening one row's tooltip has no
 * effect on the others.
 */
@Composable
private fun ProtectionItem(
    state: ProtectionState,
) {
    var soiTooltipVisible by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.llp_rounded_corner)))
            .background(Constellation.color.bg.softest)
            .padding(
                horizontal = dimensionResource(R.dimen.llp_protection_horizontal_padding),
                vertical = dimensionResource(R.dimen.llp_protection_vertical_padding),
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // The status string is joined to the name in the icon's content description, so a
        // protected "Gender identity" row is announced as the name followed by a space and the
        // protected string.
        val protectionStatus = if (state.isProtected) stringResource(R.string.llp_protected_content_description) else stringResource(R.string.llp_not_protected_content_description)
        val protectionTypeIcon = if (state.isProtected) {
            ConstellationR.drawable.ic_cn_checkmark_circle_outline
        } else {
            ConstellationR.drawable.ic_cn_close_circle_outline
        }
        Icon(
            painter = painterResource(protectionTypeIcon),
            contentDescription = "${state.protectionName} $protectionStatus",
            modifier = Modifier
                .withTypographyLineHeight(Constellation.textStyle.body),
            tint = Constellation.color.icon.neutral,
        )
        Text(
            text = state.protectionName,
            style = Constellation.textStyle.body,
        )
        // Only SOURCE_OF_INCOME gets an info icon and tooltip. Every other type, such as
        // HOUSING_CHOICE_VOUCHER, shows just the status icon and name.
        if (state.protectionType == ProtectionType.SOURCE_OF_INCOME) {
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_info_outline),
                contentDescription = stringResource(R.string.llp_soi_content_description),
                modifier = Modifier
                    .withTypographyLineHeight(Constellation.textStyle.body)
                    .clickable { soiTooltipVisible = true },
                tint = Constellation.color.icon.link,
            )
        }
    }

    // The sheet's title is the row's own protection name, and its body is a fixed string resource
    // that does not change with the state.
    if (soiTooltipVisible) {
        TooltipBottomSheet(
            tooltipTitle = state.protectionName,
            tooltipText = AnnotatedString(stringResource(R.string.llp_soi_tooltip_body)),
            onDismissTooltip = { soiTooltipVisible = false },
        )
    }
}

/**
 * Stacks the section title, its description and then one ProtectionItem per protection, in list
 * order. With an empty protections list, only the title and description are drawn.
 */
@Composable
private fun ProtectionSection(
    state: LocalLegalProtectionSectionState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.bodyBold,
        )
        Text(
            text = state.description,
            style = Constellation.textStyle.bodySmall,
        )

        state.protections.forEach { protection ->
            ProtectionItem(protection)
        }
    }
}

/**
 * Marked composable because it reads a string resource. The clickable part is the URL text itself,
 * and its listener ignores the LinkAnnotation argument and just runs onClick, which sends the
 * event and closes the sheet.
 */
@Composable
private fun buildMapTooltipBody(
    state: LocalLegalProtectionsState,
    onClick: () -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(stringResource(R.string.llp_map_tooltip) + " ")
    withLink(
        link = LinkAnnotation.Clickable(
            tag = MAP_TAG,
            styles = constellationTextLinkStyles(),
            linkInteractionListener = { _ -> onClick() },
        ),
    ) {
        // statePageUrl is shown verbatim as the visible link text, so the user sees the same
        // string that goes into OnNeighborhoodSpokeUrlClicked.
        append(state.statePageUrl)
    }
}

private val state = LocalLegalProtectionsState(
    subheader = "Current legal protections for the LGBTQ community at the state level in Washington",
    description = null,
    sections = listOf(
        LocalLegalProtectionSectionState(
            title = "Housing",
            description = "Including protection from being unfairly evicted, denied housing, or refused the ability to rent or buy housing.",
            protections = listOf(
                ProtectionState(
                    protectionName = "Gender identity",
                    isProtected = true,
                    protectionType = ProtectionType.GENDER_IDENTITY,
                ),
                ProtectionState(
                    protectionName = "Sexual orientation",
                    isProtected = true,
                    protectionType = ProtectionType.SEXUAL_ORIENTATION,
                ),
                ProtectionState(
                    protectionName = "Source of income",
                    isProtected = true,
                    protectionType = ProtectionType.SOURCE_OF_INCOME,
                ),
                ProtectionState(
                    protectionName = "Housing choice voucher (Section 8)",
                    isProtected = true,
                    protectionType = ProtectionType.HOUSING_CHOICE_VOUCHER,
                ),
            ),
        ),
        LocalLegalProtectionSectionState(
            title = "Employment",
            description = "Including protection from being fired, denied employment, or otherwise discriminated against by an employer.",
            protections = listOf(
                ProtectionState(
                    protectionName = "Gender identity",
                    isProtected = true,
                    protectionType = ProtectionType.GENDER_IDENTITY,
                ),
                ProtectionState(
                    protectionName = "Sexual orientation",
                    isProtected = false,
                    protectionType = ProtectionType.SEXUAL_ORIENTATION,
                ),
            ),
        ),
        LocalLegalProtectionSectionState(
            title = "Public accommodations",
            description = "Including protection from being unfairly refused services or entry to places accessible to the public (stores, restaurants, parks, etc.).",
            protections = listOf(
                ProtectionState(
                    protectionName = "Gender identity",
                    isProtected = false,
                    protectionType = ProtectionType.GENDER_IDENTITY,
                ),
                ProtectionState(
                    protectionName = "Sexual orientation",
                    isProtected = true,
                    protectionType = ProtectionType.SEXUAL_ORIENTATION,
                ),
            ),
        ),
    ),
    statePageUrl = "url",
)

/**
 * The same tag labels both clickable links. The shown code handles clicks through each link's
 * listener and never looks annotations up by this tag.
 */
private const val MAP_TAG = "MAP_TAG"
