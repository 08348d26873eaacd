/*
 * Dialog fragment that runs an optional callback when the dialog ends, by dismissal or
 * cancellation. The field is cleared after running, so a cancel followed by a dismiss fires it
 * only once. onDestroy drops it so it is not retained.
 */
package com.galvedex.android.ui;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class ZDialogFragment extends DialogFragment {

    private Runnable mToRun;

    /**
     * Runs once when the dialog is dismissed or cancelled.
     */
    public void setRunOnDialogEnd(Runnable toRun) {
        mToRun = toRun;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mToRun != null) {
            mToRun.run();
            mToRun = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mToRun != null) {
            mToRun.run();
            mToRun = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mToRun = null;
    }
}
