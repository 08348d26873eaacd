/*
 * Declares the only intent the loading screen sends to its view model. FetchDataIntent carries
 * optional standard time selection data, which defaults to null when it is not supplied.
 */
package com.callano.android.touring.form.loading

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
internal sealed class ZgTourFormLoadingIntent : GtaCoreMviIntent {
    data class FetchDataIntent(
        val standardTimeSelectionData: ZgTourFormStandardTimeSelectionData? = null
    ) : ZgTourFormLoadingIntent()
}
