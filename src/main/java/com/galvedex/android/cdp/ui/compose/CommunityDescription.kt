/*
 * Renders a community's details section from a CommunityDescriptionState: a one-line heading, an
 * optional expandable description, a contact row, then titled lists for amenities, sales office
 * address and office hours, each drawn only when its list is non-empty. CommunityDescription
 * tracks where the description sits inside its Column and shifts the start of each text-click
 * callback by that offset, so callers receive a position measured from the column's top.
 * ContactPhoneLink puts the contact name and phone on the left and an optional image on the right,
 * handing the phone string back to the caller when it is tapped.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.cdp.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun CommunityDescription(
    state: CommunityDescriptionState,
    modifier: Modifier = Modifier,
    onTextClicked: ((Int, Int) -> Unit)? = null,
    onPhoneNumberClicked: (String) -> Unit,
) {
    // Vertical position of the description, added to the first value reported on text clicks
    var yOffset by rememberSaveable { mutableStateOf(0) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.home_details_community_features),
            modifier = Modifier.padding(bottom = dimensionResource(ConstellationR.dimen.spacing_small)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.headingSmall
        )

        state.description?.let {
            // isCompactWidthOrNull() is used directly as the if condition, so compact widths
            // collapse the description after 10 lines and any other width after 5.
            val expandAfterNLines = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull().let { isCompactWidth ->
                if (isCompactWidth) {
                    10
                } else {
                    5
                }
            }
            // Runs on every layout pass, truncating the float y to an Int; rememberSaveable keeps
            // the value across recreation, and it stays 0 until the first layout or whenever the
            // description is null.
            val descModifier = Modifier.onGloballyPositioned {
                yOffset = it.positionInParent().y.toInt()
            }
            // In the click lambda only start is shifted, e.g. start 40 with yOffset 120 reports
            // 160, while end passes through unchanged; with no onTextClicked the click does
            // nothing.
            ExpandableText(
                text = it,
                maxLines = expandAfterNLines,
                modifier = descModifier
            ) { start, end ->
                onTextClicked?.invoke(start + yOffset, end)
            }
        }
        // One top-padding modifier is shared by the contact row and every list so each block sits
        // spacing_small below the one above it.
        val padding = Modifier.padding(top = dimensionResource(ConstellationR.dimen.spacing_small))
        // Always composed, even when name, phone and image are all null, in which case it lays out
        // an empty row.
        ContactPhoneLink(
            state = state,
            onPhoneNumberClicked = onPhoneNumberClicked,
            modifier = padding
        )
        if (state.amenities.isNotEmpty()) {
            TitledList(
                title = stringResource(R.string.home_details_community_amenities),
                textLines = state.amenities,
                modifier = padding
            )
        }
        if (state.salesOfficeAddress.isNotEmpty()) {
            TitledList(
                title = stringResource(R.string.home_details_community_sales_office),
                textLines = state.salesOfficeAddress,
                modifier = padding
            )
        }
        if (state.officeHours.isNotEmpty()) {
            TitledList(
                title = stringResource(R.string.home_details_community_office_hours),
                textLines = state.officeHours,
                modifier = padding
            )
        }
    }
}

@Composable
private fun ContactPhoneLink(
    state: CommunityDescriptionState,
    onPhoneNumberClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min fixes the row height to its content's minimum intrinsic height, giving the
    // image's fillMaxHeight(0.8F) a bounded height to take 80% of.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            state.contactName?.let {
                // Passing an empty list means only the title is given to TitledList.
                TitledList(
                    title = it,
                    textLines = emptyList()
                )
            }
            state.contactPhone?.let {
                // The raw phone string is both shown and passed to onPhoneNumberClicked, with no
                // formatting applied.
                Text(
                    it,
                    modifier = Modifier.clickable { onPhoneNumberClicked(it) },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.body
                )
            }
        }
        state.contactImageUrl?.let {
            // A null contentDescription marks the image as decorative; FillHeight scales it to the
            // 80% height, with width following the image's aspect ratio.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.8F),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
