/*
 * Puts SignReportViewModel into the ClassKey map of ViewModel bindings. It is built from the
 * Application, the signing repository and the saved state.
 */
package com.galvedex.android.property.condition.impl.ui.sign

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * SignReportViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    /**
     * Maps the class key to the instance that the provider below returns.
     */
    @Binds
    @IntoMap
    @ClassKey(SignReportViewModel::class)
    fun multibind_SignReportViewModel(viewModel: SignReportViewModel): ViewModel

    companion object {
        /**
         * The providers are resolved with get() when the view model is built. The arguments follow
         * the constructor's order, with Application first.
         */
        @Provides
        fun provide_SignReportViewModel(
            app: Provider<Application>,
            signingRepository: Provider<SigningRepository>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): SignReportViewModel = SignReportViewModel(app.get(), signingRepository.get(), savedStateHandle.get())
    }
}
