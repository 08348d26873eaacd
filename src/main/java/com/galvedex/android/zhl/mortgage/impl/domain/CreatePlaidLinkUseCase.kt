/*
 * Asks the quick-app service to create a Plaid link for a loan and borrower, and wraps the
 * returned hosted link URL and link token in a Success state. Any thrown error is passed to the
 * inherited getErrorModel, which builds the returned state instead.
 */
package com.galvedex.android.zhl.mortgage.impl.domain

import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.domain.QuickAppServiceErrorHandler
import com.galvedex.android.zhl.mortgage.impl.network.QuickAppZgService
import com.galvedex.android.zhl.mortgage.impl.network.data.PlaidLinkData

class CreatePlaidLinkUseCase(
    private val quickAppZgService: QuickAppZgService
): QuickAppServiceErrorHandler() {
    suspend operator fun invoke(
        loanId: String,
        borrowerId: String
    ): MortgageScreenState<PlaidLinkData> =
        try {
            val response = quickAppZgService.createPlaidLink(loanId, borrowerId)
            MortgageScreenState.Success(
                PlaidLinkData(
                    hostedLinkUrl = response.createZHLPlaidLink?.hostedLinkUrl,
                    linkToken = response.createZHLPlaidLink?.linkToken
                )
            )
        } catch (exception: Throwable) {
            getErrorModel(exception)
        }
}
