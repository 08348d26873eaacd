package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Simple interface to define common methods to help with handling deep links
 */
interface ZGLinkHandler {
    /**
     * Pattern used to match the input link; empty by default.
     */
    fun retrievePattern(): String {
        return ""
    }

    /**
     * Patterns used to match the input link.
     * Defaults to a single-element list of `retrievePattern` when it is not empty, otherwise an empty list.
     * @return Collection<String> A collection of strings to be used as patterns for matching against the input link
     * @see ZGLinkHandler.retrievePattern
     */
    fun retrievePatterns(): Collection<String> {
        // Handlers that override only retrievePattern get a one-element list from here; an empty
        // pattern contributes no patterns at all.
        val pattern = retrievePattern()
        return (if (pattern.isNotEmpty()) listOf(pattern) else emptyList())
    }

    /**
     * True if scheme matches "http"
     *
     * @return true if scheme is http
     */
    fun Uri?.isHttpScheme(): Boolean {
        // A null Uri or a Uri with no scheme gives false, and "HTTP" matches as well as "http".
        return this?.scheme?.equals("http", ignoreCase = true) == true
    }

    /**
     * True if scheme matches "https"
     *
     * @return true if scheme is https
     */
    fun Uri?.isHttpsScheme(): Boolean {
        return this?.scheme?.equals("https", ignoreCase = true) == true
    }

    /**
     * True if scheme matches "zillow"
     *
     * @return true if scheme is zillow
     */
    fun Uri?.isZillowScheme(): Boolean {
        return this?.scheme?.equals("zillow", ignoreCase = true) == true
    }

    /**
     * @param inputLink
     * @param intentAction
     * @return true if input supports called activity
     * @see ZGLinkHandler.isZillowHost
     */
    fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean

    /**
     * True if host equals the main www host or ends with one of the build or local domains
     *
     * @return true if host is a known app host
     */
    fun Uri?.isZillowHost(): Boolean {
        // The www host must match exactly, while the other two need the leading dot, so a bare
        // "listings-build.example" host is rejected; a null host gives false.
        return this?.host?.equals("www.listings-app.example", ignoreCase = true) == true ||
                this?.host?.endsWith(".listings-build.example", ignoreCase = true) == true ||
                this?.host?.endsWith(".listings-local.example", ignoreCase = true) == true
    }

    fun handleDeepLink(context: Context, intent: Intent)

    companion object
}
