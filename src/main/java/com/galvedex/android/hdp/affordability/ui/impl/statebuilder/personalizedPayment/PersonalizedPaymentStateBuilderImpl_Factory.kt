/*
 * Dagger factory that supplies PersonalizedPaymentStateBuilderImpl from five providers, one per
 * section builder. The companion's create only stores the providers, so nothing is resolved until
 * get runs. Each get call then asks every provider once, in constructor order, and hands the
 * results to newInstance, which calls the constructor directly. Whether the section builders are
 * shared between results depends on how the providers are scoped.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import dagger.internal.Factory
import javax.inject.Provider

class PersonalizedPaymentStateBuilderImpl_Factory(
    private val titleStateBuilderImpl: Provider<TitleStateBuilderImpl>,
    private val downPaymentSectionStateBuilderImpl: Provider<DownPaymentSectionStateBuilderImpl>,
    private val creditRangeStateBuilderImpl: Provider<CreditRangeStateBuilderImpl>,
    private val privacyPolicyStateBuilderImpl: Provider<PrivacyPolicyStateBuilderImpl>,
    private val saveModuleStateBuilderImpl: Provider<SaveModuleStateBuilderImpl>
) : Factory<PersonalizedPaymentStateBuilderImpl> {
    /**
     * Every call resolves all five providers again and returns a new builder. A provider that
     * throws stops the call before the builder is constructed.
     */
    override fun get(): PersonalizedPaymentStateBuilderImpl =
        newInstance(titleStateBuilderImpl.get(), downPaymentSectionStateBuilderImpl.get(),
            creditRangeStateBuilderImpl.get(), privacyPolicyStateBuilderImpl.get(),
            saveModuleStateBuilderImpl.get())

    companion object {
        @JvmStatic
        fun create(
            titleStateBuilderImpl: Provider<TitleStateBuilderImpl>,
            downPaymentSectionStateBuilderImpl: Provider<DownPaymentSectionStateBuilderImpl>,
            creditRangeStateBuilderImpl: Provider<CreditRangeStateBuilderImpl>,
            privacyPolicyStateBuilderImpl: Provider<PrivacyPolicyStateBuilderImpl>,
            saveModuleStateBuilderImpl: Provider<SaveModuleStateBuilderImpl>
        ): PersonalizedPaymentStateBuilderImpl_Factory =
            PersonalizedPaymentStateBuilderImpl_Factory(titleStateBuilderImpl,
                downPaymentSectionStateBuilderImpl, creditRangeStateBuilderImpl,
                privacyPolicyStateBuilderImpl, saveModuleStateBuilderImpl)

        // Lets callers skip Dagger, for example in tests, by passing ready-made builders. The
        // arguments are passed positionally, in the same order as the factory's fields.
        @JvmStatic
        fun newInstance(
            titleStateBuilderImpl: TitleStateBuilderImpl,
            downPaymentSectionStateBuilderImpl: DownPaymentSectionStateBuilderImpl,
            creditRangeStateBuilderImpl: CreditRangeStateBuilderImpl,
            privacyPolicyStateBuilderImpl: PrivacyPolicyStateBuilderImpl,
            saveModuleStateBuilderImpl: SaveModuleStateBuilderImpl
        ): PersonalizedPaymentStateBuilderImpl =
            PersonalizedPaymentStateBuilderImpl(titleStateBuilderImpl,
                downPaymentSectionStateBuilderImpl, creditRangeStateBuilderImpl,
                privacyPolicyStateBuilderImpl, saveModuleStateBuilderImpl)
    }
}
