/*
 * Records an uncaught exception as a text report in the app's private files directory and, on a
 * later run, offers to email the stored reports and then deletes them. uncaughtException assembles
 * app, device, Play Services and stack-trace sections joined by separators and passes the text to
 * writeLogToFile, whose naming pattern is the one getCrashLogFileNames finds again by extension.
 * shouldAskUserToSendCrashLogs gates askUserToSendCrashLogs, whose buttons call
 * sendCrashLogsByEmail and deleteCrashLogs. The system info helpers are static, so they work
 * without an instance, and the wear variant uses its own form factor label.
 */
package com.galvedex.android.ui.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.AlertDialog;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class CrashReporter implements Thread.UncaughtExceptionHandler
{

// Custom exception handler to record crash information and store the log to disk, then
// optionally send the log via email.

public static final String CRASH_DATE_FORMAT = "yyyy-MM-dd_HHmmss";
/**
 * Filled by writeLogToFile with a timestamp in CRASH_DATE_FORMAT, giving names of the form
 * crash<yyyy-MM-dd_HHmmss>.log; the names must keep ending in CRASH_FILE_EXTENSION or
 * getCrashLogFileNames will not list them.
 */
public static final String CRASH_FILE_FORMAT = "crash%s.log";
public static final String CRASH_FILE_EXTENSION = ".log";

public static final String CRASH_INFO_SEPARATOR = "\n==============================\n";
public static final String CRASH_FILE_SEPARATOR = "\n******************************\n"
                                                  + "******************************\n";

private final ZillowBaseApplication mApp;

public CrashReporter(final ZillowBaseApplication app)
{
    mApp = app;
}

@Override
public void uncaughtException(final Thread thread, final Throwable exception)
{
    // Returns without recording anything when the app is not in debugging mode, so reports exist
    // only for debug sessions.
    if (!mApp.getDebugging())
    {
        return;
    }

    StringBuilder errorReport = new StringBuilder();
    Date currentDate = new Date();

    errorReport.append("Zillow Error Report\n");
    errorReport.append(currentDate + "\n\n");
    errorReport.append(CRASH_INFO_SEPARATOR);

    errorReport.append(getApplicationInfo());
    errorReport.append(CRASH_INFO_SEPARATOR);

    errorReport.append(getSystemInfo());
    errorReport.append(CRASH_INFO_SEPARATOR);

    errorReport.append(getGooglePlayServicesInfo(ZillowBaseApplication.getInstance()));
    errorReport.append(CRASH_INFO_SEPARATOR);

    errorReport.append(getStackTrace(exception));
    errorReport.append(exception.toString());

    Throwable cause = exception.getCause();

    // printStackTrace already prints the Caused by sections, so each cause in the chain appears
    // again here with its own full trace after a separator; the loop ends when getCause returns
    // null.
    while (cause != null)
    {
        errorReport.append(CRASH_INFO_SEPARATOR);
        errorReport.append(getStackTrace(cause));
        cause = cause.getCause();
    }

    // Writing to disk is the last step, and no dialog or email is attempted while the process is
    // crashing.
    writeLogToFile(errorReport.toString());
}

protected String getApplicationInfo()
{
    StringBuilder info = new StringBuilder();
    final String packageName = mApp.getPackageName();
    final PackageManager pm = mApp.getPackageManager();

    try
    {
        info.append("Package name = " + packageName + "\n");
        // If the package lookup throws, only the package name line is kept and the A/B and
        // template lines are skipped, because they follow inside the same try.
        PackageInfo pi = pm.getPackageInfo(packageName, 0);

        info.append("\nVersion name = " + pi.versionName + "\n");
        info.append("\nVersion code = " + pi.versionCode + "\n");

        final ABTestManager abtMgr = ABTestManager.getInstance();
        if (abtMgr != null)
        {
            // Add active A/B test information.
            Collection<ABTestInfo> trialCollection = abtMgr.getTrialCollection();
            for (ABTestInfo abti : trialCollection)
            {
                info.append(String.format(" \nA/B trial %s treatment=%s\n",
                                          abti.getTrialName(),
                                          abti.getTreatment().name()));
            }
        }

        final String nullTemplateString = "<No template available>";
        final ResourceManager resrcMgr = ResourceManager.getInstance();
        // A missing ResourceManager instance or a missing resource both fall back to the
        // placeholder text instead of throwing.
        final ResourceManager.Resource timestamp = (resrcMgr == null ? null : resrcMgr.getResource(ResourceManager.ResourceEnum.RE_HDP));
        info.append(String.format(" \n HDP template version: %s\n", (timestamp == null ? nullTemplateString : timestamp.mVersion)));
    }
    catch (PackageManager.NameNotFoundException e)
    {
        ZLog.error(e.toString());
    }

    return info.toString();
}

public static String getFormFactor()
{
    // Record the form factor
    final ZillowBaseApplication app = ZillowBaseApplication.getInstance();
    // The large-tablet test runs first, so a device reporting both flags is labelled Large Tablet,
    // and anything that is neither is labelled Phone.
    final String formFactor =
        app.isLargeTablet() ? "Large Tablet"
        : (app.isTablet() ? "Small Tablet"
           : "Phone");
    return formFactor;
}
public static String getSystemInfo()
{
    return getSystemInfoString(getFormFactor(), ZillowBaseApplication.getInstance());
}
public static String getWearSystemInfo(final Application app)
{
    return getSystemInfoString("Wear", app);
}
/**
 * Builds one line per Build field plus the caller's form factor and the screen size from
 * DisplayUtilities; the two trailing figures are in bytes.
 */
private static String getSystemInfoString(final String formFactor, final Application app)
{
    String systemInfo = "\nAndroid version = " + Build.VERSION.RELEASE + "\n";
    systemInfo += "\nBoard = " + Build.BOARD + "\n";
    systemInfo += "\nBrand = " + Build.BRAND + "\n";
    systemInfo += "\nDevice = " + Build.DEVICE + "\n";
    systemInfo += "\nFingerprint = " + Build.FINGERPRINT;
    systemInfo += "\nHost = " + Build.HOST;
    systemInfo += "\nID = " + Build.ID;
    systemInfo += "\nModel = " + Build.MODEL;
    systemInfo += "\nProduct = " + Build.PRODUCT;
    systemInfo += "\nTags = " + Build.TAGS;
    systemInfo += "\nTime = " + Build.TIME;
    systemInfo += "\nType = " + Build.TYPE;
    systemInfo += "\nUser = " + Build.USER;
    systemInfo += "\nForm Factor = " + formFactor;
    systemInfo += "\nDisplay = " + DisplayUtilities.getScreenWidth(app) + "x" + DisplayUtilities.getScreenHeight(app);

    // Storage space on the data partition
    File path = Environment.getDataDirectory();
    StatFs stat = new StatFs(path.getPath());
    long blockSize = stat.getBlockSize();
    long availableBlocks = stat.getAvailableBlocks();
    long blockCount = stat.getBlockCount();

    // Free and total bytes are block counts times block size: for example, 1,000 available blocks
    // of 4,096 bytes give 4,096,000.
    systemInfo += "\nAvailable memory = " + availableBlocks * blockSize;
    systemInfo += "\nTotal memory = " + blockCount * blockSize;
    return systemInfo;
}

protected String getStackTrace(final Throwable exception)
{
    final Writer writer = new StringWriter();
    // Printing into a StringWriter captures the full trace text as a string, including any cause
    // sections.
    exception.printStackTrace(new PrintWriter(writer));
    return writer.toString();
}

/**
 * Returns a string with the Google Play Services version name and last update time.
 */
public static String getGooglePlayServicesInfo(final Application app)
{
    StringBuilder info = new StringBuilder();
    final PackageManager pm = app.getPackageManager();

    try
    {
        String googlePlayServicesPackage = "com.google.android.gms";
        // Throws NameNotFoundException when the package is absent; the error is then logged and an
        // empty string is returned.
        PackageInfo pi = pm.getPackageInfo(googlePlayServicesPackage, 0);

        String findLocationVersionName = pi.versionName;
        // lastUpdateTime is in milliseconds since the epoch, which Date takes directly.
        Date findLocationLastUpdateTime = new Date(pi.lastUpdateTime);

        info.append("\n\nGoogle Play Services version name = " + findLocationVersionName);
        info.append("\nLast update time = " + findLocationLastUpdateTime.toString() + "\n");
    }
    catch (PackageManager.NameNotFoundException e)
    {
        ZLog.error(e.toString());
    }

    return info.toString();
}

public void askUserToSendCrashLogs(final Activity activity)
{
    AlertDialog.Builder dialogBuilder = DialogUtil.getAlertDialogBuilder(activity);
    dialogBuilder.setTitle(R.string.crash_alert_title);
    dialogBuilder.setMessage(R.string.crash_alert_message);

    // Choosing yes sends first and then deletes. The log text is already copied into the email
    // intent, so deleting the files afterwards does not affect the message.
    dialogBuilder.setPositiveButton(R.string.crash_alert_yes_button, new DialogInterface.OnClickListener()
    {
        public void onClick(DialogInterface dialog, int whichButton)
        {
            sendCrashLogsByEmail(activity);
            deleteCrashLogs();
        }
    });

    // Declining still deletes the logs, so the prompt is not shown again for the same crashes.
    dialogBuilder.setNegativeButton(R.string.crash_alert_no_button, new DialogInterface.OnClickListener()
    {
        public void onClick(DialogInterface dialog, int whichButton)
        {
            deleteCrashLogs();
        }
    });

    dialogBuilder.show();
}

public boolean shouldAskUserToSendCrashLogs()
{
    // A null result from an unreadable directory and an empty array both mean there is nothing to
    // offer.
    String[] crashLogFiles = getCrashLogFileNames();

    // Only ask the user to report the bug if the user is a developer
    final boolean shouldAskUser = (mApp.getDebugging()
                                   && crashLogFiles != null
                                   && crashLogFiles.length > 0);
    return shouldAskUser;
}


public void deleteCrashLogs()
{
    String[] crashLogFiles = getCrashLogFileNames();
    // File.list returns null when the directory cannot be read, and there is then nothing to
    // delete.
    if (crashLogFiles == null)
    {
        return;
    }

    for (String crashLogFile : crashLogFiles)
    {
        FileUtil.deleteFile(crashLogFile, mApp);
    }
}

public void sendCrashLogsByEmail(final Activity activity)
{
    String[] log_files = getCrashLogFileNames();
    if (log_files == null || log_files.length <= 0)
    {
        return;
    }

    final StringBuilder logs = new StringBuilder();

    // Each file's contents are preceded by CRASH_FILE_SEPARATOR so the email body keeps reports
    // apart. File.list gives no guaranteed order, so reports are not sorted by time.
    for (String fn : log_files)
    {
        logs.append(CRASH_FILE_SEPARATOR);
        final String logFileContents = readLogFromFile(fn);
        logs.append(logFileContents);
    }

    sendLogByEmail(logs.toString(), activity);
}

protected String[] getCrashLogFileNames()
{
    // Matches by extension only, so any file in the private files directory that ends in .log is
    // treated as a crash log, whoever wrote it.
    String[] filesInDir = mApp.getFilesDir().list(new FilenameFilter()
    {

        public boolean accept(final File dir, final String filename)
        {
            return filename
                    .endsWith(CRASH_FILE_EXTENSION);
        }
    });

    return filesInDir;
}

protected String readLogFromFile(final String fileName)
{
    FileInputStream fis = null;
    StringBuilder sb = new StringBuilder(1024);
    char buffer[] = new char[1024];
    int read = -1;

    try
    {
        fis = mApp.openFileInput(fileName);
        InputStreamReader reader = new InputStreamReader(fis);
        BufferedReader buffered_reader = new BufferedReader(reader);

        // Reads in 1,024-character chunks until the end of the stream. On any exception the error
        // is logged and the text read so far, possibly empty, is returned.
        while ((read = buffered_reader.read(buffer)) != -1)
        {
            sb.append(buffer, 0, read);
        }
    }
    catch (Exception ex)
    {
        ZLog.error(ex.toString());
    }
    finally
    {
        if (fis != null)
        {
            try
            {
                fis.close();
            }
            catch (IOException e)
            {
                ZLog.error(e.toString());
            }
        }
    }

    return sb.toString();
}

protected void writeLogToFile(final String log)
{
    final Date currentDate = new Date();
    // The name has one-second resolution, so two reports in the same second share a name and
    // MODE_PRIVATE replaces the earlier file.
    final String fileName = String.format(CRASH_FILE_FORMAT, new SimpleDateFormat(CRASH_DATE_FORMAT).format(currentDate));
    final int MODE_PRIVATE_MODE = Context.MODE_PRIVATE;
    FileOutputStream fos = null;

    try
    {
        fos = mApp.openFileOutput(fileName, MODE_PRIVATE_MODE);
        // getBytes uses the platform default charset, which matches the default-charset
        // InputStreamReader in readLogFromFile.
        fos.write(log.getBytes());
    }
    catch (Exception ex)
    {
        ZLog.error(ex.toString());
    }
    finally
    {
        if (fos != null)
        {
            try
            {
                fos.close();
            }
            catch (IOException exception)
            {
                ZLog.error(exception.toString());
            }
        }
    }
}

protected void sendLogByEmail(final String log, final Activity activity)
{
    String emailTo = activity.getResources().getString(R.string.crash_email_address);
    String emailSubject = activity.getResources().getString(R.string.crash_email_subject);
    String emailHeader = activity.getResources().getString(R.string.crash_email_body);
    String emailFooter = activity.getResources().getString(R.string.crash_email_body);

    // ACTION_SEND with the message/rfc822 type asks for email-capable apps, and the chooser lets
    // the user pick one; the recipient, subject and body text come from string resources.
    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailTo });
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
    emailIntent.putExtra(Intent.EXTRA_TEXT, (emailHeader + log + CRASH_INFO_SEPARATOR + "\n\n" + emailFooter));
    emailIntent.setType("message/rfc822");

    activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
}

protected void sendLogByHttp(final String log)
{
}

}
