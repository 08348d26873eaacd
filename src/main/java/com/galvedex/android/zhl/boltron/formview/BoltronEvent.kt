/*
 * Marker type for every event that form views pass to onEvent.
 */
package com.galvedex.android.zhl.boltron.formview

interface BoltronEvent
