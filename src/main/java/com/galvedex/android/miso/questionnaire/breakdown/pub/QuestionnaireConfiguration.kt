/*
 * Bundles the values that set up a questionnaire (address, schema, answers, page type, launch
 * source) into an immutable data class that callers change through the generated copy function.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

/**
 * Every property has a default, so it can be built without arguments: strings start empty, zpid at
 * zero, collections empty, enums at their unknown values, and the five nullable fields at null.
 */
data class QuestionnaireConfiguration(
    val tParam: String? = null,
    val fallbackUrl: String = "",
    val zipCode: String = "",
    val zpid: Int = 0,
    val initialAddress: String = "",
    val address: String = "",
    val schemaKey: String = "",
    val schemaVersion: String = "",
    val productSuite: String? = null,
    val productComponents: List<String>? = null,
    val buyboxType: String? = null,
    val uuid: String = "",
    val addressAutocompleteOptions: List<String> = emptyList(),
    val answers: Map<String, QuestionnaireAnswer> = emptyMap(),
    val pageType: PageType = PageType.Unknown,
    val schemaQuestions: List<Question> = emptyList(),
    val startTimeStamp: Long? = null,
    val questionnaireLaunchSource: QuestionnaireLaunchSource = QuestionnaireLaunchSource.UNKNOWN
)
