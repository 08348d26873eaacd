/*
 * Holds the inputs for a questionnaire flow as read-only properties fixed at construction:
 * location and schema fields, product fields, collected answers, page type, schema questions,
 * start time and launch source. Equality, hashing and the string form are written by hand, and
 * each one covers all 18 constructor values, so private fields count as much as public ones.
 */
package com.galvedex.android.miso.questionnaire.view

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every parameter has a default, so a no-argument call gives empty strings and collections, null
 * nullable fields, zpid 0, PageType.Unknown and QuestionnaireLaunchSource.UNKNOWN. There is no
 * copy function, so a changed configuration means building a new instance.
 */
@StabilityInferred(parameters = 0)
public class QuestionnaireConfiguration constructor(
    public val tParam: String? = null,

    private val fallbackUrl: String = "",

    private val zipCode: String = "",

    public val zpid: Int = 0,

    private val initialAddress: String = "",
    private val address: String = "",

    private val schemaKey: String = "",
    private val schemaVersion: String = "",

    public val productSuite: String? = null,

    private val productComponents: List<String>? = null,

    public val buyboxType: String? = null,

    private val uuid: String = "",

    /**
     * A list of possible addresses to be displayed in the address autocomplete field.
     */
    private val addressAutocompleteOptions: List<String> = emptyList(),

    private val answers: Map<String, Any> = emptyMap(),

    /**
     * The type of page displayed for the questionnaire flow.
     */
    private val pageType: PageType = PageType.Unknown,

    private val schemaQuestions: List<Question> = emptyList(),

    public val startTimeStamp: Long? = null,

    /**
     * The source of the questionnaire, if known.
     */
    private val questionnaireLaunchSource: QuestionnaireLaunchSource = QuestionnaireLaunchSource.UNKNOWN,
) {

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. A field added
     * to the constructor must be added here and in hashCode, or equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionnaireConfiguration) return false

        if (tParam != other.tParam) return false
        if (fallbackUrl != other.fallbackUrl) return false
        if (zipCode != other.zipCode) return false
        if (zpid != other.zpid) return false
        if (initialAddress != other.initialAddress) return false
        if (address != other.address) return false
        if (schemaKey != other.schemaKey) return false
        if (schemaVersion != other.schemaVersion) return false
        if (productSuite != other.productSuite) return false
        // Null and an empty list differ here: productComponents = null is not equal to
        // emptyList().
        if (productComponents != other.productComponents) return false
        if (buyboxType != other.buyboxType) return false
        if (uuid != other.uuid) return false
        if (addressAutocompleteOptions != other.addressAutocompleteOptions) return false
        // Map equality ignores entry order, and each value is judged by its own equals because the
        // values are typed Any.
        if (answers != other.answers) return false
        if (pageType != other.pageType) return false
        if (schemaQuestions != other.schemaQuestions) return false
        if (startTimeStamp != other.startTimeStamp) return false
        if (questionnaireLaunchSource != other.questionnaireLaunchSource) return false

        return true
    }

    /**
     * Folds each field into a running total by multiplying by 31 and adding the next hash, and Int
     * overflow wraps silently. For example, tParam = "a" starts the total at 97, and the next step
     * gives 31 * 97 + fallbackUrl.hashCode(), that is 3007 plus that hash. Null fields contribute
     * 0.
     */
    override fun hashCode(): Int {
        var result = tParam?.hashCode() ?: 0
        result = 31 * result + fallbackUrl.hashCode()
        result = 31 * result + zipCode.hashCode()
        result = 31 * result + zpid.hashCode()
        result = 31 * result + initialAddress.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + schemaKey.hashCode()
        result = 31 * result + schemaVersion.hashCode()
        result = 31 * result + (productSuite?.hashCode() ?: 0)
        result = 31 * result + (productComponents?.hashCode() ?: 0)
        result = 31 * result + (buyboxType?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        result = 31 * result + addressAutocompleteOptions.hashCode()
        result = 31 * result + answers.hashCode()
        result = 31 * result + pageType.hashCode()
        result = 31 * result + schemaQuestions.hashCode()
        result = 31 * result + (startTimeStamp?.hashCode() ?: 0)
        result = 31 * result + questionnaireLaunchSource.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, private ones included, and shows null values as the
     * text null.
     */
    override fun toString(): String {
        return "QuestionnaireConfiguration(tParam=$tParam," +
            " fallbackUrl=$fallbackUrl," +
            " zipCode=$zipCode," +
            " zpid=$zpid," +
            " initialAddress=$initialAddress," +
            " address=$address," +
            " schemaKey=$schemaKey," +
            " schemaVersion=$schemaVersion," +
            " productSuite=$productSuite," +
            " productComponents=$productComponents," +
            " buyboxType=$buyboxType," +
            " uuid=$uuid," +
            " addressAutocompleteOptions=$addressAutocompleteOptions," +
            " answers=$answers," +
            " pageType=$pageType," +
            " schemaQuestions=$schemaQuestions," +
            " startTimeStamp=$startTimeStamp," +
            " questionnaireLaunchSource=$questionnaireLaunchSource" +
            ")"
    }
}
