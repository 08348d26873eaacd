/*
 * Shows a property summary by hosting a composable card inside a view-based module, with the
 * binding built by the inflater lambda handed to the base class.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpPropertySummaryCard
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpPropertySummaryCardBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpPropertySummaryModule(
    private val data: ZgTourTmpPropertySummaryModuleData
) : ZgTourBaseModule<ZgTourTmpPropertySummaryCardBinding>(
    inflater = { layoutInflater ->
        ZgTourTmpPropertySummaryCardBinding.inflate(layoutInflater)
    }
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The composition reads only the data given at construction, so each attach draws the same
        // card.
        viewBinding.zgTourTmpPropertySummaryView.setContent {
            ZgTourTmpPropertySummaryCard(
                data = data
            )
        }
    }
}
