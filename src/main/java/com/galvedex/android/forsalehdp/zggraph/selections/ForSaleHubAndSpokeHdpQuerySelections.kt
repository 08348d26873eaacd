/*
 * Declares the compiled selection tree that Apollo's runtime uses for a GraphQL query with two
 * root fields, property and richMedia. Both root fields take the same two query variables: "ssid"
 * is bound to the palsId argument and "zpid" to the zpid argument. Under property, the selection
 * is __typename plus eight fragments on Property, each reusing another selections object's __root
 * list. Under richMedia, the selection is __typename plus one fragment. The private lists are
 * declared above __root because Kotlin object properties initialize in textual order, and __root
 * reads them while it is being built.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.ataglance.zggraph.fragment.selections.HdpAtAGlanceModuleFragmentSelections
import com.galvedex.android.hdp.contactform.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.selections.HdpDescriptionHubFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.RichMediaCarouselPhotosFragmentSelections
import com.galvedex.android.hdp.palsid.zggraph.fragment.selections.PalsIdFragmentSelections
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.hdp.regioninfo.zggraph.fragment.selections.RegionInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia

/**
 * Only __root is public. The two private lists exist solely to be nested under the matching root
 * fields.
 */
object ForSaleHubAndSpokeHdpQuerySelections {
    /**
     * This is the selection set for the property field. Each of the eight inline fragments has
     * type condition Property and possibleTypes of only "Property", so a fragment applies when the
     * returned __typename is Property. Apollo needs the non-null __typename field to make that
     * check. The fragments' fields come from the referenced objects' __root lists, so changing one
     * of those objects changes this query too.
     */
    private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = PalsIdFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = HdpMediaStreamModuleFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = HdpDataChipModuleFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = HdpAtAGlanceModuleFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = HdpDescriptionHubFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = ContactFormRenderDataFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = ListingSubTypeFragmentSelections.__root
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Property",
            possibleTypes = listOf(
                "Property"
            )
        ).selections(
            selections = RegionInfoFragmentSelections.__root
        ).build()
    )

    /**
     * This is the selection set for the richMedia field. It works the same way as the property
     * list, with one fragment conditioned on RichMedia.
     */
    private val __richMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RichMedia",
            possibleTypes = listOf(
                "RichMedia"
            )
        ).selections(
            selections = RichMediaCarouselPhotosFragmentSelections.__root
        ).build()
    )

    /**
     * There are two root fields. Their types are Property.type and RichMedia.type without notNull,
     * so either may come back null. The argument definitions come from Query, and each value is a
     * CompiledVariable. The actual ssid and zpid values are therefore resolved from the
     * operation's variables at execution, not fixed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "property",
            type = Property.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__property_palsId)
                    .value(CompiledVariable("ssid"))
                    .build(),
                CompiledArgument.Builder(Query.__property_zpid)
                    .value(CompiledVariable("zpid"))
                    .build()
            )
        ).selections(
            selections = __property
        ).build(),
        CompiledField.Builder(
            name = "richMedia",
            type = RichMedia.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__richMedia_palsId)
                    .value(CompiledVariable("ssid"))
                    .build(),
                CompiledArgument.Builder(Query.__richMedia_zpid)
                    .value(CompiledVariable("zpid"))
                    .build()
            )
        ).selections(
            selections = __richMedia
        ).build()
    )
}
