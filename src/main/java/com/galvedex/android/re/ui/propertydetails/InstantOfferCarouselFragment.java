/*
 * Shows the instant-offer page in the details carousel. It displays a position counter and a
 * button that opens the offer URL in a web view activity. Display and Click analytics events go to
 * the host activity when it implements the analytics listener. A Display that happens while no
 * listener is present is queued in a static map. The next onCreateView replays it and clears the
 * map.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import java.util.HashMap;
import java.util.Map;

public class InstantOfferCarouselFragment extends Fragment implements View.OnClickListener {

    private static final String KEY_INSTANT_OFFER_URL = InstantOfferCarouselFragment.class.getCanonicalName() + ".offer.url";
    private static final String KEY_CURRENT_POSITION = InstantOfferCarouselFragment.class.getCanonicalName() + ".current.position";
    private static final String KEY_TOTAL_COUNT = InstantOfferCarouselFragment.class.getCanonicalName() + ".total.count";

    private String mInstantOfferUrl;
    private int mCurrentPosition;
    private int mTotalCount;

    /**
     * Shared by every instance for the life of the process. Each event name is a key, so repeated
     * queued Display events collapse into one entry.
     */
    private static Map<String, Long> sInstantOfferDataHolder = new HashMap<>();
    private ZillowOffersAnalyticsListener mZillowOffersAnalyticsListener;

    public static InstantOfferCarouselFragment getInstance(String url, int currPosition, int totalCount) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INSTANT_OFFER_URL, url);
        bundle.putInt(KEY_CURRENT_POSITION, currPosition);
        bundle.putInt(KEY_TOTAL_COUNT, totalCount);

        InstantOfferCarouselFragment instantOfferFragment = new InstantOfferCarouselFragment();
        instantOfferFragment.setArguments(bundle);

        return instantOfferFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mInstantOfferUrl = arguments.getString(KEY_INSTANT_OFFER_URL);
            // Both counts default to 0 when the keys are absent.
            mTotalCount = arguments.getInt(KEY_TOTAL_COUNT, 0);
            mCurrentPosition = arguments.getInt(KEY_CURRENT_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        ViewDataBinding mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_instant_offer_carousel, container, false);
        View layout = mViewDataBinding.getRoot();
        ZillowBaseApplication.getInstance().useHighResImage(true, true);
        ((PhotoCount) layout.findViewById(R.id.position)).setCounts(mCurrentPosition, mTotalCount);

        Button instantOfferButton = layout.findViewById(R.id.carousel_offer_sheet_button);
        instantOfferButton.setOnClickListener(this);

        // Runs after onAttach in the fragment lifecycle, so a listener found there can receive
        // events queued before it was attached.
        checkForAnalyticsSavedForPreviousSession();

        return layout;
    }

    @Override
    public void onClick(View view) {
        if (mZillowOffersAnalyticsListener != null) {
            mZillowOffersAnalyticsListener.sendAnalyticsEvent("Click", 0);
        }
        // The Click event is sent with a value of 0 before the web view activity is launched with
        // the stored URL.
        WebViewActivity.launch(getActivity(), mInstantOfferUrl);
    }

    private void checkForAnalyticsSavedForPreviousSession() {
        ZLog.debug("Sending event if available!");
        if (sInstantOfferDataHolder != null) {
            for (Map.Entry<String, Long> entry : sInstantOfferDataHolder.entrySet()) {
                if (mZillowOffersAnalyticsListener != null) {
                    mZillowOffersAnalyticsListener.sendAnalyticsEvent(entry.getKey(), entry.getValue());
                }
            }
            // The map is cleared after the loop, so each queued event is replayed at most once. It
            // is also cleared when no listener is present.
            sInstantOfferDataHolder.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ZLog.debug("setUserVisibleHint " + isVisibleToUser);
        // Only becoming visible is reported. When no listener is attached, the event is queued so
        // onCreateView can send it later.
        if (isVisibleToUser) {
            if (mZillowOffersAnalyticsListener != null) {
                mZillowOffersAnalyticsListener.sendAnalyticsEvent("Display", 0);
            } else {
                sInstantOfferDataHolder.put("Display", 0L);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the analytics listener, the cast fails, the
        // error is logged and the listener stays null.
        try {
            mZillowOffersAnalyticsListener = (ZillowOffersAnalyticsListener) ContextExtensionsKt.toFragmentActivity(context);
        } catch (ClassCastException e) {
            ZLog.error("Instant offer analytics events need to be heard.");
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no analytics event reaches the activity after
        // detachment.
        mZillowOffersAnalyticsListener = null;
        super.onDetach();
    }
}
