/*
 * Shows a splash layout for a fixed delay, then opens Onboarding and closes itself. Leaving the
 * screen before the delay ends cancels the pending switch.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.solratec.ecommerce.R;

public class SplashScreen extends BaseActivity {

    private Handler handlerSplash;
    private Runnable runnableSplash;
    /**
     * The delay in milliseconds before Onboarding opens: 3000 ms is three seconds.
     */
    private long SPLASH_WAIT_MILLI_SECOND = 3000;

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        runnableSplash = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(context, Onboarding.class));
                // finish removes the splash from the back stack, so pressing Back in Onboarding
                // does not return here.
                finish();
            }
        };

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the runnable runs on the UI thread.
        handlerSplash = new Handler();
        handlerSplash.postDelayed(runnableSplash, SPLASH_WAIT_MILLI_SECOND);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops Onboarding from opening after the splash is
        // destroyed, for example when the user backs out within three seconds. The null check
        // covers a destroy that happens before initUI sets the handler.
        if (handlerSplash != null) {
            handlerSplash.removeCallbacks(runnableSplash);
        }
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }
}
