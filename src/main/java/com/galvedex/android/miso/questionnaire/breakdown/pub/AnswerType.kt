/*
 * Closed set of three answer kinds: String, Int and Boolean singleton objects.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

sealed interface AnswerType {
    data object String : AnswerType
    data object Int : AnswerType
    data object Boolean : AnswerType
}
