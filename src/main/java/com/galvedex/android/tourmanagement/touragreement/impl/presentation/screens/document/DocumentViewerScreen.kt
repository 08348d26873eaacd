/*
 * Shows a document URL in a Custom Tab, or a fallback message when there is no URL. The composable
 * first checks whether the URL is blank. If it is, it renders the header with a not-available
 * message and stops. Otherwise a launched effect opens the URL in a Custom Tab and finishes the
 * hosting activity, while the screen shows an "opening" message underneath. In both states the
 * header's close action calls onClose.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.document

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.R
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader
import com.galvedex.android.util.ZLog

@Composable
fun DocumentViewerScreen(
    documentUrl: String,
    onClose: () -> Unit
) {
    val context: Context = LocalContext.current

    // Covers both "" and whitespace-only URLs such as "  ". The early return means the
    // LaunchedEffect below is never registered, so no tab is attempted.
    if (documentUrl.isBlank()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TACustomHeader(
                title = stringResource(R.string.tour_agreement_document_viewer_title),
                actionIcon = ConstellationR.drawable.ic_cn_close_native_outline,
                onActionClick = onClose
            )
            EmptyDocumentMessage()
        }
        return
    }

    // Keyed on documentUrl, so the launch runs once per composition of a given URL and runs again
    // only if the URL changes.
    LaunchedEffect(documentUrl) {
        try {
            // The title is shown and the URL bar stays visible while scrolling, so the user can
            // see which document address was opened.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(false)
                .build()
            customTabsIntent.launchUrl(context, Uri.parse(documentUrl))

            // Close the hosting activity once the Custom Tab has been launched
            val activity = context as? Activity
            // If the context is not an Activity, the cast yields null, nothing is finished, and
            // the loading screen stays until onClose.
            activity?.finish()
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e)
        } catch (e: IllegalArgumentException) {
            ZLog.error(e)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the same header as the blank-URL branch, so close behaves identically in both
        // states.
        TACustomHeader(
            title = stringResource(R.string.tour_agreement_document_viewer_title),
            actionIcon = ConstellationR.drawable.ic_cn_close_native_outline,
            onActionClick = onClose
        )
        // Center a brief loading message while Custom Tabs open
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.tour_agreement_opening_document),
                modifier = Modifier.padding(Constellation.size.spacing.default),
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
        }
    }
}

@Composable
private fun EmptyDocumentMessage() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.tour_agreement_document_not_available),
            modifier = Modifier.padding(Constellation.size.spacing.default),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
    }
}
