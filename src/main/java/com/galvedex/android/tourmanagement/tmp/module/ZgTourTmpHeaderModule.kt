/*
 * Renders a header with a plain-text title and an optional rich subheading whose link taps are
 * passed to urlClickListener.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpHeaderModuleBinding
import com.galvedex.android.tourmanagement.tmp.extension.applyZgTourTmpTextData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpHeaderModule(
    private val moduleData: ZgTourTmpHeaderModuleData,
    private val urlClickListener: (url: String) -> Unit
) : ZgTourBaseModule<ZgTourTmpHeaderModuleBinding>(inflater = { layoutInflater ->
    ZgTourTmpHeaderModuleBinding.inflate(layoutInflater)
}) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // A blank headerText leaves the title view as the layout defines it.
        moduleData.headerText.takeIf { it.isNotBlank() }?.let { header ->
            viewBinding.zgTourHeaderModuleHeaderTextView.apply {
                text = header
                visibility = View.VISIBLE
            }
        }

        // Unlike the title, the subheading is checked only for null and not for blank text, so any
        // non-null subheadingData is applied and made visible.
        moduleData.subheadingData?.let { subheading ->
            viewBinding.zgTourHeaderModuleBodyTextView.apply {
                applyZgTourTmpTextData(
                    textData = subheading,
                    urlClickListener = urlClickListener
                )
                visibility = View.VISIBLE
            }
        }
    }
}
