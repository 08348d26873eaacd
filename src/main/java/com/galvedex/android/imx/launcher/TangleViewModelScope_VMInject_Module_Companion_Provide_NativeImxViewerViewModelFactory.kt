/*
 * Wraps the view model provider method in a Dagger Factory so a component can build
 * NativeImxViewerViewModel on demand. The factory keeps the seven Providers it was created with
 * and passes them unchanged to the static provide method on every get. That method forwards them
 * to the module's companion method and checks that the result is not null. The factory caches
 * nothing, and the module method calls the constructor each time, so every get returns a new
 * instance.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.ui.base.web.WebViewActivityLauncher

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * The constructor takes Providers instead of instances, so no dependency is resolved when the
 * factory is built. Each one is resolved only when get runs.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory(
    private val onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
    private val onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
    private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    private val favoriteHomeRepository: Provider<FavoriteHomeRepository>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
    private val savedStateHandleProvider: Provider<SavedStateHandle>
) : Factory<NativeImxViewerViewModel> {
    /**
     * Passes the fields in constructor order; only the module method rearranges them when it calls
     * the view model constructor.
     */
    override fun get(): NativeImxViewerViewModel = provide_NativeImxViewerViewModel(onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider)
    
    companion object {
        // Static entry point that has the same effect as calling the constructor directly with the
        // same seven Providers.
        @JvmStatic
        fun create(
            onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
            onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
            propertyTagsUseCase: Provider<PropertyTagsUseCase>,
            favoriteHomeRepository: Provider<FavoriteHomeRepository>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            webViewActivityLauncher: Provider<WebViewActivityLauncher>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory(onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider)
        
        // Can be called without a factory instance. If the module method returned null,
        // checkNotNull would throw with the message below instead of returning null to the caller.
        @JvmStatic
        fun provide_NativeImxViewerViewModel(
            onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
            onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
            propertyTagsUseCase: Provider<PropertyTagsUseCase>,
            favoriteHomeRepository: Provider<FavoriteHomeRepository>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            webViewActivityLauncher: Provider<WebViewActivityLauncher>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): NativeImxViewerViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NativeImxViewerViewModel(onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
}
