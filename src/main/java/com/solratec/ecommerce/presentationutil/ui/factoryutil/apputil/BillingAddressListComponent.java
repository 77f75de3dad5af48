/*
 * Shows the user's billing addresses in a list and lets the user delete one, pick one to hand back
 * to the calling activity, or add a new one from a bottom sheet. A single list, objectList, is
 * shared by the adapter, the load observer, the delete observer and the add observer; each changes
 * it and then calls notifyDataSetChanged. createComponent must run before any menu button click,
 * because it stores the context and LifecycleOwner that the add sheet uses and registers this
 * object with the menu button context. Each load, delete and add builds its own use case,
 * repository and view model.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.AddBillingAddressUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.DeleteBillingAddressUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.GetAllBillingAddressUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.BillingAddressAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil.OnMenuBtnClickListener;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.AddBillingAddressViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.AllBillingAddressViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.BillingAddressViewModelBase;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.DeleteBillingAddressViewModel;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.AddBillingAddressRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.AllBillingAddressRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.DeleteBillingAddressRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class BillingAddressListComponent extends AppComponentBase implements OnMenuBtnClickListener {
    // Fields-------------------------------------------------------------------------------------
    ArrayList<Object> objectList = new ArrayList<>();
    BillingAddressAdapter adapter;
    /**
     * This and the context below are saved in createComponent for the add sheet, which opens later
     * from a menu click and has no other way to reach them.
     */
    LifecycleOwner lifecycleOwner;
    Context context;

    // Methods------------------------------------------------------------------------------------
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.billing_address_list_component, appComponentObject.getLayoutMain(), false);
        lifecycleOwner = appComponentObject.getLifecycleOwner();
        this.context = context;

        RecyclerView billingAddressRecyclerView = view.findViewById(R.id.recycler_view_billing_address);
        billingAddressRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter reports a position and an action string; the position indexes objectList as
        // it stands at click time.
        adapter = new BillingAddressAdapter(context, objectList, clickInfo -> {
            int position = clickInfo.getPosition();
            BillingAddressModal.BillingAddressResponseObject object = (BillingAddressModal.BillingAddressResponseObject) objectList.get(position);
            String action = clickInfo.getAction();
            switch (action) {
                case "select":
                    // The key must match what the calling activity reads from the result.
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_FOR_BILLING_ADDRESS_DATA", object);
                    // The tap returns the address and closes the activity only when the screen was
                    // opened for selection; otherwise the intent built above is dropped.
                    if (appComponentObject.isSelectionNeeded()) {
                        appComponentObject.getActivity().setResult(Activity.RESULT_OK, intent);
                        appComponentObject.getActivity().finish();
                    }
                    break;
                case "delete":
                    final DeleteBillingAddressUseCase deleteBillingAddressUseCase = new DeleteBillingAddressUseCase(new DeleteBillingAddressRepositoryImpl());
                    BillingAddressViewModelBase viewModelBase_Delete = new DeleteBillingAddressViewModel(deleteBillingAddressUseCase);
                    // A new view model is built for each delete. The tapped address is removed
                    // only after the result arrives, wherever it then stands in the list.
                    viewModelBase_Delete.getBillingAddressLiveData().observe(appComponentObject.getLifecycleOwner(), modal -> {
                        objectList.remove(object);
                        adapter.notifyDataSetChanged();
                    });
                    viewModelBase_Delete.deleteBillingAddress(object.getId());
                    break;
            }
        });
        billingAddressRecyclerView.setAdapter(adapter);
        final GetAllBillingAddressUseCase getAllBillingAddressUseCase = new GetAllBillingAddressUseCase(new AllBillingAddressRepositoryImpl());
        BillingAddressViewModelBase viewModel = new AllBillingAddressViewModel(getAllBillingAddressUseCase);
        viewModel.getBillingAddressLiveData().observe(appComponentObject.getLifecycleOwner(), modal -> {
            // Loaded addresses are appended to whatever the list already holds.
            objectList.addAll(modal.getBillingList());
            adapter.notifyDataSetChanged();
        });
        viewModel.allBillingAddress(appComponentObject.getUserId());
        // Registers this component so onMenuBtnClicked receives menu button events; the object's
        // btnContext must be set, or this call throws.
        appComponentObject.getBtnContext().attach(this);
        return view;
    }

    @Override
    public void onMenuBtnClicked(String data) {
        // The match ignores case, and any other event string is ignored.
        if (data.equalsIgnoreCase("MENU_BTN_ADD_BILLING_ADDRESS")) {
            showAddBillingAddressBottomSheet(context);
        }
    }
    private void showAddBillingAddressBottomSheet(Context context) {
        // Inflated with no parent because the dialog supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.add_billing_address_item_layout, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.show();
        TextInputEditText address_ed = view.findViewById(R.id.edit_address);
        TextInputEditText city_ed = view.findViewById(R.id.edit_city);
        TextInputEditText province_ed = view.findViewById(R.id.edit_province);
        TextInputEditText country_ed = view.findViewById(R.id.edit_country);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_add = view.findViewById(R.id.btn_add);

        // Cancel closes the sheet without saving; the isShowing check skips the dismiss when the
        // sheet is already closed.
        btn_cancel.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_add.setOnClickListener(v -> {
            // Fields are checked in the order address, city, province, country, and the first
            // empty one shows its own toast and stops; a form with empty city and country reports
            // only the city.
            if (Utility.isEmptyString(address_ed.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_address), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(city_ed.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context ,R.string.empty_city), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(province_ed.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context ,R.string.empty_province), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(country_ed.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context ,R.string.empty_country), Toast.LENGTH_SHORT);
                return;
            }
            final AddBillingAddressUseCase addBillingAddressUseCase = new AddBillingAddressUseCase(new AddBillingAddressRepositoryImpl());
            // A fresh view model is built for each tap on add; its result is appended at the end
            // of the list and closes the sheet if it is still open.
            BillingAddressViewModelBase viewModel = new AddBillingAddressViewModel(addBillingAddressUseCase);
            viewModel.getBillingAddressLiveData().observe(lifecycleOwner, modal -> {
                objectList.add(modal.getBillingAddressResponseObject());
                adapter.notifyDataSetChanged();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            // The four strings are read again here, after validation, in the same order as the
            // checks.
            viewModel.addBillingAddress(new BillingAddressViewModelBase.BillingAddressDataObject(address_ed.getText().toString(),
                    city_ed.getText().toString(), province_ed.getText().toString(), country_ed.getText().toString()));
        });
    }
}
