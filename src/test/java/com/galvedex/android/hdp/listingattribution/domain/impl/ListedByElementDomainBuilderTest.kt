/*
 * Checks how the listed-by element builder turns each query element into a domain element. The
 * type comes from the element id, and the optional action gets an absolute URL and a contact form
 * variant. The builder is made through its generated factory, with an action use case bound to a
 * fake web host, so relative URLs can be seen resolving against that host.
 */
package com.galvedex.android.hdp.listingattribution.domain.impl

import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.usecase.ListingAttributionActionUseCase
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListedByElementDomainBuilderTest {

    private val builder = ListedByElementDomainBuilder_Factory.newInstance(
        ListingAttributionActionUseCase(object : WebHost {
            override fun getUri() = "https://www.homes.example/"
        }),
    )

    /**
     * Gives an element an action only when a URL is passed; the text is fixed because no test
     * reads it.
     */
    private fun element(id: String, url: String? = null, variant: ForSaleContactFormVariant = ForSaleContactFormVariant.SELLER_AGENT) =
        ListedByFragment.Element(url?.let { ListedByFragment.Action(it, variant) }, id, "text")

    @Test
    fun elementTypeComesFromItsExactIdAndAMissingActionStaysNull() {
        // Id matching is case-sensitive, so a lowercase name falls to UNKNOWN rather than NAME.
        val domains = builder.convertToDomainList(listOf(element("NAME"), element("PHONE"), element("name")))!!
        assertEquals(
            listOf(ListedByElementDomain.Type.NAME, ListedByElementDomain.Type.PHONE, ListedByElementDomain.Type.UNKNOWN),
            domains.map { it.type },
        )
        assertNull(domains.first().action)
        // A null list yields null, not an empty list.
        assertNull(builder.convertToDomainList(null))
    }

    @Test
    fun actionUrlOnTheSiteGoesUnderTheWebHostAndItsVariantIsKeptOrUnknown() {
        val onSite = builder.convertToDomain(element("NAME", "/profile/agent-1", ForSaleContactFormVariant.OWNER_CONTACT)).action!!
        // A path starting with a slash is joined to the host, and the host's trailing slash does
        // not double up.
        assertEquals("https://www.homes.example/profile/agent-1", onSite.url)
        assertEquals(ListedByElementActionDomain.ForSaleContactFormVariant.OWNER_CONTACT, onSite.variant)

        // An absolute URL is kept as given, and the query's unknown variant maps to the domain's
        // UNKNOWN.
        val elsewhere = builder.convertToDomain(element("NAME", "https://broker.example/a", ForSaleContactFormVariant.UNKNOWN__)).action!!
        assertEquals("https://broker.example/a", elsewhere.url)
        assertEquals(ListedByElementActionDomain.ForSaleContactFormVariant.UNKNOWN, elsewhere.variant)
        // A scheme-relative URL gains the https scheme instead of being put under the host.
        assertEquals("https://cdn.example/x", builder.convertToDomain(element("PHONE", "//cdn.example/x")).action!!.url)
    }
}
