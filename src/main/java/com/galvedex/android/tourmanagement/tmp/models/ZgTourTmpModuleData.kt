package com.galvedex.android.tourmanagement.tmp.models

/**
 * One module of a tour management page; each kind of module has its own data class, and the module
 * list provider picks the view module by that class.
 */
interface ZgTourTmpModuleData
