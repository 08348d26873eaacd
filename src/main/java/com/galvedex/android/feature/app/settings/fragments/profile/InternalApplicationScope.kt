package com.galvedex.android.feature.app.settings.fragments.profile

/**
 * Anvil scope marker for the member injection of the profile settings fragment (`@MemberInject`); the app component
 * serves it. Never instantiated.
 */
abstract class InternalApplicationScope private constructor()
