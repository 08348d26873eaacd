package com.galvedex.android.onboarding.legacy.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.onboarding.legacy.R;
import com.galvedex.android.util.ZLog;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Base class for all the onboarding page fragments.
 */

public abstract class OnboardingFragment extends Fragment {
    @Inject
    public FontManagerInterface fontManager;

    /**
     * The type of page this fragment is hosting.
     */
    public enum OnboardingPage {
        /**
         * The user name
         */
        Name,

        /**
         * The type of listing the user is interested in
         */
        ListingType,

        /**
         * Location where user wants to buy/rent property in
         */
        Location,

        /**
         * The price range the user is interested in.
         */
        PriceRange,

        /**
         * The number of beds the property the user is looking for has.
         */
        Beds,

        /**
         * The rental amenities the user wants.
         */
        RentalAmenities
    }

    protected OnboardingPage mPage;
    protected OnboardingFragmentListener mListener;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // A saved page type takes precedence over the arguments. If neither bundle exists, mPage
        // stays null and the log prints "null".
        if (instance != null) {
            mPage = (OnboardingPage) instance.getSerializable("onboarding_page_type");
        } else if (getArguments() != null) {
            mPage = (OnboardingPage) getArguments().getSerializable("onboarding_page_type");
        }

        ZLog.debug("Page created: " + mPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity becomes the listener. A host without OnboardingFragmentListener
            // fails right at attach with IllegalStateException.
            mListener = (OnboardingFragmentListener) getActivity();
        }
        catch (ClassCastException e) {
            throw new IllegalStateException("Activity hosting OnboardingFragment must implement OnboardingFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return inflateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the page type survives recreation.
        outState.putSerializable("onboarding_page_type", mPage);
    }

    /**
     * Formats the number with US digit grouping.
     *
     * @param value the number to format
     * @return Returns the formatted number.
     */
    protected static String formatResultCount(int value) {
        // Locale.US fixes the grouping regardless of device locale, e.g. 12345 becomes "12,345".
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    /**
     * Creates the location string from the onboarding_price_loc_text resource, with the result count and the
     * location name in the medium font and the text between them in the regular font.
     */
    protected SpannableStringBuilder createLocationString(String locationName, int resultCount) {
        String formattedResultCount = formatResultCount(resultCount);
        String locationString = String.format(getActivity().getString(R.string.onboarding_price_loc_text), formattedResultCount,
                locationName);
        SpannableStringBuilder ssb = new SpannableStringBuilder(locationString);

        CustomTypefaceSpan mediumSpan = new CustomTypefaceSpan(
                fontManager.getTypeface(R.style.MediumFont_TextSize17_Grey));
        CustomTypefaceSpan regularSpan = new CustomTypefaceSpan(
                fontManager.getTypeface(R.style.RegularFont_TextSize17_Grey));
        // Uses the same medium style as mediumSpan. A separate instance is needed because setting
        // one span object again only moves its range.
        CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(
                fontManager.getTypeface(R.style.MediumFont_TextSize17_Grey));
        // The offsets assume the formatted count opens the string, then 22 characters of fixed
        // text, then the location name from 23 characters past the count. Editing the resource
        // text means editing these numbers. Example: count "1,234" (length 5) gives medium 0–5,
        // regular 5–27, medium from 28 to the end.
        int resultLength = formattedResultCount.length();
        ssb.setSpan(mediumSpan, 0, resultLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(regularSpan, resultLength, resultLength + 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(boldSpan, resultLength + 23, locationString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Called to create the fragment's view; it's up to the derived class to put everything in the right place.
     *
     * @param inflater  The layout inflater
     * @param container The parent view the fragment's view will be attached to
     */
    abstract protected View inflateView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState);

    /**
     * Interface that an Activity must implement for it to be able to host this fragment.
     */
    public interface OnboardingFragmentListener {
    }
}
