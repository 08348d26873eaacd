/*
 * Shows the confirmation after a successful submission: a centered success checkmark above a
 * start-aligned title and body. The composable holds no state of its own and emits no events. It
 * only reads state.title and state.body from ContactFormSuccessUiState.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.ContactFormSuccessUiState

@Composable
fun SubmissionSuccess(state: ContactFormSuccessUiState, modifier: Modifier = Modifier) {
    // Children stay start-aligned and sit a tightest gap apart. The loose top padding separates
    // the whole block from whatever is above it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = Constellation.size.spacing.loose,
                bottom = Constellation.size.spacing.default,
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        // A full-width Box with centered content centers the icon, even though the Column aligns
        // its children to the start.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and the title text carries the meaning.
            Icon(
                painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_circle_outline),
                contentDescription = null,
                Modifier.size(Constellation.size.dimension.icon.lg),
                tint = Constellation.color.icon.onImpact.feedback.success.hero
            )
        }
        // This tight top padding adds to the Column's tightest gap, so the icon-to-title space is
        // tightest plus tight, while the title-to-body space is tightest alone.
        Text(
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.tight
                ),
            text = state.title, style = Constellation.textStyle.headingXS
        )
        Text(text = state.body, style = Constellation.textStyle.body)
    }
}
