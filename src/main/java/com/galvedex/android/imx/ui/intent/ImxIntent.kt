package com.galvedex.android.imx.ui.intent

/**
 * Something the user asked of the viewer; the intent handlers turn it into a new tab state.
 */
interface ImxIntent
