/*
 * Renders the home reports notification detail screen as one lazy list whose items depend on the
 * view state carried in the passed view data. A successful load shows two setting switch rows,
 * home reports and selling updates, and sends toggles and label taps back through the caller's
 * callbacks. Loading adds a placeholder item, and every other state shows one row that redirects
 * the user to claimed homes. Errors reach the caller through a launched effect rather than during
 * list building. All callbacks default to no-ops, so callers pass only the ones they handle.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.redirection.NCRedirectionType
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notifications.data.model.CategoryType

@Composable
internal fun HomeReportsDetailScreen(
    viewData: NCDetailViewData.HomeReports,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> },
    notificationChanged: (NCSetting) -> Unit = {},
    onUserRedirected: (categoryType: CategoryType, type: NCRedirectionType) -> Unit = { _, _ -> },
    onContentError: () -> Unit = {},
) {
    // Read once so the list branch and the error effect below both see the same state value.
    val viewState = viewData.contentViewState

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Chooses which builder fills the list, and each builder only adds items to the
        // LazyListScope, so only one branch's items appear in a given composition.
        when (viewState) {
            is NCDetailContentViewState.Success -> {
                homeReportsDetailContent(
                    viewData,
                    onSettingLabelClicked,
                    notificationChanged,
                )
            }

            // Loading is matched by equality rather than by type, so it is expected to be a single
            // instance.
            NCDetailContentViewState.Loading -> {
                homeReportsDetailLoading()
            }

            else -> {
                // Any state other than Success or Loading lands here, including Error, so an error
                // shows the claimed homes redirect row while the effect below also reports it.
                homeReportsDetailEmpty(onUserRedirected)
            }
        }
    }

    // Keyed on the state, so the effect starts on first composition and restarts only when the
    // state changes. An Error that persists across recompositions therefore calls onContentError
    // once, not on every recomposition.
    LaunchedEffect(viewState) {
        if (viewState is NCDetailContentViewState.Error) {
            onContentError()
        }
    }
}

/**
 * Both rows share the same toggle and label callbacks and the same global email state. The
 * callbacks receive each row's own NCSetting, which tells them which row fired.
 */
private fun LazyListScope.homeReportsDetailContent(
    viewData: NCDetailViewData.HomeReports,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit,
    notificationChanged: (NCSetting) -> Unit,
) {
    item {
        NCSettingSwitchItem(
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            subtitle = stringResource(R.string.notification_center_detail_screen_item_home_reports_headline),
            text = buildAnnotatedString {
                // The footer parameter takes an AnnotatedString, so the plain resource string is
                // wrapped without extra styling.
                append(stringResource(R.string.notification_center_detail_screen_item_home_reports_footer))
            },
            setting = viewData.homeReportSetting,
            onSettingClick = notificationChanged,
            onStateChange = onSettingLabelClicked,
            itemState = viewData.globalEmailState,
        )
    }

    item {
        NCSettingSwitchItem(
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            subtitle = stringResource(R.string.notification_center_detail_screen_item_selling_updates_headline),
            text = buildAnnotatedString {
                append(stringResource(R.string.notification_center_detail_screen_item_selling_updates_footer))
            },
            setting = viewData.sellingUpdatesSetting,
            onSettingClick = notificationChanged,
            onStateChange = onSettingLabelClicked,
            itemState = viewData.globalEmailState,
        )
    }
}

/**
 * Tapping the single row reports the HOME_REPORT category and the ClaimedHomes redirection,
 * leaving the actual navigation to the caller.
 */
private fun LazyListScope.homeReportsDetailEmpty(
    onUserRedirected: (categoryType: CategoryType, type: NCRedirectionType) -> Unit,
) {
    item {
        // Link-colored supporting text and a trailing chevron mark this row as navigation rather
        // than a setting.
        NCDetailItem(
            item = NCDetailListItem(
                listItemId = "ClaimedHomes",
                categoryType = CategoryType.HOME_REPORT,
                headlineText = stringResource(R.string.ncr_detail_screen_home_reports_claimed_homes_headline),
                supportingText = stringResource(R.string.ncr_detail_screen_home_reports_claimed_homes_supporting_text),
                supportingTextColor = NCTextColor.Link,
                header = stringResource(R.string.ncr_detail_screen_home_reports_claimed_homes_header),
                topPadding = Constellation.size.spacing.layout.default,
                trailingContent = NCListItemIconContent(
                    icon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled,
                    contentDescription = stringResource(R.string.ncr_detail_screen_home_reports_claimed_homes_icon_description),
                ),
                hasBottomDivider = true,
            ),
            onClick = {
                onUserRedirected(CategoryType.HOME_REPORT, NCRedirectionType.ClaimedHomes)
            }
        )
    }
}

/**
 * Adds one item with no content while the state is Loading.
 */
private fun LazyListScope.homeReportsDetailLoading() {
    item {
    }
}
