/*
 * Shows one image of a property carousel as a pager page. createInstance packs the image
 * presenter, a position, a total and a coming-soon flag into the fragment arguments, and onCreate
 * unpacks them into fields. onCreateView then loads the image and fills in the position counter,
 * the panorama icon and the banner.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.ui.base.ZillowBaseApplication;

public class PhotoCarouselFragment extends Fragment {

    private static final String KEY_IMAGE_PRESENTER_OBJECT = "key_image_presenter";
    private static final String KEY_PHOTO_INDEX = "key_photo_index";
    private static final String KEY_COMING_SOON_BANNER = "key_coming_soon_banner";
    private static final String KEY_TOTAL_COUNT = "key_total_count";
    private ImageURL mImageURL;
    private ProgressImageView mImageView;
    private int mPhotoIndex;
    private int mTotalCount;
    private boolean mComingSoonBanner;


    /**
     * All state goes through the arguments Bundle, which the framework keeps when it recreates the
     * fragment. The presenter is stored with putParcelable, so ImagePresenter must be Parcelable.
     */
    public static PhotoCarouselFragment createInstance(ImagePresenter imagePresenter, int mediaIndex,
                                                       boolean comingSoonBanner, int photoIndex, int totalCount) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGE_PRESENTER_OBJECT, imagePresenter);
        args.putInt(KEY_PHOTO_INDEX, photoIndex);
        args.putInt(KEY_TOTAL_COUNT, totalCount);
        args.putBoolean(KEY_COMING_SOON_BANNER, comingSoonBanner);
        PhotoCarouselFragment fragment = new PhotoCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back what createInstance stored, keeping only the image URL object from the
        // presenter. onCreateView uses these fields, so the fragment is expected to be built
        // through createInstance.
        Bundle args = getArguments();
        if (args != null) {
            mPhotoIndex = args.getInt(KEY_PHOTO_INDEX, 0);
            mComingSoonBanner = args.getBoolean(KEY_COMING_SOON_BANNER, false);
            mTotalCount = args.getInt(KEY_TOTAL_COUNT, 0);
            ImagePresenter imagePresenter = args.getParcelable(KEY_IMAGE_PRESENTER_OBJECT);
            mImageURL = imagePresenter.getImageURL();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = DataBindingUtil.inflate(inflater, R.layout.photo_slide, container, false).getRoot();

        mImageView = (ProgressImageView) rootView.findViewById(R.id.image);

        // Asks the application whether this viewer should prefer high-resolution images, and
        // passes the answer to getImageURL to choose the URL to load.
        boolean preferHighResImageForLightbox = ZillowBaseApplication.getInstance().useHighResImage(true, true);

        String url = mImageURL.getImageURL(preferHighResImageForLightbox);
        mImageView.requestImage(url);

        ImageView panoImageIcon = (ImageView) rootView.findViewById(R.id.pano_image_icon);
        // The panorama icon is only ever made visible here, never hidden, so for non-panorama
        // images its visibility comes from the layout.
        if (mImageURL.isPano()) {
            panoImageIcon.setVisibility(View.VISIBLE);
        }

        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        PhotoCount photoCount = (PhotoCount) rootView.findViewById(R.id.position);
        // The counter shows mPhotoIndex against mTotalCount exactly as the caller passed them; no
        // offset is applied here.
        photoCount.setCounts(mPhotoIndex, mTotalCount);

        TextView comingSoon = (TextView)rootView.findViewById(R.id.homestatus_banner);
        // The banner is either shown or removed from layout entirely (GONE), depending on the flag
        // passed to createInstance.
        comingSoon.setVisibility(mComingSoonBanner ? View.VISIBLE: View.GONE);
        return rootView;
    }
}
