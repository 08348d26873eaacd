/*
 * Builds the header for one collection in the updates tab as Compose UI: a clickable title row
 * with an optional count gleam, and a subtitle below it. UpdatesTabCollectionHeader turns clicks
 * into UpdatesTabUiEvent values and sends them through the single onEvent callback, so the title
 * row and subtitle only receive plain lambdas. The subtitle takes one of two layouts chosen by
 * collectionType. For home recommendations it reuses the title's click handler, so both raise the
 * same event.
 */
package com.galvedex.android.updatestab.updates.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.gleam.Gleam
import com.galvedex.android.updatestab.R
import com.galvedex.android.updatestab.UpdatesTabCollectionState
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabUiEvent

/**
 * Sample saved-search state with an overlong title and description, long enough to hit the line
 * limits and ellipsis; with an empty propertyCards list the gleam stays hidden even though
 * notificationCount is 2.
 */
private val PREVIEW_STATE = UpdatesTabCollectionState(
    collectionId = "collection-id",
    collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
    title = "My Collection Title is the longest title you've ever seen.",
    description = "For Sale, By Agent, By Owner, New Homes, Foreclosure, " +
            "Coming Soon, Auctions, Foreclosed, Pre-Foreclosure, 3D Tours, Single Story",
    notificationCount = 2,
    propertyCards = emptyList(),
)

/**
 * Renders the collection header: a clickable title + notification gleam (if any) + description.
 * Passes the appropriate click event to callbacks.
 */
@Composable
fun UpdatesTabCollectionHeader(
    state: UpdatesTabCollectionState,
    modifier: Modifier = Modifier,
    onEvent: (UpdatesTabUiEvent) -> Unit = {}
) {
    // Keyed on state and onEvent, so the same lambda instance is kept across recompositions until
    // either one changes, and a changed state is never read through a stale closure.
    val onTitleClicked = remember(state, onEvent) {
        {
            onEvent(
                when (state.collectionType) {
                    UpdatesTabCollectionType.SAVED_SEARCH -> UpdatesTabUiEvent.OnSavedSearchHeaderClicked(
                        state.collectionId
                    )

                    UpdatesTabCollectionType.HOME_REC -> UpdatesTabUiEvent.OnHomeRecHeaderClicked(
                        state.collectionId, state.contentType
                    )
                }
            )
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        UpdatesTabCollectionTitleRow(
            state = state,
            onClick = onTitleClicked
        )

        // For home recs the subtitle click is given onTitleClicked, so tapping the description
        // acts exactly like tapping the title.
        UpdatesTabCollectionSubtitle(
            description = state.description,
            isSavedSearch = state.collectionType == UpdatesTabCollectionType.SAVED_SEARCH,
            onSavedSearchClick = remember(state, onEvent) {
                {
                    // Unlike the header click, the saved-search subtitle event also carries the
                    // title and description.
                    onEvent(
                        UpdatesTabUiEvent.OnSavedSearchSubtitleClicked(
                            state.collectionId,
                            state.title,
                            state.description,
                        )
                    )
                }
            },
            onHomeRecClick = onTitleClicked,
        )
    }
}

@Composable
fun UpdatesTabCollectionSubtitle(
    description: String,
    isSavedSearch: Boolean = false,
    onSavedSearchClick: () -> Unit = {},
    onHomeRecClick: () -> Unit = {},
) {
    // The saved-search layout is drawn even when description is empty, so its edit affordance
    // stays reachable. The other layout is drawn only when there is text.
    if (isSavedSearch) {
        val a11yDescription =
            stringResource(R.string.saved_search_subtitle_content_description)
        // Modifier order matters here. Semantics and clickable come first, so the top padding lies
        // outside the rounded background but still inside the tap area. The second padding insets
        // the content within the background.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = "updates_tab_saved_search_subtitle"
                    // The row gets one fixed accessibility description instead of the visible
                    // description text.
                    contentDescription = a11yDescription
                }
                .clickable(
                    onClick = onSavedSearchClick
                )
                .padding(top = Constellation.size.spacing.tighter)
                .background(
                    color = Constellation.color.bg.softer,
                    shape = RoundedCornerShape(Constellation.size.radius.obj.soft)
                )
                .padding(
                    horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.spacing.tighter,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width the icon leaves, which keeps the edit icon
            // at the end; longer text is cut to one line with an ellipsis.
            Text(
                text = description,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.neutral,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A null contentDescription keeps the icon out of accessibility output; the row's
            // description already covers the action.
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_edit_filled),
                contentDescription = null,
                modifier = Modifier
                    .testTag("saved_search_subtitle_edit_icon")
                    .size(Constellation.size.dimension.icon.sm),
                tint = Constellation.color.text.link,
            )
        }
    } else {
        // An empty description renders nothing at all, so there is also no click target.
        description.takeIf { it.isNotEmpty() }?.let {
            // clickable is applied before padding, so the top spacing is part of the tappable
            // area.
            Text(
                text = it,
                modifier = Modifier
                    .testTag("updates_tab_home_rec_subtitle")
                    .clickable(onClick = onHomeRecClick)
                    .padding(top = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.bodyXS,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun UpdatesTabCollectionTitleRow(
    state: UpdatesTabCollectionState,
    onClick: () -> Unit = {}
) {
    // The whole row is clickable, so a tap on the gleam also triggers onClick.
    Row(
        modifier = Modifier
            .testTag("updates_tab_collection_title_row")
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val titleContentDescription = stringResource(
            R.string.saved_search_title_content_description, state.title
        )
        // weight(1f) lets the title shrink to make room for the gleam, which keeps its natural
        // size. The title wraps to at most two lines.
        Text(
            text = state.title,
            modifier = Modifier
                .semantics {
                    contentDescription = titleContentDescription
                }
                .weight(1f),
            style = Constellation.textStyle.bodyBold.copy(
                lineHeight = dimensionResource(
                    id = R.dimen.saved_search_title_line_height
                ).value.sp
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The gleam needs a positive count and at least one card. For example, PREVIEW_STATE has
        // notificationCount 2 but no cards, so nothing is drawn.
        if (state.notificationCount > 0 && state.propertyCards.isNotEmpty()) {
            Gleam(
                count = state.notificationCount,
                modifier = Modifier
                    .testTag("updates_tab_collection_notification_gleam")
                    .padding(start = Constellation.size.spacing.tighter),
                contentDescription = pluralStringResource(
                    R.plurals.saved_search_gleam_content_description,
                    state.notificationCount,
                    state.notificationCount
                )
            )
        }
    }
}
