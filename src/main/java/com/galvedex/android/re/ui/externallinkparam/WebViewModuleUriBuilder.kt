package com.galvedex.android.re.ui.externallinkparam

import javax.inject.Inject

/**
 * Uri builder that adds the enabled and suppressed WebView modules to a URL as a URI fragment
 * (for HDP WebView based screens).
 */
class WebViewModuleUriBuilder @Inject constructor() {
    private val enabledModules: HashSet<WebViewModule> = HashSet()
    private val suppressedModules: HashSet<WebViewModule> = HashSet()

    /**
     * Returns [baseUrl] if there are no enabled or suppressed modules set, otherwise adds a fragment to [baseUrl]
     * to indicate which WebView modules to enable or suppress.
     */
    @Suppress("NestedBlockDepth")
    fun build(baseUrl: String): String {
        return if (suppressedModules.isNotEmpty() || enabledModules.isNotEmpty()) {
            val sb = StringBuilder()

            sb.append(baseUrl)

            // With no '#' in baseUrl a new fragment is started; otherwise the parameters join the
            // existing fragment after '&', e.g. "url#x" becomes "url#x&displayedOnNative=a".
            if (!baseUrl.contains('#')) {
                sb.append('#')
            } else {
                sb.append('&')
            }

            sb.append(enabledFragment)

            // The '&' goes only between two non-empty parts, so a single part never leaves a stray
            // or doubled '&'.
            if (enabledModules.isNotEmpty() && suppressedModules.isNotEmpty()) {
                sb.append('&')
            }

            sb.append(suppressedFragment)

            sb.toString()
        } else {
            baseUrl
        }
    }

    /**
     * Helper functions for converting set of WebView modules to fragment
     */
    private fun toCommaSeparatedList(modules: Set<WebViewModule>): String {
        val sb = StringBuilder()

        for (module in modules) {
            sb.append(module.urlName)

            // Sets hold no duplicates, so matching last() skips only the final comma. HashSet
            // order is unspecified, so the list order is not fixed.
            if (module != modules.last()) {
                sb.append(',')
            }
        }

        return sb.toString()
    }

    private val enabledFragment: String
        get() = when {
            enabledModules.isEmpty() -> ""
            else -> "displayedOnNative=${toCommaSeparatedList(enabledModules)}"
        }

    private val suppressedFragment: String
        get() = when {
            suppressedModules.isEmpty() -> ""
            else -> "suppressedOnNative=${toCommaSeparatedList(suppressedModules)}"
        }

    /**
     * After this call the module is in the enabled set and not in the suppressed set.
     */
    fun enableModule(module: WebViewModule) {
        enabledModules.add(module)
        // Remove the module from suppression list if we need to display this module.
        suppressedModules.remove(module)
    }

    companion object
}
