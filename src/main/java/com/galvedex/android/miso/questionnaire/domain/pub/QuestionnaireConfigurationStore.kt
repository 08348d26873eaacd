/*
 * Declares a mutable store filled piece by piece through separate setters for schema, location,
 * address, answers, product and timing values, and read back as one QuestionnaireConfiguration
 * through get.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource

interface QuestionnaireConfigurationStore {
    fun setSchemaVersion(schemaVersion: String)
    fun setSchemaKey(schemaKey: String)
    fun setFallbackUrl(fallbackUrl: String)
    /**
     * Takes the zip code as a String, while PropertyEligibilityHelper takes it as an Int, so a
     * value passed to both needs converting.
     */
    fun setZipCode(zipcode: String)
    fun setZpid(zpid: Int)
    fun setUuid(uuid: String)
    /**
     * buyboxType, productSuite and productComponents accept null, unlike every other setter here.
     */
    fun setBuyboxType(buyboxType: String?)
    fun setTParam(tParam: String)
    fun setAddress(address: String)
    fun setAddressAutocompleteOptions(addressAutocompleteOptions: List<String>)
    fun setInitialAddress(initialAddress: String)
    fun setSchemaQuestions(schemaQuestions: List<Question>)
    fun setQuestionnaireLaunchSource(questionnaireLaunchSource: QuestionnaireLaunchSource)
    fun setAnswers(answers: Map<String, QuestionnaireAnswer>)
    fun setProductSuite(productSuite: String?)
    fun setProductComponents(productComponents: List<String>?)
    fun setStartTimeStamp(startTimeStamp: Long)
    fun clear()
    /**
     * Returns the stored values combined; nothing in this interface fixes an order between the
     * setters and get.
     */
    fun get(): QuestionnaireConfiguration
    fun setPageType(pageType: PageType)
}
