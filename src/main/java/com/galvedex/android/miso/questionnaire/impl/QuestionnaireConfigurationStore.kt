/*
 * Holds a single QuestionnaireConfiguration in a MutableStateFlow and lets callers change it one
 * field at a time. Each setter publishes a copy of the current value with only that field
 * replaced, so values set earlier survive later calls in any order. Because every change creates a
 * new copy, an object already returned by get is not altered by later setters, and callers must
 * call get again to see updates. clear restores the default-constructed configuration, dropping
 * everything set so far.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.impl.views.Question
import com.galvedex.android.miso.questionnaire.pub.QuestionnaireLaunchSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Maintain [QuestionnaireConfiguration]
 */
class QuestionnaireConfigurationStore @Inject constructor() {
    /**
     * Starts from the default-constructed configuration, the same state clear produces; the flow
     * itself is private, so only its current value is ever handed out.
     */
    private val configuration = MutableStateFlow(QuestionnaireConfiguration())

    fun get(): QuestionnaireConfiguration {
        return configuration.value
    }

    fun setTParam(tParam: String) {
        configuration.update {
            configuration.value.copy(tParam = tParam)
        }
    }

    fun setFallbackUrl(fallbackUrl: String) {
        configuration.update {
            configuration.value.copy(fallbackUrl = fallbackUrl)
        }
    }

    fun setZipCode(zipcode: String) {
        configuration.update {
            configuration.value.copy(zipcode = zipcode)
        }
    }

    fun setZpid(zpid: Int) {
        configuration.update {
            configuration.value.copy(zpid = zpid)
        }
    }

    fun setInitialAddress(initialAddress: String) {
        configuration.update {
            configuration.value.copy(initialAddress = initialAddress)
        }
    }

    fun setAddress(address: String) {
        configuration.update {
            configuration.value.copy(address = address)
        }
    }

    fun setSchemaKey(schemaKey: String) {
        configuration.update {
            configuration.value.copy(schemaKey = schemaKey)
        }
    }

    fun setSchemaVersion(schemaVersion: String) {
        configuration.update {
            configuration.value.copy(schemaVersion = schemaVersion)
        }
    }

    /**
     * Null is accepted and stored, replacing any product suite set earlier.
     */
    fun setProductSuite(productSuite: String?) {
        configuration.update {
            configuration.value.copy(productSuite = productSuite)
        }
    }

    /**
     * A null list is stored as null, which stays distinct from an empty list.
     */
    fun setProductComponents(productComponents: List<String>?) {
        configuration.update {
            configuration.value.copy(productComponents = productComponents)
        }
    }

    fun setBuyboxType(buyboxType: String?) {
        configuration.update {
            configuration.value.copy(buyboxType = buyboxType)
        }
    }

    fun setUuid(uuid: String) {
        configuration.update {
            configuration.value.copy(uuid = uuid)
        }
    }

    fun setAddressAutocompleteOptions(addressAutocompleteOptions: List<String>) {
        configuration.update {
            configuration.value.copy(addressAutocompleteOptions = addressAutocompleteOptions)
        }
    }

    /**
     * Replaces the whole answer map rather than merging, so callers must pass every answer they
     * want to keep.
     */
    fun setAnswers(answers: Map<String, QuestionnaireAnswer>) {
        configuration.update {
            configuration.value.copy(answers = answers)
        }
    }

    fun setPageType(pageType: PageType) {
        configuration.update {
            configuration.value.copy(pageType = pageType)
        }
    }

    /**
     * Likewise replaces the entire question list instead of appending to it.
     */
    fun setSchemaQuestions(schemaQuestions: List<Question>) {
        configuration.update {
            configuration.value.copy(schemaQuestions = schemaQuestions)
        }
    }

    /**
     * The timestamp is stored exactly as given; the store never reads the clock itself.
     */
    fun setStartTimeStamp(startTimeStamp: Long) {
        configuration.update {
            configuration.value.copy(startTimeStamp = startTimeStamp)
        }
    }

    fun setQuestionnaireLaunchSource(questionnaireLaunchSource: QuestionnaireLaunchSource) {
        configuration.update {
            configuration.value.copy(questionnaireLaunchSource = questionnaireLaunchSource)
        }
    }

    /**
     * Builds a fresh default configuration, so every field set before, including answers and
     * questions, is lost.
     */
    fun clear() {
        configuration.update {
            QuestionnaireConfiguration()
        }
    }
}
