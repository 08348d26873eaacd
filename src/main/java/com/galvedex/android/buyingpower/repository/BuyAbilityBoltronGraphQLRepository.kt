/*
 * Fetches a buy-ability enrollment form, or submits one, over GraphQL and turns the outcome into a
 * FormResult. Both public methods follow the same path: convert the local input to the generated
 * GraphQL input, run the query or mutation with headers from HeadersProvider, reduce the response
 * to a Result of BuyAbilityEnrollmentFormResponse, then map that response's variant to a
 * FormResult. Network failures, GraphQL errors and a missing result fragment all come back as
 * Result failures, and the public methods turn them into FormResult.Error. The class keeps no
 * mutable state, only its injected collaborators.
 */
package com.galvedex.android.buyingpower.repository

import com.galvedex.android.buyability.zggraph.BuyAbilityEnrollmentFormQuery
import com.galvedex.android.buyability.zggraph.SubmitBuyAbilityEnrollmentFormMutation
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityEnrollmentFormResultFragment
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormInput
import com.galvedex.android.buyingpower.data.local.boltron.toApolloBuyAbilityEnrollmentFormInput
import com.galvedex.android.buyingpower.data.local.boltron.BuyAbilityEnrollmentFormResponse
import com.galvedex.android.buyingpower.data.local.boltron.SubmitBuyabilityEnrollmentFormMutation
import com.galvedex.android.buyingpower.data.local.boltron.toApolloSubmitBuyAbilityEnrollmentFormInput
import com.galvedex.android.buyingpower.data.providers.headers.HeadersProvider
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.resolver.convert
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

