/*
 * Maps each backend host domain to its app id, and resolves a host string back to its constant by
 * a substring match. Unknown, null or empty hosts fall back to ZILLOW.
 */
package com.galvedex.android.webservices.data;

public enum ApiHostDomain {
    //               App Id                        Domain String
    ZILLOW         ("PX_APP_ID_PLACEHOLDER_1",    "homesite.example"),
    CANDIDATE      ("PX_APP_ID_PLACEHOLDER_2",    "candidate.homesite-dev.example"),
    HOTFIX         ("PX_APP_ID_PLACEHOLDER_3",    "hotfix.homesite-dev.example"),
    DEVELOP        ("PX_APP_ID_PLACEHOLDER_4",    "develop.homesite-dev.example"),
    TES620         ("PX_APP_ID_PLACEHOLDER_5",    "tes620.homesite-dev.example"),
    MB0            ("PX_APP_ID_PLACEHOLDER_6",    "mb0.homesite-dev.example"),
    MB1            ("PX_APP_ID_PLACEHOLDER_7",    "mb1.homesite-dev.example"),
    MB5            ("PX_APP_ID_PLACEHOLDER_8",    "mb5.homesite-dev.example");

    private String mPXAppId;
    private String mHostDomainString;

    ApiHostDomain(String PXAppId, String HostDomainString) {
        mPXAppId = PXAppId;
        mHostDomainString = HostDomainString;
    }

    public String getPXAppId() {
        return mPXAppId;
    }

    public String getHostDomainString() {
        return mHostDomainString;
    }

    public static ApiHostDomain getDomainByHostString(String hostString) {
        ApiHostDomain domain = ZILLOW;
        if(hostString == null || hostString.isEmpty()) return domain;
        for (ApiHostDomain hostDomain : ApiHostDomain.values()) {
            // Only the input is lowercased, so the domain strings must stay lowercase for a match.
            if(hostString.toLowerCase().contains(hostDomain.getHostDomainString())) domain = hostDomain;
        }
        return domain;
    }
}
