/*
 * Holds the user's tag list and the per-property tag sets exactly as the constructor received
 * them; the getters hand out those same collection objects without copying.
 */
package com.galvedex.android.data;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's tags and, per property id, the tags applied to that property.
 */
public class PropertyTagContainer {

    private final List<PropertyTag> mPropertyTags;
    /**
     * Each value is a Set, so a property holds a tag at most once, where sameness is PropertyTag's
     * data-class equality over all four of its constructor values.
     */
    private final Map<Integer, Set<PropertyTag>> mTagsPerProperty;

    public PropertyTagContainer(List<PropertyTag> propertyTags, Map<Integer, Set<PropertyTag>> tagsPerProperty) {
        mPropertyTags = propertyTags;
        mTagsPerProperty = tagsPerProperty;
    }

    public List<PropertyTag> getPropertyTags() {
        return mPropertyTags;
    }

    public Map<Integer, Set<PropertyTag>> getTagsPerProperty() {
        return mTagsPerProperty;
    }
}
