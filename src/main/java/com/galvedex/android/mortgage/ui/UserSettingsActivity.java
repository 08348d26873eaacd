/*
 * Builds the settings screen and wires its controls. The rate-notification preference uses two
 * text views, and only one of them shows at a time. Tapping the visible one saves the new choice
 * in DataStore, asks the application to create or cancel the notification, and swaps which view is
 * shown. The other buttons open the privacy-policy and terms-of-use pages in a web view, start a
 * share email or a feedback email, or open the licenses screen.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.mortgage.MortgageApplication;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.base.FeedbackEmail;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

public class UserSettingsActivity extends WebViewActivity {
    protected TextView mShareAppText;
    protected TextView mRateAppText;
    protected TextView mSendFeedbackText;

    /**
     * Static entry point so callers only need their own activity to open this screen.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, UserSettingsActivity.class);
        activity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_settings_activity_layout);
        // DataStore is built from the application context, so the listeners below keep writing the
        // same preference store for as long as the screen lives.
        final DataStore dataStore = new DataStore(getApplication());
        final MortgageApplication app = (MortgageApplication)getApplication();
        final TextView notificationOFF = (TextView) findViewById(R.id.settings_rate_notification_OFF);
        final TextView notificationON = (TextView) findViewById(R.id.settings_rate_notification_ON);

        // Turning notifications on persists true before creating the notification, then shows the
        // OFF view so the next tap reverses it.
        notificationON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataStore.saveNotificationBoolean(true);
                app.createNotification();
                notificationON.setVisibility(View.GONE);
                notificationOFF.setVisibility(View.VISIBLE);
            }
        });

        // Mirror of the ON handler: persists false, cancels the notification and puts the ON view
        // back.
        notificationOFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataStore.saveNotificationBoolean(false);
                app.cancelNotification();
                notificationON.setVisibility(View.VISIBLE);
                notificationOFF.setVisibility(View.GONE);;
            }
        });

        // Initial state hides the view matching the saved value, so the visible view is always the
        // action that flips it; for example a saved true hides ON and leaves OFF to turn
        // notifications off.
        if(dataStore.getNotificationBoolean()) {
            notificationON.setVisibility(View.GONE);
        } else {
            notificationOFF.setVisibility(View.GONE);
        }

        // Setup the privacy policy button
        TextView privacyPolicyButton = (TextView) findViewById(R.id.privacy_policy_button);
        // Both legal pages build their URL from the web service client's current host domain at
        // click time, so a domain change is picked up without recreating the screen.
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch privacy policy webview
                String domainName = ZillowWebServiceClient.getInstance().getWebHostDomain();
                String privacyPolicyUrl = ZillowUrlUtil.getZillowPrivacyPolicyUrl(domainName);
                WebViewActivity.launch(UserSettingsActivity.this, privacyPolicyUrl);
            }
        });

        // Setup the terms of use button
        TextView termsOfUseButton = (TextView) findViewById(R.id.terms_of_use_button);
        termsOfUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch terms of use webview
                String domainName = ZillowWebServiceClient.getInstance().getWebHostDomain();
                String termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(domainName);
                WebViewActivity.launch(UserSettingsActivity.this, termsOfUseUrl);
            }
        });

        // Setup the share app button
        TextView shareAppButton = (TextView) findViewById(R.id.share_app_button);
        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subject = getString(R.string.zmm_user_settings_share_subject);
                // The share link is substituted into the format string resource's placeholder
                // before it is handed to the email launcher as HTML content.
                String html = String.format(getString(R.string.zmm_user_settings_share_message_format),
                        "http://www.mortgage-app.example/mobile/#mortgages");
                SharingUtil.launchEmailActivity(UserSettingsActivity.this, subject, html, true, null);
            }
        });

        // Setup the send feedback button
        final UserSettingsActivity self = this;
        TextView sendFeedbackButton = (TextView) findViewById(R.id.send_feedback_button);
        // Uses the captured activity reference because inside the anonymous listener plain this
        // would be the listener, not a Context.
        sendFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prepare a feedback email and start the activity to send it
                Intent i = FeedbackEmail.getFeedbackEmailIntent(self);
                startActivity(i);
            }
        });

        // Setup the legal button
        TextView legalButton = (TextView) findViewById(R.id.legal_button);
        // Opens the licenses screen on top of this one; this activity stays in the back stack.
        legalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZMMLicensesActivity.launch(UserSettingsActivity.this);
            }
        });
    }
}
