/*
 * The cache of prebuilt HDP template web views, which the debug settings can empty.
 * re/ui's TemplateWebViewFactory is the app-scoped binding.
 */
package com.galvedex.android.debug

interface TemplateWebViewCache {
    fun clearTemplateWebviewCache()
}
