// Stand-in for Airship's AirshipChannel (urbanairship-core <=18; not served): the device's channel, kept locally; never registered.
package com.urbanairship.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The channel and its tags. Registration needs Airship's servers, so the channel id stays null
 * and the listeners are never called; tags are kept on the device.
 */
public class AirshipChannel {
    private final Set<String> tags = new LinkedHashSet<>();
    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();

    /** The channel id; null because no channel is registered. */
    @Nullable
    public String getId() {
        return null;
    }

    @NonNull
    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public void addChannelListener(@NonNull AirshipChannelListener listener) {
        listeners.add(listener);
    }

    synchronized void applyTagChanges(Set<String> add, Set<String> remove) {
        tags.addAll(add);
        tags.removeAll(remove);
    }
}
