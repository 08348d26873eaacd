/*
 * Base for calculator detail screens: it inflates the details options menu and treats any item the
 * superclass leaves unhandled as a failed assertion shown in a dialog, while still returning true.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

public class BaseCalculatorDetailsActivity extends ZillowBaseActivity
{
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        ZLog.verbose("onCreateOptionsMenu()");

        getMenuInflater().inflate(R.menu.zmm_calculator_details_options_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (!super.onOptionsItemSelected(item)) {
            ZAssert.assertTrue(false, "Unrecognized menu item!",
                    message -> DialogUtil.displayZAssertAlertDialog(BaseCalculatorDetailsActivity.this, message));
        }

        return true;
    }

    @Override
    public Dialog onCreateDialog(int id)
    {
        // Routes the one-argument form to the two-argument onCreateDialog with a null bundle, so
        // subclasses need to override only that one.
        return onCreateDialog(id, null);
    }
}
