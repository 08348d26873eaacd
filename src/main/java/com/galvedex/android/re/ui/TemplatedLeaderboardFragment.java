/*
 * WebView fragment that renders the leaderboard template and feeds it agent data from
 * LeaderboardManager. Creating the view issues a LIST request, and every filter change issues
 * another. As a manager listener from onCreate to onDestroy, it passes each LIST result to the
 * base template as a JSON string and ignores COUNT requests. When page script reports that
 * rendering is complete, it hides the progress bar and shows the WebView holder on the UI thread.
 * Links inside the template are rewritten from local file URLs to the web host and, unless the
 * base class handles them, opened in a home details screen.
 */
package com.galvedex.android.re.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.re.ui.homedetailsscreen.BaseTemplateFragment;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi;

import org.json.JSONObject;

public class TemplatedLeaderboardFragment extends BaseTemplateFragment implements
        LeaderboardManager.LeaderboardManagerListener {

    public static TemplatedLeaderboardFragment createInstance() {
        TemplatedLeaderboardFragment leaderboardsFragment = new TemplatedLeaderboardFragment();
        Bundle args = new Bundle();
        // Stores the leaderboard resource name under the "BaseTemplateFragment.resourceName"
        // argument key.
        args.putString("BaseTemplateFragment.resourceName", ResourceManager.ResourceEnum.LEADERBOARD.getFullResourceName());
        leaderboardsFragment.setArguments(args);
        return leaderboardsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        LeaderboardManager.getInstance().addLeaderboardListener(this);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The request is made after the base view is built, so each new fragment, including one
        // rebuilt by the activity after a sort change, loads fresh data.
        issueLeaderboardDataRequest();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackAgentFinderPageView();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, pairing with the registration in onCreate.
        LeaderboardManager.getInstance().removeLeaderboardListener(this);
        super.onDestroy();
    }

    private void issueLeaderboardDataRequest() {
        ZLog.verbose("Issuing ProDirectory request...");
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand.LIST);
    }

    @Override
    public void onLeaderboardRequestStart(ProDirectoryApi.ProDirectoryApiInput input) {
        // count requests are handled silently
        if (input.getAct() == ProDirectoryApi.ProDirectoryCommand.COUNT)
            return;

        // Only LIST-type requests reach the base class's data-requested handler.
        super.onJsonDataRequested();
    }

    @Override
    public void onLeaderboardRequestEnd(ProDirectoryApi.ProDirectoryApiInput input, JSONObject resultJson) {
        // count requests are handled silently
        if (input.getAct() == ProDirectoryApi.ProDirectoryCommand.COUNT)
            return;

        // A null result is not passed to the template; the loading indicator is hidden.
        if (resultJson == null) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // pass the JSON data to the template
        super.onJsonDataAvailable(resultJson.toString());
    }

    @Override
    public void onFilterChanged(AgentFilter filter)  {
        // The result of this request comes back through the two callbacks above.
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand.LIST);
    }

    public void onRenderTemplateComplete()
    {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the completion is logged and dropped.
        if (activity == null)
        {
            ZLog.warn("null activity!");
            return;
        }

        // Posted to the UI thread because JavascriptInterface calls arrive on a WebView thread,
        // where views must not be touched.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ZLog.verbose("Render Complete (UI thread)");
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }

                final LinearLayout webViewHolder = (LinearLayout) mFragmentLayout.findViewById(
                        R.id.webview_layout);
                if (webViewHolder.getVisibility() != View.VISIBLE)
                {
                    webViewHolder.setVisibility(View.VISIBLE);
                    ZLog.verbose("Set webview to be VISIBLE");
                }
            }
        });
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.templated_leaderboard_layout;
    }

    @Override
    public void onWebPageNavigation(String url)
    {
        if(url.startsWith("file:///"))
        {
            final String origUrl = url;
            // transform the file:// URL into a URL on the web host
            String host = ZillowWebServiceClient.getInstance().getWebHostDomain();
            url = host + url.substring("file://".length());

            ZLog.verbose("url transformed from " + origUrl + " to " + url);
        }

        // When the base class does not take the URL, it opens in a home details screen with zpid 0
        // and that URL; if there is no activity, the navigation is dropped.
        if (shouldOverrideUrlLoading(mWebView, url) == false)
        {
            Activity activity = getActivity();
            if(activity == null)
                return;

            new HomeDetailsActivity.Launcher(activity).addZpid(0).addUrl(url).launch();
        }
    }

    @Override
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder()
    {
        final TemplateConfig.TemplateConfigBuilder builder = new TemplateConfig.TemplateConfigBuilder();
        builder.setWebView(mWebView);
        builder.setActivity(getActivity());
        // The template config uses this fragment's WebView and activity, with the API host domain
        // as preferred host, while link rewrites use the web host domain.
        builder.setPreferredHost(ZillowWebServiceClient.getInstance().getApiHostDomain());
        return builder;
    }

	/**
	 * Login results need no handling here.
	 */
	@Override
	public void onLoginEnd(int requestCode, int resultCode, Activity activity)
	{
	}
}
