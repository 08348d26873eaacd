/*
 * Renders the climate data attribution line as small body text whose source links use the link
 * color. A click on a link reports the source URL to the caller's event handler as an
 * OnClimateDataSourceClicked event.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.climatedata.ui.buildClimateDataAttributionAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
internal fun ClimateDataAttributionSpokeText(eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    val text = buildClimateDataAttributionAnnotatedString(Constellation.color.text.link) { sourceUrl ->
        eventHandler(ClimateDataSpokeEvent.OnClimateDataSourceClicked(sourceUrl))
    }
    // Accessibility services get the annotated string's plain text as the content description, and
    // focusable() lets focus navigation stop on the whole block.
    Text(
        text,
        modifier = modifier
            .padding(
                Constellation.size.spacing.default,
            )
            .semantics { contentDescription = text.text }.focusable(),
        style = Constellation.textStyle.bodyXS,
    )
}
