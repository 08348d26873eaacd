package com.callano.android.touring.components.timemanager

import android.view.ViewPropertyAnimator

/**
 * The running animators of one time manager slot: the add button's fade-out and fade-in and the
 * clear button's fade-out. Each setter keeps the latest animator so cancelAllAnimations can stop
 * whatever is still running for the slot.
 */
class ZgTourTimeManagerAnimatorGroup {
    private var addButtonFadeOutAnimator: ViewPropertyAnimator? = null
    private var addButtonFadeInAnimator: ViewPropertyAnimator? = null
    private var clearButtonFadeOutAnimator: ViewPropertyAnimator? = null

    fun setAddButtonFadeOutAnimator(animator: ViewPropertyAnimator) {
        addButtonFadeOutAnimator = animator
    }

    fun setAddButtonFadeInAnimator(animator: ViewPropertyAnimator) {
        addButtonFadeInAnimator = animator
    }

    fun setClearButtonFadeOutAnimator(animator: ViewPropertyAnimator) {
        clearButtonFadeOutAnimator = animator
    }

    fun cancelAllAnimations() {
        addButtonFadeOutAnimator?.cancel()
        addButtonFadeInAnimator?.cancel()
        clearButtonFadeOutAnimator?.cancel()
        addButtonFadeOutAnimator = null
        addButtonFadeInAnimator = null
        clearButtonFadeOutAnimator = null
    }
}
