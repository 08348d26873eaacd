package com.galvedex.android.ui.base.javascript

/**
 * A bridge that receives the messages a web page posts: the page gets it under
 * [getAndroidInterfaceName], and [getScriptToLoad] is the script that forwards the page's messages
 * to [receiveMessage].
 */
interface ZhlPostMessageJavascriptInterface<in T> {
    fun getAndroidInterfaceName(): String

    fun getScriptToLoad(): String

    fun receiveMessage(data: T)
}
