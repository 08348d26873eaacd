package com.galvedex.android.hdp.framework.ui

/**
 * A navigation the listing page asks for. Registered [HdpNavigationCommand]s carry it out, keyed
 * by the state's class.
 */
abstract class HdpNavigationState : HdpViewModelEventState()
