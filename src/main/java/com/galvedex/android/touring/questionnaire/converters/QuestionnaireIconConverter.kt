package com.galvedex.android.touring.questionnaire.converters

import com.galvedex.android.touring.questionnaire.QuestionnaireIcon
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Converts the icon name a questionnaire question carries into the icon the card draws.
 */
interface QuestionnaireIconConverter {
    fun convert(icon: String): QuestionnaireIcon
}

/**
 * A name that matches no known icon gives [QuestionnaireIcon.Unknown].
 */
@ContributesBinding(AppScope::class)
class QuestionnaireIconConverterImpl @Inject constructor() : QuestionnaireIconConverter {
    override fun convert(icon: String): QuestionnaireIcon =
        QuestionnaireIcon.entries.firstOrNull { it.name == icon } ?: QuestionnaireIcon.Unknown
}
