/*
 * Hosts a Compose screen for virtual staging. The companion's launcher puts the given
 * StageablePhotosInfo into an intent extra and starts this activity, with a scene transition when
 * the caller is an Activity. onCreate sets up window transitions, injects members, then sets
 * Compose content. That content gets the view model, collects its state with lifecycle awareness
 * and renders the screen inside a themed scaffold. User events go back to the view model's
 * handleEvent, and dismissal finishes after the transition so the exit animation plays.
 */
package com.galvedex.android.virtualstaging.impl.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.ui.VirtualStagingScreen
import com.galvedex.android.virtualstaging.impl.viewmodel.VirtualStagingViewModel
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.compose.tangleViewModel

/**
 * Members are filled from the AppScope graph by the TangleGraph.inject call in onCreate.
 */
@MemberInject(AppScope::class)
public class VirtualStagingActivity : AppCompatActivity() {

    public companion object {
        /**
         * Launch the Virtual Staging screen for given [stageablePhotosInfo],
         * with a scene transition when started from an [Activity].
         */
        public fun launch(context: Context, stageablePhotosInfo: StageablePhotosInfo) {
            // Any reader of this extra must use the same key string.
            val intent = Intent(
                context,
                VirtualStagingActivity::class.java
            ).putExtra("INTENT_EXTRA_STAGEABLE_PHOTOS_INFO", stageablePhotosInfo)
            // A scene transition bundle can only be built from an Activity, so other contexts
            // start the screen without one.
            val activity = context as? Activity
            if (activity == null) {
                context.startActivity(intent)
            } else {
                // These options let the Slide enter transition set in setupTransitions play on
                // arrival.
                activity.startActivity(
                    intent,
                    ActivityOptions.makeSceneTransitionAnimation(activity).toBundle(),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent, because a window feature can no longer be
        // requested once content has been added.
        setupTransitions()
        // Injection happens before super.onCreate, so injected members are ready for any code that
        // runs during creation.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the Scaffold padding below keeps the screen
        // clear of them.
        enableEdgeToEdge()

        setContent {
            val viewModel: VirtualStagingViewModel = tangleViewModel()
            // Collection pauses while the lifecycle is below STARTED, so no state updates arrive
            // while the activity is hidden.
            val state = viewModel.virtualStagingViewState.collectAsStateWithLifecycle()

            val m3WindowSize = rememberM3WindowSizeClass(this)

            // Descendants that read LocalSafeM3WindowSizeClass get the size class computed for
            // this activity.
            CompositionLocalProvider(LocalSafeM3WindowSizeClass provides m3WindowSize) {
                ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                    Scaffold(
                        modifier = Modifier
                            .testTag("Virtual Staging Screen")
                            .fillMaxSize()
                            .background(color = Constellation.color.bg.neutral),
                    ) { padding ->
                        val modifier = Modifier.padding(padding)
                        // finishAfterTransition plays the reverse transition before the activity
                        // closes.
                        VirtualStagingScreen(
                            state = state.value,
                            onDismissRequest = { finishAfterTransition() },
                            modifier = modifier,
                            eventHandler = { event -> viewModel.handleEvent(event) },
                        )
                    }
                }
            }
        }
    }

    // Must run before the content is set so the window accepts content transitions
    private fun setupTransitions() {
        window.run {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            // The screen slides in from the bottom edge.
            enterTransition = Slide(Gravity.BOTTOM)
        }
    }
}
