/*
 * Loads a property's tour contact-form data over GraphQL and hands the outcome to subclasses. A
 * public fetch starts one coroutine at a time in the view model scope, resets state to its initial
 * value, checks connectivity, calls the repository, then checks the returned property data. Every
 * failure goes through one handler: thrown exceptions, a partial response and missing fields
 * alike. That handler logs telemetry with a reason and then calls the subclass error hook. Only
 * data that passes every check reaches the subclass parse hook.
 */
package com.callano.android.touring.form.loading

import androidx.lifecycle.viewModelScope
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.gtacore.network.gql.GtaCorePartialResponseException
import com.galvedex.android.illuminate.network.NetworkException
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourGqlResponseResult
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses supply the concrete MVI state, action and intent types and implement the two hooks;
 * initialState is kept so each fetch can restore it.
 */
abstract class ZgFormLoadingViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    private val initialState: S,
    protected val featureFlags: LegacyTourFeatureFlags,
    private val connectivityManager: ZgTourConnectivityManager,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    /**
     * Tracks the running fetch so repeated calls do not start overlapping requests; it is null
     * before the first call.
     */
    private var fetchContactFormJob: Job? = null

    fun fetchContactFormData(
        zpid: Int,
        loginMemento: String?,
        zuid: String?,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        formType: FormType?,
        formDataBuilder: FormDataBuilder
    ) {
        // Skip if a fetch is already in progress
        if (fetchContactFormJob?.isCompleted == false) return

        fetchContactFormJob = viewModelScope.launch {
            // Emitting the initial state first clears any data or error left by a previous fetch
            // before the new request runs.
            internalStateData.emit(initialState)

            val contactFormData = getContactFormData(
                zpid,
                supportedTourTypes,
                loginMemento,
                zuid,
                formType,
                formDataBuilder
            )

            // A null result means the error was already logged and reported inside
            // getContactFormData, so nothing more is done here.
            contactFormData?.let {
                parseGqlResponse(it)
            }
        }
    }

    /**
     * Returns the repository result, or null after reporting an error. A partial response gets its
     * own telemetry reason, while any other exception, including the offline case, uses the
     * generic response-error reason.
     */
    private suspend fun getContactFormData(
        zpid: Int,
        supportedTourTypes: List<PropertyTourAvailabilityType>,
        loginMemento: String?,
        zuid: String?,
        formType: FormType?,
        formDataBuilder: FormDataBuilder
    ): ZgFormContactFormData? {
        return try {
            if (connectivityManager.isNetworkAvailable()) {
                tourZgGraphGqlRepo.getContactFormData(
                    zpid,
                    supportedTourTypes,
                    loginMemento,
                    zuid,
                    formType,
                    formDataBuilder
                )
            } else {
                // Throwing here instead of returning lets the offline case fall into the generic
                // catch below, so it is logged and reported like any other request failure.
                throw NetworkException("Network is unavailable")
            }
        } catch (e: GtaCorePartialResponseException) {
            handleGqlError(e, ZgTourTelemetryErrorReason.ZG_GRAPH_PARTIAL_RESPONSE_ERROR)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleGqlError(e, ZgTourTelemetryErrorReason.ZG_GRAPH_RESPONSE_ERROR)
            null
        }
    }

    private fun parseGqlResponse(contactFormData: ZgFormContactFormData) {
        when (val responseResult = getZgTourGqlResponseResult(contactFormData)) {
            is ZgTourGqlResponseResult.Success -> parseContactFormData(contactFormData)
            is ZgTourGqlResponseResult.Error -> handleGqlError(
                responseResult.exception,
                responseResult.errorReason
            )
        }
    }

    /**
     * The checks run in order, and the first missing field decides the result. For example, an
     * instant-book property with neither timeZone nor ouid yields only the missing-timezone
     * reason. A property of any other tour type passes even with both fields null.
     */
    private fun getZgTourGqlResponseResult(contactFormData: ZgFormContactFormData): ZgTourGqlResponseResult {
        val propertyData = contactFormData.propertyData
        val eligibilityData = propertyData?.eligibilityData

        return if (propertyData == null) {
            ZgTourGqlResponseResult.Error(
                exception = RuntimeException("Missing property from GQL response"),
                errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_PROPERTY_DATA
            )
        } else if (
            eligibilityData?.propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK &&
            propertyData.timeZone == null
        ) {
            ZgTourGqlResponseResult.Error(
                exception = RuntimeException("Missing property from GQL response"),
                errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_TIMEZONE
            )
        } else if (
            eligibilityData?.propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK &&
            propertyData.ouid == null
        ) {
            ZgTourGqlResponseResult.Error(
                exception = RuntimeException("Missing property from GQL response"),
                errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_MISSING_OUID
            )
        } else {
            ZgTourGqlResponseResult.Success
        }
    }

    private fun handleGqlError(exception: Exception, errorReason: ZgTourTelemetryErrorReason) {
        tourTelemetry.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_ZG_GRAPH_FAILURE,
            errorReason = errorReason
        )

        // The error hook runs after logging, so subclasses handle every failure kind the same way.
        onGqlResponseError()
    }

    /**
     * Called only after the checks pass, so implementations can rely on propertyData being
     * non-null.
     */
    protected abstract fun parseContactFormData(contactFormData: ZgFormContactFormData)

    /**
     * Called once per failed fetch, from inside the fetch coroutine, for both thrown errors and
     * failed data checks.
     */
    protected abstract fun onGqlResponseError()
}
