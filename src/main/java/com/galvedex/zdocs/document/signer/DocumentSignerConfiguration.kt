package com.galvedex.zdocs.document.signer

import androidx.annotation.StyleRes
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener

/** How the document signer is set up: who hears about its events, and the theme its screens use. */
class DocumentSignerConfiguration(
    val listener: Listener,
    @StyleRes val themeResId: Int,
) {
    /** Hears about the signer's events; every callback is optional. */
    interface Listener : DocumentViewerListener
}
