package com.galvedex.android.finance.prequalification.impl.compose.screens

import androidx.annotation.StringRes
import com.galvedex.android.finance.prequalification.impl.R

/**
 * One question of the pre-qualification FAQ; the answer is an HTML string resource.
 */
class Topic(
    @StringRes val question: Int,
    @StringRes val answer: Int,
)

/**
 * The sections of the pre-qualification FAQ, in the order the FAQ screen shows them.
 */
enum class Section(
    @StringRes val title: Int,
    val topics: List<Topic>,
) {
    PreQualification(
        R.string.pre_qualification_faq_section_about,
        listOf(
            Topic(R.string.pre_qualification_faq_what_question, R.string.pre_qualification_faq_what_answer),
            Topic(R.string.pre_qualification_faq_credit_question, R.string.pre_qualification_faq_credit_answer),
        ),
    ),
    NextSteps(
        R.string.pre_qualification_faq_section_next_steps,
        listOf(
            Topic(R.string.pre_qualification_faq_after_question, R.string.pre_qualification_faq_after_answer),
            Topic(R.string.pre_qualification_faq_documents_question, R.string.pre_qualification_faq_documents_answer),
        ),
    ),
}
