package com.galvedex.android.touring.questionnaire

/**
 * Icons a questionnaire question can show; Unknown stands for an icon the app does not know.
 */
enum class QuestionnaireIcon {
    DetailedIconHandshake,
    DetailedIconCalendar,
    Unknown,
}
