package com.galvedex.android.financialresumedata.impl.database

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Class for interaction with the DB
 */
class FinancialResumeDBRepository @Inject constructor(
    private val financialResumeDao: FinancialResumeDao,
) {
    /**
     * Sets the financial resume data
     * @param [data] The financial resume data
     */
    suspend fun set(data: FinancialResumeEntity) = financialResumeDao.set(data)

    /**
     * Gets the financial resume data
     * @param [userId] The user id
     * @return [FinancialResumeEntity] The financial resume data
     */
    suspend fun get(userId: String): FinancialResumeEntity? = financialResumeDao.get(userId)

    /**
     * Gets the financial resume data as a flow
     * @return [Flow<List<FinancialResumeEntity>>] The financial resume data as a flow
     */
    fun getFlow(): Flow<List<FinancialResumeEntity>> = financialResumeDao.getFlow()

    /**
     * Sets the financial resume filters
     * @param [input] The financial resume filters input
     */
    suspend fun setFilters(input: FinancialResumeFiltersInput) = financialResumeDao.setFilters(input)

    /**
     * Clears the financial resume data
     */
    suspend fun clear() = financialResumeDao.clear()
}
