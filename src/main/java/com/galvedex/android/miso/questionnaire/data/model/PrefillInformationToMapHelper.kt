/*
 * Turns prefill property data into questionnaire answers keyed by schema question IDs, which are
 * read from string resources through the supplied Context. toMap checks each field in turn and
 * skips nulls, so only known facts become answers. Each value is wrapped in the
 * QuestionnaireAnswer variant that matches its type. Home type is translated through a fixed table
 * into a localized response string.
 */
package com.galvedex.android.miso.questionnaire.data.model

import android.content.Context
import com.galvedex.android.miso.questionnaire.impl.R
import javax.inject.Inject

class PrefillInformationToMapHelper @Inject constructor(private val context: Context) {
    private companion object {
        // Home type values from prefill data mapped to their questionnaire response strings
        private val prefillToResponse = mapOf(
            "SingleFamily" to R.string.miso_questionnaire_home_type_response_single_family,
            "MultiFamily" to R.string.miso_questionnaire_home_type_response_multi_family,
            "MobileManufactured" to R.string.miso_questionnaire_home_type_response_manufactured,
            "Condo" to R.string.miso_questionnaire_home_type_response_condo,
            "Apartment" to R.string.miso_questionnaire_home_type_response_apartment,
            "Townhouse" to R.string.miso_questionnaire_home_type_response_townhouse,
        )
    }

    fun toMap(prefillInformation: PrefillInformation): Map<String, QuestionnaireAnswer> {
        // The map is built mutably and then copied by toMap() at the end, so callers receive a
        // read-only map that later writes here cannot affect.
        val map = mutableMapOf<String, QuestionnaireAnswer>()

        prefillInformation.yearBuilt?.let {
            map[context.getString(R.string.schema_question_id_year_built)] = QuestionnaireAnswer.SingleStringAnswer(it)
        }
        prefillInformation.bedroomCount?.let {
            map[context.getString(R.string.schema_question_id_bedrooms)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        prefillInformation.halfBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_half)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        prefillInformation.threeQuarterBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_three_quarters)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        prefillInformation.fullBathCount?.let {
            map[context.getString(R.string.schema_question_id_bathrooms_full)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        // Story counts of zero or below are dropped, which leaves the floors question unanswered.
        // For example, storyCount 0 yields no entry, while 2 yields SingleIntAnswer(2).
        prefillInformation.storyCount?.takeIf{ it > 0 }?.let {
            map[context.getString(R.string.schema_question_id_floors)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        prefillInformation.livingAreaSize?.let {
            map[context.getString(R.string.schema_question_id_square_footage)] = QuestionnaireAnswer.SingleIntAnswer(it)
        }
        // A false hasHoa is non-null, so it still produces an answer, SingleBoolAnswer(false).
        prefillInformation.hasHoa?.let {
            map[context.getString(R.string.schema_question_id_is_hoa)] = QuestionnaireAnswer.SingleBoolAnswer(it)
        }

        // Home types missing from prefillToResponse add no entry at all. A known value such as
        // "Condo" is stored as the localized condo response string rather than the raw value.
        prefillInformation.homeType?.let { homeType ->
            prefillToResponse[homeType]?.let {
                map[context.getString(R.string.schema_question_id_home_type)] = QuestionnaireAnswer.SingleStringAnswer(context.getString(it))
            }
        }

        return map.toMap()
    }
}
