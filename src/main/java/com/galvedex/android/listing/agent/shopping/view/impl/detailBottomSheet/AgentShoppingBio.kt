/*
 * Renders the agent's languages and bio sections in a full-width column. Each section appears only
 * when its text is not null or blank, and a divider sits above them when either one appears. When
 * both are null or blank, the column stays empty. firstName is used only inside the bio heading.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.detailBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.listing.agent.shopping.view.impl.R

/**
 * @param firstName Agent's first name, used in the bio title.
 * @param bio Agent bio.
 * @param languagesSpoken The list of languages the agent speaks, if any.
 */
@Composable
fun AgentShoppingBio(
    firstName: String? = null,
    bio: String? = null,
    languagesSpoken: String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider depends on either section rendering, so languages "" with bio "Hi" still
        // draws it. It never appears with nothing under it.
        if (!languagesSpoken.isNullOrBlank() || !bio.isNullOrBlank()) {
            HorizontalLineDivider(
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.tight)
                    .testTag("AgentShoppingBioDivider")
            )
        }

        // isNullOrBlank treats whitespace-only text as absent, so "  " hides the whole languages
        // block, heading included.
        if (!languagesSpoken.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.listing_agent_shopping_detail_languages_title),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )

            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                text = languagesSpoken,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmall
            )
        }

        // The bio heading gets default top spacing to separate it from the languages block above.
        if (!bio.isNullOrBlank()) {
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                text = stringResource(R.string.listing_agent_shopping_detail_get_to_know_title, firstName ?: ""),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold
            )

            // Uses the same tightest spacing and small style as the languages text, so both
            // sections pair a bold heading with smaller body text.
            Text(
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                text = bio,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}
