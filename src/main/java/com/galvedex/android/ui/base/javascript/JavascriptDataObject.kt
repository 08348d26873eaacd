package com.galvedex.android.ui.base.javascript

/**
 * The data bridge a web view adds for its page, under [objectName]; pages that need app data read
 * it through the @JavascriptInterface methods of a subclass.
 */
open class JavascriptDataObject {
    open val objectName: String = "nativeDataAPI"
}
