package com.galvedex.zdocs.document.viewer.utils.database

import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPages
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Refreshes the expired page images of the cached documents [source] gives: each document that
 * [documentPagesSelector] picks out and that has expired pages gets new image addresses from
 * [pageImageRefresher], which [replaceExpiredPagesWithRefreshedPages] puts in place. The documents
 * keep their order.
 */
internal fun <D : DocumentWithPages> refreshExpiredDocumentPages(
    documentPagesSelector: (Single<List<D>>) -> Observable<D>,
    getExpiredPageNumbers: (D) -> IntArray,
    replaceExpiredPagesWithRefreshedPages: BiFunction<D, List<RefreshedDocumentPage>, D>,
    pageImageRefresher: PageImageRefresher,
    source: Single<List<D>>,
): Single<List<D>> =
    documentPagesSelector(source)
        .concatMapSingle { document ->
            refreshDocument(document, getExpiredPageNumbers(document), replaceExpiredPagesWithRefreshedPages, pageImageRefresher)
        }
        .toList()
        .map { it.toList() }

/**
 * Refreshes the expired page images of each cached document this emits; a document that is not
 * [isValidResult] passes on as it is.
 */
internal fun <D : DocumentWithPages> Single<List<D>>.refreshExpiredDocumentPages(
    isValidResult: D.() -> Boolean,
    getExpiredPageNumbers: D.() -> IntArray,
    replaceExpiredPages: BiFunction<D, List<RefreshedDocumentPage>, D>,
    refresher: PageImageRefresher,
): Single<List<D>> =
    refreshExpiredDocumentPages(
        documentPagesSelector = { source -> source.flattenAsObservable { it } },
        getExpiredPageNumbers = { document -> if (document.isValidResult()) document.getExpiredPageNumbers() else IntArray(0) },
        replaceExpiredPagesWithRefreshedPages = replaceExpiredPages,
        pageImageRefresher = refresher,
        source = this,
    )

private fun <D : DocumentWithPages> refreshDocument(
    document: D,
    expiredPageNumbers: IntArray,
    replaceExpiredPages: BiFunction<D, List<RefreshedDocumentPage>, D>,
    refresher: PageImageRefresher,
): Single<D> =
    if (expiredPageNumbers.isEmpty()) {
        Single.just(document)
    } else {
        refresher.refreshPageImages(document.documentEntity.id, expiredPageNumbers)
            .map { refreshedPages -> replaceExpiredPages.apply(document, refreshedPages) }
    }
