/*
 * Fills a requested-tour-times view from module data once the view is attached: a non-blank header
 * becomes its title, and a non-empty date list becomes its options, each option being one date's
 * text in list order. Blank or empty inputs leave the view's existing title or options untouched.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpRequestedTourTimesModuleBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpRequestedTourTimesModule(
    private val moduleData: ZgTourTmpRequestedTourTimesModuleData
) : ZgTourBaseModule<ZgTourTmpRequestedTourTimesModuleBinding>(
    inflater = ZgTourTmpRequestedTourTimesModuleBinding::inflate
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        moduleData.headerText.takeIf { it.isNotBlank() }?.let {
            viewBinding.zgTourTmpRequestedTourTimes.setTitle(it)
        }
        moduleData.dates.takeIf { it.isNotEmpty() }?.let { dates ->
            val options: List<String> = dates.toList().map { it.text }
            viewBinding.zgTourTmpRequestedTourTimes.setOptions(options)
        }
        // Layout is requested even when neither field was applied.
        viewBinding.zgTourTmpRequestedTourTimes.requestLayout()
    }
}
