/*
 * Register screen with two buttons: the register button opens BottomNavigation and the login link
 * opens Login. initUI binds both to this activity as the click listener, and onClick tells them
 * apart by reference.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solratec.ecommerce.R;

public class Register extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnRegister;
    private TextView btnLogin;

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

        btnRegister = findViewById(R.id.btn_register);
        btnLogin = findViewById(R.id.btn_login);

        btnRegister.setOnClickListener(Register.this);
        btnLogin.setOnClickListener(Register.this);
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
        return R.layout.activity_register;
    }

    @Override
    public void onClick(View view) {

        // Neither branch finishes this activity, so it stays on the back stack under whichever
        // screen opens.
        if (view == btnRegister) {
            startActivity(new Intent(context, BottomNavigation.class));
        }

        if (view == btnLogin) {
            startActivity(new Intent(context, Login.class));
        }

    }
}
