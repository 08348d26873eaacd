package com.galvedex.android.re.ui.collections;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the collections offered to the user and the collection the user chose (its key, name and
 * region), which the collection's map screen shows. Listeners hear when the collections are ready
 * or could not be had. The collections come from the collections query of the updates tab
 * ({@link CollectionsRequestKt#requestCollections}), asked for on the first request; until they
 * arrive {@link #shouldShowCollections()} is false.
 */
public class CollectionsManager {

    /** The error a request reports when the collections could not be had. */
    public static final int ERROR_NO_COLLECTIONS = -1;

    /** Tiles are shown for two collections or more. */
    private static final int MIN_COLLECTIONS_TO_SHOW = 2;

    /**
     * Told when the collections of the region are ready, or when they could not be had.
     */
    public interface CollectionsListener {
        void onCollectionsReady(List<CollectionDataInfo> collectionDatas);

        void onCollectionsError(int errorCode);
    }

    private static CollectionsManager sInstance;

    private final CopyOnWriteArraySet<CollectionsListener> mListeners = new CopyOnWriteArraySet<>();
    private List<CollectionDataInfo> mCollections;
    private String mKey;
    private String mName;
    private int mRegionId = -1;
    private boolean mRequesting;

    public static synchronized CollectionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectionsManager();
        }
        return sInstance;
    }

    private CollectionsManager() {
    }

    public void addCollectionsListener(CollectionsListener listener) {
        mListeners.add(listener);
    }

    public void removeCollectionsListener(CollectionsListener listener) {
        mListeners.remove(listener);
    }

    /**
     * @return true when there are enough collections for the region to show their tiles
     */
    public boolean shouldShowCollections() {
        return mCollections != null && mCollections.size() >= MIN_COLLECTIONS_TO_SHOW;
    }

    /**
     * Sends the collections to the listeners. Until they are known they are requested once at a
     * time; the listeners get them when they arrive, or {@link #ERROR_NO_COLLECTIONS} when the
     * request fails.
     */
    public void getCollectionsData() {
        List<CollectionDataInfo> collections = mCollections;
        if (collections == null) {
            requestCollections();
            return;
        }
        for (CollectionsListener listener : mListeners) {
            listener.onCollectionsReady(new ArrayList<>(collections));
        }
    }

    private void requestCollections() {
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        CollectionsRequestKt.requestCollections(
                Injector.injector(ZillowBaseApplication.getInstance(), CollectionsManagerInjector.class)
                        .zgGraphCollectionsApi(),
                collections -> {
                    mRequesting = false;
                    if (collections != null) {
                        setCollections(collections);
                    } else {
                        for (CollectionsListener listener : mListeners) {
                            listener.onCollectionsError(ERROR_NO_COLLECTIONS);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Sets the region's collections and sends them to the listeners.
     */
    public void setCollections(List<CollectionDataInfo> collections) {
        mCollections = collections != null ? new ArrayList<>(collections) : null;
        getCollectionsData();
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }
}
