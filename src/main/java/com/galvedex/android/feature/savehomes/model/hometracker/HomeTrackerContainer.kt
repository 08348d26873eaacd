/*
 * Presents trackedHomes as a read-only List by forwarding each List member to it, so callers can
 * index, iterate and search the container directly while collection travels alongside. Data class
 * equality covers both properties, so a container never equals a plain list.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

/**
 * Read-only list view over the tracked homes, together with their collection.
 */
data class HomeTrackerContainer(
    val trackedHomes: List<TrackedHome> = emptyList(),
    val collection: Collection? = null
) : List<TrackedHome> {

    override fun get(index: Int): TrackedHome = trackedHomes[index]

    override fun contains(element: TrackedHome): Boolean = trackedHomes.contains(element)

    /**
     * Fully qualified because the unqualified Collection here names the collection property's
     * type.
     */
    override fun containsAll(elements: kotlin.collections.Collection<TrackedHome>): Boolean =
        trackedHomes.containsAll(elements)

    override fun indexOf(element: TrackedHome): Int = trackedHomes.indexOf(element)

    override fun isEmpty(): Boolean = trackedHomes.isEmpty()

    override fun iterator(): Iterator<TrackedHome> = trackedHomes.iterator()

    override fun lastIndexOf(element: TrackedHome): Int = trackedHomes.lastIndexOf(element)

    override fun listIterator(): ListIterator<TrackedHome> = trackedHomes.listIterator()

    override fun listIterator(index: Int): ListIterator<TrackedHome> =
        trackedHomes.listIterator(index)

    /**
     * Returns the wrapped list's sublist, which drops collection.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<TrackedHome> =
        trackedHomes.subList(fromIndex, toIndex)

    override val size: Int
        get() = trackedHomes.size
}
