/*
 * Shows a full-screen offer page with a cropped background image and a button that opens the offer
 * URL in a web view. "Click" and "Display" analytics go to the hosting activity when it implements
 * ZillowOffersAnalyticsListener. The listener is set in onAttach and cleared in onDetach. A
 * "Display" that happens while no listener is set goes into a static map shared by every instance.
 * That map is flushed and emptied on the next onCreateView.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.FragmentFullScreenInstantOfferCarouselBinding;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener;

import java.util.HashMap;
import java.util.Map;

public class FullScreenInstantOfferCarouselFragment extends Fragment implements View.OnClickListener {
    /**
     * Prefixing the canonical class name keeps this key apart from other keys in the same
     * arguments bundle.
     */
    private static final String KEY_INSTANT_OFFER_URL =
            FullScreenInstantOfferCarouselFragment.class.getCanonicalName() + ".offer.url";

    /**
     * Keyed by event name, so repeated pending "Display" events collapse into one entry with value
     * 0 until they are flushed.
     */
    private static Map<String, Long> sInstantOfferDataHolder = new HashMap<>();

    private String mInstantOfferUrl;
    @Nullable
    private ZillowOffersAnalyticsListener mFullScreenZillowOffersAnalyticsListener;

    /**
     * The URL travels in the arguments bundle, which survives fragment recreation, and onCreate
     * reads it back from there.
     */
    public static FullScreenInstantOfferCarouselFragment getInstance(@NonNull String instantOfferUrl) {
        FullScreenInstantOfferCarouselFragment fragment = new FullScreenInstantOfferCarouselFragment();
        Bundle args = new Bundle();
        args.putString(KEY_INSTANT_OFFER_URL, instantOfferUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the URL stays null and is still passed to WebViewActivity.launch on
        // click.
        if (args != null) {
            mInstantOfferUrl = args.getString(KEY_INSTANT_OFFER_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        FragmentFullScreenInstantOfferCarouselBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_instant_offer_carousel,
                        container, false);
        View view = binding.getRoot();
        ImageView mInstantOfferBackground = view.findViewById(R.id.fullscreen_instant_offer_background_image);
        mInstantOfferBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Button mSeeOfferButton = view.findViewById(R.id.fullscreen_carousel_offer_sheet_button);
        mSeeOfferButton.setOnClickListener(this);

        // onCreateView runs after onAttach, so any listener the activity provides is set by now
        // and events queued earlier can be sent.
        checkForAnalyticsSavedForPreviousSession();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (mFullScreenZillowOffersAnalyticsListener != null) {
            mFullScreenZillowOffersAnalyticsListener.sendAnalyticsEvent("Click", 0L);
        }
        WebViewActivity.launch(getActivity(), mInstantOfferUrl);
    }

    private void checkForAnalyticsSavedForPreviousSession() {
        ZLog.debug("Sending event if available!");
        if (sInstantOfferDataHolder != null) {
            for (Map.Entry<String, Long> entry : sInstantOfferDataHolder.entrySet()) {
                if (mFullScreenZillowOffersAnalyticsListener != null) {
                    mFullScreenZillowOffersAnalyticsListener.sendAnalyticsEvent(entry.getKey(), entry.getValue());
                }
            }
            // The map is emptied even when no listener is set, so queued events are dropped rather
            // than kept for a later instance.
            sInstantOfferDataHolder.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ZLog.debug("setUserVisibleHint " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive while no listener is set, for example after onDetach, so the event
        // is queued instead of lost.
        if (isVisibleToUser) {
            if (mFullScreenZillowOffersAnalyticsListener != null) {
                mFullScreenZillowOffersAnalyticsListener.sendAnalyticsEvent("Display", 0L);
            } else {
                sInstantOfferDataHolder.put("Display", 0L);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface leaves the listener null. Events are
            // then only queued and later cleared.
            mFullScreenZillowOffersAnalyticsListener =
                    (ZillowOffersAnalyticsListener) ContextExtensionsKt.toFragmentActivity(context);
        } catch (ClassCastException e) {
            ZLog.error("Owning context needs to implement InstantOfferAnalyticsListener.");
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference means this fragment no longer holds the activity, and later
        // "Display" hints go to the static queue.
        mFullScreenZillowOffersAnalyticsListener = null;
        super.onDetach();
    }
}
