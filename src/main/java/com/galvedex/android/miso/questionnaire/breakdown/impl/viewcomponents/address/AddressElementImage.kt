/*
 * Draws the cash-offer illustration for the address step, centred in a Box under a loose top
 * spacing. Nothing is drawn when the page type is ShowcaseStickyFooter. Every other page type gets
 * the same image, size and test tag. The caller's modifier goes only on the outer Box, and the
 * image builds its own modifier chain.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.AddressPageType
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
fun AddressElementImage(modifier: Modifier = Modifier, viewState: QuestionnaireViewState) {
    // Returning before the Box means the caller's modifier is never applied, so this variant takes
    // up no space at all.
    if (viewState.addressPageType == AddressPageType.ShowcaseStickyFooter) {
        // doesn't show for showcase "sticky footer" version only
        return
    }
    Box(modifier) {
        // A null contentDescription gives the image no spoken label. The test tag is the handle UI
        // tests use to find it.
        Image(
            painter = painterResource(id = R.drawable.qxn_cash_offer_illustration),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.loose)
                .size(dimensionResource(id = R.dimen.miso_address_cash_offer_illustration))
                .align(Alignment.Center)
                .testTag("address_element_image")
        )
    }
}
