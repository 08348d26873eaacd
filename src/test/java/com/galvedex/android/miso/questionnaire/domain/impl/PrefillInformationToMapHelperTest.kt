/*
 * Builds PrefillInformation fixtures and checks the map the helper returns. Answers are looked up
 * by question ids read from string resources through the Robolectric application context, so the
 * keys match whatever those resources hold. One call fills every fact it can, and a second, sparse
 * call checks that facts that are missing or cannot be used give no entry.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import android.content.Context
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.data.remote.model.PrefillInformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The property facts the server knows prefill the questionnaire's answers, keyed by question id. */
@RunWith(RobolectricTestRunner::class)
class PrefillInformationToMapHelperTest {

    /**
     * The Robolectric application context resolves the same string resources that the helper reads
     * its keys and answer texts from.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only storyCount and homeType vary between calls. Half and three-quarter bath counts are
     * always null, and the other facts are fixed.
     */
    private fun prefill(storyCount: Int?, homeType: String?) = PrefillInformation(
        zpid = 1, yearBuilt = "1990", bedroomCount = 3, halfBathCount = null, threeQuarterBathCount = null,
        fullBathCount = 2, storyCount = storyCount, livingAreaSize = 1500, hasHoa = false, homeType = homeType,
    )

    @Test
    fun knownFactsBecomeAnswersAndUnknownOnesAreLeftOut() {
        val answers = PrefillInformationToMapHelper(context).toMap(prefill(storyCount = 2, homeType = "Condo"))

        assertEquals(QuestionnaireAnswer.SingleIntAnswer(3), answers[context.getString(R.string.schema_question_id_bedrooms)])
        assertEquals(QuestionnaireAnswer.SingleIntAnswer(2), answers[context.getString(R.string.schema_question_id_floors)])
        // A false HOA flag is still an answer; only an absent fact is dropped.
        assertEquals(QuestionnaireAnswer.SingleBoolAnswer(false), answers[context.getString(R.string.schema_question_id_is_hoa)])
        // The server's home type string is not used as the answer itself. The answer is the
        // questionnaire's own response text read from resources.
        assertEquals(
            QuestionnaireAnswer.SingleStringAnswer(context.getString(R.string.miso_questionnaire_home_type_response_condo)),
            answers[context.getString(R.string.schema_question_id_home_type)],
        )
        // A null half-bath count leaves no key at all, rather than a null or zero answer.
        assertEquals(false, answers.containsKey(context.getString(R.string.schema_question_id_bathrooms_half)))

        // No stories and a home type the questionnaire does not offer give no answer.
        val sparse = PrefillInformationToMapHelper(context).toMap(prefill(storyCount = 0, homeType = "Lot"))
        // A story count of zero is dropped just as a null one would be.
        assertEquals(false, sparse.containsKey(context.getString(R.string.schema_question_id_floors)))
        assertEquals(false, sparse.containsKey(context.getString(R.string.schema_question_id_home_type)))
    }
}
