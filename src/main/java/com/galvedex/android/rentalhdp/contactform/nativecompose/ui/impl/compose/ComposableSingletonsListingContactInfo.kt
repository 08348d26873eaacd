/*
 * Holds composable lambdas as single shared instances in one object: a checkmark icon drawn in the
 * success color, and a private sample that renders ListingContactInfo with fixed, verified contact
 * data. The init block runs once, when the object is first accessed, before either lambda is used.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.constellation.lib.R as ConstellationR

object ComposableSingletonsListingContactInfo {
    init {
        // Reports entry into this object through ReaperInternal, passing a fixed identifier
        // unchanged.
        ReaperInternal.logMethodEntry(8811811353123098150L)
    }

    internal val checkmarkIcon: @Composable (String) -> Unit =
        @Composable {
            // A null content description marks the checkmark as decorative, so accessibility
            // services skip it. Its small size and success tint come from the design system
            // tokens.
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_filled),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                tint = Constellation.color.icon.feedback.success.hero
            )
        }

    // Sample listing contact info with an inert event handler.
    private val listingContactInfoSample: @Composable () -> Unit =
        @Composable {
            // The view state is built inline with a name, recipient title, phone and verified
            // flag, so this sample needs no view model or other data source.
            ListingContactInfo(
                state = RentalContactFormViewState(
                    name = "John Doe",
                    sentToTitle = "Management company",
                    sentToPhone = "(123) 456-7890",
                    isListingContactVerified = true
                ),
                eventHandler = {},
                clickstreamTriggerInfo = ContactFormTriggerInfo(
                    triggerLocation = "",
                    triggerObject = ""
                )
            )
        }

}
