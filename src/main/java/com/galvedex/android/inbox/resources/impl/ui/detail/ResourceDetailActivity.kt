/*
 * Opens the URL from the launching intent in a Compose web resource screen, after tagging it with
 * a fromApp query parameter. onCreate injects the reporter and monitor, then builds the URL. It
 * then either reports an error and finishes, or shows a screen whose close action finishes the
 * activity and whose web view errors go to the monitor.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.reporting.ErrorReporter

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ResourceDetailActivity : AppCompatActivity() {
    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var ompMonitor: OmpMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills both lateinit fields; this must run before either is read below.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        val processedResourceUrl = getProcessedResourceUrl()
        // A missing extra and a failed rebuild both arrive here as null.
        if (processedResourceUrl.isNullOrEmpty()) {
            val e = IllegalArgumentException("Resource URL should not be null")
            errorReporter.logException(e)

            ompMonitor.trackNavigationError(e, "InboxIAPlacement")
            finish()
            return
        }

        setContent {
            ConstellationThemedSurface {
                ResourceDetailScreen(
                    resourceUrl = processedResourceUrl,
                    actions = ResourceDetailActions(
                        onCloseClicked = { finish() },
                    ),
                    WebViewCallback { exception ->
                        ompMonitor.trackNavigationError(exception, "InboxIAPlacement")
                    }
                )
            }
        }
    }

    private fun getProcessedResourceUrl(): String? {
        val resourceUrl = intent.getStringExtra(KEY_URL) ?: return null

        // Mark the URL as opened from the app unless it already is
        if (resourceUrl.contains(APP_PARAM)) {
            return resourceUrl
        } else {
            return try {
                val uri = Uri.parse(resourceUrl).buildUpon()
                uri.appendQueryParameter(APP_PARAM, "true")
                uri.build().toString()
            } catch (ex: Exception) {
                errorReporter.logException(ex)
                return null
            }
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val APP_PARAM = "fromApp"
    }
}
