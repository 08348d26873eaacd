/*
 * Creates NativeImxViewerViewModel inside the Tangle view model scope and enters it into a Dagger
 * map keyed by its class. The companion provider method reads the home item from the
 * SavedStateHandle and calls each dependency Provider once per call. It passes the results to the
 * constructor in an order that differs from its own parameter order: the home item goes first and
 * the handle itself is not passed. The interface binding then exposes that instance under the
 * ViewModel type.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher

import androidx.lifecycle.SavedStateHandle

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  /**
   * The map key is the view model's own class, the same class the app-scope module adds to its
   * set. A second binding with this class key in this scope would make Dagger fail the build with
   * a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NativeImxViewerViewModel::class)
  fun multibind_NativeImxViewerViewModel(viewModel: NativeImxViewerViewModel): ViewModel

  companion object {
    /**
     * Runs each time the view model is requested. The home item must be stored in the handle under
     * exactly the key string below, or construction stops before any other Provider is called.
     */
    @Provides
    fun provide_NativeImxViewerViewModel(
      onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
      onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
      favoriteHomeRepository: Provider<FavoriteHomeRepository>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): NativeImxViewerViewModel = NativeImxViewerViewModel(
      savedStateHandleProvider.get().get<HomeMapItem>("com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM") ?: run {
        // A missing key and a key stored with a null value both reach this throw, because
        // SavedStateHandle.get returns null in both cases.
        throw IllegalStateException("Required parameter with name `com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM` and type `com.galvedex.android.ui.base.mappable.home.HomeMapItem` is missing from SavedStateHandle.")
      },
      onFavoriteHomeUseCaseFactory.get(),
      onDeleteFavoriteHomeUseCaseFactory.get(),
      propertyTagsUseCase.get(),
      favoriteHomeRepository.get(),
      coroutineDispatcherProvider.get(),
      webViewActivityLauncher.get(),
    )
  }
}
