/*
 * Turns the parking part of a GraphQL listing-facts fragment into a HomeResoFacts that carries
 * only the parking fields; the other fields are filled in by callers such as ResoFactsBuilder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.HomeResoFacts
import com.galvedex.android.webservices.queries.zggraph.fragment.ParkingResoFacts
import javax.inject.Inject

class ParkingResoFactsBuilder @Inject constructor() {
    fun build(parkingResoFacts: ParkingResoFacts): HomeResoFacts {
        // When the fragment's resoFacts is null, every field here is null. Capacities are widened
        // to Float with toFloat(), and null entries are dropped from parkingFeatures, though the
        // list itself stays null when absent.
        return HomeResoFacts(
            parkingFeatures = parkingResoFacts.resoFacts?.parkingFeatures?.filterNotNull(),
            parkingCapacity = parkingResoFacts.resoFacts?.parkingCapacity?.toFloat(),
            carportParkingCapacity = parkingResoFacts.resoFacts?.carportParkingCapacity?.toFloat(),
            garageParkingCapacity = parkingResoFacts.resoFacts?.garageParkingCapacity?.toFloat(),
            coveredParkingCapacity = parkingResoFacts.resoFacts?.coveredParkingCapacity?.toFloat(),
            openParkingCapacity = parkingResoFacts.resoFacts?.openParkingCapacity?.toFloat(),
            hasAttachedGarage = parkingResoFacts.resoFacts?.hasAttachedGarage,
            hasCarport = parkingResoFacts.resoFacts?.hasCarport,
            hasGarage = parkingResoFacts.resoFacts?.hasGarage,
            hasOpenParking = parkingResoFacts.resoFacts?.hasOpenParking
        )
    }
}
