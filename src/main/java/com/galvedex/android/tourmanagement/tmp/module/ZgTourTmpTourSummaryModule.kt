/*
 * Displays a tour summary card in a module: the base module gets a lambda that inflates the shared
 * compose layout, and once the view is attached its compose view is filled with the card.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpTourSummaryCard
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourSummaryModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpTourSummaryModule(private val data: ZgTourTmpTourSummaryModuleData):
    ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>({
            inflater ->
        ZgTourTmpComposeModuleViewBinding.inflate(inflater)
    }) {
    // The card is built from the data fixed at construction, so showing other data needs a new
    // module.
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpTourSummaryCard(data)
        }
    }

}
