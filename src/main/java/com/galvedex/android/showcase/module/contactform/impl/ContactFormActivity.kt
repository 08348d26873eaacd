/*
 * Shows the contact form screen. Members are first injected from the app-scoped graph. Compose
 * then collects the ViewModel's view state and renders ContactFormScreen, which sends UI events
 * back to the same ViewModel through a handler. The window size class is shared through a
 * composition local, so SetOrientation can read it and choose how the screen may rotate. The
 * transition setup, then injection, then super.onCreate must run before setContent.
 */
package com.galvedex.android.showcase.module.contactform.impl

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.ui.ContactFormScreen
import com.galvedex.android.showcase.module.contactform.impl.vm.ContactFormViewModel
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.compose.tangleViewModel

@MemberInject(AppScope::class)
class ContactFormActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features can only be requested before content is added to the window, so this
        // must run before setContent.
        setupTransitions()
        // Injection runs before super.onCreate, so injected members are already set when the rest
        // of creation runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // Obtain ViewModel (directly or through TangleViewModelFactory)
            val viewModel: ContactFormViewModel = tangleViewModel()

            // Obtain ViewState
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()

            // Descendants read the window size class from LocalSafeM3WindowSizeClass rather than
            // getting it as a parameter.
            CompositionLocalProvider(
                LocalSafeM3WindowSizeClass provides rememberM3WindowSizeClass(activity = this)
            ) {
                // Handle auto-rotation based on [WindowSizeClass]
                SetOrientation()

                // Render UI
                ConstellationThemedSurface(
                    modifier = Modifier
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    brand = ConstellationThemeBrand.Zillow
                ) {
                    val state = viewState
                    // The handler is remembered per ViewModel, so ContactFormScreen gets the same
                    // lambda on each recomposition and a new one only if the ViewModel instance
                    // changes.
                    val handler = remember(viewModel) {
                        { evt: ContactFormEvent -> viewModel.handleEvent(evt) }
                    }

                    ContactFormScreen(contactFormViewState = state, eventHandler = handler)
                }
            }
        }
    }

    @Composable
    private fun SetOrientation() {
        // The provided class can be null, and null is treated the same as a compact window.
        val wsc = LocalSafeM3WindowSizeClass.current
        // For example, a phone held upright has a compact width, and turned sideways it has a
        // compact height, so both get user portrait. Only a window that is non-compact in both
        // directions lets the user rotate freely.
        requestedOrientation = if (wsc == null
            || wsc.widthSizeClass == WindowWidthSizeClass.Compact
            || wsc.heightSizeClass == WindowHeightSizeClass.Compact
        ) {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }

    @Suppress("DEPRECATION")
    private fun setupTransitions() {
        window.apply {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            // The form slides in from the bottom when it is started with scene-transition options,
            // as ContactFormLauncherImpl does.
            enterTransition = Slide(Gravity.BOTTOM)
        }
    }
}
