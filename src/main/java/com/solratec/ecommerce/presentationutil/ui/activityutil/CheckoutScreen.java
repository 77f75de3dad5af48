/*
 * Builds the checkout screen at runtime by stacking reusable components into one vertical layout,
 * then places an order when the payment button is pressed. All components share one
 * AppComponentObject and one CheckoutSubject, and selections and activity results are broadcast
 * through the subject as a type tag plus a CheckoutDataObject, so components react to each other
 * without holding references. On payment, CheckoutVisitorImpl pulls one string from each of the
 * five checkout components in insertion order. The values are then validated, a payment strategy
 * is chosen from the payment id, and only a successful payment result triggers the order request
 * and the move to ConfirmationScreen.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;
import com.solratec.ecommerce.domainutil.usecaseutil.checkoututil.OrderProductUseCase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil.BillingAddressCheckoutComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil.ContactCheckoutComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil.DeliveryCheckoutComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil.PaymentMethodCheckoutComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil.PricingOverviewCheckoutComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil.SectionHeaderSimpleComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil.OnPaymentCompletionListener;
import com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil.PayByCardStrategy;
import com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil.PayByCodStrategy;
import com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil.PaymentContext;
import com.solratec.ecommerce.presentationutil.viewmodel.checkoututil.OrderProductViewModel;
import com.solratec.ecommerce.respositoryutil.checkoututil.OrderProductImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class CheckoutScreen extends BaseActivity {

    /**
     * Request codes for activity results
     */
    public static final int REQUEST_CODE_FOR_ADDRESS_SELECTION = 101;
    /**
     * Both request codes are matched in onActivityResult; a result carrying any other code, or no
     * Intent at all, changes nothing.
     */
    public static final int REQUEST_CODE_FOR_CONTACT_SELECTION = 102;

    /**
     * Extra keys under which the returned Intent carries the selected billing address and contact
     * as Parcelables; onActivityResult reads them with these exact keys.
     */
    public static final String INTENT_FOR_BILLING_ADDRESS_DATA = "INTENT_FOR_BILLING_ADDRESS_DATA";
    public static final String INTENT_FOR_CONTACT_DATA = "INTENT_FOR_CONTACT_DATA";

    /**
     * Data types for observer pattern
     */
    public static final String OBSERVER_DATA_TYPE_BILLING_ADDRESS = "billing_address";
    /**
     * Type tags sent with each updateData call. The tag tells an observer which single response
     * object of the accompanying CheckoutDataObject is filled: billing_address with the billing
     * address, contact with the contact, payment with the payment method, delivery with the
     * delivery option.
     */
    public static final String OBSERVER_DATA_TYPE_CONTACT = "contact";
    public static final String OBSERVER_DATA_TYPE_PAYMENT = "payment";
    public static final String OBSERVER_DATA_TYPE_DELIVERY = "delivery";

    /**
     * UI Layouts
     */
    private LinearLayout layoutMain, btnPayment;

    /**
     * App components
     */
    private AppComponentBase appComponentBase;
    /**
     * Holds only the five data-bearing components, in the order billing address, contact, payment
     * method, delivery, pricing; menu, headers and dividers are left out. The payment click
     * handler reads the visitor results by index 0 to 4, so inserting, removing or reordering an
     * entry here shifts every value it reads.
     */
    private ArrayList<AppComponentBase> checkoutItemArrayList = new ArrayList<>();
    private CheckoutSubject checkoutSubject; // Central observer subject for data updates

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI runs only after super.onCreate, since its findViewById calls need the activity's
        // content view to exist.
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_checkout;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected void getIntentData() {
        // No intent data needed for checkout
    }

    @Override
    protected void initUI() {
        /*
         * Initialize UI Widgets
         */
        this.layoutMain = findViewById(R.id.layout_main);
        this.btnPayment = findViewById(R.id.btn_payment);

        /*
         * Initialize checkout subject for observer pattern
         */
        this.checkoutSubject = new CheckoutSubject();

        /*
         * AppComponentObject — shared data object passed to all checkout
         * components. It bundles the layout, fragment manager, lifecycle,
         * activity and the CheckoutSubject (observer) so every component can
         * communicate data updates without direct references to each other.
         */
        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        // One AppComponentObject instance is reused for every component, and the later setTitle
        // and setCheckoutSubject calls are made on this same instance rather than on a fresh one.
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);
        appComponentObject.setLifecycleOwner(this);

        /*
         * Populate checkout layout — each component handles a
         * specific aspect of the checkout flow.
         */

        // 1. Menu Component (Toolbar with title)
        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context, R.string.checkout)));
        // Views are appended in creation order, so the order of these blocks is the on-screen
        // top-to-bottom order.
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // 2. Billing Address Section
        appComponentBase = new BillingAddressCheckoutComponent();
        // Pass the checkoutSubject to the component
        appComponentObject.setCheckoutSubject(checkoutSubject);
        appComponentBase.setAppComponentObject(appComponentObject);
        // Index 0 of checkoutItemArrayList, read back as the selected billing address id.
        checkoutItemArrayList.add(appComponentBase);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // 3. Contact Section
        appComponentBase = new ContactCheckoutComponent();
        // Pass the checkoutSubject to the component
        appComponentObject.setCheckoutSubject(checkoutSubject);
        appComponentBase.setAppComponentObject(appComponentObject);
        // Index 1, read back as the contact id.
        checkoutItemArrayList.add(appComponentBase);
        layoutMain.addView(appComponentBase.getComponent(context));


        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // 4. Payment Method Section
        appComponentBase = new SectionHeaderSimpleComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context, R.string.payment_methods)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new PaymentMethodCheckoutComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        // Index 2, read back as a payment id in the form key:type.
        checkoutItemArrayList.add(appComponentBase);
        // A payment choice goes out through the subject under the payment tag, wrapping only the
        // chosen PaymentMethodResponseObject, so other components learn of it without a direct
        // link to this one.
        appComponentBase.setSelectionInterface(selectionObject -> {
            /*
             * Update the checkoutSubject when payment method is selected
             */
            if (checkoutSubject != null) {
                checkoutSubject.updateData(OBSERVER_DATA_TYPE_PAYMENT,
                        new CheckoutDataObject(selectionObject.getPaymentMethodResponseObject()));
            }
        });
        layoutMain.addView(appComponentBase.getComponent(context));

        // 5. Delivery Options Section
        appComponentBase = new SectionHeaderSimpleComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context, R.string.delivery_options)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DeliveryCheckoutComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        // Index 3, read back as the delivery id.
        checkoutItemArrayList.add(appComponentBase);
        // A delivery choice is broadcast the same way under the delivery tag, wrapping only the
        // chosen DeliveryResponseObject.
        appComponentBase.setSelectionInterface(selectionObject -> {
            /*
             * Update the checkoutSubject when delivery method is selected
             */
            if (checkoutSubject != null) {
                checkoutSubject.updateData(OBSERVER_DATA_TYPE_DELIVERY,
                        new CheckoutDataObject(selectionObject.getDeliveryResponseObject()));
            }
        });
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // 6. Pricing Overview
        appComponentBase = new PricingOverviewCheckoutComponent();
        // Pass the checkoutSubject to the component
        appComponentObject.setCheckoutSubject(checkoutSubject);
        appComponentBase.setAppComponentObject(appComponentObject);
        // Index 4, read back as the total price string that is later parsed as a double.
        checkoutItemArrayList.add(appComponentBase);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        /*
         * Handle payment button click
         */
        btnPayment.setOnClickListener(view -> {

            /*
             * Before making payment, collect the data of each
             * checkout component to prepare order placement.
             */
            CheckoutVisitorImpl checkoutVisitor = new CheckoutVisitorImpl();
            // dataList gets one entry per checkout component, in the same order as
            // checkoutItemArrayList, so dataList.get(i) belongs to the i-th component added above.
            ArrayList<String> dataList = new ArrayList<>();
            for (AppComponentBase component : checkoutItemArrayList) {
                // CheckoutVisitorImpl has one visit overload per component type, each returning
                // that component's current selection id or total as a string.
                String data = component.accept(checkoutVisitor);
                dataList.add(data);
            }

            /*
             * Values in the order the components were added
             */
            String selectedBillingAddressId = dataList.get(0);
            String contactId = dataList.get(1);
            String paymentMethodId = dataList.get(2);
            String deliveryId = dataList.get(3);
            String totalPrice = dataList.get(4);

            /*
             * Validate required fields before placing order.
             * Show Toast if any critical data is missing.
             */
            if (Utility.isEmptyString(selectedBillingAddressId)) {
                Utility.Toaster(context, Utility.getStringFromRes(context,
                        R.string.kindly_select_billing), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(contactId)) {
                Utility.Toaster(context, Utility.getStringFromRes(context,
                        R.string.kindly_select_contact), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(paymentMethodId)) {
                Utility.Toaster(context, Utility.getStringFromRes(context,
                        R.string.kindly_select_payment_method), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(deliveryId)) {
                Utility.Toaster(context, Utility.getStringFromRes(context,
                        R.string.kindly_select_delivery), Toast.LENGTH_SHORT);
                return;
            }

            /*
             * Split paymentMethodId by colon to separate the method key and type
             */

            String[] paymentMethod = paymentMethodId.split(":");
            String paymentMethodKey = paymentMethod[0];
            String methodName = paymentMethod[1]; // "cod" or "card"

            /*
             * Place order
             */
            CheckoutDataObject checkoutDataObject = new CheckoutDataObject(selectedBillingAddressId, contactId, paymentMethodKey, deliveryId, totalPrice);
            // The total string is parsed into the amount handed to the payment context, e.g.
            // "149.50" becomes 149.5.
            PaymentContext payment = new PaymentContext(Double.parseDouble(totalPrice));
            // Runs when the chosen strategy reports a result. Only the text
            // PAYMENT_DONE_SUCCESSFULLY, compared without regard to case, leads to an order, and
            // any other result leaves the user on this screen.
            OnPaymentCompletionListener listener = result -> {
                if(result.equalsIgnoreCase("PAYMENT_DONE_SUCCESSFULLY")){
                    /*
                     * Place order and go to CONFIRMATION screen
                     */
                    // Perform Order
                    OrderProductUseCase orderProductUseCase = new OrderProductUseCase(new OrderProductImpl());
                    OrderProductViewModel orderProductViewModel = new OrderProductViewModel(orderProductUseCase);
                    // The observer is attached before orderProduct is called and is bound to the
                    // lifecycle owner set earlier (this activity), so the response the request
                    // produces is delivered to this screen while it is active.
                    orderProductViewModel.getAllCheckoutLiveData().observe(appComponentObject.getLifecycleOwner(), checkoutResponseObject -> {
                        /*
                         * Once the request is off from repository, simple go to confirmation screen
                         */
                        Utility.Logger(tag, checkoutDataObject.toString());
                        // The emitted response serves only as the signal to move on. finish
                        // removes checkout from the back stack, so Back from the confirmation does
                        // not return here.
                        startActivity(new Intent(context, ConfirmationScreen.class));
                        finish();
                    });

                    // Starts the order request with the collected ids; its outcome arrives through
                    // the observer above.
                    orderProductViewModel.orderProduct(checkoutDataObject);
                }

            };
            // The type part chooses the strategy, cod or card in any letter case. A type matching
            // neither starts no payment, so the listener never fires and no order is placed.
            if (methodName.equalsIgnoreCase("cod"))
                payment.pay(new PayByCodStrategy(listener));
            else if (methodName.equalsIgnoreCase("card"))
                payment.pay(new PayByCardStrategy(listener));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utility.Logger(tag, "onDestroy");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns early, so neither case below reads extras from it.
        if (data == null)
            return;

        // Each known request code unwraps its Parcelable extra and broadcasts it to all observers.
        // If the extra is absent, getParcelableExtra returns null and observers receive a wrapper
        // holding null.
        switch (requestCode) {
            /*
             * Handle the activity result when call require it.
             */
            case REQUEST_CODE_FOR_ADDRESS_SELECTION:
                if (checkoutSubject != null) {
                    checkoutSubject.updateData(OBSERVER_DATA_TYPE_BILLING_ADDRESS,
                            new CheckoutDataObject((BillingAddressModal.BillingAddressResponseObject) data.getParcelableExtra(INTENT_FOR_BILLING_ADDRESS_DATA)));
                }
                break;

            case REQUEST_CODE_FOR_CONTACT_SELECTION:
                if (checkoutSubject != null) {
                    checkoutSubject.updateData(OBSERVER_DATA_TYPE_CONTACT,
                            new CheckoutDataObject((ContactModal.ContactResponseObject) data.getParcelableExtra(INTENT_FOR_CONTACT_DATA)));
                }
                break;

        }
    }

    @Override
    protected boolean isFullScreen() {
        // Reports this screen to BaseActivity as full screen.
        return true;
    }

    @Override
    protected String getClassName() {
        // Returns the runtime simple class name, e.g. "CheckoutScreen" for this class.
        return getClass().getSimpleName();
    }

    /*
     * CheckoutSubject is a central communication channel that
     * implements the Observer design pattern. It allows different
     * checkout components to notify each other about data changes
     * without direct dependencies.
     */
    public static class CheckoutSubject {
        /**
         * Keeps only the most recent update, because each updateData overwrites type and
         * dataObject. A direct notifyAllObserver call before any update passes null for both.
         */
        private String type;
        private CheckoutDataObject dataObject;
        /**
         * Observers are kept in attach order, and notifications follow that order.
         */
        private ArrayList<CheckoutObserver> observerArrayList = new ArrayList<>();

        /*
         * Method to attach an observer to the subject.
         * Observers will be notified when data changes.
         */
        public void attachObserver(CheckoutObserver checkoutObserver) {
            // There is no duplicate check, so attaching the same observer twice makes it receive
            // each update twice.
            observerArrayList.add(checkoutObserver);
        }

        /*
         * Method to remove an observer from the subject.
         * Prevents further notifications to the observer.
         */
        public void removeObserver(CheckoutObserver checkoutObserver) {
            // ArrayList.remove drops only the first matching entry, so an observer attached twice
            // must be removed twice to stop all notifications.
            observerArrayList.remove(checkoutObserver);
        }

        /*
         * Method to clear all observers from the subject.
         * Useful when resetting the communication hub.
         */
        public void removeAll() {
            // After this, updates are still stored but reach no observer until new ones are
            // attached.
            observerArrayList.clear();
        }

        /*
         * Method to update data in the subject.
         * This updates the DataObject and notifies all observers.
         */
        public void updateData(String type, CheckoutDataObject dataObject) {
            // Both fields are set before notifying, so every observer in the loop sees the same
            // type and data pair.
            this.dataObject = dataObject;
            this.type = type;

            notifyAllObserver();
        }

        /*
         * Method to notify all observers of data changes.
         * Ensures that all components receive the updated data.
         */
        public void notifyAllObserver() {
            // Observers are called synchronously on the caller's thread, and updateData returns
            // only after the last one has run.
            for (CheckoutObserver observer : observerArrayList) {
                observer.onCheckoutUpdate(type, dataObject);
            }
        }
    }

    /*
     * CheckoutDataObject is a simple container for transferring data
     * across different checkout components.
     * It is implemented as a POJO (Plain Old Java Object).
     */

    public static class CheckoutDataObject implements Parcelable {
        /**
         * The class serves two uses: the five id strings describe an order, while the four
         * response objects each carry one broadcast selection. Each constructor below fills only
         * one of these groups, and the rest stay null.
         */
        private String billingId, contactId, paymentMethodId, deliveryId, totalPricing;
        private BillingAddressModal.BillingAddressResponseObject billingAddressResponseObject;
        private ContactModal.ContactResponseObject contactResponseObject;
        private DeliveryModal.DeliveryResponseObject deliveryResponseObject;
        private PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject;

        /**
         * Leaves every field null.
         */
        public CheckoutDataObject() {
        }

        /**
         * Used for order placement. totalPricing stays the string produced by the pricing
         * component.
         */
        public CheckoutDataObject(String billingId, String contactId, String paymentMethodId, String deliveryId, String totalPricing) {
            this.billingId = billingId;
            this.contactId = contactId;
            this.paymentMethodId = paymentMethodId;
            this.deliveryId = deliveryId;
            this.totalPricing = totalPricing;
        }

        /**
         * These single-field constructors back the observer broadcasts, one per response type,
         * matching the type tag each is sent with.
         */
        public CheckoutDataObject(BillingAddressModal.BillingAddressResponseObject billingAddressResponseObject) {
            this.billingAddressResponseObject = billingAddressResponseObject;
        }

        public CheckoutDataObject(ContactModal.ContactResponseObject contactResponseObject) {
            this.contactResponseObject = contactResponseObject;
        }

        public CheckoutDataObject(DeliveryModal.DeliveryResponseObject deliveryResponseObject) {
            this.deliveryResponseObject = deliveryResponseObject;
        }

        public CheckoutDataObject(PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject) {
            this.paymentMethodResponseObject = paymentMethodResponseObject;
        }

        public BillingAddressModal.BillingAddressResponseObject getBillingAddressResponseObject() {
            return billingAddressResponseObject;
        }

        public ContactModal.ContactResponseObject getContactResponseObject() {
            return contactResponseObject;
        }

        public DeliveryModal.DeliveryResponseObject getDeliveryResponseObject() {
            return deliveryResponseObject;
        }

        public PaymentMethodModal.PaymentMethodResponseObject getPaymentMethodResponseObject() {
            return paymentMethodResponseObject;
        }

        public String getBillingId() {
            return billingId;
        }

        public String getContactId() {
            return contactId;
        }

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getTotalPricing() {
            return totalPricing;
        }

        @Override
        public String toString() {
            // Lists only the five id strings and leaves out the response objects, so the logged
            // text shows exactly what an order carries.
            return "CheckoutDataObject{" +
                    "billingId='" + billingId + '\'' +
                    ", contactId='" + contactId + '\'' +
                    ", paymentMethodId='" + paymentMethodId + '\'' +
                    ", deliveryId='" + deliveryId + '\'' +
                    ", totalPricing='" + totalPricing + '\'' +
                    '}';
        }

        /*
         * Parcelable implementation for CheckoutDataObject.
         * Allows CheckoutDataObject to be passed between activities and components.
         */

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written as five strings, then four Parcelables, and this order must match
            // the read order in the Parcel constructor exactly, or values come back in the wrong
            // fields.
            dest.writeString(this.billingId);
            dest.writeString(this.contactId);
            dest.writeString(this.paymentMethodId);
            dest.writeString(this.deliveryId);
            dest.writeString(this.totalPricing);
            dest.writeParcelable(this.billingAddressResponseObject, flags);
            dest.writeParcelable(this.contactResponseObject, flags);
            dest.writeParcelable(this.deliveryResponseObject, flags);
            dest.writeParcelable(this.paymentMethodResponseObject, flags);
        }

        /**
         * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
         */
        public static final Creator<CheckoutDataObject> CREATOR = new Creator<CheckoutDataObject>() {
            @Override
            public CheckoutDataObject createFromParcel(Parcel source) {
                return new CheckoutDataObject(source);
            }

            @Override
            public CheckoutDataObject[] newArray(int size) {
                return new CheckoutDataObject[size];
            }
        };

        /**
         * Reads fields in the same order writeToParcel wrote them.
         */
        protected CheckoutDataObject(Parcel in) {
            this.billingId = in.readString();
            this.contactId = in.readString();
            this.paymentMethodId = in.readString();
            this.deliveryId = in.readString();
            this.totalPricing = in.readString();
            // Each nested Parcelable is read with its own class's loader so that its class can be
            // resolved when unparceling.
            this.billingAddressResponseObject = in.readParcelable(BillingAddressModal.BillingAddressResponseObject.class.getClassLoader());
            this.contactResponseObject = in.readParcelable(ContactModal.ContactResponseObject.class.getClassLoader());
            this.deliveryResponseObject = in.readParcelable(DeliveryModal.DeliveryResponseObject.class.getClassLoader());
            this.paymentMethodResponseObject = in.readParcelable(PaymentMethodModal.PaymentMethodResponseObject.class.getClassLoader());
        }
    }

    /*
     * CheckoutObserver interface defines the method that will be called when data changes.
     */

    public interface CheckoutObserver {
        /**
         * Called once per updateData with the type tag and the shared data object. Only the field
         * matching that tag is filled by the broadcast constructors in this class, so the tag
         * decides which getter holds data.
         */
        void onCheckoutUpdate(String type, CheckoutDataObject dataObject);
    }

    /**
     * Declares one overload per checkout component type, each returning that component's value as
     * a string, so overload resolution on the concrete component type picks the matching getter.
     */
    public interface CheckoutVisitor {
        String visit(BillingAddressCheckoutComponent checkoutComponent);

        String visit(ContactCheckoutComponent checkoutComponent);

        String visit(PaymentMethodCheckoutComponent checkoutComponent);

        String visit(DeliveryCheckoutComponent checkoutComponent);

        String visit(PricingOverviewCheckoutComponent checkoutComponent);
    }

    /**
     * Maps each component to the value the payment handler expects at its index: billing address
     * id, contact id, key:type payment id, delivery id and total price.
     */
    public static class CheckoutVisitorImpl implements CheckoutVisitor {
        @Override
        public String visit(BillingAddressCheckoutComponent checkoutComponent) {
            return checkoutComponent.getSelectedBillingAddressId();
        }

        @Override
        public String visit(ContactCheckoutComponent checkoutComponent) {
            return checkoutComponent.getContactId();
        }

        @Override
        public String visit(PaymentMethodCheckoutComponent checkoutComponent) {
            return checkoutComponent.getPaymentMethodId();
        }

        @Override
        public String visit(DeliveryCheckoutComponent checkoutComponent) {
            return checkoutComponent.getDeliveryId();
        }

        @Override
        public String visit(PricingOverviewCheckoutComponent checkoutComponent) {
            return checkoutComponent.getTotalPrice();
        }
    }

}
