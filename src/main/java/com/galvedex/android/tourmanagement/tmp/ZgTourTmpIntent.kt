/*
 * Defines the intents the tour management activity's MVI loop accepts, which is only the view type
 * setter.
 */
package com.galvedex.android.tourmanagement.tmp

import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType

sealed class ZgTourTmpIntent : GtaCoreMviIntent {
    /**
     * Records the view type the page shows.
     */
    data class SetPostContactFormViewTypeIntent(val viewType: ZgTourPostContactFormViewType) : ZgTourTmpIntent()
}
