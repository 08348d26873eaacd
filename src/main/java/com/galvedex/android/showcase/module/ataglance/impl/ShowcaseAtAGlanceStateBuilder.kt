/*
 * Maps the home part of a property domain to at-a-glance tile state. The stored home result is
 * converted with toHdpUiStateResult, and the lambda builds the tiles from the HomeDomain it
 * receives. Each tile comes from the shared tile builder, fed by fields of the home domain and its
 * resoFacts. The method returns null instead of a state result when the property domain is null,
 * has no home entry, or holds an entry that is not a DomainPartResult.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import javax.inject.Inject

class ShowcaseAtAGlanceStateBuilder @Inject constructor(
    private val atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder,
) {
    fun build(propertyDomain: PropertyDomain?): HdpUiStateResult<AtAGlanceState>? =
        (propertyDomain
            ?.domainPartResults
            ?.get(defaultIdentifier<HomeDomain>()) as? DomainPartResult<HomeDomain>)
            ?.toHdpUiStateResult {
                // resoFacts may be null. In that case home type and subtypes are passed as null,
                // and Parking receives the null object itself.
                with(it.resoFacts) {
                    // Tiles keep a fixed order: home type, year built, parking, lot size, monthly
                    // HOA fee, price per square foot. listOfNotNull drops any tile the builder
                    // returns as null, so fewer than six may appear.
                    AtAGlanceState(
                        tiles = listOfNotNull(
                            atAGlanceTileStateBuilder.build(
                                tileType = AtAGlanceTileType.HomeType(
                                    homeType = this?.homeType,
                                    propertySubTypeList = this?.propertySubTypeList
                                )
                            ),
                            atAGlanceTileStateBuilder.build(tileType = AtAGlanceTileType.YearBuilt(it.yearBuilt)),
                            atAGlanceTileStateBuilder.build(tileType = AtAGlanceTileType.Parking(this)),
                            atAGlanceTileStateBuilder.build(
                                tileType = AtAGlanceTileType.LotSize(
                                    areaValue = it.lotAreaValue,
                                    areaUnits = it.lotAreaUnits
                                )
                            ),
                            atAGlanceTileStateBuilder.build(tileType = AtAGlanceTileType.MonthlyHOAFee(it.monthlyHoaFee)),
                            atAGlanceTileStateBuilder.build(
                                tileType = AtAGlanceTileType.PricePerFootage(
                                    it.pricePerSquareFoot
                                )
                            ),
                        )
                    )
                }
            }
}
