package com.galvedex.android.ui.controls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.galvedex.android.ui.base.javascript.JavascriptDataObject;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class CacheableWebView extends ZillowWebView {
	private volatile boolean mPageLoaded = false;
	private CacheableWebViewListener mCurrentListener = null;
	private String mOriginalResourceUrl;
	/**
	 * Counts every loadUrl call, including the initial load made by the constructor and any reload
	 * from restoreOriginalResource.
	 */
	private long mLoadUrlCount = 0;
	private boolean mUrlSubstitutionExpected = false;
	/* Resource loads from these hosts are reported to the listener as a navigation
	 * and the page load is stopped (see WebViewClient.onLoadResource).
	 */
	private static String [] sGPTAdHosts = {
		"http://adclick.g.doubleclick.net",
		"http://tracking.honestpolicy.com",
	};
	private ResourceManager.ResourceEnum mResourceType;

	public interface CacheableWebViewListener {
		public void onWebPageStarted();
		public void onWebPageNavigation(String url);
		public void onWebPageLoaded();
		public void onWebPageError(int errorCode, String description);
	}
	
	/**
	 * Called from the constructor, so an override runs before the subclass's own fields are
	 * initialized and must not depend on them.
	 */
	protected Object getJavascriptInterfaceObject() {
		return null;
	}
	
	/* If the getJavascriptInterfaceObject returns a non-null object or an object of a derived type,
	 * then the getJavascriptInterfaceName must return a string name to use for the javascript 
	 * namespace in the javascript code.
	 */
	protected String getJavascriptInterfaceName() {
		return null;
	}
	
	public CacheableWebView(Context context, ResourceManager.ResourceEnum resourceType) {
		super(context);
		mResourceType = resourceType;
		ResourceManager resourceManager = ResourceManager.getInstance();
		ResourceManager.Resource resource = resourceManager.getResource(resourceType);
		String templateDomain = ZillowWebServiceClient.getInstance().getWebHostDomain(true);
		// Under the ON_PERIMETER_X_2 treatment, the fake URL is built on the secure host domain
		// instead.
		if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidPerimeterX) == ABTestManager.ABTestTreatment.ON_PERIMETER_X_2) {
			templateDomain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
		}

		// With domain D, resource name X and version 3, this gives D + "/fake.template.path.X.3",
		// so a new resource version yields a new URL.
		mOriginalResourceUrl = templateDomain + "/fake.template.path." + resourceType.name() +
				"." + resource.mVersion;
		/* All resources are loaded through a fake URL.  The first intercepted request
		 * for it is answered with the locally cached resource, after which this flag
		 * is cleared.
		 */
		mUrlSubstitutionExpected = true;
		/* When the domain ends in a '/', appending the root path can produce
		 * duplicate slashes in front of fake.template.path.  If the URL matches
		 * this specific pattern, the duplicate slashes are stripped out.
		 */
		if (mOriginalResourceUrl.contains("////")) {
			// The URL is rewritten only when the split yields exactly two parts. A second
			// occurrence, or one at the very end, leaves it unchanged.
			String [] parts = mOriginalResourceUrl.split("////");
			if (parts.length == 2) {
				String updatedFakeUrl = parts[0] + "///" + parts[1];
				ZLog.verbose("Converted url from '" + mOriginalResourceUrl + "' to '" +
						updatedFakeUrl + "'");
				mOriginalResourceUrl = updatedFakeUrl;
			}			
		}
		
		getSettings().setDomStorageEnabled(true);
		// 8 * 1024 * 1024 = 8388608 bytes.
		getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
		
		String cachePath = context.getCacheDir().getAbsolutePath();
		getSettings().setAppCachePath(cachePath);
		getSettings().setAllowFileAccess(true);
		getSettings().setAppCacheEnabled(true);
		getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// Form data is not saved, and anything already stored is cleared.
		getSettings().setSaveFormData(false);
		clearFormData();
		
		WebChromeClient chromeClient = new WebChromeClient(){
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				ZLog.debug(String.format("CONSOLE: %s @ %d: %s",
						consoleMessage.message(),
						consoleMessage.lineNumber(),
						consoleMessage.sourceId()));
				// Returning true marks the message as handled, so it is logged only here.
				return true;
			}
		};
		setWebChromeClient(chromeClient);

		getSettings().setJavaScriptEnabled(true);
		WebViewClient client = new WebViewClient() {
			private String mOverriddenUrl = null;
			
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				ZLog.verbose("url:" + url);
				/* The first request for the fake template path is answered
				 * with the content of the cached resource.
				 */
				if (mUrlSubstitutionExpected) {
					// The flag is cleared before the path is checked. Only the very first
					// intercepted request can be substituted, and if that request is not the fake
					// path, no substitution ever happens.
					mUrlSubstitutionExpected = false;
					if (url.contains("/fake.template.path")) {
						ResourceManager resourceManager = ResourceManager.getInstance();
						ResourceManager.Resource resource = resourceManager.getResource(mResourceType);
						try {
							ZLog.info("Intercepted resource " + url);
							// The response is served as UTF-8 HTML. On either failure this falls
							// through to return null, and the WebView then requests the fake URL
							// itself.
							URL urlObj = new URL(resource.getUrlFilename(getContext()));
							WebResourceResponse response = new WebResourceResponse("text/html", 
									"UTF-8", FirebasePerfUrlConnection.openStream(urlObj));
							return response;
						} catch (MalformedURLException e) {
							ZLog.error("FAILED to load " + mResourceType + " template: " + e);
						} catch (IOException e) {
							ZLog.error("FAILED to load " + mResourceType + " template: " + e);
						}
						
					}					
				}
				return null;
			}
			
			@Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
				ZLog.verbose("CachedWebView: url=\"" + url + "\"");
				try {
					// Virtual tour links are sent to Chrome in a new task. If no matching activity
					// exists, the exception is swallowed and the URL goes to the listener below.
					if (url.contains("ZILLOW_VIRTUAL_TOUR_INDICATOR")) {
	                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                    intent.setPackage("com.android.chrome");
	                    getContext().startActivity(intent);
	                    return true;
					} else if (url.contains("manage-videos")) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						getContext().startActivity(intent);
						return true;
					}
				} catch (ActivityNotFoundException e) {
				}
				
			    // Always returns true, so the WebView never navigates away on its own. Every other
			    // URL is reported to the listener, or dropped if there is none.
			    if(mCurrentListener != null) {
			        mCurrentListener.onWebPageNavigation(url);
			    }
			    
				return true;
		    }

			@Override
		    public void onLoadResource(WebView view, String url) {
		        super.onLoadResource(view, url);
		        
		        // Matching is by prefix. Only the first matching host is reported, and loading is
		        // then stopped.
		        for(String gptAdHost : sGPTAdHosts) {
			        if(url.startsWith(gptAdHost)) {
			        	ZLog.verbose("Intercepted url " + url);
				        if (mCurrentListener != null) {
				        	mCurrentListener.onWebPageNavigation(url);
				        }
				       	view.stopLoading();
				        break;
			        }
		        }
		    }
			
			@Override
		    public void onPageStarted(WebView view, String url, Bitmap favicon) {
				ZLog.verbose("CachedWebView: loading url \"" + url + "\"");

				// Any page other than the template is stopped and handed to the listener through
				// shouldOverrideUrlLoading.
				if (!urlMatchesOriginal(url)) {
					ZLog.verbose("CachedWebView: Rejecting URL \""+ url + "\" and calling shouldOverrideUrlLoading");
					/* 
					 * Trying to load a WebResource causes the onPageStarted method to get called,
					 * just like loading a webpage.
					 */
					view.stopLoading();
					
					/* Special condition to suppress further processing of shouldOverrideUrlLoading.
					 * When shouldOverrideUrlLoading is called from here, this method can get 
					 * called repeatedly for the same URL, causing the overriding onWebPageNavigation
					 * processing to be executed repeatedly.
					 * By setting mOverriddenUrl here, we prevent repeated calling of shouldOverrideUrlLoading
					 */
					if (mOverriddenUrl != null && mOverriddenUrl.equals(url)) {
						ZLog.verbose("CachedWebView: Suppressed shouldOverrideUrlLoading, in process of overriding same URL");
						return;
					}
					
					/* Hand the rejected url on to shouldOverrideUrlLoading.
					 */
					mOverriddenUrl =url;
					// mOverriddenUrl stays set until onPageFinished clears it.
					shouldOverrideUrlLoading(view, url);
				}
				
		    }
		    
		    @Override
		    public void onPageFinished(WebView view, String url) {
		    	ZLog.verbose("CachedWebView: finished loading url \"" + url + "\", currentUrl=\"" + getUrl() + "\"");
		    	// This check only logs; loading continues either way.
		    	if (hasOriginalResourceBeenOverwritten()) {
		    		ZLog.error("URL MISMATCH!  We've hosed the template!");
		    	}
		    	// Only the template sets mPageLoaded; other pages never report onWebPageLoaded.
		    	if (urlMatchesOriginal(url)) {
		    		mPageLoaded = true;
		    		if (mCurrentListener != null) {
		    			mCurrentListener.onWebPageLoaded();
		    		}
		    	}
		    	// Cleared on every finish, so the same URL can be overridden again later.
		    	mOverriddenUrl = null;
		    }
		    
		    @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ZLog.verbose(String.format("errorCode=%d, description=%s, failingUrl=%s",
                        errorCode, description, failingUrl));
                if (mCurrentListener != null) {
                    mCurrentListener.onWebPageError(errorCode, description);
                }
            }
		    
		};
		
		setWebViewClient(client);
		
		Object javascriptInterfaceObject = getJavascriptInterfaceObject();
		String javascriptInterfaceName = getJavascriptInterfaceName();
		if (javascriptInterfaceObject != null && javascriptInterfaceName != null) {
			addJavascriptInterface(javascriptInterfaceObject, javascriptInterfaceName);
		}

		/* Some webpages need the app-specific javascript callables to be available
		 * even before the page has finished loading, so the data object is added here.
		 */
		JavascriptDataObject jdo = new JavascriptDataObject();
		addJavascriptInterface(jdo, jdo.getObjectName());
		
		getSettings().setAllowUniversalAccessFromFileURLs(false);
		getSettings().setAllowFileAccessFromFileURLs(false);
		loadUrl(mOriginalResourceUrl);		
		
	}
	
	
	/**
	 * Prefix match, so the fake URL followed by a query or fragment still counts as the original.
	 */
	private boolean urlMatchesOriginal(String url) {
		return url.startsWith(mOriginalResourceUrl);
	}
	
	private boolean doesCurrentUrlMatchOriginal() {
		String currentUrl = getUrl();
		// getUrl() is null before anything has loaded, which counts as no match.
		return currentUrl == null ? false : urlMatchesOriginal(currentUrl);
	}
	
	/* Cursory checking for to see if we've hosed the template
	 */
	public boolean hasOriginalResourceBeenOverwritten() {
		boolean bHasBeenOverwritten = false;
		// True only after the template has finished loading and the view has since moved to
		// another URL.
		if (mPageLoaded && !doesCurrentUrlMatchOriginal()) {
			bHasBeenOverwritten = true;
		}
		return bHasBeenOverwritten;
	}
	
	public void restoreOriginalResource() {
		ZLog.verbose("current url = " + getUrl());
		while (canGoBack()) {
			goBack();
			ZLog.verbose("new url = " + getUrl());
			if (doesCurrentUrlMatchOriginal()) {
				mPageLoaded = false;
				return;
			}
		}
		// mPageLoaded is cleared so that a listener attached during the reload gets
		// onWebPageLoaded only after the next finish.
		if (!doesCurrentUrlMatchOriginal()) {
			ZLog.verbose("Reloading original resource");
			mPageLoaded = false;
			mUrlSubstitutionExpected = true;
			loadUrl(mOriginalResourceUrl);
		}
		
	}


	@Override
	public boolean canGoBack() {
		// Going back is disallowed
		return false;
	}


	public void setCacheableWebViewListener(CacheableWebViewListener listener) {
		// A new listener always gets onWebPageStarted immediately, plus onWebPageLoaded if the
		// template has already finished. A null listener throws here; use
		// clearCacheableWebViewListener to detach.
		listener.onWebPageStarted();
		if (mPageLoaded) {
			listener.onWebPageLoaded();
		}
		mCurrentListener = listener;
	}
	
	public void clearCacheableWebViewListener() {
		mCurrentListener = null;
	}
	
	@Override
    public void loadUrl(String url) {
		super.loadUrl(url);
		mLoadUrlCount++;
	}
	
	public long getLoadUrlCount() {
		return mLoadUrlCount;
	}
}
