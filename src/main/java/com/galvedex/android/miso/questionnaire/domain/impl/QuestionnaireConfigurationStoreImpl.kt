/*
 * Holds the questionnaire configuration as one in-memory value that callers fill in field by field
 * and read back later. Because the class is a singleton, every caller that gets this binding
 * shares the same state, so one screen's setters are visible to another screen's get. Each setter
 * goes through MutableStateFlow.update, which retries its copy until the compare-and-set succeeds,
 * so concurrent setters on different fields do not lose each other's writes. Nothing here is
 * persisted: values last until clear is called or the process ends.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A single shared instance is needed so that values set before launch are still there when the
 * questionnaire reads them.
 */
@Singleton
@ContributesBinding(AppScope::class)
public class QuestionnaireConfigurationStoreImpl @Inject constructor() : QuestionnaireConfigurationStore {
    /**
     * Starts from a default configuration; each setter replaces one field of it, and clear
     * restores the default.
     */
    private val configuration = MutableStateFlow(QuestionnaireConfiguration())

    /**
     * Returns the object current at call time. Later setters make new objects with copy, so a
     * caller that keeps this reference will not see their changes.
     */
    override fun get(): QuestionnaireConfiguration {
        return configuration.value
    }

    override fun setSchemaVersion(schemaVersion: String) {
        configuration.update { it.copy(schemaVersion = schemaVersion) }
    }

    override fun setSchemaKey(schemaKey: String) {
        configuration.update { it.copy(schemaKey = schemaKey) }
    }

    override fun setFallbackUrl(fallbackUrl: String) {
        configuration.update { it.copy(fallbackUrl = fallbackUrl) }
    }

    override fun setZipCode(zipcode: String) {
        configuration.update { it.copy(zipCode = zipcode) }
    }

    /**
     * zpid is an Int here, while the cached QuestionnaireEntity stores zpid as a String.
     */
    override fun setZpid(zpid: Int) {
        configuration.update { it.copy(zpid = zpid) }
    }

    override fun setUuid(uuid: String) {
        configuration.update { it.copy(uuid = uuid) }
    }

    /**
     * Passing null clears a buybox type set earlier rather than keeping it.
     */
    override fun setBuyboxType(buyboxType: String?) {
        configuration.update { it.copy(buyboxType = buyboxType) }
    }

    override fun setTParam(tParam: String) {
        configuration.update { it.copy(tParam = tParam) }
    }

    override fun setAddress(address: String) {
        configuration.update { it.copy(address = address) }
    }

    override fun setAddressAutocompleteOptions(addressAutocompleteOptions: List<String>) {
        configuration.update { it.copy(addressAutocompleteOptions = addressAutocompleteOptions) }
    }

    override fun setInitialAddress(initialAddress: String) {
        configuration.update { it.copy(initialAddress = initialAddress) }
    }

    override fun setSchemaQuestions(schemaQuestions: List<Question>) {
        configuration.update { it.copy(schemaQuestions = schemaQuestions) }
    }

    override fun setQuestionnaireLaunchSource(questionnaireLaunchSource: QuestionnaireLaunchSource) {
        configuration.update { it.copy(questionnaireLaunchSource = questionnaireLaunchSource) }
    }

    /**
     * Replaces the whole answer map; it does not merge with the answers already stored.
     */
    override fun setAnswers(answers: Map<String, QuestionnaireAnswer>) {
        configuration.update { it.copy(answers = answers) }
    }

    /**
     * As with the other nullable setters, null overwrites any earlier value.
     */
    override fun setProductSuite(productSuite: String?) {
        configuration.update { it.copy(productSuite = productSuite) }
    }

    override fun setProductComponents(productComponents: List<String>?) {
        configuration.update { it.copy(productComponents = productComponents) }
    }

    override fun setStartTimeStamp(startTimeStamp: Long) {
        configuration.update { it.copy(startTimeStamp = startTimeStamp) }
    }

    override fun setPageType(pageType: PageType) {
        configuration.update { it.copy(pageType = pageType) }
    }

    /**
     * Ignores the current value and resets every field, including answers and startTimeStamp, to
     * the defaults of a new QuestionnaireConfiguration.
     */
    override fun clear() {
        configuration.update { QuestionnaireConfiguration() }
    }
}
