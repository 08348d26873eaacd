/*
 * Closed set of input kinds, so when expressions over it can be exhaustive.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

sealed interface TextInputType {
  data object Text : TextInputType
  data object Number : TextInputType
  data object Phone : TextInputType
  data object Email : TextInputType
}
