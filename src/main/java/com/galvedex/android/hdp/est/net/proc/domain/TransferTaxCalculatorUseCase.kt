package com.galvedex.android.hdp.est.net.proc.domain

import javax.inject.Inject

/**
 * The transfer tax a seller pays on a sale: a flat share of the price wherever the home's state
 * is known, none where it is not.
 */
class TransferTaxCalculatorUseCase @Inject constructor() {

    fun calculateTransferTaxAmount(
        sellingPrice: Double,
        stateCode: String?,
        city: String?,
        county: String?,
    ): Double =
        if (stateCode.isNullOrBlank() || sellingPrice <= 0) 0.0 else sellingPrice * TRANSFER_TAX_RATE

    private companion object {
        const val TRANSFER_TAX_RATE = 0.004
    }
}
