package com.galvedex.android.util.observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map that tells its registered listeners when its owner reports a change.
 */
public class ObservableMap<K, V> extends HashMap<K, V> {

    /**
     * Receives the whole map after a change.
     */
    public interface MapChangedListener<K, V> {
        void onMapChanged(Map<K, V> map);
    }

    private final List<MapChangedListener<?, ?>> mObservers = new CopyOnWriteArrayList<>();

    public ObservableMap(Map<K, V> map) {
        super(map);
    }

    /**
     * A listener registered twice is told once.
     */
    public void registerObserver(MapChangedListener<?, ?> listener) {
        if (!mObservers.contains(listener)) {
            mObservers.add(listener);
        }
    }

    public void unregisterObserver(MapChangedListener<?, ?> listener) {
        mObservers.remove(listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void notifyObservers() {
        for (MapChangedListener listener : mObservers) {
            listener.onMapChanged(this);
        }
    }
}
