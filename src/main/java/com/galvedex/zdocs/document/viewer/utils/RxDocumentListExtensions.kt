/*
 * Adds checks and de-duplication to a stream of document lists. An empty list is paired with a
 * NoSuchElementException factory. A list with a higher revision of a document than the previous
 * list is paired with an IllegalStateException through HasNewerRevision. Consecutive lists with
 * the same key are then dropped.
 */
package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.utils.rxjava.FlowableErrorWhen
import io.reactivex.rxjava3.core.Flowable

/**
 * distinctFieldPermission defaults to false, so read-only changes alone do not pass through.
 */
internal fun <T : Document> Flowable<out List<T>>.emitErrorWhenNewerRevisionEmitted(
    distinctFieldPermission: Boolean = false,
): Flowable<List<T>> =
    whenListIsEmpty { NoSuchElementException() }
        .lift(FlowableErrorWhen({ IllegalStateException() }, HasNewerRevision))
        // Skips lists whose documents are unchanged, optionally including read-only state
        .distinctUntilChanged {
            if (distinctFieldPermission) {
                // Key is e.g. "a:2:true, b:1:false", so order, revision and read-only state all
                // count.
                it.joinToString { doc ->
                    "${doc.id}:${doc.revisionNumber}:${doc.isReadOnly}"
                }
            } else {
                // Key holds only id and revision, e.g. "a:2, b:1".
                it.joinToString { doc ->
                    "${doc.id}:${doc.revisionNumber}"
                }
            }
        }
