/*
 * Hosts a full-screen 3D tour page in a WebView inside a fragment. The URL and the media presenter
 * arrive through the argument bundle made by newInstance and are read in onCreate. onCreateView
 * builds the WebView, routes tel and mailto links to outside apps, and shows an error layout with
 * a retry button when loading fails. A touch listener reports long presses as pan events to the
 * host activity when that activity implements OnEventActionListener. onAttach and onDetach manage
 * the listener, and onDestroyView releases the WebView.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.util.App;

import kotlin.Unit;

public class FullScreenVirtualTourFragment extends Fragment {

    /**
     * Both keys are prefixed with the canonical class name, so they are unique to this class
     * within the bundle.
     */
    private static final String ARG_URL = FullScreenVirtualTourFragment.class.getCanonicalName() + ".url";
    private static final String ARG_MEDIA_PRESENTER = FullScreenVirtualTourFragment.class.getCanonicalName() + ".media.presenter";

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, and that null
     * is what loadUrl and the retry button then receive.
     */
    private String mURL;
    private WebView mWebView;
    /**
     * Event time of the last ACTION_DOWN in milliseconds, kept so the matching ACTION_UP can
     * measure how long the press lasted.
     */
    private Long mDownTime = 0L;
    /**
     * Set by either error callback and cleared in onPageStarted, so onPageFinished knows whether
     * the current load failed.
     */
    private boolean isWebViewError = false;
    private OnEventActionListener mEventActionListener = null;
    private MediaPresenter mMediaPresenter = null;

    public static FullScreenVirtualTourFragment newInstance(String url, MediaPresenter mediaPresenter) {
        FullScreenVirtualTourFragment fragment = new FullScreenVirtualTourFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putParcelable(ARG_MEDIA_PRESENTER, mediaPresenter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = ContextExtensionsKt.toFragmentActivity(context);
        // The listener is set only when the host activity implements the interface; otherwise it
        // stays null and pan events are dropped.
        if (activity instanceof OnEventActionListener) {
            mEventActionListener = (OnEventActionListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mEventActionListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mURL = bundle.getString(ARG_URL);
            mMediaPresenter = bundle.getParcelable(ARG_MEDIA_PRESENTER);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The lifecycle calls onPause before onDestroyView, so mWebView is still set here.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final boolean isHomeDetailsActivity = activity instanceof HomeDetailsActivity;
        final View rootView = inflater.inflate(R.layout.fragment_full_screen_virtual_tour, container, false);

        // The toolbar is shown only inside HomeDetailsActivity, and its up action goes back
        // through the activity.
        if (isHomeDetailsActivity) {
            Toolbar toolBar = rootView.findViewById(R.id.toolbar_as_actionbar);

            ToolbarExtensionsKt.show(toolBar, true);
            ToolbarExtensionsKt.enableActionBar(toolBar, this, R.string.mediastream_actionbar_title, R.drawable.tint_setter_ic_action_up_blue, logoView -> {
                activity.onBackPressed();
                return Unit.INSTANCE;
            });
        }

        final ConstraintLayout errorLayoutView = rootView.findViewById(R.id.error_layout_3d_tour);

        mWebView = rootView.findViewById(R.id.tour_web_view);
        mWebView.setWebViewClient(new ZillowWebViewClient(new ZillowWebViewClient.ZillowWebViewClientListener() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isWebViewError = true;
                showErrorView(rootView);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //Anything that is not tel or mailto will have to be shown in the app itself
                // A tel: link opens the dialer through ACTION_DIAL and a mailto: link opens
                // ACTION_SENDTO. Returning true stops the WebView from loading either one itself.
                // Any other URL returns false and loads in place.
                boolean shouldOverrideUrlLoading = false;
                boolean isPhoneUrl = url.startsWith("tel:");
                boolean isEmailUrl = url.startsWith("mailto:");
                if (isPhoneUrl || isEmailUrl) {
                    String intentAction = isPhoneUrl ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO;
                    Intent intent = new Intent(intentAction, Uri.parse(url));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No dialer or mail app is installed; the link is ignored.
                    }
                    shouldOverrideUrlLoading = true;
                }
                return shouldOverrideUrlLoading;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isWebViewError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After a retry, onPageStarted clears the flag, so a load that succeeds reaches
                // this point and hides an error layout left over from before.
                if (!isWebViewError) {
                    errorLayoutView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error is handled like a load error: the flag is set and the error layout
                // with its retry button is shown.
                isWebViewError = true;
                showErrorView(rootView);
            }
        }));

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Returning false at the end leaves the event unconsumed, so the WebView still pans the
        // tour. For example, a down at 1000 ms and an up at 1150 ms give 150 and report a pan,
        // while an up at 1080 ms gives 80 and reports nothing.
        mWebView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownTime = event.getEventTime();
                    break;
                case MotionEvent.ACTION_UP:
                    // Only register pan event if the press lasted more than 100ms.
                    Long diffTime = event.getEventTime() - mDownTime;
                    if(diffTime > 100) {
                        if(mEventActionListener != null) {
                            mEventActionListener.OnFullScreenVirtualTourPan(mMediaPresenter);
                        }
                    }
                    break;
            }
            return false;
        });

        mWebView.loadUrl(mURL);
        if(activity instanceof FullScreenPhotoViewerActivity) {
            FullScreenPhotoViewerActivity photoViewerActivity = (FullScreenPhotoViewerActivity) activity;
            // The playback-viewed event is tracked only when the host is
            // FullScreenPhotoViewerActivity, once per view creation, using that activity's custom
            // variables.
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().track3DHomePlaybackViewed(photoViewerActivity.getCustomVariables());
        }

        return rootView;
    }

    private void showErrorView(View rootView) {
        ViewGroup cl = rootView.findViewById(R.id.error_layout_3d_tour);
        Button retryButton = rootView.findViewById(R.id.retry_3d_tour);
        cl.setVisibility(View.VISIBLE);
        // The retry button reloads the same URL. Its onPageStarted and onPageFinished callbacks
        // then decide whether the layout is hidden again.
        retryButton.setOnClickListener(v -> mWebView.loadUrl(mURL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Child views are removed before destroy, and the field is nulled so the destroyed WebView
        // is not reused when a new view is created.
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Implemented by the host activity and picked up in onAttach; it receives the presenter from
     * the arguments with each pan.
     */
    interface OnEventActionListener {
        void OnFullScreenVirtualTourPan(MediaPresenter mediaPresenter);
    }
}
