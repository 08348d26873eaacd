/*
 * Turns the feedback-form query fragments into the tour feedback model. The form converter maps
 * each section to a page, and each page keeps only the questions whose response field resolves to
 * an answer type. Questions also carry display modules, which are either a heading or a property
 * summary. Missing lists become empty lists and missing single values become null, so callers
 * never get a null collection.
 */
package com.galvedex.android.tourmanagement.tourfeedback.pub.converter

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerFormField
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackConfirmation
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/**
 * Null sections give an empty page list. The entry point becomes null when the question's response
 * field is missing or has no recognised field variant.
 */
fun TourFeedbackFormFragment.convert(): TourFeedbackData {
    return TourFeedbackData(
        pages = sections?.map { it.convert() } ?: emptyList<FeedbackPage>(),
        confirmation = confirmation?.tourViewConfirmationFragment?.convert(),
        entryPoint = entryPoint?.tourFeedbackFormQuestionFragment?.convert(),
        exitConfirmation = exitConfirmation?.tourViewConfirmationFragment?.convert()
    )
}

fun TourViewConfirmationFragment.convert(): TourFeedbackConfirmation {
    // The heading goes through the heading-module converter, and only the inner heading text of
    // the resulting TouringHeaderModule is kept; its subheading and metadata are discarded. The
    // message is converted with a null argument.
    return TourFeedbackConfirmation(
        icon = confirmationIcon?.convert(),
        heading = heading?.tourViewHeadingModuleFragment?.convert()?.heading?.heading,
        subheading = message?.tmpTextModuleFragment?.convert(null)
    )
}

/**
 * The when is exhaustive over the enum, so it needs no else branch. UNKNOWN__ maps to null, so a
 * value the client does not recognise leaves the icon empty instead of failing.
 */
fun TourViewIcon.convert(): ZgIlluminateIcon? {
    return when (this) {
        TourViewIcon.IconArrowLeftOutline -> ZgIlluminateIcon.ARROW_LEFT_OUTLINE
        TourViewIcon.IconArrowRightOutline -> ZgIlluminateIcon.ARROW_RIGHT_OUTLINE
        TourViewIcon.IconCheckmarkCircleOutline -> ZgIlluminateIcon.CHECKMARK_CIRCLE_OUTLINE
        TourViewIcon.IconMessageOutline -> ZgIlluminateIcon.MESSAGE_OUTLINE
        TourViewIcon.DetailedIconHandshake -> ZgIlluminateIcon.HANDSHAKE
        TourViewIcon.UNKNOWN__ -> null
    }
}

/**
 * The `return null` inside the elvis leaves the whole function before the constructor runs. A
 * question with no convertible response field therefore yields null rather than a
 * FeedbackQuestion. Modules that convert to null are dropped from the list.
 */
fun TourFeedbackFormQuestionFragment.convert(): FeedbackQuestion? {
    return FeedbackQuestion(
        id = id,
        modules = modules?.mapNotNull { it.convert() } ?: emptyList(),
        type = responseField?.tourFeedbackFormFieldFragment?.convert() ?: return null
    )
}

/**
 * mapNotNull removes questions without a usable answer type, so a section with three questions and
 * one unrecognised field gives a page of two.
 */
fun TourFeedbackFormFragment.Section.convert(): FeedbackPage {
    return FeedbackPage(
        questions = tourFeedbackFormSectionFragment.questions?.mapNotNull { it.convert() } ?: emptyList(),
    )
}

/**
 * Builds the same result as the question-fragment converter, but reads through the section's
 * Question wrapper. Both need to stay in step.
 */
fun TourFeedbackFormSectionFragment.Question.convert(): FeedbackQuestion? {
    return FeedbackQuestion(
        id = tourFeedbackFormQuestionFragment.id,
        modules = tourFeedbackFormQuestionFragment.modules?.mapNotNull { it.convert() } ?: emptyList(),
        type = tourFeedbackFormQuestionFragment.responseField?.tourFeedbackFormFieldFragment?.convert() ?: return null
    )
}

/**
 * The first variant that is present wins: button, then checkbox, then radio select. The result is
 * null when none of them is present.
 */
