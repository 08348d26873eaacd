// Stand-in for Airship's TagEditor (urbanairship-core <=18; not served): batches tag changes until apply().
package com.urbanairship.channel;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects tag additions and removals; {@link #apply()} writes them to the channel's tag set. */
public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> toAdd = new LinkedHashSet<>();
    private final Set<String> toRemove = new LinkedHashSet<>();

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    @NonNull
    public TagEditor addTag(@NonNull String tag) {
        String trimmed = tag.trim();
        if (!trimmed.isEmpty()) {
            toRemove.remove(trimmed);
            toAdd.add(trimmed);
        }
        return this;
    }

    @NonNull
    public TagEditor removeTag(@NonNull String tag) {
        String trimmed = tag.trim();
        if (!trimmed.isEmpty()) {
            toAdd.remove(trimmed);
            toRemove.add(trimmed);
        }
        return this;
    }

    public void apply() {
        channel.applyTagChanges(toAdd, toRemove);
    }
}
