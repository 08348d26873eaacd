/*
 * Checks that the rental property group builder turns a garage flag with no other parking facts
 * into a single yes row. The fake string provider echoes resource ids, so the expected label and
 * value are written with the same ids the builder reads.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfPropertyGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rental property group's parking rows built from the fragment's facts. */
class RentalFafPropertyDomainBuilderTest {

    private val strings = object : StringProvider {
        override fun getString(id: Int) = "#$id"
        // Any call with format arguments throws NotImplementedError and fails the test, so the
        // garage row must come from plain ids.
        override fun getString(id: Int, vararg formatArgs: Any?) = TODO()
    }

    private val builder = RentalFafPropertyDomainBuilder(
        RentalsFafGroupDomainBuilder(), RentalsFafCategoryDomainBuilder(), RentalsFafPairDomainBuilder(), RentalsFafLinkDomainBuilder(),
        { "https://www.example.com" }, strings,
    )

    @Test
    fun `a garage without attached flag or count reads as a garage`() {
        // Calls the facts class's only constructor by reflection with a null for each parameter,
        // so every fact starts empty without naming them all.
        val noFacts = FfPropertyGroupFragment.ResoFacts::class.java.constructors.single().let { it.newInstance(*arrayOfNulls(it.parameterCount)) }
        // Only the garage flag is set; the attached flag and the space count stay null.
        val facts = (noFacts as FfPropertyGroupFragment.ResoFacts).copy(hasGarage = true)
        assertEquals(
            listOf(FafPairDomain(label = "#${R.string.master_has_garage}", value = "#${R.string.rental_ff_yes}")),
            builder.convertToDomain(FfPropertyGroupFragment(facts))!!.categories!!.first().pairs,
        )
    }
}
