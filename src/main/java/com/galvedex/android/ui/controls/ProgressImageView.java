/*
 * A frame layout holding an image view with a progress bar from the progress_image_view layout.
 * requestImage makes the image visible and builds a request from the URL, a loading placeholder
 * and the image view as its target. The request is then handed to the application-wide
 * downloadImage. The other setters pass straight through to the inner image view.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;

public class ProgressImageView extends FrameLayout {
    private ImageView mImageView;

    public ProgressImageView(Context context) {
        super(context);
        init(context);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout's children are added to this frame, and the returned
        // view is this frame itself.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_image_view, this, true);
        mImageView = (ImageView)view.findViewById(R.id.image_view);
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
    }

    public void setDrawable(Drawable drawable) {
        mImageView.setImageDrawable(drawable);
    }

    @SuppressWarnings("deprecation")
    public void requestImage(String url) {
        mImageView.setVisibility(View.VISIBLE);

        ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
        builder.loadUrl(url);
        builder.placeholderImageResource(R.drawable.picasso_image_loading_color);
        builder.into(mImageView);
        // The placeholder resource and the target view must be set on the builder before build()
        // so they are part of the request.
        ZillowImageRequest zillowImageRequest = builder.build();

        ZillowBaseApplication.getInstance().downloadImage(zillowImageRequest);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }
}
