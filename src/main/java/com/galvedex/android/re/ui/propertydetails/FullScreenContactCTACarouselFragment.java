/*
 * Full-screen form of the contact CTA page. Label handling and the icon-plus-text button match
 * ContactCTACarouselFragment, but this one uses its own layout. A click does not call a listener:
 * it records a full-screen analytics event, then finishes the hosting activity with result code
 * 3008, so the host needs no interface.
 */
package com.galvedex.android.re.ui.propertydetails;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.util.ZLog;

public class FullScreenContactCTACarouselFragment extends Fragment implements View.OnClickListener {

    /**
     * This is the same key string as in ContactCTACarouselFragment.
     */
    private static final String KEY_BUTTON_TEXT = FullScreenContactCTACarouselFragment.class.getCanonicalName() + ".button.text";

    private String mInfoButtonText;

    /**
     * The label is stored in the arguments, so it is restored when the framework recreates the
     * fragment.
     */
    public static FullScreenContactCTACarouselFragment getInstance(String infoButtonText) {
        FullScreenContactCTACarouselFragment f = new FullScreenContactCTACarouselFragment();

        Bundle args = new Bundle();
        args.putString(KEY_BUTTON_TEXT, infoButtonText);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mInfoButtonText = args.getString(KEY_BUTTON_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View rootView = DataBindingUtil.inflate(inflater,
                R.layout.fragment_full_screen_contact_cta_carousel, container, false)
                .getRoot();
        Button button = rootView.findViewById(R.id.contact_button);
        Drawable d = getResources().getDrawable(R.drawable.ic_menu_more_info);
        // The icon is a square one text line high. For example, a line height of 40 px gives 40 by
        // 40.
        d.setBounds(0, 0, button.getLineHeight(), button.getLineHeight());

        SpannableString sb = new SpannableString("  " + mInfoButtonText); // space added before the text for ImageSpan
        ImageSpan span = new ImageSpan(d);
        // The span replaces only the first of the two leading spaces with the icon. The second
        // space separates the icon from the label.
        sb.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        button.setText(sb);
        button.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the activity is finished, so the event is recorded whether or not
        // the fragment is still attached.
        REUILibraryApplication.getAppREUIAnalytics().trackFullscreenEndPhotoGalleryContactEvent();
        // getActivity is null once the fragment is detached. In that case the result is not set
        // and nothing is finished.
        if (getActivity() != null) {
            // Result code that asks the caller to start the contact flow
            getActivity().setResult(3008);
            // Finishing hands result code 3008 back to whichever activity started this one for a
            // result.
            getActivity().finish();
        }
    }
}
