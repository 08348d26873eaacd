package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/**
 * The at-a-glance tiles of the paid builder page's quick view, in the showcase page's order: home
 * type, year built, lot size, HOA fee and price per square foot; a tile with no value is left out.
 */
class PaidBuilderHdpAtAGlanceStateBuilder @Inject constructor(
    private val atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder,
) {
    fun build(domainPartResult: DomainPartResult<AtAGlanceDomain>): HdpUiStateResult<AtAGlanceState> =
        domainPartResult.toHdpUiStateResult { domain ->
            AtAGlanceState(
                tiles = listOfNotNull(
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.HomeType(domain.homeType, domain.propertySubType)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.YearBuilt(domain.yearBuilt)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.LotSize(domain.lotAreaValue, domain.lotAreaUnits)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.MonthlyHOAFee(domain.monthlyHoaFee)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.PricePerFootage(domain.pricePerSquareFoot)),
                ),
            )
        }
}
