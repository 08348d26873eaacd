/*
 * Each subclass holds what one category's detail screen renders: NCSetting rows, an
 * NCSettingSwitchItemState for each global channel those rows depend on, and, for four categories,
 * an NCDetailContentViewState loaded separately. Every subclass with a pushSetting also carries
 * globalPushState, and every subclass except HomeRecommendations and Messages carries
 * globalEmailState. Switches can therefore reflect a channel that is off globally.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem

/**
 * What a category's detail screen shows: its settings, the global channel states that can keep
 * them off and, for some categories, its content.
 */
sealed class NCDetailViewData {
    /**
     * HomeRecommendations has no settings and no global states, only a single list item plus
     * content that holds separate for-sale and for-rent lists.
     */
    data class HomeRecommendations(
        val item: NCDetailListItem,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.HomeRecommendations>,
    ) : NCDetailViewData()

    /**
     * SavedHomes is the one subclass with email settings, push settings and content together, so
     * it carries both global states.
     */
    data class SavedHomes(
        val emailSetting: NCSetting,
        val pushSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.SavedHomes>,
        val globalEmailState: NCSettingSwitchItemState,
        val globalPushState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    /**
     * This is the only subclass whose content state has a default. It can be built before any
     * content arrives, and the content then reads Loading.
     */
    data class MarketUpdates(
        val emailSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.MarketUpdates> = NCDetailContentViewState.Loading,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    /**
     * Both home-report settings share one globalEmailState, and this subclass has no push state.
     */
    data class HomeReports(
        val homeReportSetting: NCSetting,
        val sellingUpdatesSetting: NCSetting,
        val contentViewState: NCDetailContentViewState<NCDetailContentViewData.HomeReports>,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    /**
     * ZillowNews carries both global states but no content state.
     */
    data class ZillowNews(
        val emailSetting: NCSetting,
        val pushSetting: NCSetting,
        val globalEmailState: NCSettingSwitchItemState,
        val globalPushState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    data class Messages(
        val pushSetting: NCSetting,
        val globalPushState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    /**
     * Both rental settings share the single globalEmailState.
     */
    data class RentalManagement(
        val propertyManagement: NCSetting,
        val rentalManager: NCSetting,
        val globalEmailState: NCSettingSwitchItemState,
    ) : NCDetailViewData()

    /**
     * Whether a list offers more rows, is loading them, or has none to offer.
     */
    enum class DetailShowMoreState {
        // NCMarketUpdatesDetailContentProducer.getShowMoreState picks the value: Hidden when there
        // is no next page, ShowMore on page 1 or lower, and Loading on later pages.
        ShowMore,
        Loading,
        Hidden,
    }
}
