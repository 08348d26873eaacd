/*
 * Debug settings screen that shows the server hosts as labeled rows and lets the user change them.
 * A host can be set one at a time, or all together by picking a preset environment from
 * ZettingzUrlManager or typing a custom one. Every change is saved with PreferenceUtil and shown
 * in the matching row. The environment paths then call setServerSettings, which copies the row
 * labels into DataStore. The labels are the shared state that setServerSettings reads, so they
 * must be updated before it runs.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.zettingz.ZettingzUrl;
import com.galvedex.android.zettingz.ZettingzUrlManager;

import java.util.List;

/**
 * Settings activity for the mortgage app
 *
 */
public class ZMMSettingsActivity extends ZillowBaseActivity {

    /**
     * Source of the preset environments. It is fetched in onCreate and read again by
     * showEnvironmentDialog and setPresetEnvironment, so a list index chosen in the first must
     * mean the same preset in the second.
     */
    ZettingzUrlManager mManager;

    /**
     * Each row's description doubles as the current value of its host. setServerSettings and the
     * dialogs read it back rather than re-reading the preferences.
     */
    private LabeledSetting mMexSetting, mEnvironmentSetting, mWebHostSetting, mApiHostSetting, mSecureWebHostSetting, mSecureApiHostSetting, mShortenedUrlHostSetting;

    private DataStore mDataStore;

