package com.solratec.ecommerce;

import android.app.Application;

/**
 * Named in the manifest; installs ThreadHandeling as the default uncaught-exception handler.
 */
public class EcommerceApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new ThreadHandeling());
    }
}
