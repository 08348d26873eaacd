/*
 * Builds the home-matches detail content as a flow of view states by combining saved searches,
 * global notification settings and the notification permission, and turning each for-sale and
 * for-rent saved search into a list row. Each row's supporting text lists the channels that search
 * has switched on, minus push or email when those are off globally; push also needs the
 * permission. If both lists are empty the state is Empty, and any upstream failure becomes Error
 * and ends the flow. Loading is emitted first, each section's paging flags decide whether it
 * offers Show more, and reset goes to the repository.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as IconsR
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.home.joinToUiString
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notificationcenter.impl.util.getStringSettingsUsingPredicates
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped NCDetailContentProducer for HomeRecommendations, which
 * is the type NCHomeMatchesDetailProducer injects as its content producer.
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
internal class NCHomeMatchesDetailContentProducer @Inject constructor(
    private val stringProvider: StringProvider,
    private val savedSearchesRepository: SavedSearchRepository,
    private val settingsRepository: NCSettingsRepository,
    private val permissionStateProvider: NCPermissionStateProvider,
) : NCDetailContentProducer<NCDetailContentViewData.HomeRecommendations> {

    /**
     * combine waits until all three sources have emitted once, then re-runs the block whenever any
     * of them changes, so toggling a global setting or the permission rebuilds every row.
     */
    @Suppress("DestructuringDeclarationWithTooManyEntries")
    override fun produceContentState(): Flow<NCDetailContentViewState<NCDetailContentViewData.HomeRecommendations>> =
        combine(
            savedSearchesRepository.getSavedSearches(),
            settingsRepository.getGlobalSettings(),
            permissionStateProvider.getNotificationPermissionState(),
        ) { searches, setting, permissionGranted ->
            if (searches.forSale.isEmpty() && searches.forRent.isEmpty()) {
                // Empty requires both lists to be empty; a single non-empty list gives Success,
                // with the other section as an empty list.
                NCDetailContentViewState.Empty
            } else {
                // Push counts as enabled only if the global push setting is ON and the permission
                // is granted; a missing global push setting gives false. As a lambda it is
                // evaluated again for each row.
                val pushSetting = {
                    val setting = setting.settings.getPushSetting()
                    setting?.state == NotificationChannelSetting.ON && permissionGranted
                }
                // Email ignores the permission: only the global email setting has to be ON.
                val emailSetting = {
                    val setting = setting.settings.getEmailSetting()
                    setting?.state == NotificationChannelSetting.ON
                }
                // The index is the position inside its own section, so the first for-sale row and
                // the first for-rent row each get a header and top padding.
                val forSale = searches.forSale.mapIndexed { index, search ->
                    search.toDetailListItem(index, search.statusType, pushSetting, emailSetting)
                }
                val forRent = searches.forRent.mapIndexed { index, search ->
                    search.toDetailListItem(index, search.statusType, pushSetting, emailSetting)
                }

                // Paging is read per section, so for-sale can offer Show more while for-rent is
                // hidden.
                val forSaleShowMore =
                    getShowMoreState(searches.forSalePage, searches.hasMoreForSalePages)
                val forRentShowMore =
                    getShowMoreState(searches.forRentPage, searches.hasMoreForRentPages)

                // Arguments are positional: for-sale rows, for-rent rows, then their show-more
                // states in that same order.
                val data = NCDetailContentViewData.HomeRecommendations(
                    forSale,
                    forRent,
                    forSaleShowMore,
                    forRentShowMore,
                )
                NCDetailContentViewState.Success(data)
            }
        }
            .catch { emit(NCDetailContentViewState.Error(it)) }
            .onStart { emit(NCDetailContentViewState.Loading) }

    /**
     * Builds one row. The channels this search has switched on are collected, push and email are
     * dropped when their global lambdas return false, and the rest are joined into the supporting
     * text, falling back to the disabled text when the result is blank. Example: a search with
     * push and email on while global email is off lists only push.
     */
    private fun SavedSearch.toDetailListItem(
        index: Int,
        statusType: SavedSearchStatusType,
        isPushEnabled: () -> Boolean,
        isEmailEnabled: () -> Boolean,
    ): NCDetailListItem {
        val settings = this.notificationSettings
        val savedSearchName = this.savedSearchName
        val encodedSubscriptionEnrollmentId = this.encodedSubscriptionEnrollmentId

        // associateBy keeps the last setting for each channel, so duplicate channel entries
        // collapse into one. The map is made mutable so the global checks below can remove
        // entries.
        val subHeaderMap = settings
            .filter { it.isON() }
            .associateBy { it.channel }
            .toMutableMap()
        if (!isPushEnabled()) subHeaderMap.remove(NotificationChannel.MOBILE_PUSH_NOTIFICATION)
        if (!isEmailEnabled()) subHeaderMap.remove(NotificationChannel.EMAIL)

        // ifBlank replaces a whitespace-only result as well as an empty one with the disabled
        // text.
        val subHeader = subHeaderMap.values.toList()
            .joinToUiString(stringProvider.getStringSettingsUsingPredicates())
            .ifBlank { stringProvider.getString(R.string.ncr_detail_screen_item_disabled) }

        // Header and top padding depend only on the index, so only a section's first row is set
        // apart visually.
        return NCDetailListItem(
            listItemId = encodedSubscriptionEnrollmentId,
            categoryType = CategoryType.HOME_RECOMMENDATIONS,
            headlineText = savedSearchName,
            supportingText = subHeader,
            header = getHeaderByPosition(statusType, index),
            topPadding = if (index == 0) 24.dp else 0.dp,
            trailingContent = NCListItemIconContent(
                icon = IconsR.drawable.ic_cn_chevron_right_filled,
                contentDescription = stringProvider.getString(R.string.ncr_home_screen_item_home_reports_icon_desc),
            ),
        )
    }

    // "Show more" is offered only while the first page is shown and further pages exist.
    private fun getShowMoreState(currentPage: Int, hasMoreSalePage: Boolean) =
        if (currentPage == 1 && hasMoreSalePage) {
            NCDetailViewData.DetailShowMoreState.ShowMore
        } else {
            NCDetailViewData.DetailShowMoreState.Hidden
        }

    /**
     * Every row except the first gets null. The first gets its section title by status type, and
     * RecentlySold gets an empty string rather than null. Example: index 0 with ForRent gives the
     * for-rent header, while index 2 gives null.
     */
    private fun getHeaderByPosition(
        statusType: SavedSearchStatusType,
        index: Int,
    ): String? =
        if (index != 0) null else when (statusType) {
            SavedSearchStatusType.ForSale -> stringProvider.getString(R.string.ncr_detail_screen_home_matches_for_sale_header)
            SavedSearchStatusType.ForRent -> stringProvider.getString(R.string.ncr_detail_screen_home_matches_for_rent_header)
            SavedSearchStatusType.RecentlySold -> ""
        }

    /**
     * Only the saved search repository is reset; the settings repository and the permission
     * provider are not touched.
     */
    override fun reset() {
        savedSearchesRepository.reset()
    }
}
