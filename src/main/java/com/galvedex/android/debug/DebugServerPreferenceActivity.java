/*
 * Shows a debug screen where the user picks which server each backend host points at, saved in
 * preferences. onCreate shows the stored value of each host (or a default) and gives each row a
 * button. The environment row opens a list of preset environments from the injected
 * ZettingzUrlManager, plus "Other" for free text; every other row opens a single text input for
 * its one preference key. Each change writes the preference and updates the matching row. Any
 * change that counts sets mServerChanged, and onStop then resets app state through the injected
 * AppStateReset.
 */
package com.galvedex.android.debug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.url.ZettingzUrl;
import com.galvedex.android.debug.url.ZettingzUrlManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Each LabeledSetting shows one host's current value as its description and opens that host's edit
 * dialog from its button. The dialogs also read these descriptions back as the current value.
 */
public class DebugServerPreferenceActivity extends ZillowBaseActivity {
    private LabeledSetting mEnvironmentSetting;

    private LabeledSetting mSecureWebHostSetting;

    private LabeledSetting mSecureApiHostSetting;

    private LabeledSetting mZgGraphHostSetting;

    private LabeledSetting mAbadHostSetting;

    private LabeledSetting mOauthHostSetting;

    private LabeledSetting mMortgageApiHostSetting;

    /**
     * Set by any dialog whose choice counts as a change. onStop checks it, and nothing here clears
     * it once set.
     */
    private boolean mServerChanged = false;

    /**
     * Package-private, not private, so the generated injector in this package can assign them.
     * Both are null until DebugServerPreferenceActivityInjector.inject runs in onCreate.
     */
    ZettingzUrlManager zettingzUrlManager;
    AppStateReset appStateReset;

    public DebugServerPreferenceActivity() {
        super();
        ReaperInternal.logMethodEntry(-8034871007087108284L);
    }

