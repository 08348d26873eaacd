/*
 * Renders a community details section: a heading, an optional collapsible description, a contact
 * row, then titled lists for amenities, sales office address and office hours.
 * CommunityDescription reads everything from one CommunityDescriptionState and hands the contact
 * row to ContactPhoneLink. During layout it records the description's vertical position in
 * saveable state and adds it to every reported click offset, so callers get offsets measured from
 * the top of the column. Phone taps pass the displayed phone string up unchanged.
 */
package com.galvedex.android.re.ui.compose.hdp.community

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R.string
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState

@Composable
public fun CommunityDescription(
    state: CommunityDescriptionState,
    modifier: Modifier = Modifier,
    onExpandableTextClicked: ((clickOffset: Int, textLength: Int) -> Unit)? = null,
    onPhoneNumberClicked: (String) -> Unit,
) {
    // Vertical position of the description inside the column, added to the offsets reported on click.
    val descriptionOffset = rememberSaveable { mutableStateOf(0) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(string.home_details_community_features),
            modifier = Modifier.padding(bottom = dimensionResource(dimen.spacing_small)),
            style = Constellation.textStyle.headingSmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // When description is null the block is skipped and no description click can occur, so
        // descriptionOffset keeps its last value (0 at first) unused.
        state.description?.let {
            // Click offsets are shifted by the recorded position; for example, a click at 40 with
            // the description at y = 32 is forwarded as 72. When the caller passed no
            // onExpandableTextClicked the click is dropped.
            ExpandableText(
                text = it,
                maxLines = if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull() == true) {
                    10
                } else {
                    5
                },
                modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                    descriptionOffset.value = layoutCoordinates.positionInParent().y.toInt()
                },
                onClick = { clickOffset, textLength ->
                    onExpandableTextClicked?.invoke(clickOffset + descriptionOffset.value, textLength)
                }
            )
        }
        // Shared top spacing for every block below the description. The heading uses its own
        // bottom padding instead.
        val itemModifier = Modifier.padding(top = dimensionResource(dimen.spacing_small))
        // The contact row is always composed, even when name, phone and image are all null, so its
        // top padding still takes space.
        ContactPhoneLink(
            state,
            onPhoneNumberClicked,
            itemModifier,
        )
        // Each list appears only when it has entries, always in the order amenities, sales office,
        // office hours.
        if (state.amenities.isNotEmpty()) {
            TitledList(
                title = stringResource(string.home_details_community_amenities),
                textLines = state.amenities,
                modifier = itemModifier,
            )
        }
        if (state.salesOfficeAddress.isNotEmpty()) {
            TitledList(
                title = stringResource(string.home_details_community_sales_office),
                textLines = state.salesOfficeAddress,
                modifier = itemModifier,
            )
        }
        if (state.officeHours.isNotEmpty()) {
            TitledList(
                title = stringResource(string.home_details_community_office_hours),
                textLines = state.officeHours,
                modifier = itemModifier
            )
        }
    }
}

/**
 * Lays out contact name and phone stacked on the left, with an optional image pushed to the right
 * edge by SpaceBetween.
 */
@Composable
private fun ContactPhoneLink(
    state: CommunityDescriptionState,
    onPhoneNumberClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min gives the row a definite height taken from its content, which the image's
    // fillMaxHeight(0.8f) then uses as its reference.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is drawn as a title with no items under it.
            state.contactName?.let { TitledList(title = it, textLines = emptyList()) }
            // The tap callback receives the same string that is displayed.
            state.contactPhone?.let {
                Text(
                    text = it,
                    modifier = Modifier.clickable { onPhoneNumberClicked(it) },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.body,
                )
            }
        }
        state.contactImageUrl?.let {
            // A null contentDescription marks the image as decorative for accessibility.
            // FillHeight scales it to the available height while keeping its aspect ratio.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.8f),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}
