package com.galvedex.android.rachelapplication.lib.ui.screens.application

// Items in this list carry no content type.
internal object ViewAllApplicationItemNoContentType9 : (Any?) -> Any? {
    /**
     * Null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
