/*
 * Shows the confirmation view of the inline contact form. The public entry point reads the current
 * state from its view model and hands it to a private content composable. The content composable
 * picks a theme brand from the branding flag and sets insets and padding from the form placement.
 * It then stacks a title, a success checkmark, a header and a body text in a centered column.
 */
package com.callano.android.touring.form.hdp.contactagent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R
import com.callano.android.touring.compose.dimensions.getContactFormModuleTopPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import tangle.viewmodel.compose.tangleViewModel

/**
 * Starting point for the Contact Agent Form Inline feature confirmation state.
 */
@Composable
public fun InlineContactFormConfirmationScreen(
    model: InlineContactFormConfirmationViewModel = tangleViewModel(),
    placement: TourFormPlacement,
    showZillowBranding: Boolean
) {
    // collectAsState subscribes to stateData, so this screen recomposes each time a new state is
    // emitted.
    val state = model.stateData.collectAsState().value
    InlineContactFormConfirmationScreenContent(state, placement, showZillowBranding)
}

/**
 * Takes the state as a plain value, so its rendering does not depend on the view model.
 */
@Composable
private fun InlineContactFormConfirmationScreenContent(
    state: InlineContactFormConfirmationState,
    placement: TourFormPlacement,
    showZillowBranding: Boolean
) {

    // The branding flag selects one of two theme brands; false falls back to the Legacy brand.
    val brand = if (showZillowBranding) {
        ConstellationThemeBrand.Zillow
    } else {
        ConstellationThemeBrand.Legacy
    }

    // Only the INLINE_HUB_AND_SPOKE placement adds padding for the navigation bar inset; every
    // other placement gets a plain Modifier.
    ConstellationThemedSurface(
        modifier = if (placement == TourFormPlacement.INLINE_HUB_AND_SPOKE) Modifier.navigationBarsPadding() else Modifier,
        brand = brand
    ) {
        // Computed once and used for both start and end, so the side margins always match for a
        // given placement.
        val horizontalPadding = getTourModuleHorizontalPadding(placement)
        // Children are centered horizontally and separated by the tightest spacing; the title adds
        // its own extra bottom gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    top = getContactFormModuleTopPadding(placement),
                    end = horizontalPadding,
                    bottom = Constellation.size.spacing.layout.tight
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fills the width, so it is not centered by the column and keeps the default start
            // alignment.
            Text(
                text = state.formTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Constellation.size.spacing.layout.tight),
                style = Constellation.textStyle.headingSmall
            )
            // A null description marks the icon as decorative for accessibility services; the
            // header text carries the meaning.
            val contentDescription: String? = null
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_outline),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(40.dp),
                tint = Constellation.color.icon.feedback.success.heroAlt
            )
            Text(
                text = stringResource(R.string.inline_contact_form_confirmation_header),
                fontWeight = FontWeight.SemiBold,
                style = Constellation.textStyle.headingXS
            )
            // The header and body text come from fixed string resources, not from the state.
            Text(
                text = stringResource(R.string.inline_contact_form_confirmation_body),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
        }
    }
}
