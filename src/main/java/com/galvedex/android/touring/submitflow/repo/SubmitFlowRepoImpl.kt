/*
 * Produces the next screen of SubmitFlow modules. If the network is unavailable, it returns a
 * connectivity error at once. Otherwise it first gives the lead submitter a chance to submit. On
 * the initial request it then runs a GraphQL query: V1 for MY_AGENT forms, V0 otherwise, with the
 * lead body serialised to JSON by a shared Moshi instance. Later requests reuse the caller's
 * remaining modules without a query. Both paths then merge any lead-submission error into the
 * modules and errors and attach updated input data. Start and finish telemetry are logged only for
 * initial requests.
 */
package com.galvedex.android.touring.submitflow.repo

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowNetworkConnectivityError
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadrequest.LeadRequestFinancingCheckboxAdapter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV0Converter
import com.galvedex.android.touring.submitflow.repo.converters.SubmitFlowResultV1Converter
import com.galvedex.android.touring.submitflow.repo.converters.toSubmitFlowInput
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowLeadErrorHandler
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowLeadSubmitter
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowQueryStep
import com.galvedex.android.touring.submitflow.repo.leadsubmit.getQueryInputData
import com.galvedex.android.touring.submitflow.repo.leadsubmit.getQueryStep
import com.galvedex.android.touring.submitflow.repo.leadsubmit.updateForQueryResult
import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SubmitFlowRepoImpl @Inject constructor(
    private val resultV0Converter: SubmitFlowResultV0Converter,
    private val resultV1Converter: SubmitFlowResultV1Converter,
    private val tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
    private val submitFlowRepoTelemetry: SubmitFlowRepoTelemetry,
    private val leadSubmitter: SubmitFlowLeadSubmitter,
    private val leadErrorHandler: SubmitFlowLeadErrorHandler,
    private val connectivityManager: ZgTourConnectivityManager
) : SubmitFlowRepo {

    /**
     * The financing checkbox adapter is registered here, so every LeadRequestBodyData serialised
     * in both query methods uses it.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(LeadRequestFinancingCheckboxAdapter())
        .build()

    override suspend fun getSubmitFlowNextScreen(
        inputData: SubmitFlowInputData,
        remainingModules: List<SubmitFlowModuleData>
    ): SubmitFlowNextModulesResult {
        // This check runs before submitLead, so no lead submission is attempted while offline.
        if (!connectivityManager.isNetworkAvailable) {
            return SubmitFlowNextModulesResult(
                modules = emptyList(),
                errors = listOf(
                    SubmitFlowNetworkConnectivityError
                )
            )
        }

        // An empty remainingModules marks the first screen. For example, an empty list queries the
        // server, while a list of three modules is returned without a query.
        val isInitialRequest = remainingModules.isEmpty()
        // There is no catch, so exceptions from submitLead or a query propagate; the finally block
        // still logs finish for initial requests.
        return try {
            // make any lead submission if necessary
            val leadSubmissionResult = leadSubmitter.submitLead(inputData)

            // submitLead runs above on both initial and later requests. This flag only chooses
            // which query version is used.
            val isMyAgentRequest =
                inputData.initialSubmitFlowStateData.contactFormVariant == ContactFormVariant.MY_AGENT

            // on the initial request the next modules are queried, otherwise the remainingModules list is used
            var result = if (isInitialRequest) {
                // This is paired with the finish log in the finally block, which checks the same
                // isInitialRequest flag.
                submitFlowRepoTelemetry.logSubmitFlowRequestStart()

                // The lead error is passed in, possibly null, so the query input can reflect a
                // failed submission.
                val queryInputData = inputData.getQueryInputData(leadSubmissionResult?.error)
                // This is null when there was no submission result, which makes the query send a
                // null submitLeadRequestPayload.
                val requestBodyData = leadSubmissionResult?.requestBody

                // make call to submit flow to return specific simple/itinerary agent content
                if (isMyAgentRequest) {
                    // The MY_AGENT path asks for itinerary content and also sends leadId as the
                    // flow id.
                    requestNextModulesV1(queryInputData, requestBodyData, isTourItinerariesQuery = true)
                } else {
                    requestNextModulesV0(queryInputData, requestBodyData, isTourItinerariesQuery = false)
                }
            } else {
                // Later screens come from the cached list with no network call.
                SubmitFlowNextModulesResult(modules = remainingModules)
            }

            // When no lead was submitted, null lead submission data is passed to
            // updateForQueryResult.
            val leadSubmissionModuleData =
                inputData.updateForQueryResult(result, leadSubmissionResult?.leadSubmissionData)

            // handle appending any error messages if they exist after lead submission & query
            val updatedModules = leadSubmissionResult?.error?.let { error ->
                leadErrorHandler.appendModuleErrors(result.modules, error)
            } ?: result.modules

            // errors is replaced rather than merged. It holds only the lead submission error, or
            // is empty when there is none.
            result = result.copy(
                modules = updatedModules,
                inputData = leadSubmissionModuleData,
                errors = listOfNotNull(leadSubmissionResult?.error)
            )

            result
        } finally {
            if (isInitialRequest) {
                submitFlowRepoTelemetry.logSubmitFlowRequestFinish()
            }
        }
    }

    /**
     * Runs the V1 query used for MY_AGENT forms.
     */
    private suspend fun requestNextModulesV1(
        inputData: SubmitFlowInputData,
        leadRequestBody: LeadRequestBodyData?,
        isTourItinerariesQuery: Boolean
    ): SubmitFlowNextModulesResult {
        // The lead body is sent as a JSON string. A null body overwrites any existing
        // submitLeadRequestPayload with null.
        val queryInputData = inputData.copy(
            submitLeadRequestPayload = leadRequestBody?.let {
                // The adapter is fetched from the shared Moshi instance on each call, and the body
                // is converted to a JSON string.
                moshi.adapter(LeadRequestBodyData::class.java).toJson(it) }
        )
        // isInitialQuery here comes from getQueryStep(), not from whether remainingModules was
        // empty.
        val query = SubmitFlowQueryV1Query(
            input = queryInputData.toSubmitFlowInput(),
            zpid = inputData.zpid.toString(),
            flowId = inputData.leadId,
            isInitialQuery = inputData.getQueryStep() == SubmitFlowQueryStep.INITIAL,
            isTourItinerariesQuery = isTourItinerariesQuery
        )
        // resultV1Converter maps the response into a result. Errors are logged with the original
        // inputData, not the copy carrying the payload.
        return tourZgGraphGqlRepo.executeZgGraphQuery(
            operation = query,
            converter = resultV1Converter,
            headerData = inputData.headerData,
            onResponseError = { error ->
                submitFlowRepoTelemetry.logQueryError(error, inputData)
            }
        )
    }

    /**
     * Same as the V1 request, except that the V0 query has no flowId argument.
     */
    private suspend fun requestNextModulesV0(
        inputData: SubmitFlowInputData,
        leadRequestBody: LeadRequestBodyData?,
        isTourItinerariesQuery: Boolean
    ): SubmitFlowNextModulesResult {
        val queryInputData = inputData.copy(
            submitLeadRequestPayload = leadRequestBody?.let {
                moshi.adapter(LeadRequestBodyData::class.java).toJson(it) }
        )
        // isInitialQuery comes from getQueryStep(), independently of whether remainingModules was
        // empty.
        val query = SubmitFlowQueryV0Query(
            input = queryInputData.toSubmitFlowInput(),
            zpid = inputData.zpid.toString(),
            isInitialQuery = inputData.getQueryStep() == SubmitFlowQueryStep.INITIAL,
            isTourItinerariesQuery = isTourItinerariesQuery
        )
        // resultV0Converter maps the V0 response, and response errors are logged the same way as
        // for V1.
        return tourZgGraphGqlRepo.executeZgGraphQuery(
            operation = query,
            converter = resultV0Converter,
            headerData = inputData.headerData,
            onResponseError = { error ->
                submitFlowRepoTelemetry.logQueryError(error, inputData)
            }
        )
    }
}
