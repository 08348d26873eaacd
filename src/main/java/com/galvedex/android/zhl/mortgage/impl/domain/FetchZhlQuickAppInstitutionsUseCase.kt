/*
 * Searches institutions through the quick-app service with a trimmed query. Each returned
 * institution is mapped to an id-and-name model, and the list is returned in a Success state along
 * with the trimmed query and the service's total count. Failures from the call or from the mapping
 * become the state built by the inherited getErrorModel.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.network.data.InstitutionDataModel
import com.galvedex.android.zhl.mortgage.impl.network.data.InstitutionsDataResult
import javax.inject.Inject

class FetchZhlQuickAppInstitutionsUseCase @Inject constructor(
    private val quickAppZgService: QuickAppZgService
) : QuickAppServiceErrorHandler() {
    suspend operator fun invoke(
        query: String
    ): MortgageScreenState<InstitutionsDataResult> {
        // A blank query such as "   " throws IllegalArgumentException here. This check sits
        // outside the try, so the caller gets the exception rather than an error state.
        require(!query.isBlank() || query.trim().length >= 3) {
            "Search query cannot be blank"
        }

        return try {
            val trimmedQuery = query.trim()
            val response = quickAppZgService.fetchZhlQuickAppInstitutions(trimmedQuery)

            MortgageScreenState.Success(
                pageModel = InstitutionsDataResult(
                    institutions = response.zhlInstitutions
                        .institutions
                        .map {
                            InstitutionDataModel(
                                id = it.id,
                                name = it.name
                            )
                        },
                    searchQuery = query.trim(),
                    totalCount = response.zhlInstitutions.totalCount
                )
            )
        } catch (exception: Throwable) {
            getErrorModel(exception)
        }
    }
}
