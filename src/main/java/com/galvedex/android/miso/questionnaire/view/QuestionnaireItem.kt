/*
 * Defines the closed set of rows a questionnaire screen is built from: static text rows (title,
 * subheader, description, label, tooltip), a loading row and an ineligibility row, plus input rows
 * that also implement Question. Each row carries an id drawn from a random UUID when the base
 * constructor runs.
 */
package com.galvedex.android.miso.questionnaire.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import java.util.UUID

/**
 * id sits in the base constructor rather than in any subclass's data-class constructor, so equals,
 * hashCode, toString and copy leave it out. Two TitleItem(5) instances compare equal despite
 * different ids, and copy() returns an item with a fresh id.
 */
@StabilityInferred(parameters = 1)
public sealed class QuestionnaireItem(
    public val id: String = UUID.randomUUID().toString()
) {

    @StabilityInferred(parameters = 1)
    public data class TitleItem(
        val textResId: Int
    ) : QuestionnaireItem()

    @StabilityInferred(parameters = 1)
    public data class SubheaderItem(
        val textResId: Int
    ) : QuestionnaireItem()

    @StabilityInferred(parameters = 1)
    public data class LoadingItem(
        val textResId: Int
    ) : QuestionnaireItem()

    @StabilityInferred(parameters = 1)
    public data class TooltipItem(
        val text: String
    ) : QuestionnaireItem()

    /**
     * As a data object this has one instance, so its id is drawn once and then stays fixed.
     */
    @StabilityInferred(parameters = 1)
    public data object IneligibleInfoItem : QuestionnaireItem()

    /**
     * topPadding has a default here, while QuantityItem has none and must be passed one.
     */
    @StabilityInferred(parameters = 1)
    public data class DescriptionItem(
        val textResId: Int,
        val topPadding: Int = R.dimen.miso_questionnaire_description_top_padding,
    ) : QuestionnaireItem()

    @StabilityInferred(parameters = 1)
    public data class LabelItem(
        val text: String
    ) : QuestionnaireItem()

    /**
     * Only questionIdResId is required; the rest default to a String answer, text input, no IME
     * action and word capitalization.
     */
    @StabilityInferred(parameters = 0)
    public data class TextInputQuestionItem(
        val titleResId: Int? = null,
        override val questionIdResId: Int,
        val answerType: AnswerType = AnswerType.String,
        val inputType: TextInputType = TextInputType.Text,
        val imeAction: ImeAction = ImeAction.None,
        val tipTextResId: Int? = null,
        val descriptionResId: Int? = null,
        val subheaderResId: Int? = null,
        val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.Words
    ) : QuestionnaireItem(), Question

    /**
     * PhoneContactInfo and EmailContactInfo have the same fields. The embedded
     * TextInputQuestionItem is a constructor property, so its values take part in this item's
     * equality.
     */
    @StabilityInferred(parameters = 0)
    public data class PhoneContactInfo(
        val titleResId: Int? = null,
        val descriptionResId: Int? = null,
        val textInputQuestionItem: TextInputQuestionItem,
        val terms: PageTermsAndConditions? = null,
        val subheaderResId: Int? = null
    ) : QuestionnaireItem(), Question

    @StabilityInferred(parameters = 0)
    public data class EmailContactInfo(
        val titleResId: Int? = null,
        val descriptionResId: Int? = null,
        val textInputQuestionItem: TextInputQuestionItem,
        val terms: PageTermsAndConditions? = null,
        val subheaderResId: Int? = null
    ) : QuestionnaireItem(), Question

    /**
     * defaultValueIndex is null when none is given, and the class does not check it against
     * options.
     */
    @StabilityInferred(parameters = 0)
    public data class RadioQuestionItem(
        val titleResId: Int? = null,
        val options: Int,
        val responseValues: Int,
        override val questionIdResId: Int,
        val descriptionResId: Int? = null,
        val answerType: AnswerType = AnswerType.String,
        val defaultValueIndex: Int? = null
    ) : QuestionnaireItem(), Question

    /**
     * titles, subtitles and responseValues are single Ints while imageURLs is a list, and nothing
     * here checks that they line up.
     */
    @StabilityInferred(parameters = 0)
    public data class ImageRadioQuestionItem(
        val titles: Int,
        val subtitles: Int,
        val responseValues: Int,
        val imageURLs: List<String>,
        val titleResId: Int? = null,
        override val questionIdResId: Int,
    ) : QuestionnaireItem(), Question

    @StabilityInferred(parameters = 0)
    public data class CheckboxGroupItem(
        val titleResId: Int? = null,
        val options: List<CheckboxData>,
        val soloAnswers: List<Int>,
        override val questionIdResId: Int
    ) : QuestionnaireItem(), Question

    @StabilityInferred(parameters = 0)
    public data class DropdownItem(
        val titleResId: Int? = null,
        val items: Int,
        val responseValues: Int,
        override val questionIdResId: Int
    ) : QuestionnaireItem(), Question

    @StabilityInferred(parameters = 0)
    public data class QuantityItem(
        val nameResId: Int,
        override val questionIdResId: Int,
        val tipTextResId: Int? = null,
        val topPadding: Int,
    ) : QuestionnaireItem(), Question
}
