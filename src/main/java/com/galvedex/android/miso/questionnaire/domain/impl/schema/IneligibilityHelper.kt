/*
 * Decides from the questionnaire answers whether the moving-partners question ends the flow as
 * ineligible, by comparing the chosen answer with three option strings read from resources.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import javax.inject.Inject

class IneligibilityHelper @Inject constructor(
    private val context: Context
) {
    // Returns early termination state
    fun isMovingPartnersIneligible(
        answers: Map<String, QuestionnaireAnswer>
    ): Boolean {
        // getValue throws NoSuchElementException when the map has no entry for the moving-partners
        // question id, so this must be called only after that question is in the answers.
        val selectedRadio = answers.getValue(
            ContextCompat.getString(context, R.string.schema_question_id_moving_partners)
        ) as? QuestionnaireAnswer.SingleStringAnswer
        // An answer of any other type casts to null, and null equals none of the three strings, so
        // the result is false.
        val movingPartnerAnswer = selectedRadio?.answer
        return movingPartnerAnswer ==
            ContextCompat.getString(context, R.string.miso_questionnaire_agent_for_owner) ||
            movingPartnerAnswer ==
            ContextCompat.getString(context, R.string.miso_questionnaire_agent_and_owner) ||
            movingPartnerAnswer ==
            ContextCompat.getString(context, R.string.miso_questionnaire_signed_an_agreement)
    }
}
