/*
 * Shows the order confirmation layout reached after a successful checkout, with one button that
 * opens BottomNavigation and closes this screen.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;

public class ConfirmationScreen extends BaseActivity {

    /**
     * UI Widgets
     */
    private LinearLayout btnContinueShopping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    /**
     * Nothing is passed in, because CheckoutScreen opens this screen with a plain Intent.
     */
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {
        /*
         * Initialize UI Widgets
         */
        this.btnContinueShopping = findViewById(R.id.btn_continue_shopping);

        /*
         * Handle Continue Shopping button click
         */
        this.btnContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish removes the confirmation from the back stack, so pressing Back from
                // BottomNavigation does not bring it back.
                startActivity(new Intent(context, BottomNavigation.class));
                finish();
            }
        });

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }
}
