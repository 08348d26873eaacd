/*
 * Builds the saved-homes category detail screen as one lazy list. The list starts with two
 * notification setting switches, email then push, followed by a body chosen from the content
 * state. Success shows a saved-homes count row that redirects to saved homes, Empty shows a
 * zero-count row that redirects to the main map, and Loading shows a placeholder. Error adds no
 * rows and instead fires the error callback from a side effect. Every user action leaves through
 * the callbacks passed into the screen, and the only state held here is a remembered click
 * handler.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCLoadingItem
import com.galvedex.android.notifications.data.model.CategoryType

@Composable
fun SavedHomesDetailScreen(
    viewData: NCDetailViewData.SavedHomes,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> },
    notificationChanged: (NCSetting) -> Unit = {},
    onUserRedirected: (CategoryType, messagingRedirectionType: NCRedirectionType) -> Unit = { _, _ -> },
    onContentError: () -> Unit = {},
) {
    // The state is read once so that the list branch and the error effect below both act on the
    // same value.
    val contentViewState = viewData.contentViewState

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // The email switch carries the section header and the top padding, so it must stay the
            // first item. It reports changes through the same callbacks as the push switch but is
            // judged against the global email state.
            NCSettingSwitchItem(
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.loose
                ),
                subtitle = stringResource(id = R.string.ncr_detail_screen_item_notification_type_header),
                setting = viewData.emailSetting,
                onSettingClick = notificationChanged,
                onStateChange = onSettingLabelClicked,
                itemState = viewData.globalEmailState
            )
        }
        item {
            // The push switch adds the saved-homes footer text and a divider, which closes the
            // settings section before the content rows.
            NCSettingSwitchItem(
                setting = viewData.pushSetting,
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.notification_center_detail_screen_item_saved_homes_footer))
                },
                onSettingClick = notificationChanged,
                onStateChange = onSettingLabelClicked,
                itemState = viewData.globalPushState,
            )
        }
        // Any state not matched here, Error included, adds nothing to the list. Error is reported
        // only through the effect below.
        when (contentViewState) {
            is NCDetailContentViewState.Success -> savedHomesDetailContent(
                viewData = contentViewState.viewData as NCDetailContentViewData.SavedHomes,
                onUserRedirected = onUserRedirected,
            )
            NCDetailContentViewState.Empty -> savedHomesDetailEmpty(onUserRedirected)
            NCDetailContentViewState.Loading -> savedHomesDetailLoading()
            else -> {
            }
        }
    }
    // Keying on the content state makes the callback run when the state changes, not on every
    // recomposition. A new state that is equal to the current one does not fire it again.
    LaunchedEffect(contentViewState) {
        if (contentViewState is NCDetailContentViewState.Error) {
            onContentError()
        }
    }
}

private fun LazyListScope.savedHomesDetailContent(
    viewData: NCDetailContentViewData.SavedHomes,
    onUserRedirected: (CategoryType, messagingRedirectionType: NCRedirectionType) -> Unit,
) {
    // The count is passed twice: once to pick the plural form and once as the format argument. For
    // example, 1 selects the singular text, while 3 selects the plural text with 3 filled in.
    item {
        NCSavedHomesItem(
            title = pluralStringResource(
                R.plurals.ncr_detail_screen_saved_homes_number,
                viewData.savedHomesNumber,
                viewData.savedHomesNumber
            ),
            supportingText = stringResource(id = R.string.ncr_detail_screen_saved_homes_supporting_text_with_saved_homes),
            type = NCRedirectionType.SavedHomes,
            onUserRedirected = onUserRedirected
        )
    }
}

/**
 * Used when there are no saved homes. It shows a fixed zero-count title and sends the user to the
 * main map instead of the saved-homes list.
 */
private fun LazyListScope.savedHomesDetailEmpty(
    onUserRedirected: (CategoryType, messagingRedirectionType: NCRedirectionType) -> Unit
) {
    item {
        NCSavedHomesItem(
            title = stringResource(id = R.string.ncr_detail_screen_saved_homes_zero_saved_ones),
            supportingText = stringResource(id = R.string.ncr_detail_screen_saved_homes_supporting_text_without_saved_homes),
            type = NCRedirectionType.MainMap,
            onUserRedirected = onUserRedirected
        )
    }
}

@Composable
private fun NCSavedHomesItem(
    title: String,
    supportingText: String,
    type: NCRedirectionType,
    onUserRedirected: (CategoryType, messagingRedirectionType: NCRedirectionType) -> Unit,
) {
    // The row's type string and category are fixed, so the success and empty rows differ only in
    // title, supporting text and redirection target.
    val item = NCDetailListItem(
        listItemId = "SavedHomes",
        categoryType = CategoryType.SAVED_HOMES,
        headlineText = title,
        supportingText = supportingText,
        supportingTextColor = NCTextColor.Link,
        header = stringResource(id = R.string.ncr_detail_screen_saved_homes_header),
        topPadding = Constellation.size.spacing.layout.default,
        trailingContent = NCListItemIconContent(
            icon = drawable.ic_cn_chevron_right_filled,
            contentDescription = stringResource(id = R.string.ncr_detail_screen_saved_homes_icon_description)
        ),
        hasBottomDivider = true
    )
    // Remembering keyed on the callback and the target keeps the same lambda across recompositions
    // until either changes. The clicked item is ignored, and the category reported is always
    // SAVED_HOMES.
    val onClick: (item: NCDetailListItem) -> Unit = remember(onUserRedirected, type) {
        {
            onUserRedirected(CategoryType.SAVED_HOMES, type)
        }
    }
    NCDetailItem(
        item = item,
        onClick = onClick
    )
}

/**
 * The placeholder is a single list item appended after the two setting switches.
 */
private fun LazyListScope.savedHomesDetailLoading() {
    item {
        savedHomesLoadingContent()
    }
}

/**
 * Section block: a header with the default layout top spacing, one inactive loading row, then
 * the divider that closes the section.
 */
@Composable
private fun savedHomesLoadingContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NCItemHeader(modifier = Modifier.padding(top = Constellation.size.spacing.layout.default), text = stringResource(R.string.ncr_detail_screen_saved_homes_header))
        NCLoadingItem(showSpinner = false)
        NCHorizontalDivider()
    }
}
