/*
 * Builds RentalDatachipDomainBuilderImpl instances under Dagger's Factory contract. The factory
 * holds four Providers from construction, and each get() pulls one value from every Provider and
 * passes them to newInstance. newInstance calls the constructor with the arguments in the same
 * order. create only wraps the Providers and resolves nothing until get() runs.
 */
package com.galvedex.android.rentalhdp.datachip.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RentalDatachipDomainBuilderImpl_Factory(
    private val chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
    private val addressInfoBuilder: Provider<AddressInfoBuilder>,
    private val costSummaryCardDomainBuilder: Provider<CostSummaryCardDomainBuilder>,
    private val bathroomInfoBuilder: Provider<BathroomInfoBuilder>
) : Factory<RentalDatachipDomainBuilderImpl> {

    /**
     * Each call asks every Provider again, so whether the builders are shared or fresh depends on
     * how those Providers are scoped. Kotlin evaluates the arguments left to right, in declaration
     * order.
     */
    override fun get(): RentalDatachipDomainBuilderImpl {
        return newInstance(chipElementsDomainBuilder.get(), addressInfoBuilder.get(), costSummaryCardDomainBuilder.get(), bathroomInfoBuilder.get())
    }

    companion object {
        /**
         * JvmStatic lets Java callers call create on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun create(
            chipElementsDomainBuilder: Provider<ChipElementsDomainBuilder>,
            addressInfoBuilder: Provider<AddressInfoBuilder>,
            costSummaryCardDomainBuilder: Provider<CostSummaryCardDomainBuilder>,
            bathroomInfoBuilder: Provider<BathroomInfoBuilder>
        ): RentalDatachipDomainBuilderImpl_Factory {
            return RentalDatachipDomainBuilderImpl_Factory(chipElementsDomainBuilder, addressInfoBuilder, costSummaryCardDomainBuilder, bathroomInfoBuilder)
        }

        /**
         * Skips the Providers entirely, for callers that already hold all four builders.
         */
        @JvmStatic
        fun newInstance(
            chipElementsDomainBuilder: ChipElementsDomainBuilder,
            addressInfoBuilder: AddressInfoBuilder,
            costSummaryCardDomainBuilder: CostSummaryCardDomainBuilder,
            bathroomInfoBuilder: BathroomInfoBuilder
        ): RentalDatachipDomainBuilderImpl {
            return RentalDatachipDomainBuilderImpl(chipElementsDomainBuilder, addressInfoBuilder, costSummaryCardDomainBuilder, bathroomInfoBuilder)
        }
    }
}
