/*
 * Shows a "learn more" section for a building: a bold heading above the building name, which is
 * drawn as a clickable link. A click sends OnBuildingLinkButtonClick with the state's lot id
 * through eventHandler. With no building name the composable returns before drawing anything.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreState
import com.galvedex.android.rentalhdp.buildinglink.ui.impl.event.OnBuildingLinkButtonClick

@Composable
fun BuildingLearnMore(state: BuildingLearnMoreState, modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    // This early return emits no UI at all, so the modifier is not applied and no space is taken.
    val buildingName = state.buildingName ?: return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.ba_learn_more_about_building), style = Constellation.textStyle.bodyBold)
        // Link text is drawn bold and without an underline.
        val linkStyles =
            constellationTextLinkStyles(decoration = TextDecoration.None, weight = FontWeight.Bold)
        Text(
            buildAnnotatedString {
                withLink(
                    LinkAnnotation.Clickable(tag = "building_name_click", styles = linkStyles) {
                        // lotId is read from the captured state at click time and passed on
                        // unchanged, even if null.
                        eventHandler(OnBuildingLinkButtonClick(lotId = state.lotId))
                    }
                ) {
                    // Only the building name is placed inside the link span.
                    append(buildingName)
                }
            }
        )
    }
}
