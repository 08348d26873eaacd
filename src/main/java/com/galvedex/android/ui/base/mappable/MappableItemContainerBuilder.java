/*
 * Builds a MappableItemContainer of map items from a single source: either a property container
 * that holds both buildings and homes, or a home container, whichever setter was called first.
 * build() turns each entry into a BuildingMapItem or HomeMapItem in source order. During that pass
 * it counts how many homes share each positive group id. A second pass then gives each grouped
 * home its group's size. The setters return the builder as T so that subclasses can chain calls.
 */
package com.galvedex.android.ui.base.mappable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The self-referencing type parameter lets a subclass's chained setter calls keep returning the
 * subclass type; the casts to T are unchecked.
 */
public class MappableItemContainerBuilder<T extends MappableItemContainerBuilder<T>> {

    private PropertyInfoContainer mPropertyContainer;
    private HomeInfoContainer mHomeContainer;

    public MappableItemContainerBuilder() {
        ReaperInternal.logMethodEntry(3644666035785858053L);
    }

    /**
     * Once a home container is set, this call only logs an error and changes nothing. While no
     * home container is set, calling it again replaces the earlier property container.
     */
    public T setProperties(PropertyInfoContainer propertyInfoContainer) {
        if (mHomeContainer != null) {
            ZLog.error("Error adding PropertyInfoContainer to builder.");
        } else {
            mPropertyContainer = propertyInfoContainer;
        }

        return (T) this;
    }

    /**
     * Mirrors setProperties: it is rejected when a property container is already set, so the first
     * source set is the one build() uses.
     */
    public T setHomes(HomeInfoContainer homeInfoContainer) {
        if (mPropertyContainer != null) {
            ZLog.error("Error adding HomeInfoContainer to builder.");
        } else {
            mHomeContainer = homeInfoContainer;
        }

        return (T) this;
    }

    /**
     * Runs after all items are added, so each home gets the final count for its group. Only home
     * items with a positive group id are touched. A group id missing from the map yields a count
     * of 0.
     */
    private void processNewConstructionGrouping(MappableItemContainer items, Map<Integer, Integer> groupIdCount) {
        for (MappableItem item : items) {
            if (item instanceof HomeMapItem) {
                HomeMapItem homeItem = (HomeMapItem)item;
                Integer groupId = homeItem.getHome().getGroupId();
                if (groupId != null && groupId > 0) {
                    int groupingCount = groupIdCount.get(groupId) == null ? 0 : groupIdCount.get(groupId);
                    homeItem.setGroupingCount(groupingCount);
                }
            }
        }
    }

    public MappableItemContainer build() {
        MappableItemContainer items = new MappableItemContainer();

        // The property container holds both homes and buildings.
        // Map<key, value> = Map<GroupId, Count>
        Map<Integer, Integer> groupCountMap = new HashMap<>();

        // The property container takes precedence over the home container. When neither is set,
        // build() returns an empty container and skips the grouping pass.
        if (mPropertyContainer != null) {
            for (PropertyInfo property : mPropertyContainer) {
                if (property.isBuilding()) {
                    items.add(BuildingMapItem.getNewBuildingMapItem(property.getBuildingInfo()));
                } else if (property.isHome()) {
                    HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(property.getHomeInfo());
                    items.add(homeMapItem);

                    Integer groupId = homeMapItem.getHome().getGroupId();
                    if (groupId != null && groupId > 0) {
                        Integer groupCount = groupCountMap.get(groupId);
                        // Example: three homes with group id 7 and one with group id 9 leave the
                        // map as 7→3 and 9→1, so every home in group 7 later gets a grouping count
                        // of 3.
                        groupCountMap.put(groupId, groupCount == null ? 1 : groupCount + 1);
                    }
                } else {
                    ZLog.error("Property Info is neither building nor home.  This should not be happening.");
                }
            }
        } else if (mHomeContainer != null) {
            // Walking this id array keeps the items in the container's original order. An id with
            // no matching HomeInfo is logged and skipped, so it adds no item.
            Integer[] zpids = mHomeContainer.getZpidsInOriginalOrdering();
            for (int itemZpid : zpids) {
                HomeInfo homeInfo = mHomeContainer.getHome(itemZpid);
                if (homeInfo != null) {
                    HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(homeInfo);
                    items.add(homeMapItem);

                    Integer groupId = homeMapItem.getHome().getGroupId();
                    if (groupId != null && groupId > 0) {
                        Integer groupCount = groupCountMap.get(groupId);
                        groupCountMap.put(groupId, groupCount == null ? 1 : groupCount + 1);
                    }
                } else {
                    ZLog.error("Error HomeInfoContainer.getZpidsInOriginalOrdering() containes a zpid " +
                            "that doesn't have a matching HomeInfo for zpid = " + itemZpid);
                }
            }
        }

        // Apply each group's item count to the home items in that group (same GroupId)
        if (!groupCountMap.isEmpty()) {
            // Skipped when no home had a positive group id, since there would be nothing to stamp.
            processNewConstructionGrouping(items, groupCountMap);
        }

        return items;
    }
}
