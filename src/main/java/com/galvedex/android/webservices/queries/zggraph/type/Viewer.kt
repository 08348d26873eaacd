/*
 * Holds the Apollo schema metadata for the GraphQL object type Viewer: argument definitions for
 * its fields and the ObjectType that names the type, all created once when the companion is first
 * initialized. Each definition is only an argument name, tied to its field by the Kotlin property
 * name __<field>_<argument>.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Viewer() {

  public companion object {
    private val __homeRecommendation_clientName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientName").build()

    private val __homeRecommendation_excludeZpids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("excludeZpids").build()

    private val __homeRecommendation_maxRecs: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxRecs").build()

    private val __homeRecommendation_placement: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("placement").build()

    private val __homeRecommendation_queryType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("queryType").build()

    private val __homeRecommendation_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid").build()

    private val __ncSelfTourNextAppointment_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid").build()

    private val __offerRequests_isPermanentlyClosed: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("isPermanentlyClosed").build()

    private val __offerRequests_limit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()

    /**
     * Unlike most definitions here, this one and the tourItinerariesView and tourViews ones have
     * no private modifier, so Kotlin makes them public and reachable from other files, for example
     * as Viewer.__recentlyViewedHomes_count.
     */
    val __recentlyViewedHomes_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").build()

    private val __savedCompList_zpid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zpid").build()

    private val __savedHomes_allowedPropertyIdTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("allowedPropertyIdTypes").build()

    /**
     * tourAppointments and tourItineraries take an argument spelled filters, plural, unlike the
     * filter used on BridgeMove, so the two spellings must not be swapped.
     */
    private val __tourAppointments_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

    private val __tourItineraries_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

    val __tourItinerariesView_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()

    val __tourItinerariesView_includeRentals: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeRentals").build()

    val __tourViews_platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()

    private val __tourItinerary_appointmentHash: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("appointmentHash").build()

    /**
     * This is named Viewer to match the schema type name that Apollo uses to identify the type.
     */
    val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
