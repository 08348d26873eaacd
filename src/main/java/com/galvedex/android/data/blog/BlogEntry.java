/*
 * Holds one blog post's title, description, image URL and link, set by the constructor and read
 * through getters. clear nulls every field, including the image bitmap, so a cleared entry returns
 * null from all its getters.
 */
package com.galvedex.android.data.blog;

import android.graphics.Bitmap;

public class BlogEntry {
    private String mTitle = null;
    private String mDescription = null;
    private String mImageUrl = null;
    private String mBlogLink = null;
    private Bitmap mImageBitmap = null;

    public BlogEntry(String title, String description, String url, String blogLink) {
        mTitle = title;
        mDescription = description;
        mImageUrl = url;
        mBlogLink = blogLink;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getBlogLink() {return mBlogLink;}

    public String getImageUrl() {
        return mImageUrl;
    }

    public void clear() {
        mTitle = null;
        mDescription = null;
        mImageUrl = null;
        mImageBitmap = null;
        mBlogLink = null;
    }

    @Override
    public String toString() {
        // Only title and description appear; a cleared entry prints both as null.
        return String.format("title = %s description = %s", mTitle, mDescription);
    }
}