    /**
     * Starts this screen from the given activity; a null activity is ignored and nothing starts.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ZMMSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zmm_debugserverpreference_layout);

        mMexSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_mex_setting);
        mEnvironmentSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_environment_setting);
        mWebHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_webhost_setting);
        mSecureWebHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_securewebhost_setting);
        mApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_apihost_setting);
        mSecureApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_secureapihost_setting);
        mShortenedUrlHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_shortenedurlhost_setting);
        mDataStore = new DataStore(getApplication());

        // Each row starts from its stored preference, or from a string-resource default when
        // nothing is stored. The environment row falls back to the same default as the web host
        // row.
        mMexSetting.setDescription(PreferenceUtil.getString(R.string.PREF_KEY_MEX_SETTINGS, getString(R.string.zmm_default_mex_domain)));
        mEnvironmentSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_server_environment, getString(R.string.default_host_domain)));
        mWebHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_host_domain, getString(R.string.default_host_domain)));
        mSecureWebHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_secure_host_domain, getString(R.string.default_secure_host_domain)));
        mApiHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_apihost_domain, getString(R.string.zmm_default_apihost_domain)));
        mSecureApiHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_secure_apihost_domain, getString(R.string.zmm_default_secure_apihost_domain)));
        mShortenedUrlHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_shortened_url_host_domain, getString(R.string.default_shortened_url_host_domain)));

        // The MEX row gets no button listener, so its value changes only when a preset environment
        // is chosen.
        mEnvironmentSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showEnvironmentDialog();
            }
        });
        mWebHostSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showIndividualServerDialog(R.string.pref_key_host_domain, R.string.zmm_debugserverpreference_webhost_label);

            }
        });
        mSecureWebHostSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showIndividualServerDialog(R.string.pref_key_secure_host_domain, R.string.zmm_debugserverpreference_securewebhost_label);
            }
        });
        mApiHostSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showIndividualServerDialog(R.string.pref_key_apihost_domain, R.string.zmm_debugserverpreference_apihost_label);
            }
        });
        mSecureApiHostSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showIndividualServerDialog(R.string.pref_key_secure_apihost_domain, R.string.zmm_debugserverpreference_secureapihost_label);
            }
        });
        mShortenedUrlHostSetting.setButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showIndividualServerDialog(R.string.pref_key_shortened_url_host_domain, R.string.zmm_debugserverpreference_shortenedurlhost_label);
            }
        });

        // Assigned after the listeners are registered, which works because they reach mManager
        // only when clicked.
        mManager = ZettingzUrlManager.getInstance();

    }

    /**
     * Builds the options as the presets, then the current environment only when it matches no
     * preset, then "Other". With three presets and a current value matching index 1, the list is
     * [e0, e1, e2, Other] with item 1 preselected. With no match it is [e0, e1, e2, current,
     * Other] and the initial item is -1.
     */
    private void showEnvironmentDialog() {
        final List<ZettingzUrl> zettingzUrls = mManager.getZettingzUrls();
        // Show current environment as an item if it doesn't already match a predefined item
        int indexOfCurrentRow = mManager.getIndexOfEnvironment(mEnvironmentSetting.getDescription());
        int currentRowCount = (indexOfCurrentRow != -1)? 1 : 2;
        final String[] finalEnvironmentOptions = new String[zettingzUrls.size() + currentRowCount];
        for (int i = 0; i < zettingzUrls.size(); i++) {
            finalEnvironmentOptions[i] = zettingzUrls.get(i).getEnvironment();
        }
        if (currentRowCount == 2) {
            finalEnvironmentOptions[finalEnvironmentOptions.length - 2] = mEnvironmentSetting.getDescription();
        }
        finalEnvironmentOptions[finalEnvironmentOptions.length - 1] = "Other";

        DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {

            // Choosing "Other" opens the free-text dialog and a preset index applies that preset.
            // The extra current-environment row fails both checks, so choosing it changes nothing.
            public void onSingleSelectUpdate(int item) {
                if (item == finalEnvironmentOptions.length - 1) {
                    showCustomEnvironmentInputDialog();
                }
                else if (item < zettingzUrls.size()) {
                    setPresetEnvironment(item);
                }
            }
        };

        DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions();
        options.setTitleId(R.string.zmm_debugserverpreference_environment_label);
        options.setStringOptions(finalEnvironmentOptions);
        options.setInitialItem(indexOfCurrentRow);
        options.setListener(listener);
        DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Shows a dialog prompting for an individual server setting, given by the keys passed in.
     * @param serverPrefKey preference key of the server setting
     * @param titleId string id of the dialog title
     */
    private void showIndividualServerDialog(final int serverPrefKey, final int titleId) {
        // Prefills the dialog with the stored value, or with an empty string when the key was
        // never set, rather than with the row's default.
        String preFilled = PreferenceUtil.getString(serverPrefKey, "");
        DialogUtil.SingleInputDialogListener listener = new DialogUtil.SingleInputDialogListener() {
            public void onInputUpdate(DialogUtil.DialogType type, Object input) {
                // Only a string result from a single-input dialog is applied. The key picks which
                // row to update; a key outside the five known ones leaves labeledSetting null, so
                // nothing is saved.
                if (type == DialogUtil.DialogType.SINGLE_INPUT && input instanceof String) {
                    LabeledSetting labeledSetting = null;
                    if (serverPrefKey == R.string.pref_key_host_domain) {
                        labeledSetting = mWebHostSetting;
                    } else if (serverPrefKey == R.string.pref_key_secure_host_domain) {
                        labeledSetting = mSecureWebHostSetting;
                    } else if (serverPrefKey == R.string.pref_key_apihost_domain) {
                        labeledSetting = mApiHostSetting;
                    } else if (serverPrefKey == R.string.pref_key_secure_apihost_domain) {
                        labeledSetting = mSecureApiHostSetting;
                    } else if (serverPrefKey == R.string.pref_key_shortened_url_host_domain) {
                        labeledSetting = mShortenedUrlHostSetting;
                    }

                    if (labeledSetting != null) {
                        // Only the preference and the label change here. The DataStore hosts are
                        // written by setServerSettings, which this path does not call.
                        PreferenceUtil.setString(serverPrefKey, (String) input);
                        labeledSetting.setDescription((String) input);
                    }
                }
            }
        };

        DialogFragmentUtil.SingleInputDialogOptions options = new DialogFragmentUtil.SingleInputDialogOptions();
        options.setTitleById(titleId);
        options.setPositiveLabelId(R.string.zmm_alert_positive_button_label);
        options.setNegativeLabelId(R.string.zmm_alert_negative_button_label);
        options.setPrefilledText(preFilled);
        options.setPositiveListener(listener);
        DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");
    }

    private void showCustomEnvironmentInputDialog() {
        // The EditText starts with the current environment and takes focus, and the dialog window
        // is set to show the soft keyboard so the user can type at once.
        View view = LayoutInflater.from(this).inflate(R.layout.edittext_focused, null);
        final EditText editTextField = (EditText) view.findViewById(R.id.edittext_focused);
        editTextField.requestFocus();
        editTextField.setText(mEnvironmentSetting.getDescription());
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("Other").setView(view)
                .setPositiveButton("Set", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface,
                            int paramInt) {
                        // Blank or whitespace-only input re-applies the current environment, as
                        // Cancel does. That still rewrites the web and API host preferences from
                        // the environment, replacing any edits made to them one at a time.
                        String input = editTextField.getText().toString().trim();
                        if (input.length() > 0) {
                            setCustomEnvironment(input);
                        }
                        else {
                            setCustomEnvironment(mEnvironmentSetting.getDescription());
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface,
                            int paramInt) {
                        setCustomEnvironment(mEnvironmentSetting.getDescription());
                    }
                }).create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void setCustomEnvironment(String newEnvironment) {
        String newSecureEnvironment = newEnvironment.replace("http://", "https://");

        // The MEX and shortened-URL hosts are not touched by a custom environment.
        PreferenceUtil.setString(R.string.pref_key_server_environment, newEnvironment);
        PreferenceUtil.setString(R.string.pref_key_host_domain, newEnvironment);
        PreferenceUtil.setString(R.string.pref_key_secure_host_domain, newSecureEnvironment);
        PreferenceUtil.setString(R.string.pref_key_apihost_domain, newEnvironment);
        PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, newSecureEnvironment);
        mEnvironmentSetting.setDescription(newEnvironment);
        mWebHostSetting.setDescription(newEnvironment);
        mSecureWebHostSetting.setDescription(newSecureEnvironment);
        mApiHostSetting.setDescription(newEnvironment);
        mSecureApiHostSetting.setDescription(newSecureEnvironment);
        // Must run after the labels are updated, because setServerSettings reads the row
        // descriptions, not the preferences.
        setServerSettings();
    }

