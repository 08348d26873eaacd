/*
 * Shows a URL in a ZillowWebViewFragment hosted under an action bar. Every launch overload and the
 * Builder funnel into createIntent, which stores the URL as intent data and the title, subtitle,
 * JS interface flag, custom dimensions, toolbar style, slide animation and HTML title choice as
 * extras. onCreate reads these back only when isUrlIntent accepts the intent. Per-page behaviour
 * (HTML title, ZHL mobile script, account analytics) is added as WebViewFragmentListener objects
 * on the fragment. WebView history is saved into and restored from the activity bundle, and Back
 * walks that history before leaving.
 */
package com.galvedex.android.ui.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.WebViewFragmentListener;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase;

import java.io.Serializable;
import java.util.Map;

public class WebViewActivity extends ZillowBaseActivity {

    /**
     * Found by R.id.webview_fragment in onCreate and null before that; isWebViewLoaded, onPause
     * and the listeners dereference it without a check, so they rely on onCreate having run.
     */
    protected ZillowWebViewFragment mWebFragment;

    private String mTitle;
    private String mSubtitle;
    private WebViewFragmentListener mWebViewFragmentListener;
    private WebViewFragmentListener mZhlMobileWebViewFragmentListener;
    /**
     * Set from the intent in onCreate; the HTML-title listener reads it again on every finished
     * page.
     */
    private boolean useHtmlTitle;
    /**
     * Read from the intent in onCreate and used by finish() to play the reverse slide; the forward
     * slide is played by launch, not here.
     */
    private boolean withSlideAnimation;
    /**
     * Checked again by the ZHL listener each time a page finishes.
     */
    private boolean shouldLoadZhlMobileScript = false;

    static {
        ReaperInternal.logMethodEntry(-7773542729537861322L);
    }

    /**
     * The other extra keys are string literals repeated in createIntent and onCreate, so renaming
     * one means changing both places.
     */
    private static String INTENT_CUSTOM_DIMENSIONS = "INTENT_CUSTOM_DIMENSIONS";

    /**
     * Value 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell this
     * result apart.
     */
    public static int RESULT_FORM_COMPLETED = 2;

    public WebViewActivity() {
        super();
        ReaperInternal.logMethodEntry(-7773542729537861322L);
    }

    /**
     * Chainable setters exist only for title, JS object flag and launcher; mSubtitle stays null
     * unless the public field is assigned, and custom variables are always passed as null.
     */
    public static class Builder {

        public Activity mActivity;
        public ActivityResultLauncher<Intent> mActivityResultLauncher;

        public String mUrl;
        public String mTitle;
        public String mSubtitle;
        public boolean mAddJSObject = false;

        /**
         * Fields are assigned before the checks, but a throw still aborts construction, so no
         * Builder with a null activity or URL is returned.
         */
        public Builder(Activity activity, String url) {
            ReaperInternal.logMethodEntry(-8856331115222043855L);
            mActivity = activity;
            mUrl = url;

            if (activity == null) {
                throw new IllegalArgumentException("activity cannot be null");
            }
            if (url == null) {
                throw new IllegalArgumentException("url cannot be null");
            }
        }

        public Builder withTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder useUniversalJSObject(boolean addObject) {
            mAddJSObject = addObject;
            return this;
        }

        public Builder withActivityResultLauncher(ActivityResultLauncher<Intent> launcher) {
            mActivityResultLauncher = launcher;
            return this;
        }

        public void launch() {
            // Uses the seven-argument launch, so the standard toolbar and no slide animation
            // apply.
            WebViewActivity.launch(mActivity, mUrl, mTitle, mSubtitle, mAddJSObject, null, mActivityResultLauncher);
        }
    }

    /**
     * Each shorter overload fills the next parameter with a default (null title, null subtitle,
     * false JS interface, null custom variables, null launcher) until the nine-argument launch
     * runs.
     */
    public static void launch(Activity activity, String url) {
        launch(activity, url, null);
    }

    public static void launch(Activity activity, String url, String title) {
        launch(activity, url, title, null);
    }

