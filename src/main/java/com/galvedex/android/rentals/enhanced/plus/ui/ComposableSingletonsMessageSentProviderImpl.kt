/*
 * Compose content for the message-sent snackbar: a column holding a sending notice above legal
 * fine print built by buildLegalTextWithLinks. Two previews render MessageSentProviderImpl's
 * snackbars, one plain and one with the legal text.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentals.enhancedplus.impl.R

// "Message being sent" text followed by the legal fine print with links.
@Composable
internal fun MessageBeingSentContent() {
    // Tight theme spacing keeps the notice and the fine print close together as one block.
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight)
    ) {
        Text(
            text = stringResource(id = R.string.message_being_sent),
            style = Constellation.textStyle.body.neutral()
        )
        // The legal sentence and the terms-of-use and privacy labels are resolved here and passed
        // to buildLegalTextWithLinks, which builds the text shown.
        Text(
            text = buildLegalTextWithLinks(
                stringResource(R.string.contact_property_legal),
                stringResource(R.string.terms_of_use),
                stringResource(R.string.privacy_portal)
            ),
            style = Constellation.textStyle.finePrint.neutral()
        )
    }
}

/**
 * MessageSentProviderImpl is built with no arguments, so the previews render without injection.
 */
@Preview(showBackground = true)
@Composable
private fun MessageSentSnackbarPreview() {
    MessageSentProviderImpl().MessageSentSnackbar()
}

@Preview(showBackground = true)
@Composable
private fun MessageBeingSentSnackbarWithLegalPreview() {
    MessageSentProviderImpl().MessageBeingSentSnackbarWithLegal()
}
