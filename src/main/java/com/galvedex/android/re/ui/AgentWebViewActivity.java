/*
 * Hosts one web view fragment for professional pages, optionally opening a browsable deep-link
 * URL. Each finished page updates the action bar title and sends a page view whose path starts
 * with a section prefix built in onCreate. Back navigation walks the web view's history before
 * leaving the activity.
 */
package com.galvedex.android.re.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.WebViewFragmentListener;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class AgentWebViewActivity extends ZillowBaseActivity implements HomeDetailsFragmentListener,
	WebViewFragmentListener
{
	/**
	 * Intent extra naming the section placed between /Professional/ and the page name in tracked
	 * paths.
	 */
	private static String INTENT_EXTRA_AGENT_ENTRY_POINT_SECTION = "INTENT_EXTRA_AGENT_ENTRY_POINTSECTION";

	protected BareBonesWebViewFragment mWebViewFragment;
	private String mPageName, mPagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ZLog.verbose("onCreate()");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agent_webview_layout);

		// If we were launched off a clicked deep link, parse the url from the intent and pass that along to the fragment.
		Intent intent = getIntent();
		String url = null;

		// url stays null unless isUrlIntent accepts the intent.
		if (isUrlIntent(intent))
		{
			url = intent.getData().toString();
		}

		if (intent != null) {
			mPagePath = "/Professional/" + intent.getStringExtra(INTENT_EXTRA_AGENT_ENTRY_POINT_SECTION) + "/";
		}

		FragmentManager fragMgr = getSupportFragmentManager();
		mWebViewFragment = (BareBonesWebViewFragment) fragMgr.findFragmentById(R.id.agent_webview_fragment_container);
		// After recreation the fragment manager has already restored the fragment, so only the
		// listener is reattached and no second fragment is added; the url from this intent is not
		// passed again in that case.
		if (mWebViewFragment != null) {
			mWebViewFragment.addListener(this);
			return;
		}
		FragmentTransaction ft = fragMgr.beginTransaction();
		mWebViewFragment = BareBonesWebViewFragment.createInstance(this, url);
		mWebViewFragment.addListener(this);
		ft.add(R.id.agent_webview_fragment_container, mWebViewFragment);
		ft.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean retVal = true;
		switch(item.getItemId())
		{
			case android.R.id.home:
			{
				// The up button acts like back, so it also steps back through web history first.
				onBackPressed();
				break;
			}
			default:
			{
				ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
				retVal = super.onOptionsItemSelected(item);
			}
		}
		return retVal;
	}

	protected boolean isUrlIntent(Intent intent)
	{
		// All four checks must pass; getCategories can return null, so it is tested before
		// contains is called.
		return Intent.ACTION_VIEW.equals(intent.getAction()) &&
				intent.getCategories() != null &&
				intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) &&
				intent.getData() != null;
	}

	@Override
	public void onBackPressed()
	{
		if (mWebViewFragment.getWebView().canGoBack())
		{
			mWebViewFragment.getWebView().goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onPropertyLoaded(MappableItem property)
	{
	}

	@Override
	public void onWebViewClosed()
	{
	}

	@Override
	public void onHdpNote(String vendorName, int partnerId, int agentId)
	{
	}

	@Override
	public void onHdpViewOnMap(int zpid)
	{
	}

	@Override
	public void onHdpRemoveFavoriteHome(MappableItem item)
	{
	}

	@Override
	public void onHdpDisplayAboutZestimate() {
	}

	@Override
	public void onHdpDisplayHomeDetails(int zpid) {
		// launch HDP
		HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(this);
		launcher.addZpid(zpid);
		launcher.launch();
	}

	@Override
	public void onHdpUrlLink(HomeInfo home, String url) {
	}

	@Override
	public void onWebViewPageFinished(WebView webView, String url) {
		String title = webView.getTitle();
		String pageName = title;
		String trailingText = "- Zillow";
		String pagePath = mPagePath;

		// Example: a title of Reviews followed by the trailing text is cut where that text starts
		// and trimmed to Reviews; a title that begins with the trailing text (index 0), or lacks
		// it, is used whole.
		if (!StringUtil.isEmpty(pageName)) {
			int index = pageName.indexOf(trailingText);
			if (index > 0) {
				pageName = pageName.substring(0, index).trim();
			}

			// The page name is appended only when it differs from the last one shown; a repeated
			// name or an empty title tracks just the section prefix.
			if (!pageName.equals(mPageName)) {
				mPageName = pageName;
				pagePath = pagePath + pageName;
				getSupportActionBar().setTitle(mPageName);
			}
		}

		// A page view is tracked on every finished load, even when the title did not change.
		REUILibraryApplication.getInstance().getREUIAnalytics().trackProfessionalPageView(pagePath);
	}
}
