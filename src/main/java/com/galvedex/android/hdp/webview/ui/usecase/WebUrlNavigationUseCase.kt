/*
 * Declares two ways to open a web URL: internal and external.
 */
package com.galvedex.android.hdp.webview.ui.usecase

interface WebUrlNavigationUseCase {
    fun launchInternalWebUrl(url: String)
    fun launchExternalWebUrl(url: String)
}
