/*
 * Builds the full Apollo selection tree for the showcase HDP query, with four root fields:
 * property, showcase, ncCommunity and contactButtonsForProperty. Each root field is keyed by the
 * zpid variable, and property also takes ssid. Most of the data comes from other selection objects
 * whose __root lists are wrapped here in CompiledFragment entries on Property, Showcase,
 * NcCommunity and ContactButton. The init block assigns each private child list before the field
 * that references it and ends with __root, the one public list. Two parts are conditional, the
 * ncCommunity field and the media-entry fragment on Showcase, and each is tied to its own Boolean
 * variable.
 */
package com.galvedex.android.showcase.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.contactform.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseAgentFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseFloorPlanOnMapFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseFloorsFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseHeroVideoFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseMediaEntryFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcasePanosFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcasePhotosFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseRoomsFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseTierFragmentSelections
import com.galvedex.android.showcase.zggraph.fragment.selections.ShowcaseUfoMediaTileFragmentSelections
import com.galvedex.android.showcasenewcon.core.zggraph.fragment.selections.ShowcaseBuilderNewConInfoSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AttributionInfoSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BathroomFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ContactButtonsForPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpAtAGlanceFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpDescriptionModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpOpenHouseModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeInsightModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HomeMetricsModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ImxFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.RichMediaFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.StatusFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ContactButton
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourOptions
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Showcase
import com.galvedex.android.webservices.queries.zggraph.type.TourEligibility

/**
 * Because this is a Kotlin object, the init block runs once, on first access, and every later
 * reader shares the same lists.
 */
object ShowcaseHDPQuerySelections {
    private val __propertyTourOptions: List<CompiledSelection>

    private val __tourEligibility: List<CompiledSelection>

    private val __property: List<CompiledSelection>

    private val __showcase: List<CompiledSelection>

    private val __ncCommunity: List<CompiledSelection>

    private val __contactButtonsForProperty: List<CompiledSelection>

    val __root: List<CompiledSelection>

