package com.galvedex.zdocs.document.signer

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.galvedex.zdocs.common.ZDocsFeature
import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult

/**
 * The signing part of the document SDK: builds the intent that opens the document signer on the
 * documents a signing token grants, and reads the signer's result back from the intent it returns.
 */
class ZDocsSigner private constructor(
    private val application: Application,
    configuration: DocumentSignerConfiguration,
) : ZDocsFeature {

    override val name: String = "zDocsSigner"

    var configuration: DocumentSignerConfiguration = configuration
        private set

    /**
     * The signer screen hosting DocumentSignerFragment, named by class name
     * (DocumentSignerActivity).
     */
    fun createDocumentSignerIntent(context: Context, token: String): Intent =
        Intent().setClassName(context, SIGNER_ACTIVITY)
            .putExtra(EXTRA_TOKEN, token)
            .putExtra(EXTRA_THEME, configuration.themeResId)

    /** Null when the intent carries no result (for example the signer was closed by the system). */
    fun extractDocumentSignerResult(intent: Intent?): DocumentSignerResult? =
        intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_RESULT, DocumentSignerResult::class.java) }

    companion object {
        const val EXTRA_TOKEN = "document_signer_token"
        const val EXTRA_THEME = "document_signer_theme"
        const val EXTRA_RESULT = "document_signer_result"
        private const val SIGNER_ACTIVITY = "com.galvedex.zdocs.document.signer.DocumentSignerActivity"

        @Volatile
        private var instance: ZDocsSigner? = null

        /** The signer set up in this process, if any (the signer's screen reads its configuration). */
        internal fun current(): ZDocsSigner? = instance

        /** One signer per process; a later call only replaces its configuration. */
        fun getInstance(application: Application, configuration: DocumentSignerConfiguration): ZDocsSigner =
            instance?.also { it.configuration = configuration } ?: synchronized(this) {
                instance ?: ZDocsSigner(application, configuration).also { instance = it }
            }
    }
}
