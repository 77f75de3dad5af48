/*
 * Reset password screen whose one button opens SuccessResetPassword. initUI finds the button and
 * registers this activity as its click listener, and onClick starts the next screen only for that
 * button.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;

public class ResetPassword extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        btnReset = findViewById(R.id.btn_reset);

        btnReset.setOnClickListener(ResetPassword.this);

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void onClick(View view) {
        // Reference check against the stored button. This screen stays on the back stack beneath
        // SuccessResetPassword.
        if (view == btnReset) {
            startActivity(new Intent(context, SuccessResetPassword.class));
        }
    }
}
