/*
 * Ordered list of blog entries that appends entries and reads them by position; clear empties each
 * entry before dropping them all.
 */
package com.galvedex.android.data.blog;

import java.util.ArrayList;
import java.util.List;

public class BlogEntryList {
    private List<BlogEntry> mBlogList = new ArrayList<>();

    public void addEntry(BlogEntry entry) {
        mBlogList.add(entry);
    }

    public BlogEntry getBlogEntry(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return mBlogList.get(index);
    }

    public void clear() {
        for (int i = 0; i < mBlogList.size(); ++i) {
            mBlogList.get(i).clear();
        }
        mBlogList.clear();
    }

    @Override
    public String toString() {
        return mBlogList.toString();
    }
}
