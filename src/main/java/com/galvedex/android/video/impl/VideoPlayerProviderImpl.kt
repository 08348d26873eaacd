/*
 * Picks a VideoPlayerViewModel from whichever owner is in scope, renders VideoPlayer with it and
 * returns it as the playback controller. A ComponentActivity from LocalActivity wins. Otherwise
 * the owner comes from LocalViewModelStoreOwner: a navigation entry, an activity, a fragment-like
 * owner, or the plain default. viewModelKey lets several players under one owner keep separate
 * view models.
 */
package com.galvedex.android.video.impl

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import javax.inject.Inject
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

@ContributesBinding(AppScope::class)
class VideoPlayerProviderImpl @Inject constructor() : VideoPlayerProvider {

    @Composable
    override fun buildVideoPlayer(
        modifier: Modifier,
        videoPlayerState: VideoPlayerState,
        viewModelKey: String?,
        eventHandler: (VideoPlayerEvent) -> Unit
    ): VideoPlaybackController {

        // Whenever the composition sits in a ComponentActivity, the view model is activity-scoped,
        // even inside a navigation destination or fragment.
        val viewModel: VideoPlayerViewModel = when (val activity = LocalActivity.current) {
            is ComponentActivity -> with(activity) {
                // The same key under the same activity returns the same instance across
                // recompositions, and the intent extras serve as default arguments.
                viewModel(
                    viewModelStoreOwner = this,
                    key = viewModelKey,
                    factory = TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory),
                    extras = defaultViewModelCreationExtras
                )
            }

            else -> {
                // Throws IllegalStateException when neither an activity nor an owner is available.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The owner's type decides which factory arguments and default factory are passed.
                when (viewModelStoreOwner) {
                    is NavBackStackEntry -> viewModel(
                        viewModelStoreOwner = viewModelStoreOwner,
                        key = viewModelKey,
                        factory = TangleViewModelFactory(viewModelStoreOwner)
                    )

                    is ComponentActivity -> viewModel(
                        viewModelStoreOwner = viewModelStoreOwner,
                        key = viewModelKey,
                        factory = TangleViewModelFactory(
                            viewModelStoreOwner,
                            viewModelStoreOwner.intent.extras,
                            viewModelStoreOwner.defaultViewModelProviderFactory
                        )
                    )

                    else -> if (viewModelStoreOwner is SavedStateRegistryOwner &&
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory
                    ) {
                        // Fragment arguments serve as the default view model arguments
                        val fragment = currentFragmentOrNull(viewModelStoreOwner)
                        // With no current fragment, null arguments are passed and only the owner's
                        // default factory remains.
                        viewModel(
                            viewModelStoreOwner = viewModelStoreOwner,
                            key = viewModelKey,
                            factory = TangleViewModelFactory(
                                viewModelStoreOwner,
                                fragment?.arguments,
                                viewModelStoreOwner.defaultViewModelProviderFactory
                            )
                        )
                    } else {
                        // This fallback ignores viewModelKey, so all players under such an owner
                        // share one view model.
                        viewModel()
                    }
                }
            }
        }

        // Lets UI tests find the provided player regardless of the caller's modifier.
        val videoModifier = modifier.testTag(tag = "PROVIDED_VIDEO_PLAYER_TEST_TAG")

        VideoPlayer(
            modifier = videoModifier,
            videoPlayerState = videoPlayerState,
            viewModel = viewModel,
            eventHandler = eventHandler
        )

        // The view model that drives the rendered player is the controller returned, so the
        // caller's commands reach that player.
        return viewModel
    }
}
