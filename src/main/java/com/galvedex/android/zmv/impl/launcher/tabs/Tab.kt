package com.galvedex.android.zmv.impl.launcher.tabs

/** One tab of a [TabContainer], shown by its text. */
data class Tab(val text: String)
