package com.galvedex.android.imx.panorama.viewer.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** The UI experiments the media viewer provides to its screens; the baseline until provided. */
val LocalUiExperiments = staticCompositionLocalOf { UiExperiments() }
