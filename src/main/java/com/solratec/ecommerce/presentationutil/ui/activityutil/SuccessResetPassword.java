/*
 * Confirms a completed password reset and offers one button that opens the Login screen. The
 * activity registers itself as that button's click listener.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;

public class SuccessResetPassword extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_success_reset;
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

        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);

    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    /**
     * Because the activity is the listener, the clicked view is compared by identity to find its
     * source. Login starts without finish, so this screen stays below it on the back stack.
     */
    @Override
    public void onClick(View view) {
        if (view == btnLogin) {
            startActivity(new Intent(context, Login.class));
        }
    }
}
