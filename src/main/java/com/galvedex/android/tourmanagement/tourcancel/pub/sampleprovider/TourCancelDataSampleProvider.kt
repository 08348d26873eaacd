/*
 * Supplies fixed tour-cancel form data to Compose previews. PreviewParameterProvider exposes the
 * data through values, and the preview tooling renders the annotated composable once for each
 * element. The single form has a heading, no body and no toasts. Its one page holds one question,
 * which pairs a header module built from dynamic text with a radio group of five answers. Each
 * string becomes dynamic text through toHubDynamicText, so previews exercise the same text type as
 * runtime models. The nested structure matches what a composable consuming
 * TourCancelRequestFormData has to walk: form, then sections, then questions, then modules and
 * answer type.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub.sampleprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerFormField
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackModule
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion

/**
 * Because values is built with sequenceOf holding one TourCancelRequestFormData, any preview using
 * this provider shows exactly one variant. To preview other states, such as a non-null body,
 * queued toasts or a question without a header, add more elements to the sequence. The sequence is
 * created once per provider instance and holds only constant values, so iterating it repeatedly
 * yields equal objects.
 */
class TourCancelDataSampleProvider : PreviewParameterProvider<TourCancelRequestFormData> {
    /**
     * Only the final "Other" answer has a free-text field, capped at 256 characters, so previews
     * show both plain choices and the input variant. Identifiers and answer values are left empty
     * here.
     */
    override val values: Sequence<TourCancelRequestFormData> =
        sequenceOf(
            TourCancelRequestFormData(
                heading = "Cancel Tour",
                body = null,
                sections = listOf(
                    FeedbackPage(
                        questions = listOf(
                            FeedbackQuestion(
                                id = "",
                                modules = listOf(
                                    FeedbackModule.Header(
                                        TouringHeaderModule(
                                            heading = "Let us know why you're canceling".toHubDynamicText(),
                                            subheading = "This information will be sent to your a gent, Alan.".toHubDynamicText()
                                        )
                                    )
                                ),
                                type = FeedbackAnswerType.RadioSelectFormFieldAnswers(
                                    listOf(
                                        FeedbackAnswer(
                                            text = "I am no longer interested in this home".toHubDynamicText(),
                                            value = "",
                                            formField = null,
                                        ),
                                        FeedbackAnswer(
                                            text = "I am no longer available at this time".toHubDynamicText(),
                                            value = "",
                                            formField = null,
                                        ),
                                        FeedbackAnswer(
                                            text = "I have a family emergency".toHubDynamicText(),
                                            value = "",
                                            formField = null,
                                        ),
                                        FeedbackAnswer(
                                            text = "There is inclement weather".toHubDynamicText(),
                                            value = "",
                                            formField = null,
                                        ),
                                        FeedbackAnswer(
                                            text = "Other".toHubDynamicText(),
                                            value = "",
                                            formField = FeedbackAnswerFormField(maxLength = 256, placeholder = "Provide more details"),
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                toasts = emptyList(),
            )
        )
}
