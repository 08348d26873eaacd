package com.galvedex.android.re.ui.homedetailsscreen.usecase

import javax.inject.Inject

/**
 * Builds the script the for-sale page's web view runs on every page start (wrapped in a function by
 * the web view): it hands the page the listing's contact form render data, so the page's contact
 * module can render without asking for it again. Without render data there is no script.
 */
class FshdpCreateWebviewInitializationJSUseCase @Inject constructor() {

    fun createInitializationJs(contactFormRenderDataJson: String?): String? =
        contactFormRenderDataJson?.let { json -> "window.ZMOB_contactFormRenderData = $json;" }
}
