package com.galvedex.android.save.homes.list.event

/**
 * Contains projection of internal list state to be emitted to public.
 */
sealed interface SavedHomesListEvent {
    /**
     * Emitted when Initial loading has completed.
     *
     * @param numberOfHomes Number of homes in the list
     */
    data class OnInitialLoadingComplete(val numberOfHomes: Int) : SavedHomesListEvent

    /**
     * Emitted when the module list has been refreshed.
     */
    data object OnRefreshModuleList : SavedHomesListEvent

    /**
     * Emitted when the list is shown again after the collection screen: the whole list, its
     * collections included, is built again.
     */
    data object OnFullRefreshWithCollection : SavedHomesListEvent

    /**
     * Emitted when the list has completely loaded all remotes it needs to
     *
     * @param transactionType Type of transaction that is causing the rerender
     */
    data class OnTransactionFirstRender(val transactionType: TransactionType) : SavedHomesListEvent

    /**
     * Emitted when the list has completely loaded all remotes it needs to show a list with 1 or more content items
     *
     * @param transactionType Type of transaction that is causing the rerender
     */
    data class OnTransactionFirstRenderWithContent(val transactionType: TransactionType) : SavedHomesListEvent
}
