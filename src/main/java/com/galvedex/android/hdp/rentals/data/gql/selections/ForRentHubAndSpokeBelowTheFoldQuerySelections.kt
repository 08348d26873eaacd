/*
 * Defines the selection tree for a below-the-fold rental detail query, rooted at Query with three
 * fields: property, viewer and an optional contactedRentalsPageData. Each nested object first asks
 * for a non-null __typename, then spreads shared fragment selections under a type condition naming
 * that object. Most field lists therefore live in other selection objects and are only referenced
 * here. Private sub-lists precede __root because Kotlin initializes object properties in order,
 * and __root reads them while being built. The operation variables ssid, zpid and
 * fetchContactedRentals feed the root arguments and condition.
 */
package com.galvedex.android.hdp.rentals.data.gql.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.ContactedRentalsFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.HdpHousingConnectorFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.LandlordPreferencesModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.NearbyApartmentsFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalHdpFactsAndFeaturesFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalHomeMetricsModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalListingAttributionDomainFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalPriceHistoryHubModuleFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.RentalViewerInfoFragmentSelections
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.SpecialOffersModuleDomainFragmentSelections
import com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.selections.BuildingLinkModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCollectionsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDescriptionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeInsightModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Collections
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalsPageData
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

@StabilityInferred(parameters = 0)
object ForRentHubAndSpokeBelowTheFoldQuerySelections {
    /**
     * Selection for the collections field nested inside property: __typename plus the
     * HdpCollectionsFragmentSelections fields. Those fields apply only when the returned
     * __typename is Collections. It is declared before __property, which embeds it.
     */
    private val __collections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Collections", 
            possibleTypes = listOf("Collections")
        ).selections(HdpCollectionsFragmentSelections.__root)
        .build()
    )

    /**
     * Core of the query: fourteen fragment spreads, all conditioned on Property, fold their
     * selections into the same Property object. A field named in more than one fragment is
     * therefore read into one record. Removing a spread drops only the fields no other spread also
     * selects. collections is the one direct object field here. Its arguments are literals,
     * cExperienceId "zFRHDP" and contentTypes as the one-element list ["FOR_RENT"], so every
     * execution requests the same collection set.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(SpecialOffersModuleDomainFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(NearbyApartmentsFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(RentalHdpFactsAndFeaturesFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(RentalListingAttributionDomainFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HomeInsightModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HdpDescriptionModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(RentalHomeMetricsModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(LandlordPreferencesModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(RentalPriceHistoryHubModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HdpNeighborhoodFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HdpCommuterModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HdpHousingConnectorFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(BuildingLinkModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property", 
            possibleTypes = listOf("Property")
        ).selections(HdpOpenHouseModuleFragmentSelections.__root)
        .build(),
        CompiledField.Builder(
            name = "collections", 
            type = Collections.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Property.__collections_cExperienceId
            ).value("zFRHDP")
            .build(),
            CompiledArgument.Builder(
                Property.__collections_contentTypes
            ).value(listOf("FOR_RENT"))
            .build()
        ))
        .selections(__collections)
        .build()
    )

    /**
     * Viewer selection, delegated entirely to RentalViewerInfoFragmentSelections behind a Viewer
     * type condition. __typename is what that condition is checked against, so it has to stay in
     * the list.
     */
    private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Viewer", 
            possibleTypes = listOf("Viewer")
        ).selections(RentalViewerInfoFragmentSelections.__root)
        .build()
    )

    /**
     * Same pattern for contacted rentals: a non-null __typename, then
     * ContactedRentalsFragmentSelections, which applies only when the object's type is
     * ContactedRentalsPageData.
     */
    private val __contactedRentalsPageData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContactedRentalsPageData", 
            possibleTypes = listOf("ContactedRentalsPageData")
        ).selections(ContactedRentalsFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property", 
            type = Property.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Query.__property_palsId
            ).value(CompiledVariable("ssid"))
            .build(),
            CompiledArgument.Builder(
                Query.__property_zpid
            ).value(CompiledVariable("zpid"))
            .build()
        ))
        .selections(__property)
        .build(),
        CompiledField.Builder(
            name = "viewer", 
            type = Viewer.type
        ).selections(__viewer)
        .build(),
        CompiledField.Builder(
            name = "contactedRentalsPageData", 
            type = ContactedRentalsPageData.type
        ).condition(listOf(
            CompiledCondition(
                name = "fetchContactedRentals", 
                inverted = false
            )
        ))
        .selections(__contactedRentalsPageData)
        .build()
    )
}
