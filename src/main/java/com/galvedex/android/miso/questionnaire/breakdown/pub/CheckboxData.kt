/*
 * Immutable checkbox description built from string resource ids; both tooltip ids are optional and
 * default to null.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class CheckboxData(
    @StringRes val textResId: Int,
    @StringRes val tooltipTitleResId: Int? = null,
    @StringRes val tooltipDescriptionResId: Int? = null,
    val isSoloAnswer: Boolean = false
)
