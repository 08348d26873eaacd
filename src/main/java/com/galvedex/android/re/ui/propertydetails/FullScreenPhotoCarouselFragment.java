/*
 * Shows one photo, given by URL, in a zoomable PhotoView and loads it through a ZillowImageRequest
 * handed to the application's downloadImage. In full-screen mode the photo is cropped to fill the
 * page and left and right arrows are shown. A tap on the photo is forwarded to the hosting
 * activity through FullScreenPhotoListener. Both onAttach overloads require the activity to
 * implement it, and onDetach clears it.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenPhotoCarouselFragment extends Fragment {
    private PhotoView mImageView;
    private FullScreenPhotoListener mFullScreenPhotoListener;

    /**
     * onCreateView reads these arguments without a null check, so instances must come from this
     * method. The bundle brings the values back when the fragment is recreated.
     */
    public static FullScreenPhotoCarouselFragment createInstance(String imageUrl, int index, int max, boolean fullscreen) {

        Bundle args = new Bundle();
        args.putString("key_image_url", imageUrl);
        args.putInt("key_photo_index", index);
        args.putInt("key_max_photo", max);
        args.putBoolean("key_full_screen", fullscreen);

        FullScreenPhotoCarouselFragment fragment = new FullScreenPhotoCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface FullScreenPhotoListener {
        void onFullScreenClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_photo_slide, container, false);
        mImageView = (PhotoView) view.findViewById(R.id.zoom_image_view);

        Bundle args = getArguments();
        String photoUrl = args.getString("key_image_url");
        boolean isFullScreen = args.getBoolean("key_full_screen");
        // When false, the scale type and arrow visibility stay as the layout defines them.
        if(isFullScreen) {
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView leftArrow = (ImageView)view.findViewById(R.id.left_arrow);
            ImageView rightArrow = (ImageView)view.findViewById(R.id.right_arrow);
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
        }

        // The target view is set before build, and the application's downloader then carries out
        // the request.
        ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
        builder.loadUrl(photoUrl);
        builder.into(mImageView);

        ZillowImageRequest imageRequest = builder.build();
        ZillowBaseApplication.getInstance().downloadImage(imageRequest);

        mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The listener is null after onDetach, so taps that arrive then are ignored.
                if (mFullScreenPhotoListener != null) {
                    mFullScreenPhotoListener.onFullScreenClick();
                }
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Unlike an optional listener, a missing implementation fails attachment here with the
            // host's name in the message.
            mFullScreenPhotoListener = (FullScreenPhotoListener)ContextExtensionsKt.toFragmentActivity(context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FullScreenPhotoListener");
        }
    }

    /*
     * Deprecated in API level 23
     */
    @Override
    public void onAttach(Activity activity) {
        // androidx Fragment.onAttach(Context) calls this overload when the host is an activity.
        // Both overloads therefore run and assign the same listener.
        super.onAttach(activity);
        try {
            mFullScreenPhotoListener = (FullScreenPhotoListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement FullScreenPhotoListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        mFullScreenPhotoListener = null;
    }

}
