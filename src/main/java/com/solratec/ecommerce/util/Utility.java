package com.solratec.ecommerce.util;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Small static helpers shared by the screens, components and repositories.
 */
public class Utility {

    /**
     * True for null as well as for "", so callers can pass intent extras and urls unchecked.
     */
    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }

    public static String getStringFromRes(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void Toaster(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void Logger(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Resolves a theme attribute such as R.attr.colorOrange against the theme of the given
     * context, so an activity context is needed.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    /**
     * Upper-cases the first character only, e.g. "home" gives "Home". Null and "" come back as
     * they are.
     */
    public static String capitalize(String text) {
        if (isEmptyString(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
