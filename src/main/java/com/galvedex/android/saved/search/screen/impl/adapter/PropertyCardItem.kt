/*
 * Pairs a mappable listing with the server sort order that is passed along when its property card
 * is built.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.mappable.MappableItem

data class PropertyCardItem(val mappableItem: MappableItem, val sortOrder: ServerSortOrder)
