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

class QuestionnaireConfigurationViewModelSource @Inject constructor(
    private val addressUpdateAutocompleteUseCase: AddressUpdateAutocompleteUseCase,
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val uuidHelper: UUIDHelper,
) {

    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<QuestionnaireConfiguration> {
        // Each accepted event yields a full snapshot of the store, not just the changed fields.
        // flowOn runs the upstream steps on the default dispatcher, including sendEvent calls.
        return viewEvents
            .filter { viewEvent -> viewEvent.isQuestionnaireConfigurationEvent() }
            .map { viewEvent ->
                when(viewEvent) {
                    is QuestionnaireViewEvent.OnAddressTextSelected -> {
                        // Selecting an address keeps the current autocomplete options.
                        configurationStore.address = viewEvent.address
                    }
                    is QuestionnaireViewEvent.OnAddressTextChanged -> {
                        // Store address and options together after the results return, so the
                        // address doesn't lead its options.
                        val autoCompleteOptions = addressUpdateAutocompleteUseCase.getAddressAutocompleteResults(viewEvent.address)
                        configurationStore.address = viewEvent.address
                        configurationStore.addressAutocompleteOptions = autoCompleteOptions
                    }
                    is QuestionnaireViewEvent.OnScreenInit -> {
                        // Wipe values left from an earlier questionnaire first. Fields this event
                        // doesn't set (zipCode, address, uuid, schema) stay cleared until later
                        // events fill them in.
                        configurationStore.clear()
                        configurationStore.zpid = viewEvent.zpid
                        configurationStore.tParam = viewEvent.tParam
                        configurationStore.fallbackUrl = viewEvent.fallbackUrl
                        configurationStore.productSuite = viewEvent.productSuite
                        configurationStore.productComponents = viewEvent.productComponents
                        configurationStore.buyboxType = viewEvent.buyboxType
                        configurationStore.questionnaireLaunchSource = viewEvent.questionnaireLaunchSource
                        configurationStore.startTimeStamp = viewEvent.startTimeStamp
                    }
                    is QuestionnaireViewEvent.OnMisoHomeInfoLoaded -> {
                        configurationStore.zipCode = viewEvent.zipCode
                        configurationStore.address = viewEvent.address
                        // initialAddress is set only here. Later text events change address but
                        // leave this value untouched.
                        configurationStore.initialAddress = viewEvent.address
                    }
                    is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers -> {
                        configurationStore.zpid = viewEvent.zpid
                        configurationStore.uuid = getUuidFromDBOrGenerate(viewEvent)
                        configurationStore.schemaKey = viewEvent.schemaKey
                        configurationStore.schemaVersion = viewEvent.schemaVersion
                        configurationStore.fallbackUrl = viewEvent.fallbackUrl
                        configurationStore.productSuite = viewEvent.productSuite
                        configurationStore.productComponents = viewEvent.productComponents
                        configurationStore.buyboxType = viewEvent.buyboxType
                    }
                    is QuestionnaireViewEvent.OnPropertyIneligible -> {
                        configurationStore.zpid = viewEvent.zpid
                    }
                    else -> {
                        configurationStore.addressAutocompleteOptions = listOf()
                    }
                }
                viewEvent
            }.onEach {
                // This runs after the store update above. So OnLoadMisoHomeInfo is sent with zpid
                // already stored, and OnCheckSchemaEligibility is sent once zipCode and address
                // are set.
                handleConfigurationChangeEvent(it, sendEvent)
            }
            .map {
                configurationStore.get()
            }
            .flowOn(dispatcherProvider.default)
    }

    private fun handleConfigurationChangeEvent(viewEvent: QuestionnaireViewEvent, sendEvent: (QuestionnaireViewEvent) -> Unit) {
        when (viewEvent) {
            is QuestionnaireViewEvent.OnScreenInit -> sendEvent(QuestionnaireViewEvent.OnLoadMisoHomeInfo(viewEvent.zpid))
            is QuestionnaireViewEvent.OnMisoHomeInfoLoaded -> sendEvent(QuestionnaireViewEvent.OnCheckSchemaEligibility)
            else -> {}
        }
    }

    private suspend fun getUuidFromDBOrGenerate(viewEvent: QuestionnaireViewEvent.OnLoadQuestionnaireAnswers): String {
        return withContext(dispatcherProvider.io) {
            // Reuse the uuid of the saved entity for this zpid so earlier answers keep the same
            // id. A random one is made only when there is no entity or its uuid is null.
            var uuid = questionnaireLocalRepository.getQuestionnaireEntity(viewEvent.zpid.toString())?.uuid ?: uuidHelper.getRandomUUID().toString()
            ZLog.info("Using MiSO Qx UUID: $uuid")

            uuid
        }
    }

    /**
     * Events outside this list never touch the store and emit nothing.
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
