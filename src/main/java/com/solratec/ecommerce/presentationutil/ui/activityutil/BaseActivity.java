package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for every screen. Subclasses give the layout, context and name, and call getIntentData and
 * initUI themselves after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    protected String tag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar, so the screen's own top bar sits at the very top.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getContentView());
        context = getContextInstance();
        tag = getClassName();
    }

    protected abstract int getContentView();

    protected abstract Context getContextInstance();

    protected abstract String getClassName();

    protected abstract boolean isFullScreen();

    protected abstract void getIntentData();

    protected abstract void initUI();
}
