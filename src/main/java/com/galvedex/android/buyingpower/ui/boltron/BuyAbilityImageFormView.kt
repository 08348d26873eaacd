/*
 * Extends ImageFormView so that form-driven image components resolve an image type name to a
 * drawable from this module's resources, returning null for any type it does not recognise.
 */
package com.galvedex.android.buyingpower.ui.boltron

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ImageFormView
import kotlinx.coroutines.flow.StateFlow

class BuyAbilityImageFormView(
    id: String,
    params: FormView.Params,
    formState: StateFlow<FormState>?
) : ImageFormView(id, params, formState) {

    override fun getImageResourceByName(imageType: String?): Int? {
        // Upper-casing first makes the match case-insensitive, so "within_buyability" resolves
        // too; a null type stays null and falls to the else branch.
        return when (imageType?.uppercase()) {
            "BUYABILITY_HEADER",
            "WITHIN_BUYABILITY" -> {
                R.drawable.header_buyability_193_144
            }
            else -> {
                return null
            }
        }
    }
}
