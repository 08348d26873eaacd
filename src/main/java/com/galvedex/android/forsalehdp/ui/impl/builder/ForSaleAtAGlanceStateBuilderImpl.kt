package com.galvedex.android.forsalehdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/**
 * The for-sale page's at-a-glance tiles, in the showcase page's order: home type, year built, lot
 * size, HOA fee and price per square foot; a tile with no value, or a part that is no at-a-glance
 * part, shows nothing. Loading and errors pass through.
 */
@ContributesBinding(AppScope::class)
class ForSaleAtAGlanceStateBuilderImpl @Inject constructor(
    private val atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder,
) : ForSaleAtAGlanceStateBuilder {
    override fun build(domainResult: DomainPartResult<DomainPart>): HdpUiStateResult<AtAGlanceState> =
        domainResult.toHdpUiStateResult { part ->
            val domain = part as? AtAGlanceDomain
            AtAGlanceState(
                tiles = listOfNotNull(
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.HomeType(domain?.homeType, domain?.propertySubType)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.YearBuilt(domain?.yearBuilt)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.LotSize(domain?.lotAreaValue, domain?.lotAreaUnits)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.MonthlyHOAFee(domain?.monthlyHoaFee)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.PricePerFootage(domain?.pricePerSquareFoot)),
                ),
            )
        }
}