    /**
     * A null activity is ignored instead of building an Intent with no context.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, DebugServerPreferenceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Must run before any dialog opens, because showEnvironmentDialog and setPresetEnvironment
        // dereference zettingzUrlManager and onStop dereferences appStateReset.
        DebugServerPreferenceActivityInjector.inject(this);

        // The layout has to be inflated before the findViewById calls below, or they return null
        // and the later setDescription calls fail.
        setContentView(R.layout.debugserverpreference_layout);

        // Environment
        mEnvironmentSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_environment_setting);

        // Secure Web Host
        mSecureWebHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_securewebhost_setting);

        // Secure API Host
        mSecureApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_secureapihost_setting);

        // ZG Graph Host
        mZgGraphHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_zggraphhost_setting);

        mAbadHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_abadhost_setting);
        mOauthHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_oauthhost_setting);
        mMortgageApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_mortgageapihost_setting);

        // Each row shows the stored preference, falling back to a default when the key is unset.
        // The fallback is only displayed and is not written back to preferences.
        mEnvironmentSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_server_environment,
                getString(com.galvedex.android.mortgage.R.string.default_host_domain)));
        mSecureWebHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain,
                getString(com.galvedex.android.mortgage.R.string.default_secure_host_domain)));
        mSecureApiHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain,
                getString(R.string.default_secure_apihost_domain)));
        mZgGraphHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host,
                getString(com.galvedex.android.mortgage.R.string.default_zg_graph_host)));

        // These three hosts fall back to literal URLs instead of string resources.
        mAbadHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_abad_host, "https://host-a.example"));
        mOauthHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_oauth_host, "https://host-b.example"));
        mMortgageApiHostSetting.setDescription(PreferenceUtil.getString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, "https://host-c.example"));

        mEnvironmentSetting.setButtonOnClickListener(__ -> showEnvironmentDialog());

        mSecureWebHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, R.string.debugserverpreference_securewebhost_label));

        mSecureApiHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, R.string.debugserverpreference_secureapihost_label));

        mZgGraphHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, R.string.debugserverpreference_zggraphhost_label));

        mAbadHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_abad_host, R.string.debugserverpreference_abadhost_label));
        mOauthHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_oauth_host, R.string.debugserverpreference_oauthhost_label));
        mMortgageApiHostSetting.setButtonOnClickListener(__ -> showIndividualServerDialog(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, R.string.debugserverpreference_mortgateapi_label));
    }

    private void showEnvironmentDialog() {
        List<ZettingzUrl> zettingzUrls = zettingzUrlManager.getZettingzUrls();

        // Returns -1 when the displayed environment is not a preset, such as a custom value
        // entered through "Other". That -1 decides the layout of the option array below.
        int selectedOption = zettingzUrlManager.getIndexOfEnvironment(mEnvironmentSetting.getDescription());
        // One extra slot for "Other", plus one for the current value when it is not a preset
        final int extraOptionCount = (selectedOption != -1) ? 1 : 2;

        // Example with 3 presets: if the current value is preset index 1, the array has length 4
        // and holds presets 0–2 and "Other" at 3. If the current value is custom, selectedOption
        // is -1 and the length is 5, with presets 0–2, the custom value at 3 and "Other" at 4.
        final String[] finalEnvironmentOptions = new String[zettingzUrls.size() + extraOptionCount];

        for (int i = 0; i < zettingzUrls.size(); i++) {
            finalEnvironmentOptions[i] = zettingzUrls.get(i).getEnvironment();
        }

        if (extraOptionCount == 2) {
            finalEnvironmentOptions[finalEnvironmentOptions.length - 2] = mEnvironmentSetting.getDescription();
        }
        // "Other" is always the last slot, which is how onSingleSelectUpdate recognises it by
        // index.
        finalEnvironmentOptions[finalEnvironmentOptions.length - 1] = "Other";

        DialogUtil.SingleSelectDialogListener clickListener = new DialogUtil.SingleSelectDialogListener() {
            {
                ReaperInternal.logMethodEntry(-8298471908005355506L);
            }

            @Override
            public void onSingleSelectUpdate(int selected) {
                // Choosing "Other" marks the server changed as soon as the input dialog opens,
                // even if the user then cancels it.
                if (selected == finalEnvironmentOptions.length - 1) {
                    showCustomEnvironmentInputDialog();
                    mServerChanged = true;
                } else {
                    // Only preset indices are applied. In the 5-slot example, picking index 3 (the
                    // current custom value) matches neither branch and changes nothing. Re-picking
                    // the already selected preset rewrites all its preferences but does not set
                    // the flag.
                    if (selected < zettingzUrls.size()) {
                        if (selectedOption != selected) {
                            mServerChanged = true;
                        }
                        setPresetEnvironment(selected);
                    }
                }
            }
        };

        DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions()
                .setTitleId(R.string.debugserverpreference_environment_label)
                .setStringOptions(finalEnvironmentOptions)
                .setInitialItem(selectedOption)
                .setListener(clickListener);
        DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");
    }

    private void showIndividualServerDialog(
            final int serverPrefKey,
            int titleId) {
        // The input is prefilled from the stored preference with "" as fallback. An unset key
        // therefore opens empty even though its row shows a default.
        final String currentValue = PreferenceUtil.getString(serverPrefKey, "");
        DialogUtil.SingleInputDialogListener listener = new DialogUtil.SingleInputDialogListener() {
            {
                ReaperInternal.logMethodEntry(-1979483492126564620L);
            }

            @Override
            public void onInputUpdate(DialogUtil.DialogType dialogType, Object value) {
                // The pref key captured by this listener picks which row to update. An
                // unrecognised key leaves labeledSetting null, so nothing is stored.
                if (dialogType == DialogUtil.DialogType.SINGLE_INPUT && value instanceof String) {
                    LabeledSetting labeledSetting = null;
                    if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_secure_host_domain) {
                        labeledSetting = mSecureWebHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain) {
                        labeledSetting = mSecureApiHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_zg_graph_host) {
                        labeledSetting = mZgGraphHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_abad_host) {
                        labeledSetting = mAbadHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_oauth_host) {
                        labeledSetting = mOauthHostSetting;
                    } else if (serverPrefKey == com.galvedex.android.ui.R.string.pref_key_mortgage_api_host) {
                        labeledSetting = mMortgageApiHostSetting;
                    }
                    if (labeledSetting != null) {
                        String inputValue = (String) value;
                        // The comparison runs before setString, so it sees the old stored value.
                        // An empty input is still saved and displayed, but it never sets
                        // mServerChanged.
                        if (!StringUtil.isEmpty(inputValue) && !inputValue.equals(PreferenceUtil.getString(serverPrefKey, null))) {
                            mServerChanged = true;
                        }
                        PreferenceUtil.setString(serverPrefKey, inputValue);
                        labeledSetting.setDescription(inputValue);
                    }
                }
            }
        };

        DialogFragmentUtil.SingleInputDialogOptions options = new DialogFragmentUtil.SingleInputDialogOptions();
        options.setTitleById(titleId)
                .setPositiveLabelId(com.galvedex.android.ui.controls.R.string.alert_positive_button_label)
                .setNegativeLabelId(com.galvedex.android.ui.R.string.alert_negative_button_label)
                .setPrefilledText(currentValue)
                .setPositiveListener(listener);
        DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");
    }

    private void showCustomEnvironmentInputDialog() {
        View v = LayoutInflater.from(this).inflate(com.galvedex.android.ui.controls.R.layout.edittext_focused, null);
        final EditText editText = (EditText) v.findViewById(com.galvedex.android.ui.controls.R.id.edittext_focused);

        editText.requestFocus();
        // The field starts with the current environment, which may still include its nickname in
        // brackets.
        editText.setText(mEnvironmentSetting.getDescription());

        Dialog dialog = DialogUtil.getAlertDialogBuilder(this)
                .setTitle("Other")
                .setView(v)
                .setPositiveButton("Set", (__, ___) -> {
                    String val = editText.getText().toString().trim();
                    if (val.length() > 0) {
                        setCustomEnvironment(val);
                    } else {
                        setCustomEnvironment(mEnvironmentSetting.getDescription());
                    }
                })
                .setNegativeButton("Cancel", (__, ___) -> {
                    // Cancel also goes through setCustomEnvironment. It rewrites the environment
                    // and both secure host preferences from the current description, so the stored
                    // secure hosts are re-derived from the environment.
                    setCustomEnvironment(mEnvironmentSetting.getDescription());
                })
                .create();
        Window window = dialog.getWindow();
        // Asks for the soft keyboard to be visible when the dialog window gets focus, so the
        // prefilled field can be edited at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void setCustomEnvironment(String environment) {
        // Check if the environment is in a format that
        // includes a nick name displayed for the preset environments.
        String customWithoutNickName = getEnvironmentWithoutNickname(environment);

        String secureHost = customWithoutNickName.replace("https", "http").replace("http", "https");

        // The environment key keeps the full input, nickname included. The two secure host keys
        // get the stripped, https form. The graph, abad, oauth and mortgage hosts are left as they
        // were.
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_server_environment, environment);
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, secureHost);
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, secureHost);

        mEnvironmentSetting.setDescription(environment);
        mSecureWebHostSetting.setDescription(secureHost);
        mSecureApiHostSetting.setDescription(secureHost);
    }

    private String getEnvironmentWithoutNickname(String environment) {
        int startBracketIndex = environment.indexOf("(");
        int endBracketIndex = environment.indexOf(")");
        if (startBracketIndex != -1 && endBracketIndex != -1 && startBracketIndex < endBracketIndex) {
            return environment.substring(startBracketIndex + 1, endBracketIndex).trim();
        } else {
            return environment;
        }
    }

    /**
     * Writes all seven host preferences from the chosen preset and then mirrors them in the rows.
     * position must be a valid preset index, which the caller ensures with its selected < size
     * check.
     */
    private void setPresetEnvironment(int position) {
        ZettingzUrl zettingzUrl = zettingzUrlManager.getZettingzUrls().get(position);

        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_server_environment, zettingzUrl.getEnvironment());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_host_domain, zettingzUrl.getSecureWebHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_secure_apihost_domain, zettingzUrl.getSecureApiHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_zg_graph_host, zettingzUrl.getZgGraphHost());

        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_abad_host, zettingzUrl.getAbadHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_oauth_host, zettingzUrl.getOauthHost());
        PreferenceUtil.setString(com.galvedex.android.ui.R.string.pref_key_mortgage_api_host, zettingzUrl.getMortgageApiHost());

        mEnvironmentSetting.setDescription(zettingzUrl.getEnvironment());
        mSecureWebHostSetting.setDescription(zettingzUrl.getSecureWebHost());
        mSecureApiHostSetting.setDescription(zettingzUrl.getSecureApiHost());
        mZgGraphHostSetting.setDescription(zettingzUrl.getZgGraphHost());
        mAbadHostSetting.setDescription(zettingzUrl.getAbadHost());
        mOauthHostSetting.setDescription(zettingzUrl.getOauthHost());

        // A null mortgage host is shown as "", but the preference above was set from the raw
        // getter value.
        String mortgateApiHost = (zettingzUrl.getMortgageApiHost() == null) ? "" : zettingzUrl.getMortgageApiHost();
        mMortgageApiHostSetting.setDescription(mortgateApiHost);
    }

    @Override
    protected void onStop() {
        // The reset runs before super.onStop. Because the flag is never cleared, every later stop
        // of this instance triggers the reset again.
        if (mServerChanged) {
            appStateReset.resetStateAndClose(true);
        }

        super.onStop();
    }
}
