/*
 * Keeps composable lambdas as vals of an object, so each one is created once, when the object is
 * first used, and reused on every access. One shows SourcedByZillow; the private ones put
 * PhotoInfo at a Box's top start with fixed arguments and empty callbacks.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource

internal object ComposableSingletonsPhotoInfo {

    /**
     * The AnimatedVisibilityScope receiver fits the content type of AnimatedVisibility; the scope
     * itself goes unused.
     */
    val sourcedByZillowAnimatedLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        { SourcedByZillow() }

    // PhotoInfo inside a Box with no-op callbacks, one per photo source
    private val photoInfoMls: @Composable () -> Unit =
        {
            Box(Modifier, Alignment.TopStart) {
                PhotoInfo(true, PaddingValues(), 42, 5, false, HighResTogglePhotoSource.Mls, null, { }, { }, { }, { }, { })
            }
        }

    private val photoInfoZillow: @Composable () -> Unit =
        {
            Box(Modifier, Alignment.TopStart) {
                // Same as the Mls case, except that the fifth argument is true and the source
                // differs.
                PhotoInfo(true, PaddingValues(), 42, 5, true, HighResTogglePhotoSource.Zillow, null, { }, { }, { }, { }, { })
            }
        }

    private val photoInfoThirdParty: @Composable () -> Unit =
        {
            Box(Modifier, Alignment.TopStart) {
                PhotoInfo(true, PaddingValues(), 42, 5, true, HighResTogglePhotoSource.HighRes3rdParty("Name"), null, { }, { }, { }, { }, { })
            }
        }
}
