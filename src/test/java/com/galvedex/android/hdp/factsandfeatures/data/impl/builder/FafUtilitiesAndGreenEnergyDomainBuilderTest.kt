/*
 * Checks the utilities and green energy group builder. Facts become a titled group whose
 * categories hold label and value pairs, with the untitled utilities category placed before the
 * titled green energy one. Each fact list is trimmed, stripped of nulls and joined into one value,
 * and a fragment with no facts gives no group at all.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A facts-and-features group built from its fragment: titles, categories and label/value pairs, and no group without facts. */
class FafUtilitiesAndGreenEnergyDomainBuilderTest {

    /**
     * Labels come back as # and the resource id, so the expected titles are built from the same
     * ids.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = "#$id"
        override fun getString(id: Int, vararg formatArgs: Any?) = TODO()
    }

    private val builder = FafUtilitiesAndGreenEnergyDomainBuilder(FafGroupDomainBuilder(), FafCategoryDomainBuilder(), FafPairDomainBuilder(), strings)

    /**
     * Every fact is null except the two lists a case passes in.
     */
    private fun facts(electric: List<String?>? = null, greenEnergyGeneration: List<String?>? = null) =
        FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts(
            electric = electric, gas = null, sewer = null, waterSource = null, utilities = null,
            greenBuildingVerificationType = null, greenEnergyEfficient = null, greenEnergyGeneration = greenEnergyGeneration,
            greenIndoorAirQuality = null, greenSustainability = null, greenWaterConservation = null,
        )

    @Test
    fun `facts give a titled group of categories and pairs`() {
        // Two categories appear only because two lists are set, and the utilities category has no
        // title; " 220 Volts", null and "Circuit Breakers " become one value, with the entries
        // trimmed, the null dropped and the rest joined by a comma and a space.
        assertEquals(
            FafGroupDomain(
                title = "#${R.string.ff_utilities_and_green_energy_group}",
                categories = listOf(
                    FafCategoryDomain(title = null, pairs = listOf(FafPairDomain(label = "#${R.string.ff_electric}", value = "220 Volts, Circuit Breakers"))),
                    FafCategoryDomain(
                        title = "#${R.string.ff_green_energy_category}",
                        pairs = listOf(FafPairDomain(label = "#${R.string.ff_energy_gen}", value = "Solar")),
                    ),
                ),
            ),
            builder.convertToDomain(FfUtilitiesAndGreenEnergyGroupFragment(facts(electric = listOf(" 220 Volts", null, "Circuit Breakers "), greenEnergyGeneration = listOf("Solar")))),
        )
    }

    @Test
    fun `no facts give no group`() {
        // Facts that are all null and facts that are missing both give null rather than an empty
        // group.
        assertNull(builder.convertToDomain(FfUtilitiesAndGreenEnergyGroupFragment(facts())))
        assertNull(builder.convertToDomain(FfUtilitiesAndGreenEnergyGroupFragment(resoFacts = null)))
    }
}
