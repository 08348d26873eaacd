/*
 * Shows a contact call-to-action button as one page of the property details photo carousel. The
 * page is created through getInstance with the button label. The label is kept in the fragment's
 * arguments, read in onCreate and drawn with an info icon in onCreateView. A click records an
 * analytics event and forwards to the hosting context, which onAttach casts to
 * ContactButtonClickListener.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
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

/**
 * Carousel of pictures, except it's a Contact CTA!
 */

public class ContactCTACarouselFragment extends Fragment implements View.OnClickListener {

    /**
     * The key is built from FullScreenContactCTACarouselFragment's name, so it is the same string
     * as that fragment's key.
     */
    private static final String KEY_BUTTON_TEXT = FullScreenContactCTACarouselFragment.class.getCanonicalName() + ".button.text";

    private String mInfoButtonText;

    public interface ContactButtonClickListener {
        public void onContactButtonClicked();
    }

    ContactButtonClickListener mCallback;

    /**
     * The label goes into the arguments, which the framework keeps when it recreates the fragment,
     * rather than into a field.
     */
    public static ContactCTACarouselFragment getInstance(String infoButtonText) {
        ContactCTACarouselFragment f = new ContactCTACarouselFragment();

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
            // If there are no arguments, the label stays null.
            mInfoButtonText = args.getString(KEY_BUTTON_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View rootView = DataBindingUtil.inflate(inflater,
                R.layout.fragment_contact_cta_carousel, container, false)
                .getRoot();
        Button button = rootView.findViewById(R.id.contact_button);
        Drawable d = getResources().getDrawable(R.drawable.ic_menu_more_info);
        // The icon is a square one text line high. For example, a line height of 48 px gives a 48
        // by 48 icon.
        d.setBounds(0, 0, button.getLineHeight(), button.getLineHeight());

        SpannableString sb = new SpannableString("  " + mInfoButtonText); // space added before the text for ImageSpan
        ImageSpan span = new ImageSpan(d);
        // The span covers index 0 only, so the first space becomes the icon and the second space
        // keeps it apart from the label.
        sb.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        button.setText(sb);
        button.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the error is logged
            // and mCallback stays null.
            mCallback = (ContactButtonClickListener) context;
        } catch (ClassCastException e) {
            ZLog.error(context.toString() + " must implement ContactButtonClickListener");
        }
    }

    @Override
    public void onDetach() {
        // Clearing the callback on detach stops the fragment from keeping a reference to the
        // activity.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // The event is tracked before the host is told, so it is recorded even if the host moves
        // to another screen.
        REUILibraryApplication.getAppREUIAnalytics().trackEndPhotoGalleryContactEvent();
        mCallback.onContactButtonClicked();
    }
}
