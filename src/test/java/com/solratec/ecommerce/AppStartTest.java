/*
 * Checks the cold start path. It finds the one MAIN/LAUNCHER activity the manifest declares and
 * runs it. It then checks that the activity opens Onboarding after about three seconds and
 * finishes itself.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity, then its delay. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenOnboarding() throws Exception {
        // setPackage limits the query to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.solratec.ecommerce");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher entry is expected; two entries, or none, fail the test here.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        // Nothing may start by 2900 ms, but something must start by 3000 ms, so the delay lies in
        // (2900, 3000] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash finishes itself, so Back from the next screen does not return to it.
        assertTrue(splash.isFinishing());
        Class<? extends Activity> opened =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Setting up the opened screen with its intent checks that it starts without throwing.
        Robolectric.buildActivity(opened, next).setup();
        System.out.println("Opened " + opened.getSimpleName());
        assertEquals("Onboarding", opened.getSimpleName());
    }
}
