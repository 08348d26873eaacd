/*
 * Contract for an iterable collection of mappable items, with lookup by index or ID. It also gives
 * set and array views, a copy filtered for list display, and a rectangle bounding the items.
 */
package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.util.ZGeoRect;

import java.util.Set;

public interface MappableItemContainerInterface extends Iterable<MappableItem>{
    public void add(MappableItem mappableItem);

    public void addAll(final MappableItemContainerInterface mappableItemContainer);

    public int size();

    /**
     * The same count as size(), read as the size property from Kotlin.
     */
    default int getSize() {
        return size();
    }

    /**
     * Whether the container holds any item; Kotlin callers read it as isNotEmpty().
     */
    default boolean isNotEmpty() {
        return size() > 0;
    }

    public MappableItem get(int index);

    public MappableItem getFromId(MappableItemID id);

    public boolean contains(MappableItem mappableItem);

    public MappableItem[] toArray(MappableItem[] array);

    public Set<MappableItem> asSet();

    public MappableItemContainerInterface showInListCopy();

    public ZGeoRect getBoundary();
}
