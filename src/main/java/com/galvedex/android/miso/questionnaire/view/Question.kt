package com.galvedex.android.miso.questionnaire.view

import androidx.annotation.StringRes

/***
 * This interface defines an object that is a possible question ID.
 * The question ID maps to a String resource ID
 */
interface Question {
    /**
     * Targets the getter so lint treats the returned value as a string resource.
     */
    @get:StringRes
    val questionIdResId : Int
}
