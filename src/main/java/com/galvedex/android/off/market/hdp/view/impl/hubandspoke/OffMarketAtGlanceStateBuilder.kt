/*
 * Maps the at-a-glance domain part into tile states through the shared tile builder.
 * toHdpUiStateResult runs the lambda only for a loaded domain, and the lambda asks the tile
 * builder for six tiles in a fixed order: Zestimate, home type, year built, lot size, monthly HOA
 * fee and price per square foot. Lot size takes the area value and units together, and home type
 * takes the sub-type list along with the type.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/**
 * Builds the off-market page's at-a-glance tiles from its at-a-glance part, in the part's order;
 * a tile with nothing to show is left out. Loading and errors pass through.
 */
class OffMarketAtGlanceStateBuilder @Inject constructor(
    private val atGlanceTileStateBuilder: AtAGlanceTileStateBuilder,
) {
    /**
     * listOfNotNull drops every tile the builder returns null for. If, say, the HOA fee and
     * price-per-foot tiles come back null, four tiles remain, still in this order.
     */
    fun build(domainPartResult: DomainPartResult<AtAGlanceDomain>): HdpUiStateResult<AtAGlanceState> =
        domainPartResult.toHdpUiStateResult { domain ->
            AtAGlanceState(
                tiles = listOfNotNull(
                    atGlanceTileStateBuilder.build(AtAGlanceTileType.Zestimate(domain.zestimate)),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.HomeType(
                            homeType = domain.homeType,
                            propertySubTypeList = domain.propertySubType,
                        )
                    ),
                    atGlanceTileStateBuilder.build(AtAGlanceTileType.YearBuilt(domain.yearBuilt)),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.LotSize(
                            areaValue = domain.lotAreaValue,
                            areaUnits = domain.lotAreaUnits,
                        )
                    ),
                    atGlanceTileStateBuilder.build(AtAGlanceTileType.MonthlyHOAFee(domain.monthlyHoaFee)),
                    atGlanceTileStateBuilder.build(AtAGlanceTileType.PricePerFootage(domain.pricePerSquareFoot)),
                )
            )
        }
}
