/*
 * Declares the contract for a user's financial resume data: a one-shot load, a Flow of updates,
 * and a save of down payment and credit score filters that reports success as a Boolean.
 */
package com.galvedex.android.financialresumedata

import com.galvedex.android.data.FinancialResumeCreditScore
import kotlinx.coroutines.flow.Flow

/**
 * Load and save suspend, so callers must run them from a coroutine; the flow variant does not
 * suspend.
 */
interface FinancialResumeRepository {
    /**
     * Loads the financial resume data
     * @param [offline] Whether to do get with offline capabilities
     * @return [FinancialResumeData] The financial resume data
     */
    suspend fun loadFinancialResume(offline: Boolean = false): FinancialResumeData?

    /**
     * Loads the financial resume data as a flow
     * @return [Flow<FinancialResumeData>] The financial resume data
     */
    fun loadFinancialResumeFlow(): Flow<FinancialResumeData?>

    /**
     * Saves the financial resume filters
     * @param [downPayment] The users down payment
     * @param [creditScore] The users credit score
     * @return [Boolean] The status of the update
     */
    suspend fun saveFinancialResumeFilters(downPayment: Int, creditScore: FinancialResumeCreditScore): Boolean
}
