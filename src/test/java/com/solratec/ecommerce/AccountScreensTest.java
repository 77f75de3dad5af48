/*
 * Drives the account screens through Robolectric as a user would: each test opens a screen the way
 * the app does, taps views through click, then reads list rows, text fields and toasts. Screens
 * reached from the Profile tab stay open after a row tap. Screens started with no extras, as
 * checkout starts them, finish with RESULT_OK and put the tapped item's Parcelable in the result
 * intent. The counts and names asserted are the fixed values each screen shows when first opened.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllContactScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllOrderScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BillingAddressScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BottomNavigation;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProfileScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.UpdatePasswordScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Profile tab's rows as a user taps them, and the two lists CheckoutScreen chooses from. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void profileShowsUserAndUpdateShowsTheAnswer() throws Exception {
        // The fields open holding John Doe, the same user that UserProfileModal always holds.
        Activity profile = openFromProfileTab(R.id.layout_account, ProfileScreen.class);
        TextView name = profile.findViewById(R.id.edit_name), email = profile.findViewById(R.id.edit_email);
        assertEquals("John Doe", name.getText().toString());
        assertEquals("john.doe@example.com", email.getText().toString());

        name.setText("Ann Lee");
        email.setText("ann@example.org");
        // After the update the fields show the answer again, not the typed values, so "Ann Lee" is
        // replaced by John Doe.
        click(profile.findViewById(R.id.btn_update_profile));
        assertEquals("John Doe", name.getText().toString());
        assertEquals("john.doe@example.com", email.getText().toString());
    }

    @Test
    public void passwordChecksFieldsInOrderThenUpdatesAndClears() throws Exception {
        Activity screen = openFromProfileTab(R.id.layout_password, UpdatePasswordScreen.class);
        int[] fields = {R.id.edit_current_password, R.id.edit_new_password, R.id.edit_confirm_password};
        int[] toasts = {R.string.empty_current_password, R.string.empty_new_password,
                R.string.empty_confirm_password};
        // Each pass clicks while the next field is still empty and expects that field's toast,
        // then fills it. Fields 0 and 1 get "secret" and field 2 gets "other".
        for (int i = 0; i < fields.length; i++) {
            click(screen.findViewById(R.id.btn_update_password));
            assertEquals(screen.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            ((TextView) screen.findViewById(fields[i])).setText(i == 2 ? "other" : "secret");
        }
        // All three fields are now filled, but new and confirm differ, so the mismatch toast comes
        // last.
        click(screen.findViewById(R.id.btn_update_password));
        assertEquals(screen.getString(R.string.password_mis_matched), ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.edit_confirm_password)).setText("secret");
        // With matching passwords the update goes through and the screen resets every field to "".
        click(screen.findViewById(R.id.btn_update_password));
        for (int field : fields) {
            assertEquals("", ((TextView) screen.findViewById(field)).getText().toString());
        }
    }

    @Test
    public void contactsListAddDeleteAndTapStaysOpen() throws Exception {
        Activity screen = openFromProfileTab(R.id.layout_contact, AllContactScreen.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_contact);
        // The contact list opens with three rows, and each row reads "name ( phone ) ".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Jane Roe ( +15550100002 ) ", text(list, 1, R.id.txt_contact));

        addInSheet(screen, new int[]{R.id.edit_name, R.id.edit_phone},
                new int[]{R.string.empty_name, R.string.empty_phone});
        // Every value typed in the sheet was "x", yet the new fourth row reads John Doe, so the
        // row shown does not echo the form.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("John Doe ( +15550100001 ) ", text(list, 3, R.id.txt_contact));

        // Deleting row 0 moves Jane Roe from position 1 to position 0.
        click(row(list, 0).findViewById(R.id.btn_delete));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Jane Roe ( +15550100002 ) ", text(list, 0, R.id.txt_contact));

        // When opened from the Profile tab, a row tap does not finish the screen. In choose, the
        // same tap returns a result.
        click(row(list, 0).findViewById(R.id.layout_contact));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void contactChosenForCheckoutIsReturned() throws Exception {
        ContactModal.ContactResponseObject chosen = choose(AllContactScreen.class,
                R.id.recycler_view_contact, R.id.layout_contact, "INTENT_FOR_CONTACT_DATA");
        // Jane Roe is at index 1 in the list above, so the returned contact is the row that was
        // tapped.
        assertEquals("Jane Roe", chosen.getName());
    }

    @Test
    public void addressesListAddSwipeDeleteAndTapStaysOpen() throws Exception {
        Activity screen = openFromProfileTab(R.id.layout_billing, BillingAddressScreen.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view_billing_address);
        assertEquals(2, list.getAdapter().getItemCount());
        // A row joins address, city, province and country with " - ".
        assertEquals("12 Sample Street - Faisalabad - Punjab - Pakistan", text(list, 0, R.id.txt_address));

        addInSheet(screen, new int[]{R.id.edit_address, R.id.edit_city, R.id.edit_province, R.id.edit_country},
                new int[]{R.string.empty_address, R.string.empty_city, R.string.empty_province,
                        R.string.empty_country});
        assertEquals(3, list.getAdapter().getItemCount());
        // As with contacts, the added row shows fixed text rather than the "x" values typed.
        assertEquals("Example Building, Central Street - Faisalabad - Punjab - Pakistan",
                text(list, 2, R.id.txt_address));

        View first = row(list, 0);
        // The delete button is clicked on the same row view right after a left swipe on it.
        swipeLeft(first);
        click(first.findViewById(R.id.btn_delete));
        assertEquals(2, list.getAdapter().getItemCount());
        // After the delete, position 0 holds the row that used to be second.
        assertTrue(text(list, 0, R.id.txt_address).startsWith("Unit 5, "));

        click(row(list, 0).findViewById(R.id.layout_address));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void addressChosenForCheckoutIsReturned() throws Exception {
        BillingAddressModal.BillingAddressResponseObject chosen = choose(BillingAddressScreen.class,
                R.id.recycler_view_billing_address, R.id.layout_address, "INTENT_FOR_BILLING_ADDRESS_DATA");
        // Only the id is checked; the tapped row is index 1.
        assertEquals("2", chosen.getId());
    }

    @Test
    public void ordersShowWithTheirProducts() throws Exception {
        Activity screen = openFromProfileTab(R.id.layout_orders, AllOrderScreen.class);
        RecyclerView orders = screen.findViewById(R.id.recycler_view_orders);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("1", text(orders, 0, R.id.txt_order_id));
        // Each order row holds its own RecyclerView of products, read with the same row and text
        // helpers.
        RecyclerView products = row(orders, 0).findViewById(R.id.recycler_view_products);
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Washing Machine", text(products, 0, R.id.txt_name));
        assertEquals("Haier Inverter", text(products, 1, R.id.txt_name));
    }

    /** BottomNavigation, a tap on the Profile tab and on the row, then the screen it started. */
    private Activity openFromProfileTab(int rowId, Class<? extends Activity> expected) throws Exception {
        // setup runs create, start, resume and visible, so the tab layout is laid out and ready to
        // tap.
        Activity home = Robolectric.buildActivity(BottomNavigation.class).setup().get();
        // Tab index 3 is the fourth tab, the Profile tab.
        click(((TabLayout) home.findViewById(R.id.tab_main)).getTabAt(3).view);
        click(home.findViewById(rowId));
        // Robolectric records startActivity instead of launching the activity, so the test takes
        // the intent from the shadow and builds the screen from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        // Runs work posted during setup, so list adapters are filled before any rows are read.
        idle();
        return screen;
    }

    /** As CheckoutScreen starts the list (no extras): a tap on the second row returns it. */
    private <T extends Parcelable> T choose(Class<? extends Activity> screenClass, int listId, int rowTapId,
                                            String key) {
        // Carries only the component, which matches a start with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass);
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        idle();
        click(row(screen.findViewById(listId), 1).findViewById(rowTapId));
        // isFinishing turns true once finish has been called. The shadow keeps the code and intent
        // that were passed to setResult.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra(key);
    }

    /** The menu's add opens the sheet; each empty field in turn gives its toast; filled, it adds. */
    private void addInSheet(Activity screen, int[] fields, int[] toasts) {
        click(screen.findViewById(R.id.image_add));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        // A click while field i is still empty must give toast i and leave the sheet showing.
        // Because the fields are filled in order, each click reports the first field still empty.
        for (int i = 0; i < fields.length; i++) {
            click(sheet.findViewById(R.id.btn_add));
            assertEquals(screen.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(sheet.isShowing());
            ((TextView) sheet.findViewById(fields[i])).setText("x");
        }
        // With every field filled, the add goes through and the sheet closes.
        click(sheet.findViewById(R.id.btn_add));
        assertFalse(sheet.isShowing());
    }

    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        // Starts 10 px inside the right edge and travels left 40 px, then 200 px in all. For a row
        // 400 px wide, x goes 390, 350, 190, 190.
        float[] xs = {x, x - 40, x - 200, x - 200};
        for (int i = 0; i < actions.length; i++) {
            // Events are spaced 16 ms apart, about one frame each at 60 Hz, with metaState 0.
            MotionEvent event = MotionEvent.obtain(t, t + i * 16, actions[i], xs[i], y, 0);
            // Dispatched straight to the row, so only the row and its children see the gesture.
            row.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View row(RecyclerView list, int position) {
        // Only rows that are laid out have a holder. For a position off screen this gets null and
        // throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so tapping a view that has no
        // listener fails the test.
        assertTrue(view.performClick());
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
