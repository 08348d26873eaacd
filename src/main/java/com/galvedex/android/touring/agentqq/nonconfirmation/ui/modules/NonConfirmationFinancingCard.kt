/*
 * Renders a financing summary as one vertical column: a centered title, then an optional logo
 * image, then one step card for each entry in data.affordabilitySteps, kept in list order. All
 * content comes from the NonConfirmationFinancingData passed in, and whether financeLogo is null
 * decides two things, the title's text style and whether the logo row exists at all. Every part
 * carries a test tag so UI tests can find it.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationFinancingData
import com.galvedex.android.touring.submitflow.ui.components.toImageModel

/**
 * Every affordability step receives this same tag, so a test that looks it up can match several
 * nodes, one per step.
 */
private const val NON_CONFIRMATION_FINANCE_TITLE_TAG = "NON_CONFIRMATION_FINANCE_TITLE_TAG"
private const val NON_CONFIRMATION_FINANCE_LOGO_TAG = "NON_CONFIRMATION_FINANCE_LOGO_TAG"
private const val NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEPS_TAG = "NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEPS_TAG"
private val NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEP_TAG = "NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEP_TAG"

@Composable
fun NonConfirmationFinancingCard(
    data: NonConfirmationFinancingData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(NON_CONFIRMATION_FINANCE_TITLE_TAG),
            text = data.affordabilityTitle,
            color = ConstellationTheme.colors.textPrimary,
            style = when (data.financeLogo == null) {
                true -> Constellation.textStyle.headingSmall
                false -> Constellation.textStyle.headingXS
            },
        )
        // With a null logo no image row is added, and the step list sits directly under the title.
        data.financeLogo?.let { financeLogo ->
            val financeLogoFallback = painterResource(id = R.drawable.property_card_image_small_default)
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .padding(top = Constellation.size.spacing.tightest)
                    .align(Alignment.CenterHorizontally)
                    .testTag(NON_CONFIRMATION_FINANCE_LOGO_TAG),
                model = financeLogo.toImageModel(),
                contentDescription = null,
                placeholder = ColorPainter(color = ConstellationTheme.colors.backgroundSecondary),
                error = financeLogoFallback,
                fallback = financeLogoFallback,
                contentScale = ContentScale.Fit,
            )
        }
        Column(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tighter)
                .testTag(NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEPS_TAG),
        ) {
            // An empty step list still leaves this inner column with its top padding and tag, but
            // it draws no cards.
            data.affordabilitySteps.forEach { step ->
                NonConfirmationAffordabilityStepCard(
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.default)
                        .testTag(NON_CONFIRMATION_FINANCE_AFFORDABILITY_STEP_TAG),
                    data = step,
                )
            }
        }
    }
}
