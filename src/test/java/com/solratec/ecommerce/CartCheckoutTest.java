/*
 * Drives the cart, checkout and confirmation screens under Robolectric as a user would. Each test
 * builds a screen with open(), taps its views, and then calls follow(), which takes the intent the
 * tap started, asserts its target class and builds that activity from it. Lists are read through
 * row(), which measures and lays out the RecyclerView first so that view holders exist before
 * their children are read or clicked. Checkout choices go through choose(): it plays the chooser
 * screen and passes that screen's result back into CheckoutScreen, so an address or contact must
 * be chosen before its text can be checked. The main looper is idled after every click so posted
 * work and adapter updates land before the next assertion.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllContactScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BillingAddressScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BottomNavigation;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CartScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ConfirmationScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProductDetailScreen;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.CartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cart, checkout, payment and confirmation, each run from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Runs the tasks now due on the main looper, so a click that posts work or notifies an adapter
     * has taken effect before the next read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and the idle then
        // runs what those callbacks posted. The intent is passed through so its extras reach the
        // screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Follows the intent the activity started and asserts which screen it opens. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // Takes the next recorded started intent off the shadow. If the tap started nothing, this
        // is null and the getComponent call throws, which fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The new activity is built from the very intent the source screen started, so every extra
        // that screen put on it arrives.
        return open(expected, next);
    }

    /** The row view of a list after layout. */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        // Measuring at exactly 1080 by 1920 and laying the list out makes it bind holders for the
        // rows that fit, whatever size the window gave it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only positions laid out within that height have a holder. Any other position returns
        // null, and the itemView access throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        // The idle after the click lets the row's handler finish and the adapter rebind before the
        // caller reads the list again.
        idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int count(View root, int recyclerId) {
        // Reads the adapter's item count, not the laid-out rows, so it includes rows beyond the
        // 1920 pixel height.
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    @Test
    public void cartScreenFromAddToCartChangesQuantitiesAndChecksOut() {
        // Product id "1" goes in as an extra. Tapping add to cart must open the cart with four
        // items, the TV first at quantity 2.
        Activity detail = open(ProductDetailScreen.class, new Intent().putExtra(ProductDetailScreen.PRODUCT_ID, "1"));
        detail.findViewById(R.id.btn_add_to_cart).performClick();
        Activity cart = follow(detail, CartScreen.class);
        View root = cart.getWindow().getDecorView();
        assertEquals(4, count(root, R.id.recycler_view_cart));
        assertEquals("Samsung 4K LED Ultrafine Tv", text(row(root, R.id.recycler_view_cart, 0), R.id.txt_name));
        assertEquals("2", text(row(root, R.id.recycler_view_cart, 0), R.id.edit_quantity));
        // row() is fetched again for every tap and read, because a change can rebind row 0 to a
        // fresh holder.
        click(row(root, R.id.recycler_view_cart, 0), R.id.btn_add);
        assertEquals("3", text(row(root, R.id.recycler_view_cart, 0), R.id.edit_quantity));
        // From 3, three minus taps are expected to give 2, then 1, and then stay at 1, so quantity
        // never drops below 1.
        for (int i = 0; i < 3; i++) click(row(root, R.id.recycler_view_cart, 0), R.id.btn_minus);
        assertEquals("1", text(row(root, R.id.recycler_view_cart, 0), R.id.edit_quantity));
        // Delete removes the row: the count goes from 4 to 3 and the coat moves up to position 0.
        click(row(root, R.id.recycler_view_cart, 0), R.id.btn_delete);
        assertEquals(3, count(root, R.id.recycler_view_cart));
        assertEquals("Formal Coat for Women", text(row(root, R.id.recycler_view_cart, 0), R.id.txt_name));
        cart.findViewById(R.id.btn_checkout).performClick();
        follow(cart, CheckoutScreen.class);
    }

    @Test
    public void cartTabShowsTheCartAndChecksOut() {
        BottomNavigation home = open(BottomNavigation.class, new Intent());
        TabLayout tabs = home.findViewById(R.id.tab_main);
        // Tab index 2 is the cart tab. The idle lets the pager attach its page before the
        // fragments are searched.
        tabs.getTabAt(2).select();
        idle();
        View page = null;
        // The cart page is found among the attached fragments by type. If none is a CartFragment,
        // page stays null and the count below throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof CartFragment) page = f.getView();
        // The tab is expected to show the same four items as the path that starts from the product
        // detail screen.
        assertEquals(4, count(page, R.id.recycler_view_cart));
        assertEquals("Samsung 4K LED Ultrafine Tv", text(row(page, R.id.recycler_view_cart, 0), R.id.txt_name));
        page.findViewById(R.id.btn_checkout).performClick();
        follow(home, CheckoutScreen.class);
    }

    /** Taps the selector, picks the first row on the list screen it opens, and hands the result back. */
    private static void choose(CheckoutScreen checkout, int selectorId, Class<? extends Activity> chooser,
                               int recyclerId, int rowId) {
        checkout.findViewById(selectorId).performClick();
        // The selector starts the chooser for a result, so its intent is read from the for-result
        // record rather than from getNextStartedActivity.
        Intent started = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertEquals(chooser.getName(), started.getComponent().getClassName());
        Activity screen = open(chooser, started);
        // Tapping the layout of row 0 must both set a result and finish the chooser, which
        // isFinishing checks.
        click(row(screen.getWindow().getDecorView(), recyclerId, 0), rowId);
        assertTrue(screen.isFinishing());
        // The two activities are built separately and are not linked. receiveResult delivers the
        // chooser's result code and data to CheckoutScreen against the intent that started it.
        shadowOf(checkout).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private static void chooseAddress(CheckoutScreen checkout) {
        choose(checkout, R.id.txt_address_selector, BillingAddressScreen.class, R.id.recycler_view_billing_address, R.id.layout_address);
    }

    private static void chooseContact(CheckoutScreen checkout) {
        choose(checkout, R.id.txt_contact_selector, AllContactScreen.class, R.id.recycler_view_contact, R.id.layout_contact);
    }

    private static void tap(CheckoutScreen checkout, int recyclerId, int position, int cardId) {
        click(row(checkout.getWindow().getDecorView(), recyclerId, position), cardId);
    }

    private static int selector(CheckoutScreen checkout, int recyclerId, int position) {
        // Returns the resource id the selector icon's drawable was created from, so selected and
        // unselected states are compared by resource and not by pixels.
        ImageView icon = row(checkout.getWindow().getDecorView(), recyclerId, position).findViewById(R.id.img_selector);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void checkoutShowsChosenAddressContactAndSingleChoicesWithPricing() {
        CheckoutScreen checkout = open(CheckoutScreen.class, new Intent());
        chooseAddress(checkout);
        // The first address is shown with its parts joined by " - ", and the text view must be
        // shown once it is set.
        assertEquals("12 Sample Street - Faisalabad - Punjab - Pakistan", text(checkout.getWindow().getDecorView(), R.id.txt_selected_address));
        assertTrue(checkout.findViewById(R.id.txt_selected_address).isShown());
        chooseContact(checkout);
        // The contact line is expected as the name, then the number in brackets, ending with a
        // trailing space.
        assertEquals("John Doe ( +15550100001 ) ", text(checkout.getWindow().getDecorView(), R.id.txt_selected_contact));
        assertTrue(checkout.findViewById(R.id.txt_selected_contact).isShown());

        // Tapping payment 0 and then payment 1 must leave only row 1 marked, so the payment list
        // allows one choice at a time.
        tap(checkout, R.id.recycler_view_payment, 0, R.id.card_payment_method);
        tap(checkout, R.id.recycler_view_payment, 1, R.id.card_payment_method);
        assertEquals(R.drawable.ic_unselected, selector(checkout, R.id.recycler_view_payment, 0));
        assertEquals(R.drawable.ic_selected, selector(checkout, R.id.recycler_view_payment, 1));

        View root = checkout.getWindow().getDecorView();
        // Before any delivery is chosen, the total reads $2800 with no decimals. Choosing delivery
        // 0 adds $5 shipping, and the total is then shown as a decimal: $2805.0.
        assertEquals("$2800", text(root, R.id.txt_total));
        tap(checkout, R.id.recycler_view_delivery, 0, R.id.card_delivery);
        assertEquals("$5", text(root, R.id.txt_shipping));
        assertEquals("$2805.0", text(root, R.id.txt_total));
        // Delivery 1 moves the mark and sets shipping to "0" with no dollar sign, which puts the
        // total back to $2800.0.
        tap(checkout, R.id.recycler_view_delivery, 1, R.id.card_delivery);
        assertEquals(R.drawable.ic_unselected, selector(checkout, R.id.recycler_view_delivery, 0));
        assertEquals(R.drawable.ic_selected, selector(checkout, R.id.recycler_view_delivery, 1));
        assertEquals("0", text(root, R.id.txt_shipping));
        assertEquals("$2800.0", text(root, R.id.txt_total));
    }

    private static void pay(CheckoutScreen checkout) {
        checkout.findViewById(R.id.btn_payment).performClick();
        idle();
    }

    @Test
    public void payAsksForEachChoiceInTurnThenEachStrategyConfirms() {
        CheckoutScreen checkout = open(CheckoutScreen.class, new Intent());
        // The four toasts are expected in this order: billing, contact, payment method, delivery.
        int[] asks = {R.string.kindly_select_billing, R.string.kindly_select_contact,
                R.string.kindly_select_payment_method, R.string.kindly_select_delivery};
        Runnable[] choices = {() -> chooseAddress(checkout), () -> chooseContact(checkout),
                () -> tap(checkout, R.id.recycler_view_payment, 0, R.id.card_payment_method),
                () -> tap(checkout, R.id.recycler_view_delivery, 0, R.id.card_delivery)};
        // Each pass pays while one more choice is still missing, checks that the toast names the
        // first gap, and then fills that gap. This expects pay to check the four choices in this
        // fixed order.
        for (int i = 0; i < asks.length; i++) {
            pay(checkout);
            assertEquals(checkout.getString(asks[i]), ShadowToast.getTextOfLatestToast());
            choices[i].run();
        }
        // With all four chosen, pay must open ConfirmationScreen and finish checkout.
        pay(checkout);
        follow(checkout, ConfirmationScreen.class);
        assertTrue(checkout.isFinishing());

        // A fresh checkout then uses payment 1 and delivery 1, so the other payment choice must
        // also reach confirmation.
        CheckoutScreen byCard = open(CheckoutScreen.class, new Intent());
        chooseAddress(byCard);
        chooseContact(byCard);
        tap(byCard, R.id.recycler_view_payment, 1, R.id.card_payment_method);
        tap(byCard, R.id.recycler_view_delivery, 1, R.id.card_delivery);
        pay(byCard);
        follow(byCard, ConfirmationScreen.class);
        assertTrue(byCard.isFinishing());
    }

    @Test
    public void backingOutOfTheChooserLeavesNothingChosen() {
        CheckoutScreen checkout = open(CheckoutScreen.class, new Intent());
        checkout.findViewById(R.id.txt_address_selector).performClick();
        Intent started = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity screen = open(BillingAddressScreen.class, started);
        // Back closes the chooser without tapping a row. Whatever result that leaves is handed to
        // checkout, and afterwards the address placeholder must still show and pay must still ask
        // for billing.
        screen.onBackPressed();
        shadowOf(checkout).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(checkout.findViewById(R.id.layout_address_placeholder).isShown());
        pay(checkout);
        assertEquals(checkout.getString(R.string.kindly_select_billing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmationContinuesShoppingOnBottomNavigation() {
        Activity confirmation = open(ConfirmationScreen.class, new Intent());
        // Continue shopping must open BottomNavigation and finish the confirmation screen.
        confirmation.findViewById(R.id.btn_continue_shopping).performClick();
        follow(confirmation, BottomNavigation.class);
        assertTrue(confirmation.isFinishing());
    }
}
