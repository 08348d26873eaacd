/*
 * Builds the detail screen for the home-matches notification category as a Compose column. The
 * column holds a lazy list headed by the category item and a content area picked from the content
 * view state. When the state is Success, a full-width button that redirects to saved searches
 * follows the list. Success lays out a for-sale section and then a for-rent section, Loading adds
 * a spinner row and Empty adds one prompt item. Any other state, including Error, adds nothing to
 * the list; Error is instead reported through a launched effect. Every click is forwarded to a
 * caller-supplied lambda, and each of those lambdas defaults to a no-op.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailShowMore
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

/**
 * The screen reads only the header item and content state from viewData and turns user actions
 * into callbacks, so the caller owns navigation and error handling.
 */
@Composable
fun HomeMatchesDetailScreen(
    viewData: NCDetailViewData.HomeRecommendations,
    onCategoryClicked: (NCCategory) -> Unit = {},
    onItemClicked: (NCCategory, SavedSearchStatusType, String) -> Unit = { _, _, _ -> },
    onShowMoreClicked: (CategoryType, String) -> Unit = { _, _ -> },
    onUserRedirected: (CategoryType, NCRedirectionType) -> Unit = { _, _ -> },
    onContentError: () -> Unit = {}
) {
    val headerItem = viewData.item
    val contentViewState = viewData.contentViewState
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight(1f) the list takes only the height left after the Success button is
        // measured, so the button stays visible below the list instead of being pushed off screen.
        LazyColumn(modifier = Modifier.fillMaxSize().weight(1f)) {
            // The header row is added in every state, so the list is never empty and the category
            // link is always reachable.
            item {
                NCDetailItem(
                    Modifier,
                    headerItem,
                    onClick = { onCategoryClicked(NCCategory.HomeMatches) }
                )
            }
            // The else branch covers Error and any other state, leaving only the header in the
            // list.
            when (contentViewState) {
                is NCDetailContentViewState.Success -> {
                    homeMatchesDetailContent(contentViewState.viewData, onShowMoreClicked, onItemClicked)
                }
                NCDetailContentViewState.Loading -> {
                    homeMatchesDetailLoading()
                }
                NCDetailContentViewState.Empty -> {
                    homeMatchesDetailEmpty(onUserRedirected)
                }
                else -> {}
            }
        }

        // Add Edit Saved Search Button
        if (contentViewState is NCDetailContentViewState.Success) {
            // The button is added only for Success, so Loading, Empty and Error screens show no
            // edit action.
            Box(contentAlignment = Alignment.TopStart) {
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(R.string.ncr_detail_screen_home_matches_edit_all_button)
                    ),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    onUserRedirected(
                        CategoryType.HOME_RECOMMENDATIONS,
                        NCRedirectionType.SavedSearch
                    )
                }
            }
        }
        // Keying the effect on contentViewState makes it run again only when the state changes, so
        // onContentError fires once per change into Error rather than on every recomposition.
        LaunchedEffect(contentViewState) {
            if (contentViewState is NCDetailContentViewState.Error) {
                onContentError()
            }
        }
    }
}

/**
 * Each non-empty section adds its items, a show-more row and a divider. For example, three
 * for-sale items and no for-rent items add five rows after the header, and the for-rent section
 * adds nothing.
 */
private fun LazyListScope.homeMatchesDetailContent(
    viewData: NCDetailContentViewData.HomeRecommendations,
    onShowMoreClicked: (CategoryType, String) -> Unit,
    onItemClicked: (NCCategory, SavedSearchStatusType, String) -> Unit
) {
    if (viewData.forSale.isNotEmpty()) {
        // Each click reports the HomeMatches category, the ForSale status and the clicked item's
        // listItemId, so the receiver can tell which section the item came from.
        items(viewData.forSale) { forSaleItem ->
            NCDetailItem(
                Modifier,
                forSaleItem,
                onClick = { clickedItem ->
                    onItemClicked(NCCategory.HomeMatches, SavedSearchStatusType.ForSale, clickedItem.listItemId)
                }
            )
        }

        item {
            // The section is named by the plain string "ForSale" rather than by the status enum,
            // so the receiver of onShowMoreClicked has to match this exact text.
            NCDetailShowMore(
                state = viewData.forSaleShowMoreState,
                onClick = {
                    onShowMoreClicked(CategoryType.HOME_RECOMMENDATIONS, "ForSale")
                }
            )
        }

        item { Divider() }
    }

    if (viewData.forRent.isNotEmpty()) {
        // This mirrors the for-sale block but tags clicks with ForRent, and its show-more row
        // sends the string "ForRent".
        items(viewData.forRent) { forRentItem ->
            NCDetailItem(
                Modifier,
                forRentItem,
                onClick = { clickedItem ->
                    onItemClicked(NCCategory.HomeMatches, SavedSearchStatusType.ForRent, clickedItem.listItemId)
                }
            )
        }

        item {
            NCDetailShowMore(
                state = viewData.forRentShowMoreState,
                onClick = {
                    onShowMoreClicked(CategoryType.HOME_RECOMMENDATIONS, "ForRent")
                }
            )
        }

        item { Divider() }
    }
}

/**
 * The empty state builds one list item with the fixed id "NoSavedSearches" from string resources,
 * with link-coloured supporting text and a chevron. Tapping it redirects to the main map rather
 * than to saved searches.
 */
private fun LazyListScope.homeMatchesDetailEmpty(
    onUserRedirected: (CategoryType, NCRedirectionType) -> Unit
) {
    item {
        NCDetailItem(
            Modifier,
            NCDetailListItem(
                listItemId = "NoSavedSearches",
                categoryType = CategoryType.HOME_RECOMMENDATIONS,
                headlineText = stringResource(R.string.ncr_detail_screen_home_matches_no_save_searches_headline),
                supportingText = stringResource(R.string.ncr_detail_screen_home_matches_no_save_searches_supporting_text),
                supportingTextColor = NCTextColor.Link,
                header = stringResource(R.string.ncr_detail_screen_home_matches_no_save_searches_header),
                topPadding = Constellation.size.spacing.layout.default,
                trailingContent = NCListItemIconContent(
                    com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled,
                    stringResource(R.string.ncr_home_screen_item_home_reports_icon_desc)
                ),
                hasBottomDivider = true
            ),
            onClick = { onUserRedirected(CategoryType.HOME_RECOMMENDATIONS, NCRedirectionType.MainMap) }
        )
    }
}

/**
 * Unlike the other helpers this one is public, and it adds a single row holding an indeterminate
 * spinner below the header.
 */
fun LazyListScope.homeMatchesDetailLoading() {
    item {
        CircularProgressIndicator()
    }
}
