package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailShowMore
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notifications.data.model.CategoryType

/**
 * Composable function that renders the Market Updates detail screen.
 *
 * @param viewData An instance of type [NCDetailViewData.MarketUpdates] containing all the data necessary to render this screen.
 * @param onSettingSwitchChanged Lambda invoked when a setting switch is changed by the user, passing the new switch item state and setting attached to that switch.
 * @param onEmailSettingChanged Lambda invoked when the email setting is changed by the user, passing the setting attached to the email switch.
 * @param onCategoryClicked Lambda invoked with the category when more content is requested.
 * @param onUserRedirected Lambda invoked when the user is redirected to another screen, passing the category and the redirection type.
 * @param onRemoveEnrollmentClick Lambda invoked to remove the enrollment of a watched market, passing its ID.
 * @param onContentError Lambda invoked when an error occurs loading content.
 */
@Composable
internal fun MarketUpdatesDetailScreen(
    viewData: NCDetailViewData.MarketUpdates,
    onSettingSwitchChanged: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> },
    onEmailSettingChanged: (NCSetting) -> Unit = {},
    onCategoryClicked: (CategoryType, String) -> Unit = { _, _ -> },
    onUserRedirected: (impressionId: CategoryType, redirectionType: NCRedirectionType) -> Unit = { _, _ -> },
    onRemoveEnrollmentClick: (id: String) -> Unit = {},
    onContentError: () -> Unit = {}
) {
    val contentState = viewData.contentViewState
    // Remembered so the scroll position survives recomposition; the auto-load effect below also
    // reads it to detect the end of the list.
    val listState = rememberLazyListState()
    // One lambda is shared by the show-more row and the auto-load effect, so both make the same
    // request.
    val onShowMoreClicked = { onCategoryClicked(CategoryType.MARKET_UPDATES, "") }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // The email setting switch is always the first row, whatever state the content is in.
        item {
            NCSettingSwitchItem(
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                setting = viewData.emailSetting,
                text = buildAnnotatedString {
                    append(
                        stringResource(id = R.string.notification_center_detail_screen_item_market_updates_footer)
                    )
                },
                onSettingClick = onEmailSettingChanged,
                onStateChange = onSettingSwitchChanged,
                itemState = viewData.globalEmailState
            )
        }

        // Error and any other state add no rows after the switch item; errors are reported through
        // the effect below instead.
        when (contentState) {
            is NCDetailContentViewState.Success -> {
                // Success here is expected to carry MarketUpdates content; any other content type
                // throws a ClassCastException from this cast.
                val contentData = contentState.viewData as NCDetailContentViewData.MarketUpdates
                marketUpdatesDetailContent(
                    viewData = contentData,
                    onShowMoreClicked = onShowMoreClicked,
                    onRemoveEnrollmentClick = onRemoveEnrollmentClick
                )
            }
            NCDetailContentViewState.Loading -> {
                marketUpdatesDetailLoading()
            }
            NCDetailContentViewState.Empty -> {
                marketUpdatesDetailEmpty(
                    onUserRedirected = onUserRedirected
                )
            }
            else -> {}
        }
    }

    // This block joins composition only while content is Success with a loading show-more state;
    // once either changes, the effect leaves composition and its pending coroutine is cancelled.
    if (contentState is NCDetailContentViewState.Success) {
        val contentData = contentState.viewData as NCDetailContentViewData.MarketUpdates

        // While the next page is loading, request it again whenever the end of the list is reached
        if (contentData.showMoreState == NCDetailViewData.DetailShowMoreState.Loading) {
            // The effect starts when it first enters composition and restarts each time the key
            // flips, but onShowMoreClicked runs only while the end of the list is reached.
            LaunchedEffect(key1 = !listState.canScrollForward) {
                if (!listState.canScrollForward) {
                    onShowMoreClicked()
                }
            }
        }
    }

    /*
     * Whenever a content error occurs, invoke the onContentError action.
     */
    LaunchedEffect(contentState) {
        // Keyed on contentState, so onContentError runs once per distinct Error state, not on
        // every recomposition that keeps the same error.
        if (contentState is NCDetailContentViewState.Error) {
            onContentError()
        }
    }
}

private fun LazyListScope.marketUpdatesDetailContent(
    viewData: NCDetailContentViewData.MarketUpdates,
    onShowMoreClicked: () -> Unit,
    onRemoveEnrollmentClick: (id: String) -> Unit
) {
    // Market Updates Content
    items(viewData.watchingMarkets) { item ->
        NCDetailItem(
            item = item,
            onContentClick = {
                onRemoveEnrollmentClick(item.listItemId)
            }
        )
    }

    // This row follows the watched markets and draws itself from showMoreState, so it shows a
    // spinner while the next page is loading.
    item {
        NCDetailShowMore(
            state = viewData.showMoreState,
            onClick = onShowMoreClicked
        )
    }

    // Bottom spacing below the list
    item {
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
    }
}

private fun LazyListScope.marketUpdatesDetailEmpty(
    onUserRedirected: (impressionId: CategoryType, redirectionType: NCRedirectionType) -> Unit
) {
    // Main Map Redirect
    item {
        val item = NCDetailListItem(
            listItemId = "MarketUpdates",
            categoryType = CategoryType.MARKET_UPDATES,
            headlineText = stringResource(R.string.ncr_detail_screen_market_updates_headline),
            supportingText = stringResource(R.string.ncr_detail_screen_market_updates_supporting_text),
            supportingTextColor = NCTextColor.Link,
            header = stringResource(R.string.ncr_detail_screen_market_updates_header),
            topPadding = Constellation.size.spacing.layout.default,
            hasBottomDivider = true,
            trailingContent = NCListItemIconContent(
                icon = ConstellationR.drawable.ic_cn_chevron_right_filled,
                contentDescription = stringResource(R.string.ncr_detail_screen_market_updates_icon_description)
            )
        )

        // A tap sends the user to the main map under the MARKET_UPDATES category.
        NCDetailItem(
            item = item,
            onClick = {
                onUserRedirected(CategoryType.MARKET_UPDATES, NCRedirectionType.MainMap)
            }
        )
    }
}

/**
 * While content loads, the show-more row in its loading state serves as the placeholder, and its
 * click does nothing.
 */
private fun LazyListScope.marketUpdatesDetailLoading() {
    item {
        NCDetailShowMore(
            state = NCDetailViewData.DetailShowMoreState.Loading,
            onClick = {}
        )
    }
}
