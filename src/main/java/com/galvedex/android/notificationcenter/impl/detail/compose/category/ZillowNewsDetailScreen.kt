/*
 * Shows the Zillow news notification settings as a full-screen lazy list with two switch rows,
 * email first and push second. Both rows read their setting and switch state from the view data
 * and pass toggles and label clicks straight to the caller's callbacks, which do nothing by
 * default.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState

@Composable
internal fun ZillowNewsDetailScreen(
    viewData: NCDetailViewData.ZillowNews,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> },
    notificationChanged: (NCSetting) -> Unit = {},
) {
    // The list-building lambda is remembered with all three inputs as keys. It is rebuilt only
    // when the view data or a callback changes, so it never keeps an outdated callback.
    val content: LazyListScope.() -> Unit =
        remember(viewData, notificationChanged, onSettingLabelClicked) {
            {
                item {
                    // Only the email row gets the loose top spacing. Its switch reflects
                    // globalEmailState rather than anything read from emailSetting.
                    NCSettingSwitchItem(
                        modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                        setting = viewData.emailSetting,
                        onSettingClick = notificationChanged,
                        onStateChange = onSettingLabelClicked,
                        itemState = viewData.globalEmailState
                    )
                }
                item {
                    val pushSetting = viewData.pushSetting

                    NCSettingSwitchItem(
                        setting = pushSetting,
                        text = buildAnnotatedString {
                            append(
                                stringResource(R.string.notification_center_detail_screen_item_zillow_news_footer)
                            )
                        },
                        onSettingClick = notificationChanged,
                        onStateChange = onSettingLabelClicked,
                        itemState = viewData.globalPushState
                    )
                }
            }
        }

    // The list fills the whole screen and draws only the rows built by the remembered lambda.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = content
    )
}
