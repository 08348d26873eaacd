package com.galvedex.android.anvil

import javax.inject.Scope

/**
 * One instance per Tangle view-model subcomponent ([tangle.viewmodel.internal.TangleViewModelScope]),
 * which Tangle creates for each view model it builds: the state a view model shares with the helpers
 * injected beside it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleInTangleViewModel
