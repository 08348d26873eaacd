package com.galvedex.android.rentals.ctas

/**
 * Makes the RentalsCtaProvider that each built RentalsCtasState carries.
 */
interface RentalsCtaProviderFactory {
    fun create(): RentalsCtaProvider
}
