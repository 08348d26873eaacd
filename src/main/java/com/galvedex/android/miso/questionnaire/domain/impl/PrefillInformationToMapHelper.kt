/*
 * Turns PrefillInformation into a map of pre-filled questionnaire answers. Each answer is keyed by
 * a question id read from string resources through the injected Context. Every non-null field adds
 * one entry and a null field adds none, so an input with every field null gives an empty map.
 * Counts become SingleIntAnswer, the year built stays a string, the HOA flag becomes a boolean
 * answer, and the home type code is translated through a fixed table into a resource string.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import android.content.Context
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.data.remote.model.PrefillInformation
import javax.inject.Inject

class PrefillInformationToMapHelper @Inject constructor(private val context: Context) {

    /**
     * buildMap keeps insertion order, so entries appear in the order of the steps below.
     */
    fun toMap(prefillInformation: PrefillInformation): Map<String, QuestionnaireAnswer> = buildMap {
        // The year built is passed through as text, not parsed as a number.
        prefillInformation.yearBuilt?.let {
            put(
                context.getString(R.string.schema_question_id_year_built),
                QuestionnaireAnswer.SingleStringAnswer(it)
            )
        }
        prefillInformation.bedroomCount?.let {
            put(
                context.getString(R.string.schema_question_id_bedrooms),
                QuestionnaireAnswer.SingleIntAnswer(it.toInt())
            )
        }
        // Half, three-quarter and full bath counts each go to their own question id rather than
        // being summed.
        prefillInformation.halfBathCount?.let {
            put(
                context.getString(R.string.schema_question_id_bathrooms_half),
                QuestionnaireAnswer.SingleIntAnswer(it.toInt())
            )
        }
        prefillInformation.threeQuarterBathCount?.let {
            put(
                context.getString(R.string.schema_question_id_bathrooms_three_quarters),
                QuestionnaireAnswer.SingleIntAnswer(it.toInt())
            )
        }
        prefillInformation.fullBathCount?.let {
            put(
                context.getString(R.string.schema_question_id_bathrooms_full),
                QuestionnaireAnswer.SingleIntAnswer(it.toInt())
            )
        }
        // A story count of zero or less is dropped, leaving the question unanswered; for example,
        // 0 adds nothing and 2 adds SingleIntAnswer(2).
        prefillInformation.storyCount?.takeIf { it > 0 }?.let {
            put(
                context.getString(R.string.schema_question_id_floors),
                QuestionnaireAnswer.SingleIntAnswer(it)
            )
        }
        prefillInformation.livingAreaSize?.let {
            put(
                context.getString(R.string.schema_question_id_square_footage),
                QuestionnaireAnswer.SingleIntAnswer(it.toInt())
            )
        }
        // Only null is skipped, so false is still recorded as an answer.
        prefillInformation.hasHoa?.let { hasHoa ->
            put(
                context.getString(R.string.schema_question_id_is_hoa),
                QuestionnaireAnswer.SingleBoolAnswer(hasHoa)
            )
        }
        // A code missing from the table, or differing in case such as "condo", adds no home type
        // answer.
        prefillInformation.homeType?.let {
            prefillToResponse[it]?.let {
                put(
                    context.getString(R.string.schema_question_id_home_type),
                    QuestionnaireAnswer.SingleStringAnswer(context.getString(it))
                )
            }
        }
    }

    private companion object {
        /**
         * Keys are raw home type codes and values are string resource ids, resolved through the
         * Context only when toMap runs.
         */
        private val prefillToResponse = mapOf(
            "SingleFamily" to R.string.miso_questionnaire_home_type_response_single_family,
            "MultiFamily" to R.string.miso_questionnaire_home_type_response_multi_family,
            "MobileManufactured" to R.string.miso_questionnaire_home_type_response_manufactured,
            "Condo" to R.string.miso_questionnaire_home_type_response_condo,
            "Apartment" to R.string.miso_questionnaire_home_type_response_apartment,
            "Townhouse" to R.string.miso_questionnaire_home_type_response_townhouse
        )
    }
}
