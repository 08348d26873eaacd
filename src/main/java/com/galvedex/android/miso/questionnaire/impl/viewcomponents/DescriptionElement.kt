/*
 * Renders a questionnaire description item as body-styled text from the item's string resource,
 * spaced from above by the item's own top padding resource and stretched across the available
 * width.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem

@Composable
fun DescriptionElement(item: QuestionnaireItem.DescriptionItem) {
    // Because widthIn comes before fillMaxWidth, the text fills the parent's width but never grows
    // past the shared content maximum width.
    Text(
        text = stringResource(id = item.textResId),
        style = Constellation.textStyle.body,
        modifier = Modifier
            .padding(top = dimensionResource(id = item.topPadding))
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width))
            .fillMaxWidth(),
    )
}
