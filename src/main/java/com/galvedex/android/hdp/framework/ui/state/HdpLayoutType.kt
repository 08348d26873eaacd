package com.galvedex.android.hdp.framework.ui.state

/**
 * The layout one listing page variant draws with. Each variant plugin names its own object of
 * this type; the screen and the error reporter read it to tell the layouts apart.
 */
interface HdpLayoutType
