package com.callano.android.touring.form.di

/**
 * Anvil scope marker for the member injection of the tour form fragments (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class TourComponentScope private constructor()
