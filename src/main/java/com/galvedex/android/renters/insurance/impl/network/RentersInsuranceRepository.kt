package com.galvedex.android.renters.insurance.impl.network

import com.galvedex.android.renters.insurance.impl.model.CreateUpsellResponse
import com.galvedex.android.renters.insurance.impl.model.Result

/**
 * The renters insurance upsell on the renter hub service: creating it for what the upsell link
 * tracks, and recording a click on it or the user opting out of it.
 */
interface RentersInsuranceRepository {
    suspend fun createUpsell(type: String?, trackingIdType: String?, trackingId: String?): Result<CreateUpsellResponse>

    suspend fun clickUpsell(upsellId: String?)

    suspend fun optOutFromUpsell(upsellId: String?, reason: String?, shouldHide: Boolean)
}
