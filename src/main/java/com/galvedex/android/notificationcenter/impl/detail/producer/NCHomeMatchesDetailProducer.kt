/*
 * Produces the whole home-matches detail screen state by pairing one summary row for the category
 * with the per-search content from the injected content producer. The summary row's supporting
 * text lists the category channels that are on, dropping push unless global push is ON and
 * permission is granted, and email unless global email is ON. Any change in settings, permission
 * or content yields a new Success, and a failure becomes Error and ends the flow. The content
 * producer's Loading, Empty and Error states reach the screen inside Success as its content state.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as IconsR
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.home.joinToUiString
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notificationcenter.impl.util.getStringSettingsUsingPredicates
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextStyle
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.resource.provider.StringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import javax.inject.Inject

/**
 * Contributed to the NCDetailProducer multibinding under the HomeMatches category key.
 */
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = NCDetailProducer::class,
)
@NCCategoryKey(NCCategory.HomeMatches)
@StabilityInferred(parameters = 0)
internal class NCHomeMatchesDetailProducer @Inject constructor(
    private val stringProvider: StringProvider,
    private val settingsRepository: NCSettingsRepository,
    private val contentProducer: NCDetailContentProducer<NCDetailContentViewData.HomeRecommendations>,
    private val permissionStateProvider: NCPermissionStateProvider,
) : NCDetailProducer {

    /**
     * The first outer emission waits for the settings row, because combine needs a value from both
     * flows. The content producer already turns its own failures into content Error states, so
     * this catch handles failures coming from the settings flows.
     */
    @Suppress("DestructuringDeclarationWithTooManyEntries")
    override fun produceState(): Flow<NCDetailViewState> =
        combine(
            produceSettingsState(),
            contentProducer.produceContentState(),
        ) { settingsItem, contentState ->
            NCDetailViewState.Success(NCDetailViewData.HomeRecommendations(settingsItem, contentState))
        }
            .catch<NCDetailViewState> { emit(NCDetailViewState.Error(it)) }

    /**
     * Recomputed whenever category settings, global settings or the permission change.
     */
    private fun produceSettingsState() =
        combine(
            settingsRepository.getSettingsByCategory(CategoryType.HOME_RECOMMENDATIONS),
            settingsRepository.getGlobalSettings(),
            permissionStateProvider.getNotificationPermissionState(),
        ) { settingsByCategory, setting, permissionGranted ->
            val pushSetting = {
                val setting = setting.settings.getPushSetting()
                setting?.state == NotificationChannelSetting.ON && permissionGranted
            }
            // As in the per-search rows, email depends only on the global email setting and not on
            // the permission.
            val emailSetting = {
                val setting = setting.settings.getEmailSetting()
                setting?.state == NotificationChannelSetting.ON
            }

            // A missing category entry becomes an empty list, so the row shows the disabled text
            // instead of failing.
            val homeMatchesSubSettings = settingsByCategory[CategoryType.HOME_RECOMMENDATIONS]
                .orEmpty()
            val title =
                stringProvider.getString(R.string.notification_center_detail_screen_item_home_matches_headline)
            // The channel rule matches the per-search rows; for example, with category push and
            // email on and the permission denied, only email is listed. ifEmpty replaces only a
            // zero-length result, so a whitespace-only string would stay, unlike the per-search
            // rows' ifBlank.
            val headLine = homeMatchesSubSettings
                .filter { it.isON() }
                .associateBy { it.channel }
                .toMutableMap()
                .also { subHeaderMap ->
                    if (!pushSetting()) subHeaderMap.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION)
                    if (!emailSetting()) subHeaderMap.remove(NotificationChannel.EMAIL)
                }
                .values
                .toList()
                .joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                .ifEmpty { stringProvider.getString(R.string.ncr_detail_screen_item_disabled) }
            // The header here is fixed text, while the per-search rows get a header only at index
            // 0.
            val header = stringProvider.getString(R.string.notification_center_detail_screen_item_home_matches_header)
            val iconContent = NCListItemIconContent(
                icon = IconsR.drawable.ic_cn_chevron_right_filled,
                contentDescription = stringProvider.getString(R.string.ncr_home_screen_item_home_reports_icon_desc),
            )

            // The fixed id and the bold headline set this row apart from the per-search
            // rows, whose ids are enrollment ids.
            NCDetailListItem(
                listItemId = "HomeMatches",
                categoryType = CategoryType.HOME_RECOMMENDATIONS,
                headlineText = title,
                supportingText = headLine,
                header = header,
                topPadding = 24.dp,
                trailingContent = iconContent,
                headlineTextStyle = NCTextStyle.Bold,
            )
        }

    /**
     * Reset is passed to the content producer, which resets the saved search repository; the
     * settings state is left as it is.
     */
    override fun reset() {
        contentProducer.reset()
    }
}