fun TourFeedbackFormFieldFragment.convert(): FeedbackAnswerType? {
    return tourFeedbackButtonFormFieldFragment?.convert()
            ?: tourFeedbackCheckboxFormFieldFragment?.convert()
            ?: tourFeedbackRadioSelectFormFieldFragment?.convert()
}

/**
 * Options keep the server order. Only radio-select answers can carry an attached free-text field.
 */
fun TourFeedbackRadioSelectFormFieldFragment.convert(): FeedbackAnswerType.RadioSelectFormFieldAnswers {
    return FeedbackAnswerType.RadioSelectFormFieldAnswers(
        options = options?.map { option ->
            FeedbackAnswer(
                text = option.label?.tmpTextModuleFragment?.convert(null),
                value = option.value,
                formField = option.textarea?.convert()
            )
        } ?: emptyList()
    )
}

/**
 * The receiver is nullable, so a null textarea gives a null form field.
 */
fun TourFeedbackRadioSelectFormFieldFragment.Textarea?.convert(): FeedbackAnswerFormField? {
    return if (this == null) {
        null
    } else {
        // A missing maxLength becomes 0. For example, a textarea with no limit and a placeholder
        // yields FeedbackAnswerFormField(maxLength = 0, placeholder).
        FeedbackAnswerFormField(
            maxLength = this.maxLength ?: 0,
            placeholder = this.placeholder
        )
    }
}

/**
 * Checkbox options map only label and value. They get no form field even where the radio converter
 * would attach one.
 */
fun TourFeedbackCheckboxFormFieldFragment.convert(): FeedbackAnswerType.CheckboxAnswers {
    return FeedbackAnswerType.CheckboxAnswers(
        options = options?.map { option ->
            FeedbackAnswer(
                text = option.label?.tmpTextModuleFragment?.convert(null),
                value = option.value
            )
        } ?: emptyList()
    )
}

/**
 * Same mapping as checkbox options, wrapped as button answers.
 */
fun TourFeedbackButtonFormFieldFragment.convert(): FeedbackAnswerType.ButtonAnswers {
    return FeedbackAnswerType.ButtonAnswers(
        options = options?.map { option ->
            FeedbackAnswer(
                text = option.label?.tmpTextModuleFragment?.convert(null),
                value = option.value
            )
        } ?: emptyList()
    )
}

/**
 * The heading module is tried before the summary. A module holding neither gives null and is
 * filtered out by the callers' mapNotNull.
 */
fun TourFeedbackFormQuestionFragment.Module.convert(): FeedbackModule? {
    return tourViewHeadingModuleFragment?.convert()
            ?: tourViewTourSummaryFragment?.convert()
}

fun TourViewTourSummaryFragment.convert(): FeedbackModule.PropertySummary {
    // Takes the first photo format whose type is SVG. If there is none, the image URL is null and
    // no other format is used.
    val propertyImageUrl = propertyPhoto?.tmpMediumPhotoFragment?.formats?.firstOrNull {
        it.type == TourViewModulePhotoFormatType.SVG
    }?.url
    return FeedbackModule.PropertySummary(
        imageUrl = propertyImageUrl,
        heading = tourDetails?.tourViewTourDetailsFragment?.heading?.tmpTextModuleFragment?.convert(null),
        address = tourDetails?.tourViewTourDetailsFragment?.propertyAddress?.tmpTextModuleFragment?.convert(null)
    )
}

fun TourViewHeadingModuleFragment.convert(): FeedbackModule.Header {
    // The metadata is converted once and used twice. Its interaction event is passed to the
    // subheading text conversion, and the metadata itself is stored on the header.
    val touringMetadata: TouringMetadata? = metadata?.tourViewModuleMetadataEventsFragment?.convert()
    // The shared TouringHeaderModule is built first and then wrapped as a feedback header.
    return TouringHeaderModule(
        heading = heading?.text?.toHubDynamicText(),
        subheading = subheading?.tmpTextModuleFragment?.convert(touringMetadata?.events?.interactionEvent),
        metadata = touringMetadata,
    ).let { FeedbackModule.Header(heading = it) }
}
