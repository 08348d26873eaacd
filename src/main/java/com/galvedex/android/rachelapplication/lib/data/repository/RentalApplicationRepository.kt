package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityGetOptOutOptionsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetConversationInfoResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.StartRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SubmitRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationMutationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput

/**
 * The main interface for interacting with rental application operations, such as starting, submitting,
 * and withdrawing applications.
 */
interface RentalApplicationRepository {
    /**
     * Starts a new rental application.
     *
     * @param listingAlias The alias of the rental listing.
     * @return Result containing [StartRentalApplicationResponse] on success.
     */
    suspend fun startApplication(listingAlias: String): Result<StartRentalApplicationResponse>

    /**
     * Submits an existing rental application.
     *
     * @param answersInput The answers to the application questions.
     * @param applicationId The ID of the application to submit.
     * @return Result containing [SubmitRentalApplicationResponse] on success.
     */
    suspend fun submitApplication(
        answersInput: AnswersInput,
        applicationId: String,
    ): Result<SubmitRentalApplicationResponse>

    /**
     * Withdraws an existing rental application.
     *
     * @param applicationId The ID of the application to withdraw.
     * @return Result containing [WithdrawApplicationMutationResponse] on success.
     */
    suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse>

    /**
     * Shares an application with the provided email, address, and message.
     *
     * @param email The email address of the recipient.
     * @param address The address suggestion object.
     * @param unit The unit identifier.
     * @param message The custom message to include in the share.
     * @return Result containing [ShareApplicationResponse] on success.
     */
    suspend fun shareApplication(
        email: String,
        address: AddressSuggestion,
        unit: String,
        message: String,
    ): Result<ShareApplicationResponse>

    /**
     * Withdraws a shared application based on the provided shareApplicationId.
     *
     * @param shareApplicationId The unique identifier of the shared application to withdraw.
     * @return Result containing a Boolean on success.
     */
    suspend fun withdrawShareApplication(shareApplicationId: String): Result<Boolean>

    /**
     * Retrieve the data of the rental application.
     *
     * @param listingAlias The alias of the rental listing.
     * @param applicationId The ID of the application.
     * @return Result containing [RentalApplicationResponse] on success.
     */
    suspend fun getRentalApplication(listingAlias: String, applicationId: String?):
        Result<RentalApplicationResponse>

    /**
     * Retrieves BuyAbility best financial data
     *
     * return Result containing [BuyAbilityBestFinancialDataResponse] on success
     * */
    suspend fun getBuyAbilityBestFinancialData(
        request: BuyAbilityBestFinancialDataRequest,
    ): Result<BuyAbilityBestFinancialDataResponse>

    /**
     * Retrieves OptOut Data
     *
     * return Result containing [BuyAbilityGetOptOutOptionsResponse] on success
     * */
    suspend fun getBuyAbilityOptOutOptions(): Result<BuyAbilityGetOptOutOptionsResponse>

    /**
     * Posts OptOut data
     *
     * return Result containing [BuyAbilityOptOutResponse] on success
     * */
    suspend fun postBuyAbilityOptOut(request: BuyAbilityOptOutRequest): Result<BuyAbilityOptOutResponse>

    /**
     * Takes only the listing alias, with no application ID, so the conversation it looks up is
     * tied to the listing. As with the other calls, the outcome comes back as a Result rather than
     * a thrown error. sendConversationMessage takes its details as a request object instead.
     */
    suspend fun getConversationInfoIfExists(listingAlias: String): Result<GetConversationInfoResponse>

    /**
     * Sends a conversation message.
     *
     * @param request A request object containing the message details.
     * @return Result containing [SendConversationMessageResponse] on success.
     */
    suspend fun sendConversationMessage(request: SendConversationMessageRequest):
        Result<SendConversationMessageResponse>
}
