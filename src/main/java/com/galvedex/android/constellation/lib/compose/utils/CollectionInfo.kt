package com.galvedex.android.constellation.lib.compose.utils

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo

/**
 * Semantics of a single-column list of [columnSize] items.
 */
fun verticalCollectionInfo(columnSize: Int): CollectionInfo =
    CollectionInfo(rowCount = columnSize, columnCount = 1)

/**
 * Semantics of a single-row list of [rowSize] items.
 */
fun horizontalCollectionInfo(rowSize: Int): CollectionInfo =
    CollectionInfo(rowCount = 1, columnCount = rowSize)

/**
 * Semantics of the item at the given index of a list built with [verticalCollectionInfo].
 */
fun verticalCollectionItemInfo(rowIndex: Int): CollectionItemInfo =
    CollectionItemInfo(rowIndex = rowIndex, rowSpan = 1, columnIndex = 0, columnSpan = 1)

/**
 * Semantics of the item at the given index of a list built with [horizontalCollectionInfo].
 */
fun horizontalCollectionItemInfo(columnIndex: Int): CollectionItemInfo =
    CollectionItemInfo(rowIndex = 0, rowSpan = 1, columnIndex = columnIndex, columnSpan = 1)
