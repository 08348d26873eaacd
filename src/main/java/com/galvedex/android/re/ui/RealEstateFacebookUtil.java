/*
 * Shares a home listing to Facebook, logging the user in first when needed. loginAndShareHome
 * shares at once with a null LoginResult when already logged in; otherwise it calls shareHome from
 * the login success callback. shareHome builds a short text description and the listing's web URL
 * and passes them, with the home's image link, to the Facebook client.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.base.auth.facebook.FacebookClient;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

public class RealEstateFacebookUtil {

    public static void loginAndShareHome(final FacebookClient facebookClient, final Activity activity, final HomeInfo home,
            final HomeSearchFilter homeSearchFilter) {
        if (!facebookClient.isLoggedIn()) {
            facebookClient.logIn(activity, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    shareHome(facebookClient, activity, home, loginResult);
                }

                // A cancelled or failed login ends quietly, and nothing is shared.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException e) {
                }
            });
        } else {
            shareHome(facebookClient, activity, home, null);
        }
    }

    public static void shareHome(FacebookClient facebookClient, Activity activity, HomeInfo home, LoginResult loginResult) {
        String webHostDomain = ZillowWebServiceClient.getInstance().getWebHostDomain();
        // The link is built from the web service client's current host domain, so it follows
        // whatever domain that client is set to.
        final String homeUrl = ZillowUrlUtil.getViewOnZillowUrl(webHostDomain, home);

        // Joins bedrooms, bathrooms, finished square feet and home type with ", ", each formatted
        // by HomeFormat.
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(HomeFormat.getBedroomsWithPrefix(activity, home));
        descriptionBuilder.append(", ");
        descriptionBuilder.append(HomeFormat.getBathroomsWithPrefix(activity, home));
        descriptionBuilder.append(", ");
        descriptionBuilder.append(HomeFormat.getFinishedSqFtWithPrefix(activity, home));
        descriptionBuilder.append(", ");
        descriptionBuilder.append(HomeFormat.getHomeType(activity, home.getHomeType()));

        facebookClient.shareOnFacebook(activity, descriptionBuilder.toString(), homeUrl, home.getImageLink(), loginResult);
    }
}
