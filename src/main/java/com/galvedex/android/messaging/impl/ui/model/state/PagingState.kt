package com.galvedex.android.messaging.impl.ui.model.state

/**
 * Whether older messages can be paged in: not at all, loading a page, ready for the next page, or
 * failed with a retry. [paginate] asks for the next page; it does nothing while paging is off or
 * running.
 */
sealed interface PagingState {
    val paginate: () -> Unit

    data object None : PagingState {
        override val paginate: () -> Unit = {}
    }

    data object Loading : PagingState {
        override val paginate: () -> Unit = {}
    }

    data class Idle(override val paginate: () -> Unit) : PagingState

    data class Error(override val paginate: () -> Unit) : PagingState
}

/** The paging indicator shows while a page loads or after one failed. */
fun PagingState.isVisible(): Boolean = this is PagingState.Loading || this is PagingState.Error
