package com.galvedex.android.mortgage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.ui.base.ZillowBaseActivity;

/**
 * Shows a static information page (a help text): the layout given in the extra
 * {@code ie_layout_res_id}, titled with the string resource in {@code ie_title}.
 */
public class GenericInfoActivity extends ZillowBaseActivity {
    public static final String EXTRA_LAYOUT_RES_ID = "ie_layout_res_id";
    public static final String EXTRA_TITLE = "ie_title";

    public static Intent createIntent(Context context, int layoutResId, int titleResId) {
        Intent intent = new Intent(context, GenericInfoActivity.class);
        intent.putExtra(EXTRA_LAYOUT_RES_ID, layoutResId);
        intent.putExtra(EXTRA_TITLE, titleResId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getIntent().getIntExtra(EXTRA_LAYOUT_RES_ID, 0);
        int titleResId = getIntent().getIntExtra(EXTRA_TITLE, 0);
        if (layoutResId == 0) {
            finish();
            return;
        }
        setContentView(layoutResId);
        if (titleResId != 0) {
            setTitle(titleResId);
        }
    }
}
