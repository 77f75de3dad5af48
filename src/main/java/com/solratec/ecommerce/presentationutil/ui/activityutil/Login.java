/*
 * Shows the login layout and routes its three buttons: login opens BottomNavigation, register
 * opens Register, and forgot-password opens ForgotPassword. The activity itself is the single
 * click listener, and no credentials are read before moving on.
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
public class Login extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnLogin;
    private TextView btnRegister, btnForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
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
        this.btnLogin = findViewById(R.id.btn_login);
        this.btnRegister = findViewById(R.id.btn_register);
        this.btnForgotPassword = findViewById(R.id.btn_forgot_password);

        /*
         * Set OnClickListener for the buttons
         */
        this.btnLogin.setOnClickListener(this);
        this.btnRegister.setOnClickListener(this);
        this.btnForgotPassword.setOnClickListener(this);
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
        // Separate if blocks are used rather than else-if, and a view matches at most one field,
        // so at most one activity starts per click. No branch calls finish, so Back returns to
        // this screen.
        if(v == this.btnLogin){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, BottomNavigation.class));
        }

        if(v == this.btnRegister){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, Register.class));
        }

        if(v == this.btnForgotPassword){
            /*
             * Open new Activity
             */
            startActivity(new Intent(context, ForgotPassword.class));
        }
    }
}
