/*
 * Builds the listing-facts model by starting from the parking facts and then adding home type,
 * subtypes and year built on top.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts
import javax.inject.Inject

class ResoFactsBuilder @Inject constructor(private val parkingResoFactsBuilder: ParkingResoFactsBuilder) {

    fun convertHomeResoFacts(resoFacts: ForSaleResoFacts?): HomeResoFacts? {
        return resoFacts?.let {
            // The parking builder runs first and copy() then overlays the three general fields, so
            // a null fragment yields null rather than an empty object.
            parkingResoFactsBuilder.build(it.parkingResoFacts).copy(
                homeType = it.resoFacts?.homeType,
                propertySubTypeList = it.resoFacts?.propertySubType?.filterNotNull(),
                yearBuilt = it.resoFacts?.yearBuilt
            )
        }
    }
}
