/*
 * Describes the query's response shape as Apollo compiled selections, with two root fields,
 * property and richMedia, each holding a nested selection list assembled from shared fragment
 * selections. __root is the entry point and refers to __property and __richMedia, so those lists
 * must be initialized first, and their declaration order above it guarantees that. Parts of the
 * selection carry CompiledConditions tied to boolean operation variables, so what is requested
 * depends on the variables supplied at run time. All lists are built once, when the object
 * initializes, and are reached only through get__root.
 */
package com.galvedex.android.forsalehdp.newcon.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.RichMediaCarouselPhotosFragmentSelections
import com.galvedex.android.hdp.contactform.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpWebViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia

@StabilityInferred(parameters = 0)
object ForSaleHdpQuerySelections {
    init {
        // entry logging for the class initializer and the constructor
        ReaperInternal.logMethodEntry(-6150277072750737327L)
        ReaperInternal.logMethodEntry(-6150277072750737327L)
    }

    private val __property = listOf<CompiledSelection>(
        CompiledField.Builder("__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Property", listOf("Property"))
            .selections(selections = HdpMediaStreamModuleFragmentSelections.__root)
            .build(), CompiledFragment.Builder("Property",
        listOf("Property")).selections(selections =
        HdpDataChipModuleFragmentSelections.__root).build(),
        CompiledFragment.Builder("Property",
            listOf("Property")).condition(condition = listOf(CompiledCondition("includeZhlData",
            false))).selections(selections =
            HdpRefiModuleFragmentSelections.__root).build(),
        CompiledFragment.Builder("Property",
            listOf("Property")).selections(selections =
        HdpWebViewModuleFragmentSelections.__root).build(),
        CompiledFragment.Builder("Property",
            listOf("Property")).selections(selections =
        ContactFormRenderDataFragmentSelections.__root).build(),
        CompiledFragment.Builder("Property",
            listOf("Property")).selections(selections =
        ListingSubTypeFragmentSelections.__root).build())

    /**
     * Follows the same pattern for richMedia, with __typename plus one RichMedia fragment carrying
     * the carousel photo selections.
     */
    private val __richMedia = listOf<CompiledSelection>(
        CompiledField.Builder("__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("RichMedia",
            listOf("RichMedia")).selections(selections =
        RichMediaCarouselPhotosFragmentSelections.__root).build())

    /**
     * property takes two arguments from variables, palsId from $ssid and zpid from $zpid, so the
     * operation must define both. richMedia reuses $zpid and has a non-inverted condition, so it
     * is requested only when includeRichMediaCarouselPhotos is true. When that variable is false,
     * only property is selected.
     */
    private val __root = listOf<CompiledSelection>(
        CompiledField.Builder("property", type = Property.type)
            .arguments(arguments =
            listOf<CompiledArgument>(
                CompiledArgument.Builder(
                    Query.__property_palsId).value(value =
                    CompiledVariable("ssid")).build(),CompiledArgument.Builder(
                    Query.__property_zpid).value(value =
                    CompiledVariable("zpid")).build())).selections(selections =
        __property).build(),
        CompiledField.Builder("richMedia", type = RichMedia.type)
            .condition(condition = listOf(CompiledCondition("includeRichMediaCarouselPhotos",
                false))).arguments(arguments =
            listOf<CompiledArgument>(CompiledArgument.Builder(
                Query.__richMedia_zpid).value(value =
                CompiledVariable("zpid")).build())).selections(selections = __richMedia).build())

    /**
     * Returns the root list built at initialization, and every call gets that same instance.
     */
    fun get__root(): List<CompiledSelection> = __root
}
