/*
 * Checks how the off-market chip builder turns a parsed chip fragment into its domain model. A
 * JSON document is assembled from string templates, read by the generated response adapter with no
 * custom scalars, and handed to convertToDomain on a builder wired with real collaborators. Only
 * the string provider is adapted, and it is backed by Robolectric resources. Each test varies only
 * the status text and the list of additional-fact elements, so the price fallbacks can be asserted
 * while the address, home type and quick facts stay fixed.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import android.content.Context
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeInfoBuilder
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.impl.hubandspoke.datachip.OffMarketChipElementsDomainBuilderImpl
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.PriceChangeTypeAdapterImpl
import com.galvedex.android.resource.provider.StringProvider
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The off-market data chip's price, read from the chip fragment as the query's adapter parses it:
 * a usable Zestimate, else the tax-assessed value, else the "$--" placeholder; a closed status
 * takes the same chain; facts and the sold date come from the chip's elements.
 */
@RunWith(RobolectricTestRunner::class)
class OffMarketDataChipDomainBuilderImplTest {
    /**
     * Robolectric's application gives access to the module's real string resources, so expected
     * texts come from the same resources the builder reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Forwards both lookups to the context, so formatted strings such as the sold format use the
     * real template.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = context.getString(id)
        override fun getString(id: Int, vararg formatArgs: Any?) = context.getString(id, *formatArgs)
    }
    /**
     * Built from real collaborators, so the price fallback, address and home type logic all run as
     * they do in the app.
     */
    private val builder = OffMarketDataChipDomainBuilderImpl(
        OffMarketChipElementsDomainBuilderImpl(),
        PriceChangeInfoBuilder(PriceChangeTypeAdapterImpl()),
        AddressInfoBuilder(),
        strings,
        HomeTypeBuilder(),
    )

    /**
     * Builds one chip element as JSON text. A null full value or description is written as a bare
     * JSON null rather than quoted, so element("taxAssessed", null, "$400,000") has a null value
     * and "$400,000" as its content description. Every element carries the prefix label "Est.".
     */
    private fun element(type: String, full: String?, description: String? = null) =
        """{"__typename":"ChipElementType","elementType":"$type","prefixLabel":{"fullValue":"Est.","abbreviatedValue":null},""" +
            """"value":{"fullValue":${full?.let { "\"$it\"" }},"abbreviatedValue":null},"contentDescription":${description?.let { "\"$it\"" }},"suffixLabel":null}"""

    /**
     * Feeds a whole property fragment through the generated adapter. Quick facts always hold one
     * beds element, price change is null, and the owned flag is JSON null, so only the status and
     * the additional facts differ between cases.
     */
    private fun domain(status: String, additionalFacts: List<String>) = builder.convertToDomain(
        OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.OffMarketHdpDataChipModuleFragment.obj(true).fromJson(
            BufferedSourceJsonReader(
                Buffer().writeUtf8(
                    """{"__typename":"Property","address":{"streetAddress":"1 Main St","city":"Springfield","state":"IL","zipcode":"62701"},""" +
                        """"formattedChip":{"quickFacts":[${element("beds", "3 bd")}],"additionalFacts":[${additionalFacts.joinToString(",")}],""" +
                        """"priceChange":null,"location":[{"abbreviatedValue":"Springfield","fullValue":"Springfield, IL"}],""" +
                        """"status":{"abbreviatedValue":null,"fullValue":"$status"}},""" +
                        """"lotAreaUnits":"sqft","lotAreaValue":5000.0,"isZillowOwned":null,"homeType":"SINGLE_FAMILY","newConstructionType":null}"""
                )
            ),
            CustomScalarAdapters.Empty,
        )
    )

    /**
     * The off-market status text is read from resources so it matches what the builder compares
     * against.
     */
    private val offMarket get() = context.getString(R.string.omh_salestatus_off_market)

    @Test
    fun zestimateIsThePriceAndFactsAndSoldDateComeFromTheChip() {
        // The estimate element has a real value, so the tax-assessed element is present but must
        // not win. The sold-on element has a null value and carries its text in the content
        // description.
        val chip = domain(
            offMarket,
            listOf(element("zestimate", "$512,000"), element("taxAssessed", null, "$400,000"), element("soldOnDate", null, "Sold on 1/2/2020")),
        )
        // The price takes both its value and its prefix label from the estimate element.
        assertEquals("$512,000", chip.priceData?.value?.fullValue)
        assertEquals("Est.", chip.priceData?.prefixLabel?.fullValue)
        assertEquals("3 bd", chip.bedrooms?.value?.fullValue)
        // The sold date is read from the element's content description, because its value is null.
        assertEquals("Sold on 1/2/2020", chip.soldOnDate)
        // The single location entry's full value becomes the formatted address.
        assertEquals(listOf("Springfield, IL"), chip.formattedAddress?.map { it.fullValue })
        // A JSON null owned flag comes out as false.
        assertEquals(false, chip.isZillowOwned)
    }

    @Test
    fun noZestimateFallsToTaxAssessedThenToThePlaceholder() {
        // This is the resource text the builder treats as "no estimate", so an estimate element
        // carrying it is skipped.
        val none = context.getString(R.string.omh_salestatus_zestimate_none)
        // With no usable estimate, the tax-assessed element's content description becomes the
        // price, since that element's value is null.
        assertEquals(
            "$400,000",
            domain(offMarket, listOf(element("zestimate", none), element("taxAssessed", null, "$400,000"))).priceData?.value?.fullValue,
        )
        // A closed status with no facts leaves neither source. The price is then the "$--"
        // placeholder wrapped in the sold format.
        val closed = context.getString(R.string.omh_salestatus_closed)
        assertEquals(
            context.getString(R.string.omh_salestatus_sold_format, "$--"),
            domain(closed, emptyList()).priceData?.value?.fullValue,
        )
    }
}