class BuyAbilityBoltronGraphQLRepository @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val stringProvider: StringProvider,
    private val headersProvider: HeadersProvider,
) {
    /**
     * Failures carried inside the Result, including the validation and no-data exceptions built
     * below, are returned early with the fetch-failed message. The two catch blocks only see
     * IllegalStateException or IllegalArgumentException thrown inside the try, and any other
     * exception type propagates to the caller.
     */
    suspend fun buyAbilityEnrollmentForm(input: BuyAbilityEnrollmentFormInput): FormResult {
        return try {
            val responseFlow = getBuyAbilityForm(input)
            val exception = responseFlow.exceptionOrNull()
            if (exception != null) {
                return FormResult.Error(
                    stringProvider.getString(R.string.graphql_fetch_failed, exception.message.orEmpty()),
                    exception
                )
            }

            // This cannot throw, because a failed Result has already returned above.
            val response = responseFlow.getOrThrow()
            handleBuyAbilityEnrollmentFormResponse(response)
        } catch (e: IllegalStateException) {
            FormResult.Error(stringProvider.getString(R.string.unexpected_error_creating_form, e.message.orEmpty()), e)
        } catch (e: IllegalArgumentException) {
            FormResult.Error(stringProvider.getString(R.string.invalid_argument_in_form_creation, e.message.orEmpty()), e)
        }
    }

    /**
     * Works like buyAbilityEnrollmentForm, except that an early failure's message is fixed text
     * joined with the exception message instead of a string resource.
     */
    suspend fun submitBuyAbilityEnrollmentForm(input: SubmitBuyabilityEnrollmentFormMutation): FormResult {
        return try {
            val responseFlow = submitBuyAbilityForm(input)
            val exception = responseFlow.exceptionOrNull()
            if (exception != null) {
                return FormResult.Error("GraphQL submission failed: ${exception.message}", exception)
            }

            val response = responseFlow.getOrThrow()
            handleBuyAbilityEnrollmentFormResponse(response)
        } catch (e: IllegalStateException) {
            FormResult.Error(stringProvider.getString(R.string.unexpected_error_creating_form, e.message.orEmpty()), e)
        } catch (e: IllegalArgumentException) {
            FormResult.Error(stringProvider.getString(R.string.invalid_argument_in_form_creation, e.message.orEmpty()), e)
        }
    }

    private suspend fun getBuyAbilityForm(input: BuyAbilityEnrollmentFormInput): Result<BuyAbilityEnrollmentFormResponse> {
        val generatedInput = input.toApolloBuyAbilityEnrollmentFormInput()
        val query = BuyAbilityEnrollmentFormQuery(generatedInput)

        // The headers are fetched fresh for each call.
        val call = apolloClient.query(query, headersProvider.provideHeaders())
        // The Response branch is cast to this query's Data type because the call was built from
        // this query. A NetworkFailure passes its error through unchanged.
        return when (val response = call.execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
            is ZillowApolloResponse.Response<*> -> processQueryResponse(
                response as ZillowApolloResponse.Response<BuyAbilityEnrollmentFormQuery.Data>
            )
        }
    }

    private suspend fun submitBuyAbilityForm(input: SubmitBuyabilityEnrollmentFormMutation): Result<BuyAbilityEnrollmentFormResponse> {
        val generatedInput = input.toApolloSubmitBuyAbilityEnrollmentFormInput()
        val mutation = SubmitBuyAbilityEnrollmentFormMutation(generatedInput)

        val call = apolloClient.mutation(mutation, headersProvider.provideHeaders())
        // Same dispatch as the query path, with the cast matched to the mutation's Data type.
        return when (val response = call.execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
            is ZillowApolloResponse.Response<*> -> processSubmitResponse(
                response as ZillowApolloResponse.Response<SubmitBuyAbilityEnrollmentFormMutation.Data>
            )
        }
    }

    private fun processQueryResponse(
        response: ZillowApolloResponse.Response<BuyAbilityEnrollmentFormQuery.Data>
    ): Result<BuyAbilityEnrollmentFormResponse> {
        // When errors are present, any data in the same response is ignored. The messages are
        // joined with the default ", " separator, so errors "a" and "b" become "a, b". If
        // hasErrors is true but the list is null, the unknown-error string is used instead.
        if (response.response.hasErrors()) {
            val validationErrors = response.response.errors?.joinToString { it.message }
                ?: stringProvider.getString(R.string.unknown_graphql_error)
            return Result.failure(IllegalArgumentException(stringProvider.getString(R.string.graphql_validation_errors, validationErrors)))
        }

        val data = response.response.data
        // A null at any step, whether data, field or fragment, yields null, and the shared helper
        // turns that into a failure.
        val result = data?.buyAbilityEnrollmentForm?.buyAbilityEnrollmentFormResultFragment
        return processBuyAbilityEnrollmentFormResultFragment(result)
    }

    private fun processSubmitResponse(
        response: ZillowApolloResponse.Response<SubmitBuyAbilityEnrollmentFormMutation.Data>
    ): Result<BuyAbilityEnrollmentFormResponse> {
        if (response.response.hasErrors()) {
            // Same error handling as the query path, so both paths report validation errors in one
            // format.
            val validationErrors = response.response.errors?.joinToString { it.message }
                ?: stringProvider.getString(R.string.unknown_graphql_error)
            return Result.failure(IllegalArgumentException(stringProvider.getString(R.string.graphql_validation_errors, validationErrors)))
        }

        val data = response.response.data
        // Only the top-level field differs from the query path. Both reach the same result
        // fragment, which is why they share the helper below.
        val result = data?.submitBuyAbilityEnrollmentForm?.buyAbilityEnrollmentFormResultFragment
        return processBuyAbilityEnrollmentFormResultFragment(result)
    }

    /**
     * A non-null fragment is converted with convert(). Null becomes an IllegalStateException
     * wrapped in the Result rather than thrown, so it reaches callers as a failed Result.
     */
    private fun processBuyAbilityEnrollmentFormResultFragment(
        result: BuyAbilityEnrollmentFormResultFragment?
    ): Result<BuyAbilityEnrollmentFormResponse> {
        return if (result != null) {
            Result.success(result.convert())
        } else {
            Result.failure(IllegalStateException(stringProvider.getString(R.string.no_data_returned_from_graphql_mutation)))
        }
    }

    private fun handleBuyAbilityEnrollmentFormResponse(response: BuyAbilityEnrollmentFormResponse): FormResult {
        // Both InternalError and InvalidFormStateError become a plain Error carrying only the
        // server message. Only InvalidInputError keeps its errorDetails, as a ValidationError.
        return when (response) {
            is BuyAbilityEnrollmentFormResponse.BuyAbilityFormData -> handleBuyAbilityFormDataResponse(response)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityDetailsView -> FormResult.DetailsView(response.buyingPowerDetailsView)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityNegativeOutcomeV2 -> FormResult.ActionableNegativeOutcomeV2(response.actionableErrorView)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityErrorView -> FormResult.NegativeOutcome(response.buyingPowerErrorView)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityInvalidInputError -> FormResult.ValidationError(response.message, response.errorDetails)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityEnrollmentInternalError -> FormResult.Error(response.message)
            is BuyAbilityEnrollmentFormResponse.BuyAbilityInvalidFormStateError -> FormResult.Error(response.message)
        }
    }

    private fun handleBuyAbilityFormDataResponse(response: BuyAbilityEnrollmentFormResponse.BuyAbilityFormData): FormResult {
        // A form-data response without a JSON schema cannot be set up, so it becomes an Error, not
        // a FormSetup.
        val jsonSchema = response.jsonSchemaNode
            ?: return FormResult.Error(stringProvider.getString(R.string.missing_json_schema_in_submit_response))

        // An empty initialData is passed as null, so consumers only need a null check. The
        // repository and footerData values come from the response's uiSettings.
        return FormResult.FormSetup(
            response.formId,
            response.uiName,
            jsonSchema,
            response.initialData.takeIf { it.isNotEmpty() },
            response.uiSettings.repository,
            response.uiSettings.footerData
        )
    }
}
