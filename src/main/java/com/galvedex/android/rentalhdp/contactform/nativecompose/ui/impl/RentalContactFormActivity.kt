/*
 * Hosts the contact form in its own activity. It reads the form variant, map item id and provider
 * listing id from the launching intent, then renders SrpContactFormContainer's form inside a
 * themed surface. If those extras do not identify a building listing, it finishes at once.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.srp.SrpContactFormContainer
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject
import tangle.inject.TangleGraph

class RentalContactFormActivity : ZillowBaseActivity() {

    @Inject
    lateinit var container: SrpContactFormContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the lateinit container is assigned before anything
        // later in onCreate reads it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // API 33+ uses the typed overload, while older versions cast safely. In both cases a
        // missing or mistyped extra gives null, which falls back to FULL_SCREEN_QUESTION.
        val variant = (
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("rental_contact_form_variant", RentalContactFormVariant::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("rental_contact_form_variant") as? RentalContactFormVariant
            }
        ) ?: RentalContactFormVariant.FULL_SCREEN_QUESTION
        val mappableItemId = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("mappable_item_id", MappableItemID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("mappable_item_id") as? MappableItemID
        }
        val providerListingId = intent.getStringExtra("provider_listing_id")
        // Only a BuildingMapItemId with a non-null listing id reaches setContent, and the is-check
        // smart-casts it for the call below.
        if (mappableItemId !is BuildingMapItemId || providerListingId == null) {
            finish()
        } else {
            setContent {
                ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                    container.SrpContactForm(variant, mappableItemId, providerListingId)
                }
            }
        }
    }
}
