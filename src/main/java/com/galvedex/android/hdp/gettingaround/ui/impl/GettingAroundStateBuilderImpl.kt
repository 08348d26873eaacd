/*
 * Turns the getting-around domain into the section state and supplies the factory that wraps that
 * state in a module. build maps each present score to a row with its localized title, icon and
 * type, and returns null when no row remains. The module factory then takes only a non-null state.
 */
package com.galvedex.android.hdp.gettingaround.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundDomain
import com.galvedex.android.hdp.gettingaround.domain.GettingAroundScoreDomain
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundCollectionState
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundItemState
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundItemType
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundModuleFactory
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Rows come in the order walk, transit, bike; a score the listing lacks has no row.
 */
@ContributesBinding(AppScope::class)
class GettingAroundStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : GettingAroundStateBuilder {
    override fun build(domain: GettingAroundDomain): GettingAroundCollectionState? {
        // listOfNotNull drops each absent score while keeping the order; for example, walk and
        // bike present with transit null gives two rows, walk then bike.
        val scores = listOfNotNull(
            domain.walkScore?.toItem(R.string.ga_walk_score_title, ConstellationR.drawable.ic_cn_pedestrian_outline, GettingAroundItemType.WALK_SCORE),
            domain.transitScore?.toItem(R.string.ga_transit_score_title, ConstellationR.drawable.ic_cn_bus_outline, GettingAroundItemType.TRANSIT_SCORE),
            domain.bikeScore?.toItem(R.string.ga_bike_score_title, ConstellationR.drawable.ic_cn_bike_outline, GettingAroundItemType.BIKE_SCORE),
        )
        // An empty list gives null, so no section is built without scores; detailedScoreLink is
        // passed on even when it is null.
        return if (scores.isEmpty()) null else GettingAroundCollectionState(scores, domain.detailedScoreLink)
    }

    /**
     * The title is resolved through stringProvider at build time, and the score's description
     * becomes the row's phrase unchanged.
     */
    private fun GettingAroundScoreDomain.toItem(titleRes: Int, iconResId: Int, type: GettingAroundItemType) =
        GettingAroundItemState(
            score = score,
            title = stringProvider.getString(titleRes),
            phrase = description,
            iconResId = iconResId,
            itemType = type,
        )
}

@ContributesBinding(AppScope::class)
class GettingAroundModuleFactoryImpl @Inject constructor() : GettingAroundModuleFactory {
    /**
     * Each call makes a new GettingAroundModule around the given state.
     */
    override fun create(state: GettingAroundCollectionState): HdpModuleType = GettingAroundModule(state)
}
