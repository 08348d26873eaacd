/*
 * Lists the media presenter ids in index order, returning null for a null container or zero items.
 */
package com.galvedex.android.re.ui.propertydetails

fun MediaPresenterContainer?.getPhotoKeys(): List<String>? = this?.let {
    (0 until it.totalCount).map { index ->
        it.getMediaPresenter(index).id
    }.takeIf(List<*>::isNotEmpty)
}
