package com.galvedex.android.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galvedex.android.util.ZLog;

/**
 * Builds the intent for the app's "send feedback" email: the feedback address, subject and a body
 * that ends with the package name, version name and build fingerprint.
 */
public class FeedbackEmail {

    public static Intent getFeedbackEmailIntent(Context context) {
        String emailAddress = context.getString(R.string.feedback_email_address);
        String subject = context.getString(R.string.feedback_email_subject);
        String body = context.getString(R.string.feedback_email_body);
        body += getCondensedApplicationInfo(context);
        body += "\n" + Build.FINGERPRINT;

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {emailAddress});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }

    private static String getCondensedApplicationInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        String packageName = context.getPackageName();
        sb.append("\nPackage name = " + packageName + "\n");
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            sb.append("Version name = " + info.versionName + "\n");
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }
        return sb.toString();
    }
}
