package com.galvedex.android.ui.base.viewmodel

/**
 * What a full-screen onboarding popup shows; each kind of popup has its own state type.
 */
interface IOnboardingPopupState