    init {
        ReaperInternal.logMethodEntry(951143537598459436L)
        ReaperInternal.logMethodEntry(951143537598459436L)

        // tourType is the only leaf under tourEligibility, and it may be null because no notNull()
        // is applied.
        val field = CompiledField.Builder("tourType", GraphQLString.type).build()
        __propertyTourOptions = listOf(field)
        // tourEligibility, built later as field5, selects only propertyTourOptions, which in turn
        // selects just tourType.
        val field1 = CompiledField.Builder("propertyTourOptions", PropertyTourOptions.type)
            .selections(__propertyTourOptions).build()
        __tourEligibility = listOf(field1)
        // __typename is requested on each object that carries fragments, so the response names the
        // concrete type that came back and Apollo can tell which fragment type conditions match
        // it.
        val field2 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        // virtualTourUrl and isShowcaseListing are nullable scalars read directly on Property,
        // outside any fragment.
        val field3 = CompiledField.Builder("virtualTourUrl", GraphQLString.type).build()
        val field4 = CompiledField.Builder("isShowcaseListing", GraphQLBoolean.type).build()
        // Each fragment on Property has the type condition Property and the possible types
        // [Property], and it reuses another object's __root. Changes to those fragments therefore
        // flow into this query without edits here. Thirteen such fragments, compiledFragment
        // through compiledFragment12, sit on Property.
        val compiledFragment = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HdpDataChipModuleFragmentSelections.__root).build()
        val compiledFragment1 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(BathroomFragmentSelections.__root).build()
        val compiledFragment2 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HdpDescriptionModuleFragmentSelections.__root).build()
        val compiledFragment3 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HomeInsightModuleFragmentSelections.__root).build()
        val compiledFragment4 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HomeMetricsModuleFragmentSelections.__root).build()
        val compiledFragment5 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(MediaFragmentSelections.__root).build()
        val compiledFragment6 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HdpAtAGlanceFragmentSelections.__root).build()
        val compiledFragment7 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(AttributionInfoSelections.__root).build()
        val compiledFragment8 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(RichMediaFragmentSelections.__root).build()
        val compiledFragment9 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(ContactFormRenderDataFragmentSelections.__root).build()
        val compiledFragment10 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(HdpOpenHouseModuleFragmentSelections.__root).build()
        val compiledFragment11 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(StatusFragmentSelections.__root).build()
        val compiledFragment12 = CompiledFragment.Builder(
            "Property",
            listOf("Property"),
        ).selections(ImxFragmentSelections.__root).build()

        // tourEligibility takes two literal arguments: platform ANDROID, and the supported tour
        // types STANDARD, INSTANT and INSTANT_BOOK sent as one list value. Neither comes from a
        // variable, so a caller can't change them per request.
        val field5 = CompiledField.Builder("tourEligibility", TourEligibility.type).arguments(
            listOf(
                CompiledArgument.Builder(Property.__tourEligibility_platform).value("ANDROID").build(),
                CompiledArgument.Builder(Property.__tourEligibility_supportedTourTypes).value(
                    listOf(
                        "STANDARD",
                        "INSTANT",
                        "INSTANT_BOOK",
                    ),
                ).build(),
            ),
        ).selections(__tourEligibility).build()

        // The selection order in __property is the three scalar fields, then the thirteen Property
        // fragments, then tourEligibility. The list is built only after field5 exists, since it
        // holds that field directly.
        __property = listOf(
            field2,
            field3,
            field4,
            compiledFragment,
            compiledFragment1,
            compiledFragment2,
            compiledFragment3,
            compiledFragment4,
            compiledFragment5,
            compiledFragment6,
            compiledFragment7,
            compiledFragment8,
            compiledFragment9,
            compiledFragment10,
            compiledFragment11,
            compiledFragment12,
            field5,
        )
        // Showcase gets its own __typename and mainFloorId, then ten fragments on type Showcase,
        // one of which is ShowcaseUfoMediaTileFragmentSelections.__root.
        val field6 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val field7 = CompiledField.Builder("mainFloorId", GraphQLString.type).build()
        val compiledFragment13 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseTierFragmentSelections.__root).build()
        val compiledFragment14 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcasePhotosFragmentSelections.__root).build()
        val compiledFragment15 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseFloorsFragmentSelections.__root).build()
        val compiledFragment16 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcasePanosFragmentSelections.__root).build()
        val compiledFragment17 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseRoomsFragmentSelections.__root).build()
        val compiledFragment18 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseAgentFragmentSelections.__root).build()
        val compiledFragment19 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseFloorPlanOnMapFragmentSelections.__root).build()
        val compiledFragment20 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseUfoMediaTileFragmentSelections.__root).build()
        val compiledFragment21 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).selections(ShowcaseHeroVideoFragmentSelections.__root).build()
        // Only this Showcase fragment carries a condition: a CompiledCondition with inverted set
        // to false. The media-entry selections are therefore kept only when the
        // includePersistentMediaTabs variable is true, as with @include.
        val compiledFragment22 = CompiledFragment.Builder(
            "Showcase",
            listOf("Showcase"),
        ).condition(listOf(CompiledCondition("includePersistentMediaTabs", false))).selections(
            ShowcaseMediaEntryFragmentSelections.__root,
        ).build()
        // The ten Showcase fragments follow the two plain fields in the same order they were
        // built, compiledFragment13 through compiledFragment22.
        __showcase = listOf(
            field6,
            field7,
            compiledFragment13,
            compiledFragment14,
            compiledFragment15,
            compiledFragment16,
            compiledFragment17,
            compiledFragment18,
            compiledFragment19,
            compiledFragment20,
            compiledFragment21,
            compiledFragment22,
        )
        // ncCommunity and contactButtonsForProperty each select __typename plus one fragment whose
        // type condition matches the field's own type.
        val field8 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val compiledFragment23 = CompiledFragment.Builder(
            "NcCommunity",
            listOf("NcCommunity"),
        ).selections(ShowcaseBuilderNewConInfoSelections.__root).build()
        __ncCommunity = listOf(
            field8,
            compiledFragment23,
        )
        val field9 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val compiledFragment24 = CompiledFragment.Builder(
            "ContactButton",
            listOf("ContactButton"),
        ).selections(ContactButtonsForPropertyFragmentSelections.__root).build()
        __contactButtonsForProperty = listOf(
            field9,
            compiledFragment24,
        )
        // property is looked up by two variables, palsId from ssid and zpid from zpid. Both are
        // CompiledVariable, so their values come from the operation's variables when the query
        // runs and are not fixed here.
        val forField = CompiledField.Builder("property", Property.type).arguments(
            listOf(
                CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
                CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build(),
            ),
        ).selections(__property).build()
        // showcase reuses the same zpid variable, so one zpid value drives all four root fields.
        val field10 = CompiledField.Builder("showcase", Showcase.type).arguments(
            listOf(
                CompiledArgument.Builder(Query.__showcase_zpid).value(CompiledVariable("zpid")).build(),
            ),
        ).selections(__showcase).build()
        // ncCommunity is left out of the request unless includeNewConstructionData is true; when
        // it is left out, its new-construction fragment is not fetched either.
        val field11 = CompiledField.Builder("ncCommunity", NcCommunity.type).condition(
            listOf(CompiledCondition("includeNewConstructionData", false)),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__ncCommunity_zpid).value(CompiledVariable("zpid")).build(),
            ),
        ).selections(__ncCommunity).build()
        // contactButtonsForProperty is a nullable list of nullable ContactButton items, since only
        // list() is applied. Its arguments mix literals (context SHOWCASE, platform ANDROID,
        // version V1) with the supportedActionTypes and zpid variables.
        val field12 = CompiledField.Builder(
            "contactButtonsForProperty",
            ContactButton.type.list(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__contactButtonsForProperty_context).value("SHOWCASE").build(),
                CompiledArgument.Builder(Query.__contactButtonsForProperty_platform).value("ANDROID").build(),
                CompiledArgument.Builder(
                    Query.__contactButtonsForProperty_supportedActionTypes,
                ).value(CompiledVariable("supportedActionTypes")).build(),
                CompiledArgument.Builder(Query.__contactButtonsForProperty_version).value("V1").build(),
                CompiledArgument.Builder(Query.__contactButtonsForProperty_zpid).value(CompiledVariable("zpid")).build(),
            ),
        ).selections(__contactButtonsForProperty).build()
        // __root lists the root fields in the order property, showcase, ncCommunity,
        // contactButtonsForProperty. It is assigned last because it holds field objects built from
        // every private list above.
        __root = listOf(
            forField,
            field10,
            field11,
            field12,
        )
    }
}
