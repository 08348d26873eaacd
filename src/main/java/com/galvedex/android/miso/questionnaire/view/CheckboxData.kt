package com.galvedex.android.miso.questionnaire.view

import androidx.annotation.StringRes

// This class will hold the strings for the checkbox to display
data class CheckboxData(
    @StringRes val textResId: Int,
    @StringRes val tooltipTitleResId: Int? = null,
    @StringRes val tooltipDescriptionResId: Int? = null,
    // this will be true for checkboxes that act alone like "none of these" or "i'm not sure"
    val isSoloAnswer: Boolean = false
)
