/*
 * Holds an ordered list of media presenters of mixed types and answers position, index and
 * per-type count queries over it. Every mutating method clears a lazily built type-to-count map,
 * and countOfMediaPresenterType rebuilds that map in one pass on its next call. The filter methods
 * copy matching presenters into a new container and leave this one unchanged. Only the list is
 * written to a Parcel; the count map starts empty and is rebuilt when first needed.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Media Containers holding a bucketed expanded list of media presenters
 */
public class MediaPresenterContainer implements Parcelable {
    /**
     * Flat list in display order, and the indexes passed to get, add and remove refer to it
     * directly. It is final, so clear empties it in place.
     */
    private final ArrayList<MediaPresenter> mBucketedMediaPresenterList;

    /**
     * Maps each presenter type to its number of entries. Null means stale, and
     * generateMediaPresenterTypeCount rebuilds it on the next count query. Types with no entries
     * have no key.
     */
    private Map<MediaPresenter.MediaPresenterType, Integer> mMediaPresenterTypeKeyedCount;

    /**
     * Restores the list written by writeToParcel. MediaPresenter's class loader is passed so the
     * parceled presenter subclasses can be recreated. The count cache stays null until it is first
     * queried.
     */
    public MediaPresenterContainer(Parcel in) {
        mBucketedMediaPresenterList = new ArrayList<>();
        in.readList(mBucketedMediaPresenterList, MediaPresenter.class.getClassLoader());
    }

    public MediaPresenterContainer(MediaPresenter mediaPresenter) {
        mBucketedMediaPresenterList = new ArrayList<>();
        mBucketedMediaPresenterList.add(mediaPresenter);
    }

    /**
     * Concatenates the given lists in argument order. Called with no arguments it gives an empty
     * container, and the filter methods rely on that.
     */
    public MediaPresenterContainer(List<MediaPresenter>... containers) {
        mBucketedMediaPresenterList = new ArrayList<>();

        // NOTE: Order will be preserved, iteration is done in the way parameters were passed
        for (List<MediaPresenter> mediaPresenters : containers) {
            mBucketedMediaPresenterList.addAll(mediaPresenters);
        }
    }

    public int getTotalCount() {
        return mBucketedMediaPresenterList.size();
    }

    public MediaPresenter getMediaPresenter(int position) {
        return mBucketedMediaPresenterList.get(position);
    }

    public void addMediaPresenter(MediaPresenter mediaPresenter) {
        this.mBucketedMediaPresenterList.add(mediaPresenter);
        invalidateCount();
    }

    public void addMediaPresenter(List<MediaPresenter> mediaPresenters) {
        this.mBucketedMediaPresenterList.addAll(mediaPresenters);
        invalidateCount();
    }

    /**
     * Accepts any index from 0 to size inclusive, where size appends. Any other index is logged
     * and ignored, and the list and cache are left untouched.
     */
    public void addMediaPresenter(int index, MediaPresenter mediaPresenter) {
        if (index > mBucketedMediaPresenterList.size() || index < 0) {
            ZLog.warn("The index is higher than the list size, cannot add!");
        } else {
            this.mBucketedMediaPresenterList.add(index, mediaPresenter);
            invalidateCount();
        }
    }

    /**
     * Follows the same bounds rule as the single insert. The whole list is inserted starting at
     * index and keeps its order.
     */
    public void addMediaPresenter(int index, List<MediaPresenter> mediaPresenters) {
        if (index > mBucketedMediaPresenterList.size() || index < 0) {
            ZLog.warn("The index is higher than the list size, cannot add!");
        } else {
            this.mBucketedMediaPresenterList.addAll(index, mediaPresenters);
            invalidateCount();
        }
    }

    /**
     * Inserts the new presenter just before the first entry of the given type. For [VIDEO, PHOTOS,
     * PHOTOS] and type PHOTOS it lands at index 1. If no entry has that type, nothing is added and
     * only a warning is logged.
     */
    public void addBeforeMediaPresenterType(MediaPresenter.MediaPresenterType mediaPresenterType, MediaPresenter mediaPresenter) {
        int mediaPresenterIndex = indexOfFirstMediaPresenterType(mediaPresenterType);
        if (mediaPresenterIndex != -1) {
            addMediaPresenter(mediaPresenterIndex, mediaPresenter);
        } else {
            ZLog.warn("Media presenter type not found; cannot add to the current list");
        }
        invalidateCount();
    }

