/*
 * Puts PreviewReportScreenViewModel into the ClassKey map of ViewModel bindings. The companion's
 * provider builds it from the signing repository, the web host, a cookie manager and the saved
 * state.
 */
package com.galvedex.android.property.condition.impl.ui.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.webservices.di.host.WebHost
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
 * PreviewReportScreenViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(PreviewReportScreenViewModel::class)
    fun multibind_PreviewReportScreenViewModel(viewModel: PreviewReportScreenViewModel): ViewModel

    companion object {
        /**
         * Each Provider is read with get() once, when the view model is built. The arguments
         * follow the constructor's order.
         */
        @Provides
        fun provide_PreviewReportScreenViewModel(
            signingRepository: Provider<SigningRepository>,
            webHost: Provider<WebHost>,
            cookieManager: Provider<ZillowCookieManager>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): PreviewReportScreenViewModel = PreviewReportScreenViewModel(signingRepository.get(), webHost.get(), cookieManager.get(), savedStateHandle.get())
    }
}
