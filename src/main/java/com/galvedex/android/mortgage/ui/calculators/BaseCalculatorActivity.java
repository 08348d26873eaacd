/*
 * Base for calculator screens: it owns the DataStore shared with their fragments, builds the
 * calculator options menu, routes its items to reset, help, email share and generic share, and
 * hides the keyboard on pause. Subclasses supply the help intent, the reset behavior and the share
 * texts through the abstract methods, and can override getOptionsMenuResourceId to use another
 * menu. In the ZMM app type, leaving by back press takes two presses.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

public abstract class BaseCalculatorActivity extends ZillowBaseActivity
{
    protected Menu mOptionsMenu;
    protected DataStore mDataStore;
    protected static final int MAX_SEEKBAR_INDEX = 500;
    /**
     * Set by the first back press so the next one exits; nothing in this class sets it back to
     * false.
     */
    protected boolean mExit = false;
    
    /**
     * Builds the store lazily if asked before onCreate has assigned it, so callers always get a
     * non-null store.
     */
    public DataStore getDataStore()
    {
        if (mDataStore == null)
            mDataStore = new DataStore(getApplication());
        
        return mDataStore;
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Created before super.onCreate, since fragments restored during super.onCreate can read
        // it through getDataStore; this always makes a new store, replacing one that getDataStore
        // may have built earlier.
        mDataStore = new DataStore(getApplication());
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();

        // Hide the soft input window
        InputMethodManager inputMethodManager = (InputMethodManager) this
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        
        // The content root's window token lets the keyboard close whichever view held focus.
        View rootView = findViewById(android.R.id.content);
        inputMethodManager.hideSoftInputFromWindow(rootView.getApplicationWindowToken(), 0);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        ZLog.verbose("onCreateOptionsMenu()");
        
        getMenuInflater().inflate(getOptionsMenuResourceId(), menu);
        // Kept so displayShareMenu can act on the menu later.
        mOptionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }
    
    protected int getOptionsMenuResourceId()
    {
        return R.menu.zmm_calculator_options_menu;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu)
    {
        // The email share item is hidden when no activity can handle email, and this is checked
        // again each time the menu is prepared.
        MenuItem item = menu.findItem(R.id.zmm_menu_share_email);
        if (item != null) {
            boolean hasEmail = SharingUtil.hasEmailActivity(this);
            item.setVisible(hasEmail);
        }
        
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only items the superclass left unhandled reach these branches, and true is returned
        // either way, so every selection counts as consumed.
        if (!super.onOptionsItemSelected(item))
        {
            if (item.getItemId() == R.id.zmm_menu_reset)
            {
                resetSelections();
            }
            else if (item.getItemId() == R.id.zmm_menu_help)
            {
                launchHelpPage();
            }
            else if (item.getItemId() == R.id.zmm_menu_share)
            {
               //do nothing
            }
            else if (item.getItemId() == R.id.zmm_menu_share_email)
            {
                shareOnEmail();
            }
            else if (item.getItemId() == R.id.zmm_menu_share_other)
            {
                launchGenericShareChooser();
            }
            else
            {
                // An unknown id fails the assertion, whose callback shows the message in a dialog.
                ZAssert.assertTrue(false, "Unrecognized menu item!", message -> {
                    DialogUtil.displayZAssertAlertDialog(this, message);
                });
            }
        }

        return true;
    }
    
    private void displayShareMenu()
    {
        // With no saved menu, opening and closing the options menu makes onCreateOptionsMenu build
        // and store it; otherwise the saved menu is prepared again so email visibility is current;
        // the share item is then opened only if a menu exists.
        if (mOptionsMenu == null)
        {
            openOptionsMenu();
            closeOptionsMenu();
        }
        else
        {
            onPrepareOptionsMenu(mOptionsMenu);
        }
        
        if (mOptionsMenu != null)
        {
            mOptionsMenu.performIdentifierAction(R.id.zmm_menu_share, 0);
        }
    }
    
    private void shareOnEmail()
    {
        String subject = getShareOnEmailSubject();
        String body = getShareOnEmailBody();
        // A missing email app raises ActivityNotFoundException, which is logged and shown as a
        // toast instead of ending the activity.
        try
        {
            SharingUtil.launchEmailActivity(this, subject, body, true, null);
        }
        catch (ActivityNotFoundException e)
        {
            ZLog.error(e.toString());
            DialogUtil.displayToast(this, R.string.email_app_not_found);
        }
    }
    
    protected abstract String getGenericShareText();
    
    protected void launchGenericShareChooser()
    {
        SharingUtil.launchGenericExposedShareChooser(java.util.Collections.emptyList(), this, getGenericShareText(), null, null, 0);
    }
    
    private void launchHelpPage()
    {
        Intent intent = getHelpPageIntent();
        
        startActivity(intent);
    }
    
    @Override
    public void onBackPressed()
    {
        // Outside ZMM, or once mExit is set, back behaves normally; in ZMM the first press only
        // shows a leave warning and sets mExit.
        if (!mExit && ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {

            mExit = true;
            DialogUtil.displayToast(this, R.string.mortgage_leave_app_message);

        } else {
            super.onBackPressed();
        }
    }
    
    protected abstract Intent getHelpPageIntent();
    protected abstract void resetSelections();
    protected abstract String getShareOnEmailSubject();
    protected abstract String getShareOnEmailBody();
}
