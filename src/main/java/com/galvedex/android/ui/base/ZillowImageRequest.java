/*
 * Holds the settings for one image load, assembled through the nested Builder. A request carries a
 * source URL; a target, which is an ImageView, a callback that receives the bitmap, or both;
 * placeholder and error resource ids; an optional progress bar and overlay view; and a completion
 * callback. The builder creates a single request up front and each setter writes straight into it.
 * build() returns that same instance, so a second build, or a setter called after build, changes
 * an object already handed out.
 */
package com.galvedex.android.ui.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ZillowImageRequest {
    public interface ZillowTargetCallback {
        void onBitmapLoaded(Bitmap bitmap);
        void onPrepareLoad(Drawable placeHolderDrawable);
        void onBitmapFailed(Drawable errorDrawable);
    }

    public interface ZillowImageRequestCallback {
        void onSuccess();
        void onError();
    }

    /**
     * Stays 0 unless errorImageResource is called; the placeholder id below has the same default.
     */
    protected int mErrorResId = 0;
    protected String mImageUrl;
    protected ImageView mTargetImage;
    protected ZillowTargetCallback mTargetCallback;
    protected ZillowImageRequestCallback mCallback;
    protected int mPlaceholderResId = 0;
    protected ProgressBar mProgressBar;
    protected View mBrokerageOverlay;
    /**
     * No Builder method assigns this field, so it stays null for any request built through the
     * Builder.
     */
    protected Bitmap.Config mBitmapConfig;


    /**
     * The private constructor leaves the nested Builder as the only way to create a request.
     */
    private ZillowImageRequest() {
    }

    public static class Builder {
        private ZillowImageRequest mRequestBeingBuilt;

        public Builder() {
            mRequestBeingBuilt = new ZillowImageRequest();
        }

        public Builder loadUrl(String imageUrl) {
            mRequestBeingBuilt.mImageUrl = imageUrl;

            return this;
        }

        /**
         * The two into overloads set separate fields, so a request can hold both an ImageView and
         * a target callback at once.
         */
        public Builder into(ImageView targetImage) {
            mRequestBeingBuilt.mTargetImage = targetImage;

            return this;
        }

        public Builder into(ZillowTargetCallback targetCallback) {
            mRequestBeingBuilt.mTargetCallback = targetCallback;

            return this;
        }

        public Builder errorImageResource(int errorResId) {
            mRequestBeingBuilt.mErrorResId = errorResId;

            return this;
        }

        public Builder placeholderImageResource(int placeholderResId) {
            mRequestBeingBuilt.mPlaceholderResId = placeholderResId;

            return this;
        }

        public Builder progressBar(ProgressBar progressBar) {
            mRequestBeingBuilt.mProgressBar = progressBar;

            return this;
        }

        public Builder brokerageOverlay(View brokerageOverlay) {
            mRequestBeingBuilt.mBrokerageOverlay = brokerageOverlay;

            return this;
        }

        /**
         * Despite the name, a second call replaces the earlier callback instead of adding a second
         * one.
         */
        public Builder addCallback(ZillowImageRequestCallback callback) {
            mRequestBeingBuilt.mCallback = callback;

            return this;
        }

        public ZillowImageRequest build() {
            ZillowImageRequest request = mRequestBeingBuilt;
            // Only the URL is checked: a null URL throws IllegalStateException, while the targets,
            // resource ids and callbacks may all be left unset.
            if (request.mImageUrl == null) {
                throw new IllegalStateException("The source URL and/or the target ImageView have not been specified");
            }

            return request;
        }
    }
}
