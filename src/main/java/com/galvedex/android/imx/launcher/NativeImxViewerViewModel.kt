/*
 * Backs the native IMX viewer for a single home: it tracks whether that home is saved and reacts
 * to viewer events. On construction it points the favorite repository at the home's id and
 * collects the saved status on the IO dispatcher into a ConsumerAppConfig state flow. handleEvent
 * launches on IO and routes each event to saving or unsaving the home, finishing the activity on
 * the main dispatcher, or opening a URL in a web view. The activity is passed into each call
 * rather than stored.
 */
package com.galvedex.android.imx.launcher

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.state.ConsumerAppConfig
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NativeImxViewerViewModel(
    private val homeMapItem: HomeMapItem,
    private val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    private val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeRepository: FavoriteHomeRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : ViewModel() {

    /**
     * Holds false until the repository's first emission arrives.
     */
    private val _consumerAppConfig = MutableStateFlow(ConsumerAppConfig(false))
    val consumerAppConfig: StateFlow<ConsumerAppConfig> = _consumerAppConfig.asStateFlow()

    init {
        // Runs before the observation below starts, so the repository has this home's id when it
        // is asked for status.
        favoriteHomeRepository.initialize(homeMapItem.id)
        // Mirror the home's saved status into the viewer config
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            // If the repository returns null, nothing is collected and the config stays at its
            // initial value.
            favoriteHomeRepository.observeFavoriteHomeStatus()?.collect { isFavorite ->
                _consumerAppConfig.update {
                    it.copy(
                        isFavorite,
                    )
                }
            }
        }
    }

    fun handleEvent(
        imxEvent: ImxEvent,
        activity: FragmentActivity,
    ): Job =
        viewModelScope.launch(coroutineDispatcherProvider.io) {
            // Close and retry both finish the activity; the two web view events differ only in
            // which URL they open.
            when (imxEvent) {
                is ImxEvent.OnCloseClicked,
                is ImxEvent.OnErrorRetryClicked, -> closeImx(activity)
                is ImxEvent.OnSaveChanged -> setFavoriteState(imxEvent.isSaved, activity)
                is ImxEvent.OnMediaAttributionClicked -> launchWebView(activity, imxEvent.url)
                is ImxEvent.OnViewProfileClicked -> launchWebView(activity, imxEvent.url)
            }
        }

    private suspend fun setFavoriteState(
        isFavorite: Boolean,
        activity: FragmentActivity,
    ) {
        val result =
            if (isFavorite) {
                onFavoriteHomeUseCaseFactory.create(activity).favoriteHome(
                    homeMapItem,
                    null,
                    propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem),
                )
            } else {
                onDeleteFavoriteHomeUseCaseFactory.create(activity).deleteFavorite(
                    homeMapItem,
                    null,
                    propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem),
                )
            }

        // A false result is only logged; the state flow is not changed here, so the saved status
        // still comes solely from the repository.
        if (!result) {
            Log.e("NativeImxViewModel", "Failed to set favorite state")
        }
    }

    private fun closeImx(activity: Activity) {
        // finish() is sent to the main dispatcher because handleEvent runs this call on IO.
        viewModelScope.launch(coroutineDispatcherProvider.main) {
            activity.finish()
        }
    }

    private fun launchWebView(activity: Activity, url: String) {
        webViewActivityLauncher.launch(
            activity,
            url = url,
        )
    }
}
