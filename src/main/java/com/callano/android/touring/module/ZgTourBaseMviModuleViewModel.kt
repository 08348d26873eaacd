/*
 * Base view model for the MVI modules of a touring page. Besides the screen view model's state and
 * action flows and its intents, a module hears the hosting page's state through onPageState; by
 * default a module ignores it.
 */
package com.callano.android.touring.module

import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

abstract class ZgTourBaseMviModuleViewModel<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent>(
    initialState: S
) : GtaCoreMviViewModel<S, A, I>(initialState) {

    open fun onPageState(state: GtaCoreMviState) { }
}
