package com.galvedex.android.ui.base.mappable.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the homes search that a screen shares with its activity: the homes, map and
 * filter state of [HomesViewModelInterface.HomesViewModelInterfaceWithFilter]. Screens get it from
 * the activity's store under this class.
 */
abstract class BaseHomesViewModel : ViewModel(), HomesViewModelInterface.HomesViewModelInterfaceWithFilter
