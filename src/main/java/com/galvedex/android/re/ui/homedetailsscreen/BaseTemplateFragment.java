package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.TemplateConfig;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;

import org.json.JSONException;

/**
 * A page drawn by a downloaded HTML template in the shared template web view. The template
 * resource name comes in the arguments under "BaseTemplateFragment.resourceName"; the subclass
 * fetches the page's JSON data (onJsonDataRequested, then onJsonDataAvailable) and gives the
 * template its config (createTemplateConfigBuilder). The data is rendered once both the template
 * page and the data are there, whichever comes last.
 */
public abstract class BaseTemplateFragment extends ZillowWebViewFragment implements
        CacheableWebView.CacheableWebViewListener {

    private static final String RESOURCE_NAME_KEY = "BaseTemplateFragment.resourceName";

    protected View mFragmentLayout;
    protected ProgressBar mProgressBar;
    protected HDPTemplateCacheableWebView mWebView;

    private ResourceManager.ResourceEnum mTemplateResource;
    private BaseTemplateJavascriptObject mJavascriptObject;
    private TemplateConfig.TemplateTimingInfo mTimingInfo = new TemplateConfig.TemplateTimingInfo();
    private Context mOriginalContext;
    private String mJsonData;
    private boolean mWebViewLoaded = false;
    private boolean mJsonLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String resName = getArguments().getString(RESOURCE_NAME_KEY);
        mTemplateResource = ResourceManager.ResourceEnum.fromResourceName(resName);
        mJavascriptObject = BaseTemplateJavascriptObject.createJavascriptObject(mTemplateResource, this,
                REUILibraryApplication.getInstance().getREUIAnalytics());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mFragmentLayout = getFragmentLayout();
        mProgressBar = getProgressBar();

        // The template web view is shared and cached per template; it takes this activity as its
        // context while the page shows, and gets its old context back in onDestroyView.
        mWebView = REUILibraryApplication.getInstance().getTemplateWebView(mTemplateResource);
        webView = mWebView;
        Context context = mWebView.getContext();
        if (context instanceof MutableContextWrapper) {
            MutableContextWrapper contextWrapper = (MutableContextWrapper) context;
            mOriginalContext = contextWrapper.getBaseContext();
            contextWrapper.setBaseContext(getActivity());
        }

        mTimingInfo.mTimeTemplateLoad = System.currentTimeMillis();
        mWebView.setJavascriptHandler(mJavascriptObject);
        mWebView.setCacheableWebViewListener(this);

        // The page stays hidden until the template reports its first render.
        attachWebView(false);

        // A cached web view that has rendered before already holds the loaded template: it is
        // reset for the new data instead of waiting for a page load.
        if (mWebView.getRenderCount() > 0) {
            mWebViewLoaded = true;
            mWebView.resetTemplate();
        }
        mJsonLoaded = false;
        return v;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.clearCacheableWebViewListener();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            Context context = mWebView.getContext();
            if (context instanceof MutableContextWrapper) {
                ((MutableContextWrapper) context).setBaseContext(mOriginalContext);
            }
        }
        mOriginalContext = null;
        mFragmentLayout = null;
        mProgressBar = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mJavascriptObject != null) {
            mJavascriptObject.cleanup();
            mJavascriptObject = null;
        }
        mWebView = null;
        super.onDestroy();
    }

    /**
     * The layout holding the page's webview_layout and webview_progress_bar.
     */
    @Override
    protected abstract int getWebViewLayoutId();

    /**
     * The config the template renders with (web view, activity, host ...).
     */
    protected abstract TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder();

    /**
     * The subclass has asked for the page's data: the next data that comes is rendered afresh.
     */
    protected void onJsonDataRequested() {
        mJsonLoaded = false;
        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceRequest = System.currentTimeMillis();
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page's data has come: it is rendered now when the template is loaded, else once it is.
     */
    protected void onJsonDataAvailable(String jsonData) {
        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceResponse = System.currentTimeMillis();
        }
        mJsonData = jsonData;
        if (mWebViewLoaded) {
            injectData(jsonData);
        }
    }

    private void injectData(String jsonData) {
        if (mWebView == null || mJsonLoaded) {
            return;
        }
        if (mTimingInfo != null) {
            mTimingInfo.mTimeHomeDataLoad = System.currentTimeMillis();
        }

        TemplateConfig.TemplateConfigBuilder configBuilder = createTemplateConfigBuilder();
        configBuilder.setTimingInfo(mTimingInfo);
        String jsonConfig;
        try {
            jsonConfig = configBuilder.build().toJson();
        } catch (JSONException ex) {
            ZLog.error("FAILED to produce JSON for config: " + ex);
            jsonConfig = "{}";
        }

        Activity activity = getActivity();
        Looper looper = activity == null ? null : activity.getMainLooper();
        Handler handler = looper != null ? new Handler(looper) : null;
        mWebView.renderTemplate(jsonData, jsonConfig, handler);
        mJsonLoaded = true;
    }

    ///////////////////////////////////////////////////////////////////////
    //  CacheableWebView.CacheableWebViewListener

    @Override
    public void onWebPageStarted() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWebPageLoaded() {
        if (mTimingInfo != null) {
            mTimingInfo.mTimeTemplateReady = System.currentTimeMillis();
        }
        mWebViewLoaded = true;
        // Data that came before the template page finished loading is rendered now.
        if (mJsonData != null) {
            injectData(mJsonData);
        }
    }

    @Override
    public void onWebPageError(int errorCode, String description) {
        ZLog.warn("Template page error " + errorCode + ": " + description);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }
}