    /**
     * item indexes the same list that showEnvironmentDialog built its options from. Unlike a
     * custom environment, a preset also sets the MEX host, while the shortened-URL host keeps its
     * value.
     */
    private void setPresetEnvironment(int item) {
        List<ZettingzUrl> zettingzUrls = mManager.getZettingzUrls();
        ZettingzUrl zettingzUrl = zettingzUrls.get(item);
        PreferenceUtil.setString(R.string.pref_key_server_environment, zettingzUrl.getEnvironment());
        PreferenceUtil.setString(R.string.pref_key_host_domain, zettingzUrl.getWebHost());
        PreferenceUtil.setString(R.string.PREF_KEY_MEX_SETTINGS, zettingzUrl.getMortgageApiHost());
        PreferenceUtil.setString(R.string.pref_key_secure_host_domain, zettingzUrl.getSecureWebHost());
        PreferenceUtil.setString(R.string.pref_key_apihost_domain, zettingzUrl.getApiHost());
        PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, zettingzUrl.getSecureApiHost());

        mMexSetting.setDescription(zettingzUrl.getMortgageApiHost());
        mEnvironmentSetting.setDescription(zettingzUrl.getEnvironment());
        mWebHostSetting.setDescription(zettingzUrl.getWebHost());
        mSecureWebHostSetting.setDescription(zettingzUrl.getSecureWebHost());
        mApiHostSetting.setDescription(zettingzUrl.getApiHost());
        mSecureApiHostSetting.setDescription(zettingzUrl.getSecureApiHost());
        // Called last so that DataStore picks up the labels just set.
        setServerSettings();
    }

    /**
     * Saves the mex, web, mobile and ZillowDotCom server hosts used in the api calls
     *
     */
    public void setServerSettings() {
        //set mex url
        String host = mMexSetting.getDescription().toString();
        // A blank or whitespace-only label falls back to a fixed host. The check trims the value,
        // but a non-blank value is saved untrimmed.
        if (host != null && host.trim().length() > 0) {
            mDataStore.saveMAXServerHost(host);
        } else {
            mDataStore.saveMAXServerHost("mortgageapi.company.example");
        }

        //set web host
        String webhost = mSecureWebHostSetting.getDescription().toString();
        if (webhost != null && webhost.trim().length() > 0) {
            mDataStore.saveWebServerHost(webhost);
        } else {
            mDataStore.saveWebServerHost("www.company.example");
        }

        //set mobile ServerHost
        String mobileHost = mSecureApiHostSetting.getDescription().toString();
        if (mobileHost != null && mobileHost.trim().length() > 0) {
            mDataStore.saveMobileServerHost(mobileHost);
        } else {
            mDataStore.saveMobileServerHost("zm.company.example");
        }

        //set ZillowDotCom ServerHost
        String zillowDotComHost = mSecureWebHostSetting.getDescription().toString();
        if (zillowDotComHost != null && zillowDotComHost.trim().length() > 0) {
            mDataStore.saveZillowDotComServerHost(zillowDotComHost);
        } else {
            mDataStore.saveZillowDotComServerHost("www.company.example");
        }
    }
}
