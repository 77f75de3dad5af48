/*
 * Shows the forgot-password layout, whose send-code button opens VerificationCode; no input is
 * read from the form before moving on.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;

/**
 * UI Only
 */
public class ForgotPassword extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnSendCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forogot_password;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {
        /*
         * Initialize UI Widgets
         */
        this.btnSendCode = findViewById(R.id.btn_send_code);

        /*
         * Set OnClickListener for the buttons
         */
        this.btnSendCode.setOnClickListener(this);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onClick(View v) {
        // The comparison is by object identity. This screen is not finished, so Back from
        // VerificationCode returns to it.
        if(v == this.btnSendCode){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, VerificationCode.class));
        }
    }
}
