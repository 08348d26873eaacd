package com.galvedex.android.feature.econsent.repo

import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {

    public companion object {
        /**
         * zuid is read once per call, so each new view model gets the provider's current value.
         */
        public fun provide_EconsentViewModel(zuid: Provider<String>,): EconsentViewModel = EconsentViewModel(zuid.get(),)
    }
}
