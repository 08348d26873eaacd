/*
 * Debug screen that shows the stored server host preferences and lets the user change them. Each
 * setting row's button opens a dialog. The environment row offers the preset environments from
 * ZettingzUrlManager plus a custom value, and each host row edits one preference string. Choosing
 * a preset or custom environment writes several host preferences at once and refreshes the rows'
 * descriptions. A real change sets mServerChanged, and onStop then asks the application to reset
 * its state and close.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zettingz.ZettingzUrl;
import com.galvedex.android.zettingz.ZettingzUrlManager;

import java.util.List;

public class DebugServerPreferenceActivity extends ZillowBaseActivity 
{
	private LabeledSetting mEnvironmentSetting;
	private LabeledSetting mWebHostSetting;
	private LabeledSetting mSecureWebHostSetting;
	private LabeledSetting mApiHostSetting;
	private LabeledSetting mSecureApiHostSetting;
	private LabeledSetting mShortenedUrlHostSetting;
	
	/**
	 * Set by the dialog callbacks when a host value changes; read only in onStop.
	 */
	private boolean mServerChanged = false;

	public static void launch(Activity fromActivity){
		if(fromActivity == null)
			return;

		Intent intent = new Intent(fromActivity, DebugServerPreferenceActivity.class);
		fromActivity.startActivity(intent);
	}
	
	protected void onCreate(Bundle savedInstanceState) 
	{	
		ZLog.verbose("onCreate()");
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.debugserverpreference_layout);
		
		mEnvironmentSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_environment_setting);
		mWebHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_webhost_setting);
		mSecureWebHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_securewebhost_setting);
		mApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_apihost_setting);
		mSecureApiHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_secureapihost_setting);
		mShortenedUrlHostSetting = (LabeledSetting) findViewById(R.id.debugserverpreference_shortenedurlhost_setting);
		
		// Each row shows the stored preference, or the default resource string when none is
		// stored. The environment row falls back to the default host domain.
		mEnvironmentSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_server_environment, getString(R.string.default_host_domain)));
		mWebHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_host_domain, getString(R.string.default_host_domain)));
		mSecureWebHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_secure_host_domain, getString(R.string.default_secure_host_domain)));
		mApiHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_apihost_domain, getString(R.string.default_apihost_domain)));
		mSecureApiHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_secure_apihost_domain, getString(R.string.default_secure_apihost_domain)));
		mShortenedUrlHostSetting.setDescription(PreferenceUtil.getString(R.string.pref_key_shortened_url_host_domain, getString(R.string.default_shortened_url_host_domain)));
		
		mEnvironmentSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showEnvironmentDialog();
			}
		});
		// Each host row passes its own preference key and dialog title, and
		// showIndividualServerDialog maps the key back to the row it updates.
		mWebHostSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showIndividualServerDialog(R.string.pref_key_host_domain, R.string.debugserverpreference_webhost_label);
			}
		});
		mSecureWebHostSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showIndividualServerDialog(R.string.pref_key_secure_host_domain, R.string.debugserverpreference_securewebhost_label);
			}
		});
		mApiHostSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showIndividualServerDialog(R.string.pref_key_apihost_domain, R.string.debugserverpreference_apihost_label);
			}
		});
		mSecureApiHostSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showIndividualServerDialog(R.string.pref_key_secure_apihost_domain, R.string.debugserverpreference_secureapihost_label);
			}
		});
		mShortenedUrlHostSetting.setButtonOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				showIndividualServerDialog(R.string.pref_key_shortened_url_host_domain, R.string.debugserverpreference_shortenedurlhost_label);
			}
		});
	}
	
	private void showEnvironmentDialog()
	{
		final List<ZettingzUrl> zettingzUrls = ZettingzUrlManager.getInstance().getZettingzUrls();
		
		// Index of the current environment in the preset list, or -1 when the shown description
		// matches no preset.
		final int selectedOption = ZettingzUrlManager.getInstance().getIndexOfEnvironment(mEnvironmentSetting.getDescription());
		
		final String finalEnvironmentOptions[];
		// With three presets and a match, the options are [p0, p1, p2, "Other"]. Without a match
		// they are [p0, p1, p2, current value, "Other"], so the custom value stays visible.
		if(selectedOption != -1)
		{
			// If the current option exists in Zettingz then offer "Other"
			finalEnvironmentOptions = new String[zettingzUrls.size() + 1];
			
			finalEnvironmentOptions[finalEnvironmentOptions.length - 1] = "Other";
		}
		else
		{
			// If the current option doesn't exist in Zettingz then it is a custom value so add the value to the options
			finalEnvironmentOptions = new String[zettingzUrls.size() + 2];

			finalEnvironmentOptions[finalEnvironmentOptions.length - 2] = mEnvironmentSetting.getDescription();
			finalEnvironmentOptions[finalEnvironmentOptions.length - 1] = "Other";
		}
		
		// Set the rest of the options
		for(int i=0;i<zettingzUrls.size();i++)
		{
			finalEnvironmentOptions[i] = zettingzUrls.get(i).getEnvironment();
		}
		
		DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener()
		{
			@Override
			public void onSingleSelectUpdate(int selectedItem) 
			{
				// The last index is always "Other". It marks the server as changed before the user
				// enters anything.
				if(selectedItem == finalEnvironmentOptions.length - 1)
				{
					showCustomEnvironmentInputDialog();
					mServerChanged = true;
				}
				else if(selectedItem < zettingzUrls.size())
				{
					// Picking the preset that is already current rewrites it but does not count as
					// a change.
					if(selectedOption != selectedItem)
						mServerChanged = true;
					
					setPresetEnvironment(selectedItem);
				}
			}
		};
		
		DialogFragmentUtil.SingleSelectDialogOptions options = new DialogFragmentUtil.SingleSelectDialogOptions();
		options.setTitleId(R.string.debugserverpreference_environment_label);
		options.setStringOptions(finalEnvironmentOptions);
		// This is -1 when the current value matches no preset.
		options.setInitialItem(selectedOption);
		options.setListener(listener);
		
		DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");
	}
	
	private void showIndividualServerDialog(final int serverPrefKey, final int titleId)
	{
		// Prefills the dialog with the stored value, or with an empty string when nothing is
		// stored.
		String originalIndividualServer = PreferenceUtil.getString(serverPrefKey, "");
		
		DialogUtil.SingleInputDialogListener listener = new DialogUtil.SingleInputDialogListener(){
			public void onInputUpdate(DialogUtil.DialogType type, Object input) 
			{
				if(type == DialogUtil.DialogType.SINGLE_INPUT && input instanceof String)
				{
					// We can't switch on serverPrefKey because it's not a constant
					LabeledSetting toUpdate = null;
					// A key outside these five leaves toUpdate null, so nothing is saved.
					if(serverPrefKey == R.string.pref_key_host_domain)
						toUpdate = mWebHostSetting;
					else if(serverPrefKey == R.string.pref_key_secure_host_domain)
						toUpdate = mSecureWebHostSetting;
					else if(serverPrefKey == R.string.pref_key_apihost_domain)
						toUpdate = mApiHostSetting;
					else if(serverPrefKey == R.string.pref_key_secure_apihost_domain)
						toUpdate = mSecureApiHostSetting;
					else if(serverPrefKey == R.string.pref_key_shortened_url_host_domain)
						toUpdate = mShortenedUrlHostSetting;
					
					if(toUpdate != null)
					{
						String inputString = (String)input;
						
						// An empty input, or one equal to the stored value, is still saved but
						// does not count as a change.
						if(!StringUtil.isEmpty(inputString) && !inputString.equals(PreferenceUtil.getString(serverPrefKey, null)))
							mServerChanged = true;
							
						PreferenceUtil.setString(serverPrefKey, inputString);
						toUpdate.setDescription(inputString);
					}
				}
			}
		}; 
		
		DialogFragmentUtil.SingleInputDialogOptions options = new DialogFragmentUtil.SingleInputDialogOptions();
		options.setTitleById(titleId);
		options.setPositiveLabelId(R.string.alert_positive_button_label);
		options.setNegativeLabelId(R.string.alert_negative_button_label);
		options.setPrefilledText(originalIndividualServer);
		options.setPositiveListener(listener);
		
		DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "dialog");
	}
	
	private void showCustomEnvironmentInputDialog()
	{  
		LayoutInflater factory = LayoutInflater.from(this);
		View dialogEditText = factory.inflate(R.layout.edittext_focused, null);
        
        final EditText mInputEditText = (EditText)dialogEditText.findViewById(R.id.edittext_focused);
        
        mInputEditText.requestFocus();
        
		// Starts from the current environment text so the user can edit it rather than retype it.
		mInputEditText.setText(mEnvironmentSetting.getDescription());
    	
		Dialog pickDialog = DialogUtil.getAlertDialogBuilder(this)
				.setTitle("Other")
                .setView(dialogEditText)
                .setPositiveButton("Set", new DialogInterface.OnClickListener() 
                {
                    public void onClick(DialogInterface dialog, int whichButton) 
                    {
                    	String inputText = mInputEditText.getText().toString().trim();
                    	
                    	// Input that is empty after trimming, and Cancel below, both reapply the
                    	// current environment, so the host preferences are rewritten from it.
                    	if(inputText.length() > 0)
                    	{
                    		setCustomEnvironment(inputText);
                    	}
                    	else
                    	{
                    		setCustomEnvironment(mEnvironmentSetting.getDescription());
                    	}
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
                {
                    public void onClick(DialogInterface dialog, int whichButton) 
                    {
                    	setCustomEnvironment(mEnvironmentSetting.getDescription());
                    }
                })
                .create();
		
		// Asks for the soft keyboard to be visible as soon as the dialog opens.
		pickDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		pickDialog.show();
	}
	
	private void setCustomEnvironment(String newEnvString)
	{
		String servicePrefix = getEnvironmentWithoutNickname(newEnvString);
		String secureServicePrefix = servicePrefix.replace("http://", "https://");
		
		PreferenceUtil.setString(R.string.pref_key_server_environment, newEnvString);
		PreferenceUtil.setString(R.string.pref_key_host_domain, servicePrefix);
		PreferenceUtil.setString(R.string.pref_key_secure_host_domain, secureServicePrefix);
		PreferenceUtil.setString(R.string.pref_key_apihost_domain, servicePrefix);
		PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, secureServicePrefix);
		
		mEnvironmentSetting.setDescription(newEnvString);
		mWebHostSetting.setDescription(servicePrefix);
		mSecureWebHostSetting.setDescription(secureServicePrefix);
		mApiHostSetting.setDescription(servicePrefix);
		mSecureApiHostSetting.setDescription(secureServicePrefix);
		
		mShortenedUrlHostSetting.setDescription("http://u.shortlinks.example");
	}

	private String getEnvironmentWithoutNickname(String environment)
	{
		String envWithoutNickname = environment;
		int nicknamePrefixPos = environment.indexOf("(");
		int nicknameSuffixPos = environment.indexOf(")");
		
		if(nicknamePrefixPos != -1 && nicknameSuffixPos != -1 && nicknamePrefixPos < nicknameSuffixPos)
			envWithoutNickname = environment.substring(nicknamePrefixPos + 1, nicknameSuffixPos).trim();
		
		return envWithoutNickname;
	}
	
	private void setPresetEnvironment(int selectedItem)
	{
		// The preset also stores its mortgage API host under a key that has no row on this screen.
		// The shortened-URL host only updates its row's description and is not written to
		// preferences.
		ZettingzUrl zettingzUrl = (ZettingzUrl) ZettingzUrlManager.getInstance().getZettingzUrls().get(selectedItem);
		PreferenceUtil.setString(R.string.pref_key_server_environment, zettingzUrl.getEnvironment());
		PreferenceUtil.setString(R.string.pref_key_host_domain, zettingzUrl.getWebHost());
		PreferenceUtil.setString(R.string.PREF_KEY_MEX_SETTINGS, zettingzUrl.getMortgageApiHost());
		PreferenceUtil.setString(R.string.pref_key_secure_host_domain, zettingzUrl.getSecureWebHost());
		PreferenceUtil.setString(R.string.pref_key_apihost_domain, zettingzUrl.getApiHost());
		PreferenceUtil.setString(R.string.pref_key_secure_apihost_domain, zettingzUrl.getSecureApiHost());
		
		mEnvironmentSetting.setDescription(zettingzUrl.getEnvironment());
		mWebHostSetting.setDescription(zettingzUrl.getWebHost());
		mSecureWebHostSetting.setDescription(zettingzUrl.getSecureWebHost());
		mApiHostSetting.setDescription(zettingzUrl.getApiHost());
		mSecureApiHostSetting.setDescription(zettingzUrl.getSecureApiHost());
		mShortenedUrlHostSetting.setDescription(zettingzUrl.getShortenedUrlHost());
	}
	
	@Override
	protected void onStop() 
	{
		// onStop also runs when the screen goes to the background, so a pending change triggers
		// the reset as soon as the user leaves, before super.onStop runs.
		if(mServerChanged)
		{
			REUILibraryApplication.getInstance().resetStateAndClose(true);
		}
		
		super.onStop();
	}
}
