/*
 * Shows a tour confirmation card by hosting a composable inside a view-based module: the base
 * class receives an inflater lambda that builds the binding, and onViewAttached fills the bound
 * view with the card.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpConfirmationCard
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpConfirmationModuleBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpConfirmationModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpConfirmationModule(
    private val data: ZgTourTmpConfirmationModuleData
) : ZgTourBaseModule<ZgTourTmpConfirmationModuleBinding>(
    inflater = { layoutInflater ->
        ZgTourTmpConfirmationModuleBinding.inflate(layoutInflater)
    }
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The card reads only the data captured at construction, and savedInstance is ignored.
        viewBinding.zgTourTmpConfirmationModuleView.setContent {
            ZgTourTmpConfirmationCard(data = data)
        }
    }
}
