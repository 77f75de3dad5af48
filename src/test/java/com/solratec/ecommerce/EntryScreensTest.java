/*
 * Checks the screens shown before the main tabs: splash, onboarding, login, register, the password
 * reset chain and Main. follow() clicks a view, idles the main looper, asserts the class of the
 * activity that started and builds it from that intent, so a chain of screens can be walked one
 * tap at a time. start() is also used by MainTabsTest to open the tab screen. resId() compares
 * images by the resource they were created from, not by pixels.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BottomNavigation;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ForgotPassword;
import com.solratec.ecommerce.presentationutil.ui.activityutil.Login;
import com.solratec.ecommerce.presentationutil.ui.activityutil.Main;
import com.solratec.ecommerce.presentationutil.ui.activityutil.Onboarding;
import com.solratec.ecommerce.presentationutil.ui.activityutil.Register;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ResetPassword;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SplashScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SuccessResetPassword;
import com.solratec.ecommerce.presentationutil.ui.activityutil.VerificationCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The screens before the main tabs, driven by their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create through resume. The idle then runs what those callbacks posted
        // before the screen is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view, checks the screen it opened and starts that screen from the intent. */
    static <T extends Activity> T follow(Activity from, View view, Class<T> expected) {
        view.performClick();
        // The idle lets a start posted by the click handler be recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each follow takes the intent its own click started, so several follows on one screen
        // check one tap each.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    static <T extends Activity> T follow(Activity from, int id, Class<T> expected) {
        // The view is looked up on the source screen, so the id must exist in that screen's
        // layout.
        return follow(from, from.findViewById(id), expected);
    }

    private static int resId(View view, boolean background) {
        // With background true it reads the view's background; with false it reads the ImageView's
        // drawable. It returns the resource id that drawable was created from.
        return shadowOf(background ? view.getBackground() : ((ImageView) view).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void splashClosedBeforeItsDelayOpensNothing() {
        // The splash is built and torn down at once. After four seconds of looper time, nothing
        // may have been started from the application.
        Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onboardingShowsThreePagesWithFollowingDotAndStartsLogin() {
        Onboarding onboarding = start(Onboarding.class, null);
        ViewPager2 pager = onboarding.findViewById(R.id.pager_onboarding);
        TabLayout dots = onboarding.findViewById(R.id.tab_layout);
        int[][] pages = {
                {R.string.walk_01_title, R.string.walk_01_tagline, R.drawable.walk_01},
                {R.string.walk_02_title, R.string.walk_02_tagline, R.drawable.walk_02},
                {R.string.walk_03_title, R.string.walk_03_tagline, R.drawable.walk_03}};
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Moves straight to page i without smooth scrolling. The idle lets the pager attach
            // that page's fragment.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default
            // is the position.
            View page = onboarding.getSupportFragmentManager()
                    .findFragmentByTag("f" + i).getView();
            assertEquals(onboarding.getString(pages[i][0]),
                    ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(onboarding.getString(pages[i][1]),
                    ((TextView) page.findViewById(R.id.txt_tagline)).getText().toString());
            assertEquals(pages[i][2], resId(page.findViewById(R.id.image_onboard), false));
            // Only the dot for the current page may show the selected background; the other two
            // must show the unselected one.
            for (int d = 0; d < 3; d++) {
                View dot = dots.getTabAt(d).getCustomView().findViewById(R.id.layout_indicator);
                assertEquals(d == i ? R.drawable.bg_indicator_selected
                        : R.drawable.bg_indicator_un_selected, resId(dot, true));
            }
        }
        follow(onboarding, R.id.btn_start, Login.class);
    }

    @Test
    public void loginOpensMainTabsRegisterAndForgotPassword() {
        Login login = start(Login.class, null);
        follow(login, R.id.btn_login, BottomNavigation.class);
        follow(login, R.id.btn_register, Register.class);
        follow(login, R.id.btn_forgot_password, ForgotPassword.class);
    }

    @Test
    public void registerOpensMainTabsAndLogin() {
        Register register = start(Register.class, null);
        follow(register, R.id.btn_register, BottomNavigation.class);
        follow(register, R.id.btn_login, Login.class);
    }

    @Test
    public void forgotPasswordRunsThroughToLogin() {
        Activity screen = start(ForgotPassword.class, null);
        // Each step replaces screen with the activity just started, so the next button is looked
        // up on that new screen.
        screen = follow(screen, R.id.btn_send_code, VerificationCode.class);
        screen = follow(screen, R.id.btn_continue, ResetPassword.class);
        screen = follow(screen, R.id.btn_reset, SuccessResetPassword.class);
        follow(screen, R.id.btn_login, Login.class);
    }

    @Test
    public void mainOpensLoginAndRegister() {
        // Main is started with an ACTION_MAIN intent that names it explicitly, the same shape of
        // intent a launcher sends.
        Activity main = start(Main.class, new Intent(Intent.ACTION_MAIN).setClassName(
                "com.solratec.ecommerce", Main.class.getName()));
        follow(main, R.id.btn_login_email, Login.class);
        follow(main, R.id.btn_register, Register.class);
    }
}
