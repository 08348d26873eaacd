/*
 * Declares how clickstream analytics data is produced for the mortgage row on the home details
 * screen. It covers a row details block built from nullable estimate, personalized payment and
 * sale status inputs, plus a mapping from payment banner types to trigger info.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.PersonalizedPaymentBannerType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails

interface GetClickstreamHDPMortgageRowDetailsUseCase {

    /**
     * Returns an PersonalizedPayment data block object for the Mortgage Row on the HDP Top Nav UI
     *
     * @param affordabilityEstimate the API object used to render the mortgage chip
     *
     * @param personalizedPaymentDomain the domain object used to render the mortgage chip and set PP trial data fields
     *
     * @param saleStatus the sale status object used to render the mortgage chip
     *
     * @return the generated [HdpMortgageRowDetails] data block for the Mortgage Row on the HDP Top Nav UI
     */
    fun getMortgageRowBlock(
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        saleStatus: SaleStatus?
    ): HdpMortgageRowDetails

    /**
     * Maps the banner element a user saw to the impression trigger reported with it.
     */
    fun getTriggerType(triggerType: PersonalizedPaymentBannerType): ClickstreamTriggerInfo
}
