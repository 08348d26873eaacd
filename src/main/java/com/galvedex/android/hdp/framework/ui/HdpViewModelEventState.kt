package com.galvedex.android.hdp.framework.ui

/**
 * A one-time state the listing page view model hands to its activity: a message, a snackbar, a
 * navigation and the like. The activity consumes each one after handling it.
 */
abstract class HdpViewModelEventState
