package com.galvedex.android.hdp.webview.ui.extension

/**
 * Converts an URL string to secure format https.
 * URLs starting with "http://" get the scheme replaced, protocol-relative URLs ("//...") get "https:"
 * prepended and URLs without a scheme get "https://" prepended.
 */
public val String.toHttpsUrl: String
    get() = when {
        // An empty string yields the bare scheme "https:" with nothing after it.
        length == 0 -> "https:"
        startsWith("https://") -> this
        startsWith("http://") -> this.replace("http://", "https://")
        startsWith("//") -> "https:$this"
        !startsWith("http:") && !startsWith("https:") -> "https://$this"
        else -> this.replace("http://", "https://")
    }
