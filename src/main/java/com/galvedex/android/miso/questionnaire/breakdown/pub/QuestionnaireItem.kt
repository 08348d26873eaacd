package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galvedex.android.constellation.lib.R as constellationR
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant
import java.util.UUID

/**
 * The base class for all types of items that can be contained within a Questionnaire.
 * Each type of question has its own subclass of [QuestionnaireItem], such as
 * [TextInputQuestionItem] for a text input question.
 *
 * Other types of content that can be embedded between Questionnaire questions include
 * things such as titles or other text labels through corresponding sub-classes like
 * [LabelItem] and [TitleItem].
 *
 * @property id An identifier used to uniquely identify a given [QuestionnaireItem].
 * Defaults to a random UUID.
 */
public sealed class QuestionnaireItem(
    public val id: String = UUID.randomUUID().toString(),
) {
    /**
     * Used to display any text label in between other questions.
     */
    public class LabelItem protected constructor() : QuestionnaireItem() {
        public val text: String
            get() = throw NullPointerException()
    }

    /**
     * Used to display any tooltip in between other questions.
     */
    public class TooltipItem protected constructor() : QuestionnaireItem() {
        public val text: String
            get() = throw NullPointerException()
    }

    /**
     * Used to display a title before a group of questions.
     *
     * @param textResId Your own string resource identifier for the title text shown
     * at the start of the group of questions.
     */
    public data class TitleItem(
        @StringRes public val textResId: Int,
    ) : QuestionnaireItem()

    /**
     * Used to display a subheader title below the Title before a group of questions.
     *
     * @param textResId Your own string resource identifier for the subheader text.
     */
    public data class SubheaderItem(
        @StringRes public val textResId: Int,
    ) : QuestionnaireItem()

    /**
     * Used to display a loading spinner with text below.
     *
     * @param textResId Your own string resource identifier for the loading text.
     */
    public data class LoadingItem(
        @StringRes public val textResId: Int,
    ) : QuestionnaireItem()

    /**
     * Used to show a description before a group of questions.
     *
     * @param textResId Your own string resource identifier for the description text shown
     * at the start of the group of questions.
     * @param topPadding Dimension resource used as the padding above the description.
     */
    public data class DescriptionItem(
        @StringRes public val textResId: Int,
        @DimenRes public val topPadding: Int = R.dimen.miso_questionnaire_description_top_padding
    ) : QuestionnaireItem()

    /**
     * Used to allow users to answer a general text input question.
     *
     * @property questionIdResId Unique identifier for each question of the Questionnaire.
     * @property hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @property validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @property answerType As described by [AnswerType].
     * @param tipTextResId Additional tip text for the question.
     * @param titleResId String resource identifier of the question's title.
     * @param descriptionResId String resource identifier of the question's description.
     * @param subheaderResId String resource identifier of the question's subheader.
     * @param inputType The type of text input expected as an answer. See [TextInputType] for
     * supported input types.
     * @param keyboardCapitalization Capitalization used by the keyboard for this input.
     * @param imeAction IME action shown by the keyboard for this input.
     */
    public data class TextInputQuestionItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        public val answerType: AnswerType,
        @StringRes public val tipTextResId: Int? = null,
        @StringRes public val titleResId: Int? = null,
        @StringRes public val descriptionResId: Int? = null,
        @StringRes public val subheaderResId: Int? = null,
        public val inputType: TextInputType = TextInputType.Text,
        public val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        public val imeAction: ImeAction = ImeAction.Next,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to answer a general quantity question.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param answerType As described by [AnswerType].
     * @param nameResId Questions name. Use [StringRes] for valid values.
     * @param tipTextResId Additional tip text for the question.
     * @param topPadding Additional modifier for padding
     */
    public data class QuantityItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        private val answerType: AnswerType,
        @StringRes val nameResId: Int,
        @StringRes val tipTextResId: Int? = null,
        @DimenRes val topPadding: Int = constellationR.dimen.spacing_large
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to answer a checkbox (multi-select) question.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param titleResId String resource identifier of the question's title.
     * @param soloAnswers List of question ids that can't be used with other questions
     * @param options The actual checkbox options being rendered for the user to choose from.
     * @param answerType As described by [AnswerType].
     */
    public data class CheckboxGroupItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        @StringRes val titleResId: Int? = null,
        @StringRes val soloAnswers: List<Int> = emptyList(),
        val options: List<CheckboxData>,
        private val answerType: AnswerType,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to choose between a set of image-illustrated options
     * for a question.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param answerType As described by [AnswerType].
     * @param titleResId String resource identifier of the question's title.
     * @param titles Resource identifier of the titles labelling the answer choices.
     * @param subtitles Resource identifier of the subtitles explaining the answer choices.
     * @param responseValues Resource identifier of the response values of the answer choices.
     * @param imageURLs The set of images that are shown for the question.
     */
    public data class ImageRadioQuestionItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        private val answerType: AnswerType,
        @StringRes val titleResId: Int? = null,
        val titles: Int,
        val subtitles: Int,
        val responseValues: Int,
        val imageURLs: List<String>,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to choose between multiple options for a given question.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param answerType As described by [AnswerType].
     * @param titleResId String resource identifier of the question's title.
     * @param descriptionResId Used to provide an optional description of the question.
     * @param options Resource identifier of the text options to display.
     * @param responseValues Resource identifier of the response values of the options.
     * @param defaultValueIndex Index of the answer choice to pre-select, if any.
     */
    public data class RadioQuestionItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        val answerType: AnswerType,
        @StringRes val titleResId: Int? = null,
        @StringRes val descriptionResId: Int? = null,
        val options: Int,
        val responseValues: Int,
        val defaultValueIndex: Int? = null,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to choose one of multiple options from a dropdown.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param answerType As described by [AnswerType].
     * @param titleResId String resource identifier of the question's title.
     * @param items Resource identifier of the dropdown entries.
     * @param responseValues Resource identifier of the response values of the entries.
     * @param defaultValueIndex Index of the entry to pre-select, if any.
     */
    public data class DropdownItem(
        @StringRes override val questionIdResId: Int,
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        private val answerType: AnswerType,
        @StringRes val titleResId: Int? = null,
        val items: Int,
        val responseValues: Int,
        private val defaultValueIndex: Int? = null,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow the user to insert a blank spacer item between questions
     */
    public data object SpacerItem : QuestionnaireItem()

    /**
     * Used to indicate that the user is ineligible for the questionnaire
     */
    public data object IneligibleInfoItem : QuestionnaireItem()

    /**
     * Used to allow the user to enter an address piece by piece
     */
    public data object AddressBox : QuestionnaireItem()

    /**
     * Used to allow users to enter their phone number.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param answerType As described by [AnswerType].
     * @param titleResId String resource identifier of the question's title.
     * @param descriptionResId String resource identifier of the question's description.
     * @param subheaderResId String resource identifier of the question's subheader.
     * @param textInputQuestionItem The text input used to enter the phone number.
     * @param terms The terms and conditions shown with this question.
     * @param checkboxResId String resource identifier of the checkbox text.
     * @param contactInfoVariant The contact info experiment variant.
     */
    public data class PhoneContactInfo(
        @StringRes override val questionIdResId: Int,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        private val answerType: AnswerType = AnswerType.String,
        @StringRes public val titleResId: Int? = null,
        @StringRes public val descriptionResId: Int? = null,
        @StringRes public val subheaderResId: Int? = null,
        public val textInputQuestionItem: TextInputQuestionItem,
        public val terms: PageTermsAndConditions,
        @StringRes private val checkboxResId: Int? = null,
        public val contactInfoVariant: NativeQuestionnaireContactInfoVariant =
            NativeQuestionnaireContactInfoVariant.OFF,
    ) : QuestionnaireItem(), Question

    /**
     * Used to allow users to enter their email address.
     *
     * @param questionIdResId Unique identifier for each question of the Questionnaire.
     * @param validationRules The set of rules that will be used to check if a given response
     * to this question is valid or not. See [ValidationRule] to learn more about how to use this.
     * @param hiddenQuestionConfig Configuration for hiding this question conditionally.
     * See [HiddenQuestionConfig] for further details.
     * @param answerType As described by [AnswerType].
     * @param titleResId String resource identifier of the question's title.
     * @param descriptionResId String resource identifier of the question's description.
     * @param subheaderResId String resource identifier of the question's subheader.
     * @param textInputQuestionItem The text input used to enter the email address.
     * @param terms The terms and conditions shown with this question.
     * @param contactInfoVariant The contact info experiment variant.
     */
    public data class EmailContactInfo(
        @StringRes override val questionIdResId: Int,
        override val validationRules: List<ValidationRule> = listOf(ValidationRule.None),
        override val hiddenQuestionConfig: HiddenQuestionConfig? = null,
        private val answerType: AnswerType = AnswerType.String,
        @StringRes public val titleResId: Int? = null,
        @StringRes public val descriptionResId: Int? = null,
        @StringRes public val subheaderResId: Int? = null,
        public val textInputQuestionItem: TextInputQuestionItem,
        public val terms: PageTermsAndConditions,
        public val contactInfoVariant: NativeQuestionnaireContactInfoVariant =
            NativeQuestionnaireContactInfoVariant.OFF,
    ) : QuestionnaireItem(), Question
}
