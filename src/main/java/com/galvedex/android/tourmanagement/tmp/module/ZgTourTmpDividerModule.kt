/*
 * Shows one of two divider styles, full-width or inset, chosen by the type in the module data.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpDividerModuleBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourDividerType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDividerModuleData
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpDividerModule(
    private val moduleData: ZgTourTmpDividerModuleData
) : ZgTourBaseModule<ZgTourTmpDividerModuleBinding>(
    inflater = { layoutInflater ->
        ZgTourTmpDividerModuleBinding.inflate(layoutInflater)
    }
) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // Both views are set on every attach, so at most one is visible. FULL_WIDTH shows only the
        // full-width view, INSET shows only the inset one, and any other type hides both.
        viewBinding.zgTourTmpDividerFullWidth.visibility =
            if (moduleData.type == ZgTourDividerType.FULL_WIDTH) View.VISIBLE else View.GONE

        viewBinding.zgTourTmpDividerInset.visibility =
            if (moduleData.type == ZgTourDividerType.INSET) View.VISIBLE else View.GONE
    }
}
