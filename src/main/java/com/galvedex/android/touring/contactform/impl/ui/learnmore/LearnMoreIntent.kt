/*
 * Declares the learn-more page's only intent, which reports its page view.
 */
package com.galvedex.android.touring.contactform.impl.ui.learnmore

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class LearnMoreIntent : GtaCoreMviIntent {
    object PageViewIntent : LearnMoreIntent()
}