    /**
     * Does a linear scan comparing types by identity. Returns -1 when the type is absent or the
     * list is empty.
     */
    public int indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType mediaPresenterType) {
        for (int mediaIndex = 0; mediaIndex < mBucketedMediaPresenterList.size(); mediaIndex++) {
            if (mediaPresenterType == mBucketedMediaPresenterList.get(mediaIndex).getType()) {
                return mediaIndex;
            }
        }
        return -1;
    }

    /**
     * An out-of-range position is logged and skipped, and the cache is cleared either way.
     */
    public void removeMediaPresenter(int position) {
        if (position < 0 || position >= mBucketedMediaPresenterList.size()) {
            ZLog.warn("Invalid index provided to remove media presenter : " + position);
        } else {
            this.mBucketedMediaPresenterList.remove(position);
        }
        invalidateCount();
    }

    /**
     * Builds the count map on the first query after any change, then answers from it. A type that
     * has never been seen returns 0 rather than null.
     */
    public int countOfMediaPresenterType(MediaPresenter.MediaPresenterType presenterType) {
        Integer count;
        if (mMediaPresenterTypeKeyedCount == null) {
            generateMediaPresenterTypeCount();
        }
        count = mMediaPresenterTypeKeyedCount.get(presenterType);
        return (count != null) ? count : 0;
    }

    /**
     * Makes one pass over the list. Each type's count starts at 0 the first time that type is seen
     * and is incremented once per entry, so [PHOTOS, VIDEO, PHOTOS] gives PHOTOS=2 and VIDEO=1.
     */
    private void generateMediaPresenterTypeCount() {
        int updatedCount;
        mMediaPresenterTypeKeyedCount = new HashMap<MediaPresenter.MediaPresenterType, Integer>();
        for (MediaPresenter mediaPresenter : mBucketedMediaPresenterList) {
            if (!mMediaPresenterTypeKeyedCount.containsKey(mediaPresenter.getType())) {
                mMediaPresenterTypeKeyedCount.put(mediaPresenter.getType(), 0);
            }
            updatedCount = mMediaPresenterTypeKeyedCount.get(mediaPresenter.getType());
            mMediaPresenterTypeKeyedCount.put(mediaPresenter.getType(), ++updatedCount);
        }
    }

    private void invalidateCount() {
        mMediaPresenterTypeKeyedCount = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the list is written, and readList in the Parcel constructor reads it back in the same
     * form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mBucketedMediaPresenterList);
    }

    public static final Creator<MediaPresenterContainer> CREATOR = new Creator<MediaPresenterContainer>() {
        @Override
        public MediaPresenterContainer createFromParcel(Parcel in) {
            return new MediaPresenterContainer(in);
        }

        @Override
        public MediaPresenterContainer[] newArray(int size) {
            return new MediaPresenterContainer[size];
        }
    };

    /**
     * Builds a new container grouped by the requested types in argument order, and each group
     * keeps list order. For [PHOTOS a, VIDEO b, PHOTOS c] and (VIDEO, PHOTOS) the result is [b, a,
     * c]. The count check skips the scan for types with no entries. A type given twice has its
     * presenters added twice.
     */
    public MediaPresenterContainer getFilteredMediaPresenterContainer(MediaPresenter.MediaPresenterType... filteredTypes) {
        MediaPresenterContainer mediaPresenterContainer = new MediaPresenterContainer();
        for (MediaPresenter.MediaPresenterType filteredType : filteredTypes) {
            if (countOfMediaPresenterType(filteredType) > 0) {
                for (MediaPresenter mediaPresenter : mBucketedMediaPresenterList) {
                    if (mediaPresenter.getType() == filteredType) {
                        mediaPresenterContainer.addMediaPresenter(mediaPresenter);
                    }
                }
            }
        }
        return mediaPresenterContainer;
    }

    /**
     * Keeps every presenter whose type is not in the array, in original order. The set makes each
     * membership check a hash lookup.
     */
    public MediaPresenterContainer filterOutMediaTypes(MediaPresenter.MediaPresenterType[] filteredOutTypes) {
        MediaPresenterContainer mediaPresenterContainer = new MediaPresenterContainer();
        Set<MediaPresenter.MediaPresenterType> filteredOutTypesSet = new HashSet<>(Arrays.asList(filteredOutTypes));
        for (MediaPresenter mediaPresenter : mBucketedMediaPresenterList) {
            if (!filteredOutTypesSet.contains(mediaPresenter.getType())) {
                mediaPresenterContainer.addMediaPresenter(mediaPresenter);
            }
        }
        return mediaPresenterContainer;
    }

    /**
     * Uses the list's indexOf, so it matches by equals and returns the first match. Returns -1
     * when there is no match or the list is empty.
     */
    public int getAbsolutePosition(MediaPresenter mediaPresenter) {
        int position = -1;
        if (null != mBucketedMediaPresenterList && !mBucketedMediaPresenterList.isEmpty()) {
            position = mBucketedMediaPresenterList.indexOf(mediaPresenter);
        }
        return position;
    }

    /**
     * Empties the list in place. The cache map is emptied rather than nulled, so every type still
     * counts 0 until the next mutation nulls it.
     */
    public void clear() {
        if (mBucketedMediaPresenterList != null) {
            mBucketedMediaPresenterList.clear();
        }
        if (mMediaPresenterTypeKeyedCount != null) {
            mMediaPresenterTypeKeyedCount.clear();
        }
    }
}
