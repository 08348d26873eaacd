/*
 * Fetches contact-agent form data as soon as the view model is built, stores it in the shared repo
 * and tells the view which screen to open next. The base class runs the fetch and then calls back
 * parseContactFormData on success or onGqlResponseError on a GraphQL failure. Both callbacks push
 * a navigation action into internalActionData. The view model has no other route out of loading,
 * since the only intent just logs telemetry.
 */
package com.callano.android.touring.form.contactagent.loading

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.loading.ZgFormLoadingViewModel
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ContactAgentFormAnvilScope::class
)
class ZgFormContactAgentLoadingViewModel @Inject constructor(
    private val contactAgentFormData: ZgFormContactAgentFormData,
    private val contactAgentRepo: ZgFormContactAgentRepo,
    connectivityManager: ZgTourConnectivityManager,
    tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val formDataBuilder: FormDataBuilder
) : ZgFormLoadingViewModel<ZgFormContactAgentLoadingState, GtaCoreMviAction, ZgFormContactAgentLoadingIntent>(
    initialState = ZgFormContactAgentLoadingState.LoadingState,
    featureFlags = contactAgentFormData.featureFlags,
    connectivityManager = connectivityManager,
    tourTelemetry = tourTelemetry,
    tourZgGraphGqlRepo = tourZgGraphGqlRepo
) {

    /**
     * Starting the fetch in init means building the view model is enough to begin loading; Kotlin
     * assigns the constructor properties before init blocks run, so contactAgentFormData and
     * formDataBuilder are ready here.
     */
    init {
        handleFetchContactFormData()
    }

    /**
     * The when covers the sealed intent class exhaustively, so adding an intent case makes this
     * branch list fail to compile until it is handled.
     */
    override fun submitIntent(intent: ZgFormContactAgentLoadingIntent) {
        when (intent) {
            ZgFormContactAgentLoadingIntent.ActivityNotFoundIntent -> {
                logActivityNotFoundError()
            }
        }
    }

    private fun handleFetchContactFormData() {
        // The tour types sent with the request depend on the default-tour-form flag, and instant
        // book tours are always included.
        val supportedTourTypes = ZgTour.getSupportedTourTypes(
            featureFlags.isDefaultTourFormEnabled,
            isInstantBookTourFormEnabled = true
        )
        fetchContactFormData(
            zpid = contactAgentFormData.zpid,
            loginMemento = contactAgentFormData.loginMemento,
            zuid = contactAgentFormData.zuid,
            supportedTourTypes = supportedTourTypes,
            formType = null,
            formDataBuilder = formDataBuilder
        )
    }

    /**
     * The repo is written before the action is emitted, so the data is already stored by the time
     * the navigate action goes out.
     */
    override fun parseContactFormData(contactFormData: ZgFormContactFormData) {
        contactAgentRepo.contactFormData = contactFormData
        internalActionData.tryEmit(ZgFormContactAgentLoadingAction.NavigateToContactAgentScreen)
    }

    override fun onGqlResponseError() {
        internalActionData.tryEmit(ZgFormContactAgentLoadingAction.NavigateToErrorScreen)
    }

    private fun logActivityNotFoundError() {
        // Only records telemetry; this method emits no action and changes no state, so the screen
        // is left as it is.
        tourTelemetry.logException(
            exception = IllegalStateException(
                "Missing Compose Activity"
            ),
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_ACTIVITY_ERROR,
            errorReason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }
}
