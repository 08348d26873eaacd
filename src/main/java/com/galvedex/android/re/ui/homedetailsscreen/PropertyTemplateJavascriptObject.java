/*
 * Bridges script calls from a templated property page in a WebView to the hosting
 * TemplatedPropertyDetailsFragment, which does the real UI work. Script calls arrive on a bridge
 * thread rather than the UI thread, so most UI actions check the activity and fragment, post a
 * Runnable with runOnUiThread, and check the fragment again inside it. The activity and fragment
 * references are the shared state. cleanup nulls both, after which every call returns early or is
 * dropped. Layout, scroll and lifecycle notifications are forwarded directly on the calling
 * thread, while contact button JSON is parsed on the UI thread.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyTemplateJavascriptObject extends BaseTemplateJavascriptObject implements TemplateJavascriptInterface {
    /**
     * Captured once in the constructor from fragment.getActivity(), so it is null if the fragment
     * was not attached then; most methods then bail out with a warning even if the fragment later
     * attaches.
     */
    private Activity mActivity;
    /**
     * Target of nearly every call; set to null by cleanup, which is why each posted Runnable
     * re-checks it before use.
     */
    private TemplatedPropertyDetailsFragment mFragment;
    /**
     * Not cleared by cleanup; used inside posted Runnables only after the fragment check passes.
     */
    private REUIAnalyticsInterface mREUIAnalytics;

    public PropertyTemplateJavascriptObject(TemplatedPropertyDetailsFragment fragment, REUIAnalyticsInterface reuiAnalytics) {
        super(fragment, reuiAnalytics);
        mFragment = fragment;
        mActivity = fragment.getActivity();
        mREUIAnalytics = reuiAnalytics;
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String label, int value) {
        // Kept only as an adapter: forwards to the inherited tracking call with a null final
        // argument.
        trackUAWebviewEvent(category, action, label, value, null);
    }

    @Override
    @JavascriptInterface
    public void trackUAPageview(String pageId, String pageName) {
        // Inherited tracking runs first; the page id then goes to the fragment's page-view hook,
        // which is skipped after cleanup.
        super.trackUAPageview(pageId, pageName);
        if (mFragment != null) {
            mFragment.emitAdjustPageViewInfo(pageId);
        }
    }
    @Override
    @JavascriptInterface
    public boolean supportsFeature(String feature) {
        // Only the upsell-suppression feature is answered here, and only while a fragment exists;
        // for example, a query for "SUPPRESS_WEB_ZO_UPSELLS" after cleanup falls to the else
        // branch and the base class decides.
        Boolean supportsFeature = false;
        if ("SUPPRESS_WEB_ZO_UPSELLS".equals(feature) && mFragment != null) {
            // Eligibility comes from the application's claim-home manager, judged from the
            // fragment's current home and its details data.
            supportsFeature = ZillowBaseApplication.getInstance().getClaimHomeManager().isEligibleForRealTimeBuyerPowerModule(
            mFragment.getHome(), mFragment.getHomeDetailsData());
        } else {
            return super.supportsFeature(feature);
        }
        return supportsFeature;
    }

    /*
     * Interface methods called from templated hdp relating to photo viewer
     */
    @Override
    @JavascriptInterface
    public void displayPhotoViewer(int initialIndex, int top, int left, int width) {
        // Called directly on the bridge thread without a UI-thread hop; the page supplies the
        // starting photo index and the on-page position used for the viewer.
        if (mFragment != null) {
            mFragment.onDisplayPhotoViewer(initialIndex, top, left, width);
        }
    }

    /**
     * Interface methods called from templated hdp relating to map
     */
    @Override
    @JavascriptInterface
    public void setMapRectangle(int x, int y, int width, int height) {
        // Unlike most actions here, the rectangle goes to the fragment on the calling thread and
        // needs no activity.
        if (mFragment == null) {
            ZLog.warn("Fragment is null, cannot perform UI operations here.");
            return;
        }
        mFragment.onSetMapRectangle(x, y, width, height);
    }

    @Override
    @JavascriptInterface
    public void setStreetViewAngle(boolean exists, double heading) {
    }

    @Override
    @JavascriptInterface
    public void saveFavoriteHome() {
        // Both references are checked before posting so nothing is queued once cleanup has run.
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // cleanup may run between posting and execution, so the fragment is read again
                // here.
                if (mFragment == null) {
                    return;
                }
                mFragment.saveFavoriteHome();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void removeFavoriteHome() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.removeFavoriteHome();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void viewOnMap() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // With the newer map API available the amenities screen opens; otherwise the homes
                // map screen is used instead.
                if (GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
                    mFragment.launchNearbyAmenitiesActivity();
                } else {
                    mFragment.launchHomesMapActivity();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void callAgent(String phoneNumberForScreenDisplay) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        // Uses the fragment's current activity, not the one captured at construction; if it is now
        // null the call is silently dropped.
        final Activity activity = mFragment.getActivity();

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ContactUtil.launchDialerActivity(activity, phoneNumberForScreenDisplay);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void smsAgent(final String phone, final String message) {
        // Unlike its neighbours this checks only the fragment and its live activity, not the
        // captured activity field.
        if (mFragment == null || mFragment.getActivity() == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The activity is fetched again inside the Runnable because the fragment may have
                // been detached after posting.
                ContactUtil.launchSmsIntent(mFragment.getActivity(), phone, message);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void emailAgent(final String emailAddr, final String subjectLine) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchEmailAgentActivity(emailAddr, subjectLine);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchStreetView() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The bearing comes from the fragment's mStreetViewBearing field, and the launch
                // is tagged as coming from the neighborhood section.
                StreetViewUtil.launchAndTrackStreetViewActivity(mFragment.getActivity(), mFragment.getMappableItem(),
                        mFragment.mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.NEIGHBORHOOD);
                // The analytics page name is derived from the same mappable item that was passed
                // to the launch above.
                MappableItem item = mFragment.getMappableItem();
                mREUIAnalytics.trackStreetViewLaunchEvent(MappableItemUtil.getAnalyticsPageName(item));
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchAmenities() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                // The click is tracked before either screen opens, using the same map-availability
                // branch as viewOnMap.
                mFragment.trackNeighborhoodAmenityClick();
                if (GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
                     mFragment.launchNearbyAmenitiesActivity();
                } else {
                     mFragment.launchHomesMapActivity();
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchDirections() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        // The map-support check runs on the bridge thread before posting, so unsupported devices
        // never queue a Runnable.
        if (!mFragment.areGoogleMapsSupported()) {
            ZLog.verbose("Exiting since Google maps are not supported");
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                GoogleAppsUtil.launchDirectionsActivity(mFragment.getActivity(), mFragment.getMappableItem());
                MappableItem item = mFragment.getMappableItem();
                mREUIAnalytics.trackDirectionsLaunchEvent(MappableItemUtil.getAnalyticsPageName(item));
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchPaymentCalculator() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        // Runs on the bridge thread before the Runnable is posted, so the reset mark is already
        // set when the calculator launch executes.
        mFragment.markForMortgageParameterReset();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchPaymentCalculatorActivity();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchMortgageRates() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchMortgageRatesActivity();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.launchForeclosureDisclaimerDialog();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void addToCalendar(final int showingNumber) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                mFragment.addToCalendar(showingNumber);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setContactModuleRectangle(final int x, final int yoffset, final int width, final int height) {
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the vertical offset and height reach the fragment.
                if (mFragment != null) {
                    mFragment.setContactModuleOffset(yoffset, height);
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void showAddressDialog(final int x, final int y) {
        // Records a telemetry event named showAddressDialogCalled and does nothing else.
        ZillowTelemetryUtil.logEvent("showAddressDialogCalled", null, true);
    }

    @Override
    @JavascriptInterface
    public void resetTemplateComplete() {
        // Template lifecycle notifications go straight to the fragment on the calling thread.
        if (mFragment != null) {
            mFragment.onResetTemplateComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete() {
        if (mFragment != null) {
            mFragment.onRenderTemplateComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void scrollTo(int top) {
        if (mFragment != null) {
            // The requested top position is passed unchanged to the fragment on the calling
            // thread.
            mFragment.onScrollRequest(top);
        }
    }

    @Override
    @JavascriptInterface
    public void setMapPreview(int x, int y, int width, int height, int zoom) {
        if (mFragment != null) {
            mFragment.onSetMapPreview(x, y, width, height, zoom);
        }
    }

    @Override
    @JavascriptInterface
    public void launchPreApproval(final String name, final String email, final String phone) {
        // Only the activity is checked before posting; the fragment check happens inside the
        // Runnable.
        if (mActivity == null) {
            ZLog.warn("Activity is null, cannot perform UI operations here.");
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFragment == null) {
                    return;
                }
                ZLog.debug("Preapproval launch. Saving name: " + name + ", email: " + email + ", phone:" + phone);
                // Opens the pre-qualification web flow with the more-menu source, whatever name,
                // email or phone the page sent.
                MortgageWebViewUtil.launchGetPreQualifiedWebView(mFragment.getActivity(), MortgageUrls.LongFormSource.MORE_MENU);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void launchVideoCapture(int zpid) {
        if (mFragment != null) {
            mFragment.launchVideoCapture(zpid);
        }
    }

    /*
    * Called from the web content once it has loaded and is viewable
    */
    @Override
    @JavascriptInterface
    public void webContentAppeared() {
        // Starts the dwell-time tracker once the page reports its content is visible; skipped
        // after cleanup.
        if (mFragment != null) {
            mFragment.startHDPDwellTimeTracker();
        }
    }

    @Override
    public void cleanup() {
        // Base cleanup runs first, then both references are cleared so pending Runnables and later
        // bridge calls see null and return early.
        super.cleanup();
        mActivity = null;
        mFragment = null;
    }

    @Override
    @JavascriptInterface
    public void showUnitMoreMenuV2(String autogenerated, boolean isFavorite, String urlPath, int width, int height) {
        if (mFragment != null) {
            // Forwards the menu request with its size on the calling thread; after cleanup it is
            // dropped.
            mFragment.showUnitMoreMenuV2(autogenerated, isFavorite, urlPath, width, height);
        }
    }

    @Override
    @JavascriptInterface
    public void setContactModuleConfig(
        String buttonDataAsJsonline1,
        String buttonDataAsJsonrow2,
        String buttonDataAsJsonrow3,
        String modalBalJson
    ) {
        if (mActivity == null) {
            ZLog.warn("Activity is null, cannot perform UI operations here.");
            return;
        }
        // Only the first-line button text and the modal data reach the fragment, set in that order
        // on the UI thread.
        mActivity.runOnUiThread(() -> {
            if (mFragment != null) {
                mFragment.setContactText(buttonDataAsJsonline1);
                mFragment.setModalBalData(modalBalJson);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setContactConfig(String contactButtonJsondata) {
        // When the feature flag is off or the activity is gone, the whole configuration is ignored
        // without a log entry.
        if (FeatureUtil.isModalBalContactButtonsEnabled() && mActivity != null) {
            mActivity.runOnUiThread(() -> {
                try {
                    // Parsing happens inside the posted lambda, so malformed JSON or a missing
                    // "buttons" key throws here and is caught below without touching the fragment.
                    JSONObject jsonData = new JSONObject(contactButtonJsondata);
                    if (mFragment != null) {
                        JSONArray buttonData = jsonData.getJSONArray("buttons");
                        if (buttonData != null) {
                            // The loop index is passed along as the button's position; for
                            // {"buttons":[{"action":"call"},{"action":"x"},{"action":"modal"}]}
                            // the call button gets 0, the modal button gets 2, and entry 1 is
                            // skipped.
                            for (int ii = 0; ii < buttonData.length(); ii++) {
                                JSONObject button = buttonData.optJSONObject(ii);
                                if (button != null) {
                                    // A missing action becomes the empty string, which matches no
                                    // case, so that entry is skipped.
                                    String action = button.optString("action", "");
                                    switch (action) {
                                        case "modal":
                                            mFragment.setModalBalButton(button, ii);
                                            break;
                                        case "call":
                                            mFragment.setCallButton(button, ii);
                                    }
                                }
                            }
                            // Runs once after the loop, even when no entry matched either case.
                            mFragment.logDatadogCtaButtonLoad();
                        }
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            });
        }
    }
    @Override
    @JavascriptInterface
    public void addToCalendarDetailed(String title, String location, String startTime, String endTime, String description) {
        // Both references are checked before posting and the fragment again inside, as with the
        // other UI actions.
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }

        mActivity.runOnUiThread(() -> {
            if (mFragment == null) {
                return;
            }
            mFragment.addToCalendarDetailed(title, location, startTime, endTime, description);
        });
    }

    @Override
    @JavascriptInterface
    public void setNeighborhoodMapRectangle(int x, int y, int width, int height) {
        // Needs the activity as well as the fragment, yet it calls the fragment directly on the
        // calling thread, using the same rectangle handler as the main map.
        if (mActivity == null || mFragment == null) {
            ZLog.warn("Activity/Fragment is null, cannot perform UI operations here.");
            return;
        }
        mFragment.onSetMapRectangle(x, y, width, height);
    }

    @Override
    @JavascriptInterface
    public void trackFiksuContactEvent(String eventType, String hdpPageName, String homeStatus) {
    }
}
