/*
 * Hosts a WebView in a fragment and routes its page events through overridable methods.
 * onCreateView inflates the layout, picks out the progress bar, title bar, toolbar and web view,
 * and configureWebview installs JavaScript bridges, syncs cookies, sets a chrome client and a view
 * client, then loads the URL carried in the fragment arguments. Both clients forward their
 * callbacks to protected methods here, so subclasses change behaviour by overriding onPageStarted,
 * onPageFinished, onReceivedError, shouldOverrideUrlLoading and onProgressChanged. The page-start
 * and page-finish handlers share a load-expected flag and mLoaded, and registered listeners hear
 * about finished pages and title-bar closes. Between onCreate and onDestroy the fragment also
 * listens to the login manager, reloading the page after a successful login, and it reloads once
 * on resume after markForReload.
 */
package com.galvedex.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galvedex.android.permissions.PermissionManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.StatusBarUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZMailTo;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ZillowWebViewFragment extends Fragment implements LoginManager.LoginListener {

    /**
     * Callbacks for owners of the fragment: one fires on each accepted page finish, the other
     * fires when the title bar's close button is pressed, just before the fragment pops the back
     * stack.
     */
    public interface WebViewFragmentListener {
        public void onWebViewPageFinished(WebView web_view, String url);

        public void onWebViewClosed();
    }

    protected ZillowWebView mWebView;
    protected DialogTitleWithCloseButton mWebViewTitleBar;
    /**
     * Synchronized set, so adding the same listener twice keeps one entry and the notification
     * order is not fixed. onDestroyView sets it to null and onCreateView recreates it empty, so
     * owners must register again after the view is rebuilt.
     */
    protected Set<WebViewFragmentListener> mListenerList = Collections.synchronizedSet(new HashSet<WebViewFragmentListener>());

    protected ProgressBar mProgressBar;
    protected UniversalJavascriptObject mUniversalJavascriptObject;
    protected View mFragmentLayout;
    protected String mUrl = null;
    /**
     * Kept so that onActivityResult can hand results back to the same chrome client that was
     * installed on the web view.
     */
    private UploadWebChromeClient mUploadChromeClient;
    /**
     * True only from an accepted onPageFinished until the next onPageStarted; read through
     * isWebViewLoaded.
     */
    private boolean mLoaded = false;
    /**
     * Set by onPageStarted and cleared by onPageFinished, so a finish notification with no
     * matching start is ignored rather than syncing cookies or notifying listeners twice.
     */
    private boolean mPageLoadExpected = false;
    /**
     * Consumed in onResume, where it is cleared before the reload so each mark causes at most one
     * reload.
     */
    protected boolean mMarkedForReload = false;

    /**
     * A successful login reloads the current page so it is fetched again with the new session
     * cookies; any other result leaves the page as it is.
     */
    @Override
    public void onLoginEnd(int result, int reason, Activity activity) {
        if (result == Activity.RESULT_OK) {
            ZLog.verbose("Reloading WebView, url: " + mWebView.getUrl());
            mWebView.reload();
        } else {
            ZLog.verbose("Not reloading; result=" + result);
        }
    }

    @Override
    public void onLogoutEnd() { }

    private boolean isPageLoadExpected() {
        return mPageLoadExpected;
    }

    private void setPageLoadExpected(boolean pageLoadExpected) {
        mPageLoadExpected = pageLoadExpected;
    }

    /**
     * Registration happens here and removal in onDestroy, so the login listener survives view
     * destruction and recreation while the fragment sits on the back stack.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        LoginManager.getInstance().addListener(this);
    }

    /**
     * Repeats the onDestroyView cleanup with null checks, so running it after onDestroyView has
     * already cleared these fields does no harm.
     */
    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy");

        LoginManager.getInstance().removeListener(this);

        if(mUniversalJavascriptObject != null) {
            mUniversalJavascriptObject.cleanup();
            mUniversalJavascriptObject = null;
        }
        if(mWebViewTitleBar != null) {
            mWebViewTitleBar.setCloseButtonListener(null);
        }
        mWebViewTitleBar = null;
        if(mListenerList != null) {
            mListenerList.clear();
            mListenerList = null;
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        // onDestroyView nulls the listener set; when the view is rebuilt, for example on return
        // from the back stack, a fresh empty set is needed before listeners can be added.
        if (mListenerList == null) {
            mListenerList = Collections.synchronizedSet(new HashSet<WebViewFragmentListener>());
        }
        // The layout comes from getWebViewLayoutId, so subclasses may supply one that lacks some
        // of these views; each lookup below may therefore return null.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, getWebViewLayoutId(), container, false);
        mFragmentLayout = binding.getRoot();

        // set reference to progress bar and titlebar
        mProgressBar = (ProgressBar) mFragmentLayout.findViewById(R.id.webview_progress_bar);
        mWebViewTitleBar = (DialogTitleWithCloseButton) mFragmentLayout.findViewById(R.id.webview_titlebar);

        // find toolbar as action bar
        Toolbar toolbar = (Toolbar) mFragmentLayout.findViewById(R.id.toolbar_as_actionbar);
        final FragmentActivity activity = getActivity();

        // configure the web view
        final ZillowWebView webview = (ZillowWebView) mFragmentLayout.findViewById(R.id.webview_view);
        // If the layout has no web view, configureWebview is skipped, so no bridges or clients are
        // installed and no URL is loaded.
        if (webview != null) {
            mWebView = webview;
            configureWebview();
        }

        // When this is true the host is assumed to be an AppCompatActivity with a toolbar in this
        // layout, because the cast and the action bar calls below are not guarded.
        if (needsToolbarAsActionBar()) {
            AppCompatActivity appActivity = (AppCompatActivity)activity;
            ToolbarUtil.setToolbarAsActionBar(this, toolbar);

            ActionBar actionBar = appActivity.getSupportActionBar();
            // display home as up enabled
            actionBar.setDisplayHomeAsUpEnabled(upEnabled());
            // The custom up indicator is set only when upEnabled allows the up arrow; subclasses
            // returning false get neither the arrow nor the icon.
            if (upEnabled()) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
            }

            if (StatusBarUtil.isTranslucentStatusBar(appActivity)) {
                ToolbarUtil.setupToolbarForTranslucentStatusBar(activity, toolbar);
            }

            // change title
            if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().contains("/profile/")) {
                actionBar.setTitle(R.string.master_find_an_agent_title_case);
            }
        } else if (toolbar != null) {
            // hide the unused toolbar
            toolbar.setVisibility(View.GONE);
        }

        return mFragmentLayout;
    }

    /**
     * Order matters: settings and bridges go in before any page loads, and both clients are set
     * before loadUrl so the first page's start, finish and error callbacks reach this fragment.
     * extraWebViewConfiguration runs after the clients and before the load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebview() {
        // configure web settings
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Page scripts cannot open new windows without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // add javascript interface
        mUniversalJavascriptObject =
                ZillowBaseApplication.getInstance().getWebviewJSHandler(this);
        mWebView.addJavascriptInterface(mUniversalJavascriptObject,
                "ZMOB_nativeAPI");

        // A second bridge object, registered under whatever name it reports for itself.
        JavascriptDataObject jsDataObject = new JavascriptDataObject();
        mWebView.addJavascriptInterface(jsDataObject, jsDataObject.getObjectName());

        // sync cookies
        ZillowBaseApplication.getInstance().syncCookiesFromHttpClientToWebView();

        // configure web chrome client
        mUploadChromeClient = new UploadWebChromeClient(this) {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The superclass result is kept and returned unchanged; this override only adds
                // logging of the message with its source and line.
                boolean result = super.onConsoleMessage(consoleMessage);

                if (consoleMessage != null) {
                    String msg = consoleMessage.message();
                    int lineNumber = consoleMessage.lineNumber();
                    ZLog.verbose("JavaScript: " + msg + " (" + consoleMessage.sourceId()
                            + ":" + lineNumber + ")");
                }

                return result;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ZillowWebViewFragment.this.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    // Any progress below 100 shows the bar and exactly 100 hides it, so 40 shows
                    // it and 100 hides it.
                    if (newProgress < 100) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    } else {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // From API 23 on, the origin gets location only if the app currently holds fine
                // location permission; older versions grant permissions at install, so true is
                // passed. The final false means the answer is not retained, so the page is asked
                // again on its next request.
                callback.invoke(origin, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                                PermissionManager.isPermissionGranted(ZillowWebViewFragment.this.getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) :
                                true,
                        false);
            }
        };

        mWebView.setWebChromeClient(mUploadChromeClient);

        // configure web view client
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
                ZillowWebViewFragment.this.onReceivedError(webview, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                ZLog.info("shouldOverrideUrlLoading() url=" + url);
                // Returning true cancels the web view's own navigation for this URL.
                return ZillowWebViewFragment.this.shouldOverrideUrlLoading(webview, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ZillowWebViewFragment.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ZillowWebViewFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                ZillowWebViewFragment.this.onReceivedSslError(view, handler, error);
            }

        });

        // call configuration for other web views
        extraWebViewConfiguration();

        // convert fragment arguments back into an intent
        Intent arguments = IntentFragmentArgumentUtil.fragmentArgumentsToIntent(getArguments());

        // if this is supposed to be a URL intent, load the url
        if (isUrlIntent(arguments)) {
            // mUrl is recorded only for URL intents; otherwise it stays null and nothing is loaded
            // here.
            mUrl = arguments.getData().toString();
            mWebView.loadUrl(mUrl);

        }

        // configure the title bar if present
        if (mWebViewTitleBar != null
                && arguments.getBooleanExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR",
                false)) {
            // The manager is captured now so the click handler pops this fragment's back stack
            // even if it runs later.
            final FragmentManager fragManager = getFragmentManager();

            // customize the web view title bar
            mWebViewTitleBar.setVisibility(View.VISIBLE);
            mWebViewTitleBar.setCloseButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Owners are told about the close before the fragment removes itself from the
                    // back stack.
                    for (WebViewFragmentListener listener : mListenerList) {
                        listener.onWebViewClosed();
                    }
                    fragManager.popBackStack();
                }
            });
        }
    }

    /**
     * Hook for subclasses; it runs after both clients are installed and before the argument URL is
     * loaded.
     */
    protected void extraWebViewConfiguration() {
    }

    /**
     * Subclasses may override this; attachWebView also expects the layout to contain a
     * LinearLayout with id webview_layout.
     */
    protected int getWebViewLayoutId() {
        return R.layout.webview_with_toolbar;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Loads through the web view without changing mUrl, which keeps only the URL taken from the
     * arguments.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public boolean isWebViewLoaded() {
        return mLoaded;
    }

    /**
     * tel: links go to the dialer: the text after the four-character scheme is formatted and
     * passed on, and true stops the web view from navigating.
     */
    protected boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (url.startsWith("tel:")) {
            // trim scheme
            String phoneNumber = PhoneNumberUtils.formatNumber(url.substring("tel:".length()));
            ContactUtil.launchDialerActivity(getActivity(), phoneNumber);
            return true;
        } else if (url.startsWith("mailto:")) {
            // mailto: links become an ACTION_SEND intent. The To address is always added, and CC,
            // BCC, subject and body are added only when non-empty. A parse failure is logged and
            // still returns true, so the web view never tries to load the mailto URL itself.
            try {
                ZMailTo mailTo = ZMailTo.parse(url);

                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {
                    mailTo.getTo()
                });
                if (!StringUtil.isEmpty(mailTo.getCc()))
                    i.putExtra(Intent.EXTRA_CC, new String[] {
                        mailTo.getCc()
                    });
                if (!StringUtil.isEmpty(mailTo.getBcc()))
                    i.putExtra(Intent.EXTRA_BCC, new String[] {
                        mailTo.getBcc()
                    });
                if (!StringUtil.isEmpty(mailTo.getSubject()))
                    i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                if (!StringUtil.isEmpty(mailTo.getBody()))
                    i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                i.setType("message/rfc822");
                startActivity(i);
                return true;
            } catch (IOException e) {
                ZLog.error("Error parsing mailTo.  Url was improperly formatted. Url: " + url);
                return true;
            }
        }

        // Every other scheme, including http and https, is loaded by the web view itself.
        return false; // allow the WebView to proceed with normal (internal) loading

    }

    /**
     * Cancelling stops the load of a page whose certificate failed; subclasses can override this
     * to act differently.
     */
    protected void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // never load a page whose certificate failed validation
        handler.cancel();
    }

    /**
     * Marks a load as in progress, clears mLoaded, and makes the web view and progress bar visible
     * again, undoing the hiding that onReceivedError does.
     */
    protected void onPageStarted(WebView view, String url, Bitmap favicon) {
        ZLog.info("WebView url = " + url);

        ZillowTelemetryUtil.logBreadcrumb("Webview URL:" + url);
        setPageLoadExpected(true);

        mLoaded = false;

        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles only finishes that follow a start. It syncs cookies back to the HTTP client, clears
     * the expected flag, sets mLoaded, hides the progress bar, notifies listeners and copies the
     * page title into the title bar.
     */
    protected void onPageFinished(WebView view, String url) {
        ZLog.info("Webview url = " + url);
        if (!isPageLoadExpected()) {
            ZLog.warn("Ignoring extraneous page load notification for \"" + url + "\"");
            return;
        }
        // after page loads, sync cookies. This way the cookies will reflect the web server
        // session at the time the page completed loading.
        ZillowBaseApplication.getInstance().syncCookiesFromWebViewToHttpClient();

        setPageLoadExpected(false);
        mLoaded = true;

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }

        // The set is null between onDestroyView and the next onCreateView, and page callbacks can
        // still arrive in that window.
        if (this.mListenerList != null) {
            for (WebViewFragmentListener listener : mListenerList) {
                listener.onWebViewPageFinished(view, url);
            }
        }

        // update the web view title
        String title = view.getTitle();
        // A null or empty page title leaves the previous title in the bar.
        if (mWebViewTitleBar != null && title != null && title.length() > 0) {
            mWebViewTitleBar.setTitle(title);

        }
    }

    /**
     * Hides the web view and the progress bar, logs the failure, and, if attached to an activity,
     * shows an alert whose message is the description followed by the code in parentheses;
     * description "x" with code -6 gives "x (-6)".
     */
    protected void onReceivedError(WebView webview, int errorCode, String description,
                                   String failingUrl) {

        if (mWebView != null) {
            mWebView.setVisibility(View.INVISIBLE);
        }

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }

        ZLog.error("errorCode=" + errorCode + ", description=" + description);
        ZLog.error("failingUrl=" + failingUrl);

        if (getActivity() != null) {
            isDetached();
            String title = getActivity().getString(R.string.web_view_error_title);
            String msg = description + " (" + errorCode + ")";
            DialogUtil.displayAlertDialog(getActivity(), title, msg);
        }
    }

    /**
     * Called from the chrome client before it updates the progress bar.
     */
    protected void onProgressChanged(WebView view, int newProgress) {
        // default behavior does nothing, override in subclasses to customize
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ZLog.verbose("onCreateOptionsMenu() - menu=" + menu);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Hides the filter, save search, search and sort items if another part of the screen added
     * them; items that are absent are skipped.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        MenuItem item = menu.findItem(R.id.menu_filter);
        if (item != null) {
            item.setVisible(false);
        }
        item = menu.findItem(R.id.menu_save_search);
        if (item != null) {
            item.setVisible(false);
        }
        item = menu.findItem(R.id.menu_search);
        if (item != null) {
            item.setVisible(false);
        }
        item = menu.findItem(R.id.menu_sort);
        if (item != null) {
            item.setVisible(false);
        }
    }

    /**
     * The intent must be non-null; a BROWSABLE VIEW intent with no data still returns false.
     */
    public static boolean isUrlIntent(Intent intent) {
        return (Intent.ACTION_VIEW.equals(intent.getAction()) &&
                intent.getCategories() != null &&
                intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) &&
                intent.getData() != null);
    }

    /**
     * Subclasses return false to hide the up arrow in the toolbar.
     */
    protected boolean upEnabled() {
        return true;
    }

    /**
     * Null is ignored; registering during the gap after onDestroyView, when the set is null, is
     * not supported.
     */
    public void addListener(WebViewFragmentListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(WebViewFragmentListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    /**
     * Moves the web view into the webview_layout container. Its current parent, if any, is cast to
     * LinearLayout and the view is removed first, since a view cannot have two parents.
     */
    protected void attachWebView(boolean visible) {
        ViewParent parent = mWebView.getParent();

        // if the WebView is already attached somewhere, remove it.
        if (parent != null) {
            ((LinearLayout) parent).removeView(mWebView);
        }

        // add the Web view layout
        LinearLayout layout = (LinearLayout) mFragmentLayout.findViewById(R.id.webview_layout);

        // Created at zero size and then overwritten: full width, wrapped height, weight 1 to fill
        // the remaining space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.weight = 1;

        // begin with the web view invisible
        if (visible == false) {
            // Passing false hides the container rather than the web view, and passing true does
            // not change the container's visibility.
            layout.setVisibility(View.INVISIBLE);
            ZLog.verbose("Set webview to be INVISIBLE");
        }

        layout.addView(mWebView, params);
    }

    /**
     * Converts the offset from dips to pixels for this display, then scrolls vertically to that
     * absolute position; horizontal scroll is reset to 0.
     */
    public void onScrollRequest(int dipsFromTop) {
        final int heightPx = DisplayUtilities.dipsToPixels(getActivity(), dipsFromTop);

        // scroll to the target
        mWebView.scrollTo(0, heightPx);

        // give the web view focus so user can continue scrolling
        mWebView.requestFocus();
    }

    /**
     * Every activity result is passed to the chrome client, which decides whether it is one of its
     * own; an IllegalAccessException from it is logged and otherwise ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            mUploadChromeClient.parseActivityResult(requestCode, resultCode, data);
        } catch (IllegalAccessException e) {
            ZLog.error(e);
        }
    }

    public void markForReload() {
        mMarkedForReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared even when there is no web view, so a mark made before the view
        // exists does not cause a reload later.
        if (mMarkedForReload) {
            mMarkedForReload = false;

            if (mWebView != null) {
                ZLog.verbose("Reloading webview; url: " + mWebView.getUrl());
                mWebView.reload();
            }
        }
    }

    /**
     * The path must split on "/" into exactly four parts. "/homedetails/1-Main-St/456_zpid/" gives
     * "", "homedetails", "1-Main-St", "456_zpid", because split drops trailing empty strings; the
     * text before the first underscore in the fourth part, "456", is parsed to 456. A bad URL or a
     * different shape returns -1.
     */
    protected int getZpidFromUrl(String url) {
        try {
            URL urlObj = new URL(url);
            String path = urlObj.getPath();
            String[] parts = path.split("/");
            if (parts.length != 4) {
                ZLog.error("Unexpected url");
                return -1;
            }
            String[] idParts = parts[3].split("_");
            int zpid = Integer.parseInt(idParts[0]);

            return zpid;
        } catch (MalformedURLException e) {
            return -1;
        }
    }

    /**
     * Uses the same four-part path shape as getZpidFromUrl and is true only when the first segment
     * is exactly "homedetails".
     */
    protected boolean isHomeDetailsUrl(String url) {
        try {
            URL urlObj = new URL(url);
            String path = urlObj.getPath();
            String[] parts = path.split("/");
            if (parts.length != 4) {
                return false;
            }
            return parts[1].equals("homedetails");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * True only when the host is the base activity and that activity reports it is not already
     * using a toolbar as its action bar; a detached fragment or any other activity gives false.
     */
    public boolean needsToolbarAsActionBar() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof ZillowBaseActivity && !(((ZillowBaseActivity)activity).isToolbarAsActionBar())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Releases the bridge, the listener set, the title bar's click listener and the view
     * references, because the view tree may be rebuilt while the fragment lives on the back stack.
     * mWebView and mFragmentLayout keep their references until onCreateView replaces them.
     */
    @Override
    public void onDestroyView() {
        if(mUniversalJavascriptObject != null) {
            mUniversalJavascriptObject.cleanup();
        }
        mUniversalJavascriptObject = null;

        if(mListenerList != null) {
            mListenerList.clear();
        }
        mListenerList = null;

        if(mWebViewTitleBar != null) {
            mWebViewTitleBar.setCloseButtonListener(null);
        }

        mWebViewTitleBar = null;
        mProgressBar = null;

        super.onDestroyView();
    }

}
