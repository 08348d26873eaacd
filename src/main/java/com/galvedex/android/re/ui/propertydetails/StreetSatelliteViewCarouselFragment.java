/*
 * Shows one street or satellite view image as a carousel page, with a position counter and an
 * optional caption with an icon. createInstance stores the index, total, URL and the caption's
 * label and icon resource ids in the fragment arguments, and onCreate reads them back.
 * onCreateView loads the URL into the image view through an image request handed to the
 * application, and sets up the caption.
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

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.controls.PhotoCount;

public class StreetSatelliteViewCarouselFragment extends Fragment {
    private static final String KEY_LABEL = "ssv_key_label";
    private static final String KEY_PHOTO_INDEX = "ssv_key_photo_index";
    private static final String KEY_PHOTO_URL = "ssv_key_photo_url";
    private static final String KEY_TOTAL_COUNT = "ssv_key_total_count";
    private static final String KEY_ICON_ID = "ssv_key_icon_id";
    private ImageView mImageView;
    private int mPhotoIndex;
    private int mTotalCount;
    private String mPhotoUrl;
    /**
     * -1 marks an absent label or icon; onCreateView uses it to hide the caption or skip the icon.
     */
    private int mCaptionLabelId;
    private int mCaptionIconId;

    public static StreetSatelliteViewCarouselFragment createInstance(int photoIndex, int totalCount, String url, int labelId, int iconId) {
        Bundle args = new Bundle();
        args.putInt(KEY_PHOTO_INDEX, photoIndex);
        args.putInt(KEY_TOTAL_COUNT, totalCount);
        args.putString(KEY_PHOTO_URL, url);
        args.putInt(KEY_LABEL, labelId);
        args.putInt(KEY_ICON_ID, iconId);
        StreetSatelliteViewCarouselFragment fragment = new StreetSatelliteViewCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The defaults match what onCreateView treats as missing: an empty URL, -1 for label and
        // icon, and 0 for the counts.
        if (args != null) {
            mPhotoIndex = args.getInt(KEY_PHOTO_INDEX, 0);
            mTotalCount = args.getInt(KEY_TOTAL_COUNT, 0);
            mPhotoUrl = args.getString(KEY_PHOTO_URL, "");
            mCaptionLabelId = args.getInt(KEY_LABEL, -1);
            mCaptionIconId = args.getInt(KEY_ICON_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = DataBindingUtil.inflate(inflater, R.layout.street_satellite_view_slide, container, false).getRoot();

        mImageView = (ImageView) rootView.findViewById(R.id.image);

        // The builder targets mImageView with the stored URL, and the built request is passed to
        // the application's downloadImage.
        ZillowImageRequest.Builder requestBuilder = new ZillowImageRequest.Builder();
        requestBuilder.into(mImageView);
        requestBuilder.loadUrl(mPhotoUrl);
        ZillowImageRequest request = requestBuilder.build();
        ZillowBaseApplication.getInstance().downloadImage(request);

        PhotoCount photoCount = (PhotoCount) rootView.findViewById(R.id.position);
        photoCount.setCounts(mPhotoIndex, mTotalCount);

        TextView caption = (TextView) rootView.findViewById(R.id.caption);

        // Without a label the caption is removed from layout entirely. An icon is only drawn when
        // a label exists, on the label's left, with a 5-pixel gap.
        if (mCaptionLabelId != -1) {
            caption.setText(mCaptionLabelId);
            if (mCaptionIconId != -1) {
                caption.setCompoundDrawablesWithIntrinsicBounds(mCaptionIconId, 0, 0, 0);
                caption.setCompoundDrawablePadding(5);
            }
        } else {
            caption.setVisibility(View.GONE);
        }

        return rootView;
    }
}
