/*
 * Builds applications from JSON with Gson, in the shape the repositories parse, and checks the
 * section status helpers on them. Income history is not started with no incomes, completed with a
 * self-employed income, and in progress for an incomplete employment income. Personal info stays
 * in progress until the listing's own personal info question has an answer.
 */
package com.galvedex.android.rachelapplication.lib.utils

import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Section statuses worked out from an application parsed the way the repositories parse it. */
class ApplicationUtilTest {

    /**
     * Wraps the answers and the listing's question categories in one document; the categories
     * default to an empty list, so the listing asks no custom questions.
     */
    private fun parse(answers: String, categories: String = "[]"): RentalApplicationData =
        Gson().fromJson(
            """{"rentalListing":{"id":"l1","questionMeta":{"categories":$categories}},
               "rentalApplication":{"id":"a1","answers":$answers}}""",
            RentalApplicationData::class.java,
        )

    /**
     * Reads the income status from the listing and the application parsed together.
     */
    private fun incomeStatus(data: RentalApplicationData) =
        ApplicationUtil.getIncomeHistorySectionStatus(data.rentalListing, data.rentalApplication)

    @Test
    fun incomeHistoryStatusFollowsTheIncomes() {
        assertEquals(ApplicationOverviewCardStatus.NOT_STARTED, incomeStatus(parse("""{"currentIncomes":[]}""")))

        val complete = incomeStatus(
            parse("""{"currentIncomes":[{"title":"Design","amount":"5000","type":"selfEmployed"}]}"""),
        )
        assertEquals(ApplicationOverviewCardStatus.COMPLETED, complete)

        // An employment income also needs a start date and an employer.
        val employment = incomeStatus(
            parse(
                """{"currentIncomes":[{"title":"Dev","amount":"5000","type":"employment",
                   "employer":{"organization":"Acme","name":"Ann"}}]}""",
            ),
        )
        assertEquals(ApplicationOverviewCardStatus.IN_PROGRESS, employment)
    }

    @Test
    fun personalInfoNeedsTheListingsOwnQuestionsAnswered() {
        val categories =
            """[{"id":"${ApplicationSection.PersonalInfo.value}","pages":[{"id":"p1","questions":[
                {"id":"q1","answerType":"BOOLEAN","label":"Any pets?","help":"Cats count",
                 "choices":[{"label":"Yes","value":"true"},{"label":"No","value":"false"}]}]}]}]"""
        // Name and phone fields, spliced into each answers object below.
        val named = """"firstName":"Ann","lastName":"Lee","phone":"2065550100""""

        // The answers carry the named fields but no custom answers, so q1 stays open.
        val unanswered = parse("{$named}", categories)
        // The category id is the personal info section's value, so its one question is read out
        // with its label as the title and its help as the description.
        val questions = unanswered.rentalListing?.questionMeta.getPersonalInfoCustomQuestions()
        assertEquals(listOf("q1"), questions.map { it.questionId })
        assertEquals("Any pets?", questions.single().title)
        assertEquals("Cats count", questions.single().description)
        assertEquals(
            ApplicationOverviewCardStatus.IN_PROGRESS,
            ApplicationUtil.getPersonalInfoSectionStatus(unanswered.rentalListing, unanswered.rentalApplication, false),
        )

        // Even a false value counts as an answer to q1.
        val answered = parse("""{$named,"customAnswers":[{"id":"q1","value":false}]}""", categories)
        assertEquals(
            ApplicationOverviewCardStatus.COMPLETED,
            ApplicationUtil.getPersonalInfoSectionStatus(answered.rentalListing, answered.rentalApplication, false),
        )
        // Questions of other sections do not count here.
        assertEquals(emptyList<String>(), answered.rentalListing?.questionMeta.getIncomeHistoryCustomQuestions().map { it.questionId })
    }
}
