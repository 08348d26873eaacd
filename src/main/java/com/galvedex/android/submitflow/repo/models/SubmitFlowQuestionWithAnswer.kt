package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One answered question: [question] is the question's input name, [answer] the chosen value.
 */
@Parcelize
data class SubmitFlowQuestionWithAnswer(
    val question: String,
    val answer: String,
) : Parcelable
