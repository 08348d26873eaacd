/*
 * Builds the notification center home-screen row for one category from the user's notification
 * settings. create picks that category's backend setting lists and keeps only the switched-on
 * entries. It then drops the push and email channels when the global switches disallow them; push
 * is also dropped when the system permission is missing. What remains becomes a channel summary
 * string. That string goes to one private builder per category, which fills in the icon, the texts
 * read through the injected StringProvider, and the layout values. Only the rental management row
 * can come back null; every other category always yields an item.
 */
package com.galvedex.android.notificationcenter.impl.home.factory

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.home.joinToUiString
import com.galvedex.android.notificationcenter.impl.home.NCListItem
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.util.getStringSettingsUsingPredicates
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Bound by Anvil as the AppScope implementation of NCHomeItemFactory. It holds no state besides
 * the StringProvider, so a create result depends only on its arguments and the string resources.
 */
@ContributesBinding(AppScope::class)
class NCHomeItemFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : NCHomeItemFactory {

    /**
     * Every branch runs the same pipeline. It keeps isON entries and keys them by channel with
     * associateBy, so when a channel appears twice the later entry wins. It copies them into a
     * mutable map so channels can be removed, applies the push and email gates, and joins what is
     * left. Example: global push ON, global email ON, permission denied, and a category with push
     * and email both on. That gives a map of push and email; push is then removed, so only the
     * email label is joined.
     */
    override fun create(
        category: NCCategory,
        settings: UserNotificationSetting,
        areNotificationsPermissionGranted: Boolean
    ): NCListItem? {
        // Push only counts as on when the global setting is on and the system permission is granted
        val isMobilePushFiltered = { settings.global.settings.getPushSetting()?.state == NotificationChannelSetting.ON && areNotificationsPermissionGranted }
        // Email has no system permission, so only the global email state gates it. Both gates are
        // lambdas, so they are evaluated inside each apply block rather than once up front.
        val isEmailFiltered = { settings.global.settings.getEmailSetting()?.state == NotificationChannelSetting.ON }
        // Same map as settings.categories; branches read either name.
        val settingsFromBackend: Map<CategoryType, List<NotificationSetting>> = settings.categories

        // This when is the return expression and has no else branch, so the compiler requires it
        // to cover every NCCategory case. A new category needs a new branch here.
        return when (category) {
            NCCategory.GlobalSettings -> {
                // The global branch summarises the global list itself and also passes the raw list
                // on. The builder uses that raw list for its toggle check and deep-link flag.
                getGlobalSettingsItem(
                    settings.global.settings.filter { it.isON() }
                        .associateBy { it.channel }
                        .toMutableMap()
                        .apply {
                            // The entries here are already filtered to ON, and the push gate reads
                            // the same global push setting. So this removal matters mainly when
                            // the notification permission is not granted.
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        .values
                        .toList()
                        .joinToUiString(stringProvider.getStringSettingsUsingPredicates()),
                    settings.global.settings
                )
            }

            NCCategory.HomeMatches -> {
                // A missing category key turns the whole safe-call chain into null. orEmpty then
                // gives "", which the builder swaps for the disabled text.
                getHomeRecommendationsItem(
                    settingsFromBackend.get(CategoryType.HOME_RECOMMENDATIONS)
                        ?.filter { it.isON() }
                        ?.associateBy { it.channel }
                        ?.toMutableMap()
                        ?.apply {
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        ?.values
                        ?.toList()
                        ?.joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                        .orEmpty()
                )
            }

            NCCategory.SavedHomes -> {
                // Same pipeline as home matches, reading the saved homes list.
                getSavedHomesItem(
                    settingsFromBackend.get(CategoryType.SAVED_HOMES)
                        ?.filter { it.isON() }
                        ?.associateBy { it.channel }
                        ?.toMutableMap()
                        ?.apply {
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        ?.values
                        ?.toList()
                        ?.joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                        .orEmpty()
                )
            }

            NCCategory.MarketUpdates -> {
                // Same pipeline, reading the market updates list.
                getMarketUpdatesItem(
                    settingsFromBackend.get(CategoryType.MARKET_UPDATES)
                        ?.filter { it.isON() }
                        ?.associateBy { it.channel }
                        ?.toMutableMap()
                        ?.apply {
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        ?.values
                        ?.toList()
                        ?.joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                        .orEmpty()
                )
            }

            NCCategory.ZillowNews -> {
                // Reads settings.categories directly; it is the same map as settingsFromBackend,
                // so the behaviour matches the other single-list branches.
                getZillowNewsItem(
                    settings.categories.get(CategoryType.ZILLOW_NEWS)
                        ?.filter { it.isON() }
                        ?.associateBy { it.channel }
                        ?.toMutableMap()
                        ?.apply {
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        ?.values
                        ?.toList()
                        ?.joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                        .orEmpty()
                )
            }

            // Two backend categories are merged into one row, and a missing list counts as empty.
            // Because associateBy keys by channel, a channel present in both lists keeps the
            // seller updates entry. This branch has no null path, so nothing switched on gives an
            // empty summary.
            NCCategory.YourHomeOwnerReports -> (
                (settingsFromBackend.get(CategoryType.HOME_REPORT) ?: listOf()) +
                    (settingsFromBackend.get(CategoryType.SELLER_UPDATES) ?: listOf())
                )
                .filter { it.isON() }
                .associateBy { it.channel }
                .toMutableMap()
                .apply {
                    if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                    if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                }
                .let {
                    // The builder turns an empty summary into the disabled text, so this row is
                    // always shown.
                    getHomeReportsItem(
                        stringChannel = it.values.toList().joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                    )
                }

            NCCategory.YourMessages -> {
                // Same single-list pipeline as home matches, reading the messages list.
                getMessagesItem(
                    settingsFromBackend.get(CategoryType.MESSAGES)
                        ?.filter { it.isON() }
                        ?.associateBy { it.channel }
                        ?.toMutableMap()
                        ?.apply {
                            if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                            if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                        }
                        ?.values
                        ?.toList()
                        ?.joinToUiString(stringProvider.getStringSettingsUsingPredicates())
                        .orEmpty()
                )
            }

            // Also merges two lists, and a channel present in both keeps the entry from the second
            // list. Unlike the home reports branch, an empty summary here makes the builder return
            // null, so create returns null for this category.
            NCCategory.RentalManagement -> {
                (
                    (settingsFromBackend.get(CategoryType.PROPERTY_MANAGEMENT) ?: listOf()) +
                        (settingsFromBackend.get(CategoryType.ZILLOW_RENTAL_MANAGEMENT) ?: listOf())
                    )
                    .filter { it.isON() }
                    .associateBy { it.channel }
                    .toMutableMap()
                    .apply {
                        if (!isMobilePushFiltered()) { this.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION) }
                        if (!isEmailFiltered()) { this.remove(NotificationChannel.EMAIL) }
                    }
                    .let { rentalManagementSettingsChannels ->
                        getRentalManagementItem(rentalManagementSettingsChannels.values.toList().joinToUiString(
                            stringProvider.getStringSettingsUsingPredicates()
                        ))
                    }
            }
        }
    }

    /**
     * The headline is the filtered channel summary, or the disabled-settings text when that
     * summary is blank. The row is deep-linkable only when the global list has at least one entry,
     * and its primary button is always visible.
     */
    private fun getGlobalSettingsItem(stringChannel: String, settings: List<NotificationSetting>): NCListItem {
        // Computed from the full, unfiltered global list with the default joinToUiString. It
        // therefore ignores the permission and channel gates applied to stringChannel. A denied
        // permission can leave the headline disabled while the toggle still counts as on.
        val isGlobalSettingsToggleOn = settings.joinToUiString().isNotBlank()
        return NCListItem(
            ncCategory = NCCategory.GlobalSettings,
            icon = ConstellationR.drawable.ic_cn_notification_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_global_settings_icon_desc),
            primaryButtonText = stringProvider.getString(R.string.notification_center_home_screen_item_notification_type),
            description = buildAnnotatedString {
                append(stringProvider.getString(R.string.notification_center_home_screen_item_notification_control_info))
                // When the toggle counts as off, a blank line and a bold turn-on prompt follow the
                // control info. The bottom padding also shrinks from 24 dp to 4 dp to sit closer
                // to that text.
                if (!isGlobalSettingsToggleOn) {
                    append("\n\n")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(stringProvider.getString(R.string.notification_center_home_screen_item_turn_on_notifications)) }
                }
            },
            headline = stringChannel.ifBlank { stringProvider.getString(R.string.ncr_home_screen_global_settings_item_disabled) },
            paddingTop = 24.dp,
            paddingBottom = if (isGlobalSettingsToggleOn) 24.dp else 4.dp,
            deepLinkable = settings.isNotEmpty(),
            primaryButtonVisibility = true
        )
    }

    /**
     * Returns null when no channel survived the filters, which hides the row instead of showing it
     * disabled. This is the only builder with a nullable result.
     */
    private fun getRentalManagementItem(stringChannel: String): NCListItem? {
        if (stringChannel.isNotEmpty()) {
            return NCListItem(
                ncCategory = NCCategory.RentalManagement,
                icon = ConstellationR.drawable.ic_cn_building_filled,
                iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_rental_management_icon_desc),
                headline = stringProvider.getString(R.string.notification_center_home_screen_item_rental_management_headline),
                pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
                paddingBottom = 4.dp,
                position = 7
            )
        } else {
            return null
        }
    }

    /**
     * Of the category rows, only this one sets primaryButtonText. An empty summary shows the
     * shared disabled text, and the row takes position 1.
     */
    private fun getHomeRecommendationsItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.HomeMatches,
            icon = ConstellationR.drawable.ic_cn_search_heart_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_home_matches_icon_desc),
            primaryButtonText = stringProvider.getString(R.string.notification_center_home_screen_item_your_subscriptions),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_home_matches_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 1
        )
    }

    /**
     * Same shape as the home matches row but without a primary button. It takes position 2.
     */
    private fun getSavedHomesItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.SavedHomes,
            icon = ConstellationR.drawable.ic_cn_heart_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_saved_homes_icon_desc),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_saved_homes_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 2
        )
    }

    /**
     * Market updates row at position 3; an empty summary again falls back to the disabled text.
     */
    private fun getMarketUpdatesItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.MarketUpdates,
            icon = ConstellationR.drawable.ic_cn_trending_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_market_updates_icon_desc),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_market_updates_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 3
        )
    }

    /**
     * News row at position 4, built the same way as the other single-category rows.
     */
    private fun getZillowNewsItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.ZillowNews,
            icon = ConstellationR.drawable.ic_cn_light_bulb_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_zillow_news_icon_desc),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_zillow_news_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 4
        )
    }

    /**
     * Home reports row at position 5. Its icon description uses an ncr_ resource, while its
     * headline uses the notification_center_ naming.
     */
    private fun getHomeReportsItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.YourHomeOwnerReports,
            icon = ConstellationR.drawable.ic_cn_house_user_filled,
            iconDescription = stringProvider.getString(R.string.ncr_home_screen_item_home_reports_icon_desc),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_home_reports_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 5
        )
    }

    /**
     * Messages row at position 6. Together with rental management at 7, the category rows take
     * positions 1 through 7, and the global settings row passes no position.
     */
    private fun getMessagesItem(stringChannel: String): NCListItem {
        return NCListItem(
            ncCategory = NCCategory.YourMessages,
            icon = ConstellationR.drawable.ic_cn_message_filled,
            iconDescription = stringProvider.getString(R.string.notification_center_home_screen_item_message_icon_desc),
            headline = stringProvider.getString(R.string.notification_center_home_screen_item_message_headline),
            pushSettings = stringChannel.ifEmpty { stringProvider.getString(R.string.notification_center_home_screen_item_disabled) },
            position = 6,
        )
    }
}
