package com.galvedex.android.tourmanagement.tmp.reschedule

/**
 * Anvil scope marker for the member injection of the tour reschedule fragment (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class ZgTourTmpFragmentScope private constructor()
