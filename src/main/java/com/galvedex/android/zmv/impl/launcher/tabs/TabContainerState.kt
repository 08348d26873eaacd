package com.galvedex.android.zmv.impl.launcher.tabs

/** The tabs a [TabContainer] shows, in order. */
class TabContainerState(val tabs: List<Tab>)
