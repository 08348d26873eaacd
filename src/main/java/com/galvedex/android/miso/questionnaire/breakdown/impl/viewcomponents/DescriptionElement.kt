/*
 * Renders one description item as body text. Both the text and the top padding come from resource
 * IDs carried on the item.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
fun DescriptionElement(item: QuestionnaireItem.DescriptionItem) {
    // The max width is set before fillMaxWidth. On narrow screens the text fills the width, and on
    // wide screens it stops at the content max width.
    Text(
        text = stringResource(item.textResId),
        modifier = Modifier
            .padding(top = dimensionResource(item.topPadding))
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))
            .fillMaxWidth(),
        style = Constellation.textStyle.body,
    )
}
