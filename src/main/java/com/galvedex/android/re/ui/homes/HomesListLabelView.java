/*
 * A frame layout that inflates the bucket label layout into itself and shows one line of label
 * text.
 */
package com.galvedex.android.re.ui.homes;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvedex.android.re.ui.R;

public class HomesListLabelView extends FrameLayout {

    private TextView mLabelTextView;

    public HomesListLabelView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true so the inflated label becomes this frame's child, which lets
        // findViewById below reach its text view.
        DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        mLabelTextView = findViewById(R.id.homes_list_bucket_label_text);
    }

    public int getLayoutId() {
        return R.layout.homes_list_bucket_label;
    }

    public void setLabelText(String labelText) {
        mLabelTextView.setText(labelText);
    }
}
