/*
 * Turns questionnaire view events into snapshots of the questionnaire configuration. Each event
 * that passes the filter is written field by field into the shared configuration store. Next, a
 * follow-up event may be sent through the supplied callback. Only then is the store read back and
 * emitted, so every snapshot reflects the event that caused it. The whole chain runs on the
 * default dispatcher, except the stored UUID lookup, which switches to the IO dispatcher.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.data.local.pub.QuestionnaireLocalRepository
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.UUIDHelper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressUpdateAutocompleteUseCase
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; all configuration lives in the injected store, so every collector of
 * the returned flows reads and writes the same values.
 */
class QuestionnaireConfigurationViewModelSource @Inject constructor(
    private val addressUpdateAutocompleteUseCase: AddressUpdateAutocompleteUseCase,
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val uuidHelper: UUIDHelper,
) {

    /**
     * Emits one configuration snapshot per accepted event; sendEvent receives follow-up events
     * that keep the loading sequence moving.
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<QuestionnaireConfiguration> {
        // Events outside the six configuration types are dropped here, so they neither touch the
        // store nor produce a snapshot.
        return viewEvents
            .filter { viewEvent -> viewEvent.isQuestionnaireConfigurationEvent() }
            .map { viewEvent ->
                when(viewEvent) {
                    is QuestionnaireViewEvent.OnAddressTextSelected -> {
                        configurationStore.setAddress(viewEvent.address)
                    }
                    is QuestionnaireViewEvent.OnAddressTextChanged -> {
                        // Autocomplete options are computed for the typed text and stored along
                        // with that text. A selected address (the branch above) only updates the
                        // address.
                        val autoCompleteOptions = addressUpdateAutocompleteUseCase.getAddressAutocompleteResults(viewEvent.address)
                        configurationStore.setAddress(viewEvent.address)
                        configurationStore.setAddressAutocompleteOptions(autoCompleteOptions)
                    }
                    is QuestionnaireViewEvent.OnScreenInit -> {
                        // Clearing first means fields this event does not set, such as UUID and
                        // schema key, are left as clear() leaves them rather than kept from an
                        // earlier screen.
                        configurationStore.clear()
                        configurationStore.setZpid(viewEvent.zpid)
                        configurationStore.setTParam(viewEvent.tParam)
                        configurationStore.setFallbackUrl(viewEvent.fallbackUrl)
                        configurationStore.setProductSuite(viewEvent.productSuite)
                        configurationStore.setProductComponents(viewEvent.productComponents)
                        configurationStore.setBuyboxType(viewEvent.buyboxType)
                        configurationStore.setQuestionnaireLaunchSource(viewEvent.questionnaireLaunchSource)
                        configurationStore.setStartTimeStamp(viewEvent.startTimeStamp)
                    }
                    is QuestionnaireViewEvent.OnMisoHomeInfoLoaded -> {
                        configurationStore.setZipCode(viewEvent.zipCode)
                        configurationStore.setAddress(viewEvent.address)
                        // The same address is kept as both the current and the initial value;
                        // later text edits change only the current one.
                        configurationStore.setInitialAddress(viewEvent.address)
                    }
                    is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers -> {
                        configurationStore.setZpid(viewEvent.zpid)
                        // Reuses the UUID saved for this zpid when one exists, so answers for the
                        // same property keep one identifier.
                        configurationStore.setUuid(getUuidFromDBOrGenerate(viewEvent))
                        configurationStore.setSchemaKey(viewEvent.schemaKey)
                        configurationStore.setSchemaVersion(viewEvent.schemaVersion)
                        configurationStore.setFallbackUrl(viewEvent.fallbackUrl)
                        configurationStore.setProductSuite(viewEvent.productSuite)
                        configurationStore.setProductComponents(viewEvent.productComponents)
                        configurationStore.setBuyboxType(viewEvent.buyboxType)
                    }
                    is QuestionnaireViewEvent.OnPropertyIneligible -> {
                        configurationStore.setZpid(viewEvent.zpid)
                    }
                    else -> {
                        configurationStore.setAddressAutocompleteOptions(listOf())
                    }
                }
                // The event is passed on unchanged so the next step can choose a follow-up from
                // its type.
                viewEvent
            }.onEach {
                // Follow-ups are sent only after the store has been updated for this event.
                handleConfigurationChangeEvent(it, sendEvent)
            }
            .map {
                // Reads the whole store, so the snapshot also carries values set by earlier
                // events.
                configurationStore.get()
            }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Chains the startup steps: screen init asks for home info for its zpid, and loaded home info
     * triggers the schema eligibility check. Other events send nothing.
     */
    private fun handleConfigurationChangeEvent(viewEvent: QuestionnaireViewEvent, sendEvent: (QuestionnaireViewEvent) -> Unit) {
        when (viewEvent) {
            is QuestionnaireViewEvent.OnScreenInit -> sendEvent(QuestionnaireViewEvent.OnLoadMisoHomeInfo(viewEvent.zpid))
            is QuestionnaireViewEvent.OnMisoHomeInfoLoaded -> sendEvent(QuestionnaireViewEvent.OnCheckSchemaEligibility)
            else -> {}
        }
    }

    private suspend fun getUuidFromDBOrGenerate(viewEvent: QuestionnaireViewEvent.OnLoadQuestionnaireAnswers): String {
        return withContext(dispatcherProvider.io) {
            // Falls back to a fresh random UUID when no entity is stored for the zpid or the
            // stored entity has no UUID.
            var uuid = questionnaireLocalRepository.getQuestionnaireEntity(viewEvent.zpid.toString())?.uuid ?: uuidHelper.getRandomUUID().toString()
            ZLog.info("Using MiSO Qx UUID: $uuid")

            uuid
        }
    }

    /**
     * Lists the only event types that source() writes into the configuration store.
     */
    private fun QuestionnaireViewEvent.isQuestionnaireConfigurationEvent(): Boolean {
        return when (this) {
            is QuestionnaireViewEvent.OnAddressTextChanged,
            is QuestionnaireViewEvent.OnAddressTextSelected,
            is QuestionnaireViewEvent.OnScreenInit,
            is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers,
            is QuestionnaireViewEvent.OnPropertyIneligible,
            is QuestionnaireViewEvent.OnMisoHomeInfoLoaded -> {
                true
            }
            else -> false
        }
    }
}
