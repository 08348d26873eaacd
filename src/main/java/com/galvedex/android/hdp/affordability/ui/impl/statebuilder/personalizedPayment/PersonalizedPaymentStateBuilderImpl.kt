/*
 * Builds the whole personalized-payment state by passing each domain section to its own section
 * builder and collecting the results. The result is null for a null domain or when all five
 * section results are null. Otherwise the ids and coordinates are copied straight from the domain.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import javax.inject.Inject

class PersonalizedPaymentStateBuilderImpl @Inject constructor(
    private val titleStateBuilderImpl: TitleStateBuilderImpl,
    private val downPaymentSectionStateBuilderImpl: DownPaymentSectionStateBuilderImpl,
    private val creditRangeStateBuilderImpl: CreditRangeStateBuilderImpl,
    private val privacyPolicyStateBuilderImpl: PrivacyPolicyStateBuilderImpl,
    private val saveModuleStateBuilderImpl: SaveModuleStateBuilderImpl
) {

    fun build(
        domain: PersonalizedPaymentDomain?,
        price: Int?
    ): PersonalizedPaymentState? {
        return domain?.let {
            val titleModuleState = titleStateBuilderImpl.build(it.headerSection)
            // price is used only by the down-payment section, where it becomes salePrice.
            val downPaymentSectionState =
                downPaymentSectionStateBuilderImpl.build(it.downPaymentSection, price)
            // The credit builder takes the whole domain instead of one section, because it reads
            // creditSection, creditRanges and usedInputs.
            val creditRangeState = creditRangeStateBuilderImpl.build(it)
            val privacyPolicyState = privacyPolicyStateBuilderImpl.build(it.privacyPolicySection)
            val saveModuleState = saveModuleStateBuilderImpl.build(domain.saveSection)
            // One non-null section is enough to keep the state. Sections that came back null stay
            // null fields in the result.
            if (titleModuleState == null && downPaymentSectionState == null && creditRangeState == null && privacyPolicyState == null && saveModuleState == null)
                null
            else
                PersonalizedPaymentState(
                    zpid = domain.zpid,
                    lotId = domain.lotId,
                    latitude = domain.latitude,
                    longitude = domain.longitude,
                    personalizedPaymentTitleState = titleModuleState,
                    personalizedPaymentDownPaymentSectionState = downPaymentSectionState,
                    personalizedPaymentCreditRangeState = creditRangeState,
                    personalizedPaymentPrivacyPolicyState = privacyPolicyState,
                    personalizedPaymentSaveState = saveModuleState
                )
        }
    }
}
