package com.galvedex.android.onboarding.di.scope

/**
 * Anvil scope marker for the onboarding component, a child of the app component. Never
 * instantiated.
 */
abstract class OnboardingAnvilScope private constructor()
