/*
 * Shows a modal bottom sheet with a heading, a body text and a tappable learn-more line. A tap on
 * that line passes the fixed income-limits URL to the caller instead of the composable opening it.
 * The sheet's dismiss request goes straight to the caller's callback.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles

/**
 * The speed bump's income tooltip: how to enter the household income, with a link to learn more
 * about income limits that [onLinkClick] opens. Dismissing the sheet calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomeRestrictedBottomSheet(
    onLinkClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dismiss requests from the sheet are forwarded to onDismiss unchanged.
    StyledModalBottomSheet(onDismissRequest = onDismiss) {
        // Navigation bar padding keeps the last line above the system navigation bar, and the
        // items are spaced by the tighter token.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            Text(
                text = stringResource(R.string.ir_how_to_enter_income),
                style = Constellation.textStyle.headingSmall,
            )
            Text(
                text = stringResource(R.string.ir_income_tooltip_body),
                style = Constellation.textStyle.body,
            )
            // Supplying a linkInteractionListener makes a tap call it instead of the default URL
            // opening, so the caller decides how the URL opens. The cast holds because the
            // annotation is a Url.
            val learnMoreLink = LinkAnnotation.Url(
                url = INCOME_LIMITS_URL,
                styles = constellationTextLinkStyles(),
                linkInteractionListener = { link -> onLinkClick((link as LinkAnnotation.Url).url) },
            )
            Text(
                text = buildAnnotatedString {
                    // Only the learn-more text carries the link, so that whole line is the tap
                    // target.
                    withLink(learnMoreLink) { append(stringResource(R.string.ir_learn_more)) }
                },
                style = Constellation.textStyle.body,
            )
        }
    }
}

private const val INCOME_LIMITS_URL = "https://www.homes.example/income-restricted-housing/?fromApp=true"
