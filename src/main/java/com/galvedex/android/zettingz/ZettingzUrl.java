/*
 * Holds the set of host strings that belong to one named environment. Instances can only be made
 * through the nested builder, because the constructor is private. The builder takes the
 * environment in its constructor and each host through a chained setter. build() then copies all
 * seven values into a new object that exposes only getters.
 */
package com.galvedex.android.zettingz;

public final class ZettingzUrl {

    private String mEnvironment;
    private String mWebHost;
    private String mSecureWebHost;
    private String mApiHost;
    private String mSecureApiHost;
    private String mShortenedUrlHost;
    private String mMortgageApiHost;

    /**
     * Stores each argument exactly as given, with no null or format check, so a host the builder
     * never set stays null here.
     */
    private ZettingzUrl(String environment, String webHost, String secureWebHost, String apiHost, String secureApiHost, String shortenedUrlHost, String mortgageApiHost) {
        this.mEnvironment = environment;
        this.mWebHost = webHost;
        this.mSecureWebHost = secureWebHost;
        this.mApiHost = apiHost;
        this.mSecureApiHost = secureApiHost;
        this.mShortenedUrlHost = shortenedUrlHost;
        this.mMortgageApiHost = mortgageApiHost;
    }

    public String getEnvironment() {
        return this.mEnvironment;
    }

    public String getWebHost() {
        return this.mWebHost;
    }

    public String getSecureWebHost() {
        return this.mSecureWebHost;
    }

    public String getApiHost() {
        return this.mApiHost;
    }

    public String getSecureApiHost() {
        return this.mSecureApiHost;
    }

    public String getShortenedUrlHost() { return this.mShortenedUrlHost; }

    public String getMortgageApiHost() { return this.mMortgageApiHost; }

    public static class ZettingzUrlBuilder {
        private String mEnvironment;
        private String mWebHost;
        private String mSecureWebHost;
        private String mApiHost;
        private String mSecureApiHost;
        private String mShortenedUrlHost;
        private String mMortgageApiHost;

        /**
         * The environment is the only value the builder requires; every host field starts as null
         * until its setter runs.
         */
        public ZettingzUrlBuilder(String environment) {
            mEnvironment = environment;
        }

        /**
         * Each setter overwrites any earlier value and returns this, so calls chain, and calling
         * one twice keeps the last value.
         */
        public ZettingzUrlBuilder setWebHost(String Host) {

            mWebHost = Host;

            return this;
        }

        public ZettingzUrlBuilder setSecureWebHost(String Host) {

            mSecureWebHost = Host;

            return this;
        }

        public ZettingzUrlBuilder setApiHost(String UrlStr) {

            mApiHost = UrlStr;

            return this;
        }

        public ZettingzUrlBuilder setSecureApiHost(String UrlStr) {

            mSecureApiHost = UrlStr;

            return this;
        }

        public ZettingzUrlBuilder setShortenedUrlHost(String UrlStr) {

            mShortenedUrlHost = UrlStr;

            return this;
        }

        public ZettingzUrlBuilder setMortgageApiHost(String UrlStr) {

            mMortgageApiHost = UrlStr;

            return this;
        }

        /**
         * May be called more than once; each call makes a new ZettingzUrl from the builder's
         * current values, and later setter calls do not change objects already built.
         */
        public ZettingzUrl build() {
            return new ZettingzUrl(mEnvironment, mWebHost, mSecureWebHost, mApiHost, mSecureApiHost, mShortenedUrlHost, mMortgageApiHost);
        }
    }
}
