/*
 * Shows a debug overlay for the panorama viewer: a cyan menu button at the right edge, vertically
 * centered, that toggles a dropdown. The dropdown shows live settings built from the debug
 * preferences taken from a composition local, plus a button that opens a preferences screen. The
 * screen's activity class is looked up by name at runtime, with ZettingzActivity used when that
 * class cannot be loaded. Nothing is drawn when no preferences are provided.
 */
@file:SuppressLint("UseConstellationComponents", "TokenSystemUpdate")

package com.galvedex.android.imx.panorama.viewer.debug

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galvedex.android.pano2pano.debug.LocalPanoramaDebugOptionsPreferences
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptionsPreferences
import com.galvedex.android.pano2pano.di.liveZettings
import com.galvedex.android.zettingz.ZettingsGroup
import com.galvedex.android.zettingz.ZettingzActivity

@Composable
fun OnScreenOptions() {
    // The composition local may hold null; the early return then emits no UI, so the overlay only
    // appears where preferences are provided.
    val preferences = LocalPanoramaDebugOptionsPreferences.current ?: return

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box fills the screen so that this alignment places the menu at the right edge,
        // vertically centered, overriding the Box's TopStart default.
        DemoMenu(Modifier.align(Alignment.CenterEnd), preferences)
    }
}

@Composable
private fun DemoMenu(modifier: Modifier = Modifier, preferences: PanoramaDebugOptionsPreferences) {
    // remember keeps the flag across recompositions; the icon click flips it and a dismiss request
    // only ever clears it.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier.padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {

        IconButton(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .background(Color.Cyan.copy(alpha = 0.8f)),
        ) {
            Icon(Icons.Default.Menu, "Panorama Demo Menu")
        }

        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ZettingsGroup(zettingGroup = liveZettings(preferences))

                val context = LocalContext.current
                // findActivity returns null when the named class cannot be found, so the elvis
                // falls back to ZettingzActivity and the button always has a target.
                val debugSettingsClass: Class<*> =
                    findActivity(className = "com.galvedex.android.debug.DebugPreferenceActivity")
                        ?: ZettingzActivity::class.java
                // Keyed on both context and class, so the click lambda is rebuilt only when either
                // changes.
                val onClickHandler = remember(context, debugSettingsClass) {
                    {
                        context.startActivity(Intent(context, debugSettingsClass))
                    }
                }

                Button(
                    onClick = onClickHandler,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    Text("Preferences")
                }
            }
        }
    }
}

// Returns the class with the given name, or null when it is not on the classpath
fun findActivity(className: String): Class<*>? = try {
    Class.forName(className)
} catch (e: ClassNotFoundException) {
    // Only ClassNotFoundException maps to null; any other throwable from Class.forName, such as a
    // linkage or initializer error, propagates to the caller.
    null
}
