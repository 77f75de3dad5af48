/*
 * Shows the opening screen with two choices, email login and registration. Each opens its own
 * activity through one shared onClick that compares the clicked view by identity.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solratec.ecommerce.R;

/**
 * UI Only
 */
public class Main extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnEmailLogin;
    private TextView btnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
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
        this.btnEmailLogin = findViewById(R.id.btn_login_email);
        this.btnRegister = findViewById(R.id.btn_register);

        /*
         * Set OnClickListener for the buttons
         */
        this.btnEmailLogin.setOnClickListener(this);
        this.btnRegister.setOnClickListener(this);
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
        // Login and Register are started without finishing this screen, so Back from either
        // returns here.
        if(v == this.btnRegister){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, Register.class));
        }

        if(v == this.btnEmailLogin){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, Login.class));
        }
    }
}
