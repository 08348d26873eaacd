/*
 * Lists the one intent the learn-more page sends, a page view.
 */
package com.callano.android.touring.form.instantbook.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormInstantBookLearnMoreIntent: GtaCoreMviIntent {
    object PageViewIntent: ZgTourFormInstantBookLearnMoreIntent()
}
