/*
 * Value holder for one environment's hosts. The constructor stores all ten strings as given, with
 * no null or format checks, and each getter returns its field unchanged.
 */
package com.galvedex.android.debug.url;

/**
 * One server environment from the internal zettingz list: its name and the hosts the app talks to
 * in it. Built by {@link ZettingzUrlManager} from each JSON entry of that list.
 */
public final class ZettingzUrl {

    /**
     * Every field is final, so an instance never changes after construction.
     */
    private final String mEnvironment;
    private final String mWebHost;
    private final String mSecureWebHost;
    private final String mApiHost;
    private final String mSecureApiHost;
    private final String mShortenedUrlHost;
    private final String mMortgageApiHost;
    private final String mZgGraphHost;
    private final String mAbadHost;
    private final String mOauthHost;

    /**
     * All ten parameters are Strings, so swapping two of them at a call site still compiles. Keep
     * this order: environment, web, secure web, api, secure api, shortened url, mortgage api,
     * zgGraph, abad, oauth.
     */
    public ZettingzUrl(String environment, String webHost, String secureWebHost, String apiHost, String secureApiHost,
                       String shortenedUrlHost, String mortgageApiHost, String zgGraphHost, String abadHost,
                       String oauthHost) {
        mEnvironment = environment;
        mWebHost = webHost;
        mSecureWebHost = secureWebHost;
        mApiHost = apiHost;
        mSecureApiHost = secureApiHost;
        mShortenedUrlHost = shortenedUrlHost;
        mMortgageApiHost = mortgageApiHost;
        mZgGraphHost = zgGraphHost;
        mAbadHost = abadHost;
        mOauthHost = oauthHost;
    }

    public String getEnvironment() {
        return mEnvironment;
    }

    public String getSecureWebHost() {
        return mSecureWebHost;
    }

    public String getSecureApiHost() {
        return mSecureApiHost;
    }

    public String getMortgageApiHost() {
        return mMortgageApiHost;
    }

    public String getZgGraphHost() {
        return mZgGraphHost;
    }

    public String getAbadHost() {
        return mAbadHost;
    }

    public String getOauthHost() {
        return mOauthHost;
    }
}
