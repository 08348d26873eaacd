/*
 * Describes, as Apollo compiled selections, the field tree of a query that loads many property
 * modules in one request, which Apollo uses to parse the response and to read or write it in its
 * normalized cache. The public __root has five top-level fields: property, viewer, ncCommunity,
 * vaLoanStatus and financialProfileV2. Each of the private lists above it is placed under one of
 * those fields. Two of the fields are present only when the includeVaLoanStatus variable is true.
 * Object properties initialize in declaration order, so the private lists must stay declared
 * before __root, which reads them.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.selections.PnchdpCommunityInfoFragmentSelections
import com.galvedex.android.newconhdp.core.zggraph.fragment.selections.NewConstructionPropertyInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ContactFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpCommuterModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpLocalExpertsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeMetricsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.NearbySchoolsCommunityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.TourEligibilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

object PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuerySelections {
    init {
        // Runs once, on first access to the object and before the selection lists are built,
        // logging a fixed identifier through ReaperInternal.
        ReaperInternal.logMethodEntry(-2280059124993151656L)
    }

    /**
     * Selected under the property field. Thirteen fragments share the Property type condition, so
     * when the response's __typename is Property the selections of all of them are applied to the
     * same response object, and a field that several fragments ask for is read from that one
     * object. If __typename were not Property, none of them would apply and only __typename would
     * be read. One of the fragments, NewConstructionPropertyInfoFragmentSelections, is imported
     * from a different package than the others.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpFactsAndFeaturesModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpOpenHouseModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HomeMetricsModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(ContactFormFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(TourEligibilityFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpListingAttributionFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpNeighborhoodFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpFinanceModulesPropertyFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpMarketValueFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpNearbyHomesFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpLocalExpertsFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(HdpCommuterModuleFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
              "Property"
            )
        )
        .selections(NewConstructionPropertyInfoFragmentSelections.__root)
        .build()
    )

    /**
     * Selected under viewer, which takes no arguments. The viewer data comes only from
     * ViewerInfoFragmentSelections, and that fragment applies when __typename is Viewer.
     */
    private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Viewer",
            possibleTypes = listOf(
              "Viewer"
            )
        )
        .selections(ViewerInfoFragmentSelections.__root)
        .build()
    )

    /**
     * Selected under ncCommunity. Two fragments with the same NcCommunity condition, one for
     * nearby schools and one for community info, are merged onto a single response object, and
     * __typename decides whether either of them applies.
     */
    private val __ncCommunity: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "NcCommunity",
            possibleTypes = listOf(
              "NcCommunity"
            )
        )
        .selections(NearbySchoolsCommunityFragmentSelections.__root)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "NcCommunity",
            possibleTypes = listOf(
              "NcCommunity"
            )
        )
        .selections(PnchdpCommunityInfoFragmentSelections.__root)
        .build()
    )

    /**
     * Holds a single nullable field with no arguments and no nested selections, so
     * financialProfileV2 contributes only the enrollment status value.
     */
    private val __financialProfileV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "buyAbilityEnrollmentStatus",
            type = com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus.type
        )
        .build()
    )

    /**
     * The property and ncCommunity fields both read the zpid variable, so one value identifies the
     * home for both lookups, while property's other argument, declared by Query.__property_palsId,
     * reads the variable ssid. vaLoanStatus, whose lotId argument reads the variable lotId, and
     * financialProfileV2 each carry a CompiledCondition on includeVaLoanStatus with inverted
     * false. This is the include form of the condition, so both fields are present only when that
     * variable is true. For example, with includeVaLoanStatus false, only property, viewer and
     * ncCommunity are selected. In that case neither gated field is parsed from the response, and
     * neither is read from or written to the cache, even if a lotId value is supplied.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = com.galvedex.android.webservices.queries.zggraph.type.Property.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(Query.__property_palsId)
                .value(CompiledVariable("ssid"))
                .build(), 
                CompiledArgument.Builder(Query.__property_zpid)
                .value(CompiledVariable("zpid"))
                .build()
            )
        )
        .selections(__property)
        .build(),
        CompiledField.Builder(
            name = "viewer",
            type = com.galvedex.android.webservices.queries.zggraph.type.Viewer.type
        )
        .selections(__viewer)
        .build(),
        CompiledField.Builder(
            name = "ncCommunity",
            type = com.galvedex.android.webservices.queries.zggraph.type.NcCommunity.type
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(Query.__ncCommunity_zpid)
                .value(CompiledVariable("zpid"))
                .build()
            )
        )
        .selections(__ncCommunity)
        .build(),
        CompiledField.Builder(
            name = "vaLoanStatus",
            type = GraphQLString.type
        )
        .condition(
            listOf(
                CompiledCondition(
                    name = "includeVaLoanStatus",
                    inverted = false
                )
            )
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(Query.__vaLoanStatus_lotId)
                .value(CompiledVariable("lotId"))
                .build()
            )
        )
        .build(),
        CompiledField.Builder(
            name = "financialProfileV2",
            type = com.galvedex.android.webservices.queries.zggraph.type.FinancialProfile.type
        )
        .condition(
            listOf(
                CompiledCondition(
                    name = "includeVaLoanStatus",
                    inverted = false
                )
            )
        )
        .selections(__financialProfileV2)
        .build()
    )
}
