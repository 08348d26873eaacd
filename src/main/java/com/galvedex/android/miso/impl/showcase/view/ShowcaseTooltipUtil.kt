/*
 * Builds the markdown tooltip body by appending a separator string resource and a markdown link
 * whose text is the learn-more string resource.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.miso.upsell.impl.R

@Composable
fun getTooltipMarkdownBody(textBodyResource: String): String {
    val learnMoreLinkText = stringResource(id = R.string.miso_showcase_upsell_tooltip_zestimate_link)
    return textBodyResource + stringResource(id = R.string.miso_showcase_upsell_double_newline) + "[$learnMoreLinkText](learn_more_link)"
}
