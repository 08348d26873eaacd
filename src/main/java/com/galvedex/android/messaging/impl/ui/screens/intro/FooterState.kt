package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.illuminate.common.ui.text.UiText

/**
 * Represents the distinct footer button patterns in the intro flow.
 */
sealed interface FooterState {
    /** Single action button */
    data class SingleAction(
        val buttonText: UiText
    ) : FooterState
    
    /** Multi-step navigation */
    sealed interface MultiStep : FooterState {
        /**
         * Both multi-step variants carry page progress, so callers can draw a page indicator from
         * MultiStep without checking which button applies.
         */
        val currentPage: Int
        val totalPages: Int
        
        /** Multi-step footer with a completion button */
        data class Complete(
            override val currentPage: Int,
            override val totalPages: Int,
            val buttonText: UiText
        ) : MultiStep
        
        /** Multi-step footer with a skip action */
        data class WithSkip(
            override val currentPage: Int,
            override val totalPages: Int
        ) : MultiStep
    }
}
