/*
 * Shows the verification code step with a Continue button that opens ResetPassword. The activity
 * acts as the click listener for that button.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;

public class VerificationCode extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        btnContinue = findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(this);

    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    /**
     * An identity comparison picks out the Continue button, and clicks from any other view are
     * ignored. finish is not called, so pressing Back in ResetPassword returns here.
     */
    @Override
    public void onClick(View view) {
        if (view == btnContinue) {
            startActivity(new Intent(context, ResetPassword.class));
        }
    }
}
