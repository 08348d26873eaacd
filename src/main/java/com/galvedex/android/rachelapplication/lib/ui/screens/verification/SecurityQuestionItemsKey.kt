package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionOption

internal class SecurityQuestionItemsKey(private val items: List<SecurityQuestionOption>) :
    (Int) -> Any? {
    /**
     * An index outside items still throws here, since items[index] runs first.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but the default content type is always null
        items[index]
        return null
    }
}
