/*
 * Builds the market updates detail state from two sides: the category and global settings mapped
 * into the screen's settings part, and the content states from the content producer. combine emits
 * nothing until every flow it joins has produced a value, and after that any new value from any
 * source yields a fresh state. An exception anywhere in the chain becomes NCDetailViewState.Error.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notifications.data.model.CategoryType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * The market updates detail: the category's email setting (NCMarketUpdatesDetailProducerSettingsMapper) with the
 * watched markets (the content producer), joined by MarketUpdatesStateCombiner.
 */
@ContributesMultibinding(AppScope::class, boundType = NCDetailProducer::class)
@NCCategoryKey(NCCategory.MarketUpdates)
internal class NCMarketUpdatesDetailProducer @Inject constructor(
    private val settingsRepository: NCSettingsRepository,
    private val contentProducer: NCDetailContentProducer<NCDetailContentViewData.MarketUpdates>,
) : NCDetailProducer {

    /**
     * The mapper and combiner are created here rather than injected, so each producer instance has
     * its own pair.
     */
    private val settingsMapper = NCMarketUpdatesDetailProducerSettingsMapper()
    private val stateCombiner = MarketUpdatesStateCombiner()

    override fun produceState(): Flow<NCDetailViewState> {
        // The category and global settings are joined before the content, so a change to either
        // setting re-runs the mapper, and the combiner then receives the new result.
        val settings = combine(
            settingsRepository.getSettingsByCategory(CategoryType.MARKET_UPDATES),
            settingsRepository.getGlobalSettings(),
        ) { settingsByCategory, globalSetting -> settingsMapper(settingsByCategory, globalSetting) }
        // The content flow opens with Loading, so the first combined state appears as soon as both
        // settings flows have emitted. It does not wait for the enrollments.
        return combine(settings, contentProducer.produceContentState()) { updates, content ->
            stateCombiner(updates, content)
        }
            .catch<NCDetailViewState> { emit(NCDetailViewState.Error(it)) }
    }

    /**
     * Only the content side is reset. produceState asks the settings repository for new flows on
     * every call.
     */
    override fun reset() {
        contentProducer.reset()
    }
}
