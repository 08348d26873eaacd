/*
 * Wraps Compose content in a Material 2 theme built from the legacy Constellation palette. The
 * function picks light or dark legacy colors from darkTheme, maps them onto a Material Colors
 * object, sets Open Sans as the default font family, and then renders the content inside that
 * theme.
 */
package com.galvedex.android.constellation.lib.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createOldLegacyColors
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.openSansFamily

/**
 * The default deprecation level is a warning, so existing calls still compile. No ReplaceWith is
 * given, so callers must move to ConstellationComposeTheme by hand, as the message describes.
 */
@Deprecated(
    message =
        """
        ConstellationTheme will be going away soon.
        Please update any calls to setContent { ConstellationTheme { ... }} to use
        ConstellationComposeTheme { ...  } instead (with no brand value).
        ConstellationComposeTheme requires an already-created ConstellationColors
        object, so the appropriate call to setContent could look like this:

        class SomeActivity : AppCompatActivity() {
            ...
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate()
                val colors = createLegacyConstellationColors(
                    isDark = resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                )
                setContent {
                    ConstellationComposeTheme(colors = colors) {
                        /* your content here */
                    }
                }
            }
        }

        Note that this ought to track any night mode changes during execution, so you should
        declare "android:configChanges="uiMode"" in the Activity entry in your manifest, and
        code in the activity ought to look more like:

        class MyActivity : AppCompatActivity() {

            private var colors: ConstellationColors? = null

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                colors = createLegacyConstellationColors(resources.configuration.isNightModeOn())
                setContent {
                    ConstellationComposeTheme(colors = colors!!) {
                        ComplexButtonDropdownMenu(
                            isDark = resources.configuration.isNightModeOn()
                        )
                    }
                }
            }

            override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                colors = createLegacyConstellationColors(isDark = newConfig.isNightModeOn())
            }

            private val Configuration.isNightModeOn: Boolean
                get() = uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    """,
)
/**
 * darkTheme follows the system setting unless a value is passed. For example, darkTheme = true
 * gives the dark legacy palette and sets isLight to false on the Material colors. In either mode
 * the surface color is backgroundSecondary with alpha 0.99.
 */
@Composable
fun ConstellationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: ConstellationBrand = ConstellationBrand.Legacy,
    content: @Composable () -> Unit,
) {
    // The legacy colors are used regardless of the brand.
    val colors = createOldLegacyColors(isDarkMode = darkTheme)

    // Setup a Colors object for the deprecated MaterialTheme call below that uses the colors
    // defined above.
    val materialColors =
        Colors(
            colors.brandPrimary,
            colors.blue600,
            colors.brandSecondary,
            colors.yellow600,
            colors.backgroundPrimary,
            colors.backgroundSecondary.copy(alpha = 0.99f),
            colors.red500,
            colors.white,
            colors.gray600,
            colors.textPrimary,
            colors.textPrimary,
            colors.white,
            !darkTheme,
        )

    // Called with no values, this provider changes no composition locals, so the theme the content
    // sees comes only from the MaterialTheme call inside it.
    CompositionLocalProvider {
        // Colors takes its arguments by position in Material's order: primary, primaryVariant,
        // secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
        // onBackground, onSurface, onError, isLight. Reordering the arguments above would swap
        // roles such as text and background colors.
        MaterialTheme(
            colors = materialColors,
            typography = Typography(defaultFontFamily = openSansFamily),
            content = content,
        )
    }
}
