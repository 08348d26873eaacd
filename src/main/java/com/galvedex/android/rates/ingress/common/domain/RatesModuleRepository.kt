package com.galvedex.android.rates.ingress.common.domain

import com.galvedex.android.finance.resolver.data.HomeLoansModule

/**
 * Fetches the home loans dashboard's rates module.
 */
interface RatesModuleRepository {

    /**
     * The rates module on success; the fetch's failure otherwise.
     */
    suspend fun fetchModule(): Result<HomeLoansModule>
}
