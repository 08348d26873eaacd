package com.galvedex.android.miso.questionnaire.view

import androidx.annotation.StringRes

// This class will hold the strings for the InvalidQuestions to display
data class InvalidQuestion(
    val questionId : Int,
    @StringRes val invalidTextResId: Int,
)
