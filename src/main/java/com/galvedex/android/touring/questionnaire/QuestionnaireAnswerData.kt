package com.galvedex.android.touring.questionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One answer option: [text] is shown, [value] is submitted.
 */
@Parcelize
data class QuestionnaireAnswerData(
    val text: String,
    val value: String,
) : Parcelable