    /**
     * Skips that chain and passes a null subtitle, no JS interface, no custom variables and no
     * launcher.
     */
    public static void launch(Activity activity, String url, String title, boolean useConstellationToolbar, boolean withSlideAnimation) {
        launch(activity, url, title, null, false, null, null, useConstellationToolbar, withSlideAnimation);
    }

    public static void launch(Activity activity, String url, String title, String subtitle) {
        launch(activity, url, title, subtitle, false);
    }

    public static void launch(Activity activity, String url, String title, String subtitle, boolean addUniversalJsInterface) {
        launch(activity, url, title, subtitle, addUniversalJsInterface, null);
    }

    public static void launch(Activity activity, String url, String title, String subtitle,
                              boolean addUniversalJsInterface, Map<CustomVariable, String> customVariables) {
        launch(activity, url, title, subtitle, addUniversalJsInterface, customVariables, null);
    }

    public static void launch(Activity activity, String url, String title, String subtitle,
                              boolean addUniversalJsInterface, Map<CustomVariable, String> customVariables,
                              ActivityResultLauncher<Intent> activityResultLauncher) {
        launch(activity, url, title, subtitle, addUniversalJsInterface, customVariables, activityResultLauncher, false, false);
    }

    public static void launch(Activity activity, String url, String title, String subtitle,
                              boolean addUniversalJsInterface, Map<CustomVariable, String> customVariables,
                              ActivityResultLauncher<Intent> activityResultLauncher, boolean useConstellationToolbar,
                              boolean withSlideAnimation) {

        // A null activity does nothing instead of throwing, unlike Builder.
        if (activity != null) {
            // The last argument is false, so HTML title mode is never requested through launch;
            // only the createIntent overload taking useHtmlTitle turns it on.
            Intent intent = createIntent(activity, url, title, subtitle, addUniversalJsInterface, customVariables, useConstellationToolbar, withSlideAnimation, false);

            // With a launcher, the result goes to the launcher's callback and the forward slide is
            // not applied even when requested; finish still plays the reverse slide because the
            // extra is set.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                activity.startActivity(intent);

                if (withSlideAnimation) {
                    // Called right after startActivity so it replaces the default transition for
                    // that start.
                    activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
                }
            }
        }
    }

    @Override
    public void finish() {
        // The reverse slide is requested after super.finish() so it replaces the default exit
        // transition.
        super.finish();

        if (withSlideAnimation) {
            overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
        }
    }

    /**
     * Uses startActivityForResult with the caller's request code; a null activity returns quietly.
     */
    public static void launchForResult(Activity activity, String url, int requestCode) {

        if (activity == null) {
            return;
        }

        // Five-argument createIntent: no title, subtitle, JS interface, custom variables, toolbar
        // style or animation.
        Intent intent = createIntent(activity, url, null, null, false);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent createIntent(Context context, String url, String title, String subtitle, boolean addUniversalJsInterface) {
        return createIntent(context, url, title, subtitle, addUniversalJsInterface, null, false, false, false);
    }

    public static Intent createIntent(Context context, String url, String title, boolean useHtmlTitle, boolean addUniversalJsInterface) {
        return createIntent(context, url, title, null, addUniversalJsInterface, null, false, false, useHtmlTitle);
    }

    public static Intent createIntent(Context context, String url, String title, String subtitle,
                                      boolean addUniversalJsInterface, Map<CustomVariable, String> customVariables,
                                      boolean useConstellationToolbar, boolean withSlideAnimation, boolean useHtmlTitle) {
        // ACTION_VIEW, CATEGORY_BROWSABLE and non-null data are exactly what isUrlIntent checks,
        // so intents built here always have their extras read in onCreate.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // A null url makes Uri.parse throw; only Builder rejects null earlier with its own
        // message.
        intent.setData(Uri.parse(url));
        intent.putExtra("INTENT_WEB_VIEW_TITLE", title);
        intent.putExtra("INTENT_WEB_VIEW_USE_HTML_TITLE", useHtmlTitle);
        intent.putExtra("INTENT_WEB_VIEW_SUBTITLE", subtitle);
        intent.putExtra("INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE", addUniversalJsInterface);
        // The cast holds for null or a Serializable map such as HashMap; any other map type throws
        // ClassCastException here.
        intent.putExtra(INTENT_CUSTOM_DIMENSIONS, (Serializable) customVariables);
        intent.putExtra("INTENT_USE_CONSTELLATION_TOOLBAR", useConstellationToolbar);
        intent.putExtra("INTENT_WITH_SLIDE_ANIMATION", withSlideAnimation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        // Subclasses may override getWebViewLayoutId, but the layout must still contain
        // R.id.webview_fragment, and R.id.toolbar_as_actionbar for the constellation option.
        setContentView(getWebViewLayoutId());

        ActionBar actionBar = getSupportActionBar();
        // Dereferenced without a check, so the theme or layout must supply an action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        mWebFragment = (ZillowWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.webview_fragment);

        Intent intent = getIntent();

        // An intent that fails isUrlIntent leaves an empty page with no title, styling or
        // listeners.
        if (isUrlIntent(intent)) {

            shouldLoadZhlMobileScript = intent.getBooleanExtra("INTENT_SHOULD_LOAD_ZHL_MOBILE_SCRIPT", false);
            if (shouldLoadZhlMobileScript) {
                // The interface is attached before the first loadUrl, and the listener reinjects
                // the script after every finished page.
                mWebFragment.attachZhlMobileJavascriptInterface();
                addZhlMobileScriptWebViewListener();
            }

            // On recreation the URL is not reloaded; onRestoreInstanceState restores the WebView's
            // history instead.
            if (savedInstanceState == null) {
                mWebFragment.loadUrl(intent.getData().toString());
            }

            // Read on every creation, including recreation, so the title survives rotation; a null
            // value leaves the action bar's title unchanged.
            mTitle = intent.getStringExtra("INTENT_WEB_VIEW_TITLE");
            mSubtitle = intent.getStringExtra("INTENT_WEB_VIEW_SUBTITLE");

            if (mTitle != null) {
                actionBar.setTitle(mTitle);
            }
            if (mSubtitle != null) {
                actionBar.setSubtitle(mSubtitle);
            }

            // Styling is applied only if the layout has a toolbar with that id; otherwise the flag
            // has no effect.
            if (intent.getBooleanExtra("INTENT_USE_CONSTELLATION_TOOLBAR", false)) {
                ZillowToolbar toolbar = findViewById(R.id.toolbar_as_actionbar);
                if (toolbar != null) {
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setNavigationIcon(com.galvedex.android.constellation.lib.R.drawable.ic_cn_arrow_left_outline);
                    toolbar.setTitleTextAppearance(this, com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Headline);
                }
            }

            withSlideAnimation = intent.getBooleanExtra("INTENT_WITH_SLIDE_ANIMATION", false);

            // Unchecked cast; createIntent stores the map as Serializable, so intents built by
            // this class return the same key and value types.
            Map<CustomVariable, String> customVariables = (Map<CustomVariable, String>) intent.getSerializableExtra(INTENT_CUSTOM_DIMENSIONS);
            if (customVariables != null) {
                mWebFragment.setCustomVars(customVariables);
            }

            // The intent title is shown first, then replaced by the page's own title once a page
            // finishes, if that title is not blank.
            useHtmlTitle = intent.getBooleanExtra("INTENT_WEB_VIEW_USE_HTML_TITLE", false);
            if (useHtmlTitle) {
                updateTitleFromHtml();
            }

            // createIntent writes neither this key nor INTENT_SHOULD_LOAD_ZHL_MOBILE_SCRIPT, so
            // both are false unless the caller adds them to the intent.
            boolean trackAccount = intent.getBooleanExtra("INTENT_TRACK_ACCOUNT_MENU_RENTER_PROFILE_ANALYTICS", false);
            if (trackAccount) {
                addAccountMenuRenterProfileListener();
            }
        }
    }

    public boolean isWebViewLoaded() {
        // Delegates to the fragment, so it is valid only after onCreate.
        return mWebFragment.isWebViewLoaded();
    }

    protected int getWebViewLayoutId() {
        return R.layout.webview;
    }

    @Override
    protected void onPause() {

        ZLog.verbose("onPause()");

        super.onPause();

        // The soft input mode hides the keyboard when the window next gets focus, and the
        // InputMethodManager call hides it now using the WebView's window token; that call is
        // skipped when there is no WebView.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = mWebFragment.getWebView();

        if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        // Returns true without inflating items; only the Up button is handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up, enabled in onCreate, closes the activity at once instead of walking web history, and
        // finish also plays the reverse slide.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    protected boolean isUrlIntent(Intent intent) {
        // Categories are checked for null first because getCategories returns null when no
        // category was added.
        return Intent.ACTION_VIEW.equals(intent.getAction()) &&
               intent.getCategories() != null &&
               intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) &&
               intent.getData() != null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the back/forward list into the same bundle; a non-null savedInstanceState then
        // makes onCreate skip loadUrl.
        if (mWebFragment != null && mWebFragment.getWebView() != null) {
            mWebFragment.getWebView().saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mWebFragment != null && mWebFragment.getWebView() != null) {
            mWebFragment.getWebView().restoreState(savedInstanceState);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and leaves the activity only once there is no
        // earlier page.
        if (mWebFragment != null && mWebFragment.getWebView() != null && mWebFragment.getWebView().canGoBack()) {
            mWebFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Closes the current activity with RESULT_OK.
     */
    public void close() {
        // setResult comes before finish so the result is delivered to the caller.
        setResult(RESULT_OK);
        finish();
    }

    private void addAccountMenuRenterProfileListener() {
        // Resolved once when the listener is added; the same use case instance handles every
        // finished page.
        final ZillowAccountAnalyticsUseCase zillowAccountAnalyticsUseCase = Injector.injector(this, UIZillowInjectors.class).getZillowAccountAnalyticsUseCase();

        WebViewFragmentListener webViewFragmentListener = new WebViewFragmentListener() {
            {
                ReaperInternal.logMethodEntry(1733487177570867613L);
            }

            @Override
            public void onWebViewPageFinished(WebView webView, String url) {
                // Tracks a renter profile view each time the fragment reports a finished page, so
                // a page loaded twice is counted twice.
                zillowAccountAnalyticsUseCase.trackAccountRenterProfileView();
            }

            @Override
            public void onWebViewClosed() {}
        };

        mWebFragment.addListener(webViewFragmentListener);
    }

    private void updateTitleFromHtml() {
        mWebViewFragmentListener = new WebViewFragmentListener() {
            {
                ReaperInternal.logMethodEntry(-8802643053377447898L);
            }

            @Override
            public void onWebViewPageFinished(WebView webView, String url) {
                // useHtmlTitle is the activity's field and is read again on every callback.
                if (!useHtmlTitle || webView == null) {
                    return;
                }

                String webTitle = webView.getTitle();
                // Null, empty or whitespace-only titles keep the previous action bar title.
                if (webTitle == null || webTitle.isBlank()) {
                    return;
                }

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(webTitle);
                }
            }

            @Override
            public void onWebViewClosed() {}
        };

        mWebFragment.addListener(mWebViewFragmentListener);
    }

    private void addZhlMobileScriptWebViewListener() {
        mZhlMobileWebViewFragmentListener = new WebViewFragmentListener() {
            {
                ReaperInternal.logMethodEntry(-7498569435977272937L);
            }

            @Override
            public void onWebViewPageFinished(WebView webView, String url) {
                // The flag is only set in onCreate, and this listener is only added when it is
                // true, so the check passes whenever this listener exists.
                if (shouldLoadZhlMobileScript) {
                    mWebFragment.injectZhlMobileScript();
                }
            }

            @Override
            public void onWebViewClosed() {}
        };
        mWebFragment.addListener(mZhlMobileWebViewFragmentListener);
    }
}
