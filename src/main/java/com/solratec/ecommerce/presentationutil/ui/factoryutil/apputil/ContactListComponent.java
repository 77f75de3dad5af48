/*
 * Inflates a contact list screen and fills a vertical RecyclerView with every contact fetched for
 * the user. A tap either returns the chosen contact to the calling activity or deletes it.
 * Registering with the button context makes the add-contact menu button open a bottom sheet form
 * that posts a new contact. One shared objectList backs the adapter and is changed by the load,
 * delete and add observers, each followed by notifyDataSetChanged. createComponent must run before
 * any menu click, since it sets the context, lifecycleOwner and adapter that the sheet uses.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.AddContactUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.DeleteContactUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.GetAllContactUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ContactAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil.OnMenuBtnClickListener;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.AddContactViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.AllContactViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.ContactViewModelBase;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.DeleteContactViewModel;
import com.solratec.ecommerce.respositoryutil.contactutil.AddContactRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.contactutil.AllContactRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.contactutil.DeleteContactRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class ContactListComponent extends AppComponentBase implements OnMenuBtnClickListener {

    /**
     * Backing list handed to the adapter, which shows whatever it holds, so every change must be
     * followed by a notify call for the RecyclerView to redraw.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    ContactAdapter adapter;
    /**
     * Both are null until createComponent stores them, and the add-contact sheet depends on both.
     */
    LifecycleOwner lifecycleOwner;
    Context context;

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_list_component, appComponentObject.getLayoutMain(), false);
        lifecycleOwner = appComponentObject.getLifecycleOwner();
        this.context = context;
        RecyclerView recyclerViewContact = view.findViewById(R.id.recycler_view_contact);
        recyclerViewContact.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter field is assigned inline here, before any observer that calls
        // adapter.notifyDataSetChanged can fire.
        recyclerViewContact.setAdapter(adapter = new ContactAdapter(context, objectList, selectionObject -> {
            // The position is captured when tapped; the delete observer later removes the contact
            // found there, wherever it then stands, when its response arrives.
            final int POSITION = selectionObject.getPosition();
            // The cast assumes every element of objectList is a ContactResponseObject.
            ContactModal.ContactResponseObject contactResponseObject = (ContactModal.ContactResponseObject) objectList.get(POSITION);
            switch (selectionObject.getAction()) {
                case "select":
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_FOR_CONTACT_DATA", contactResponseObject);
                    // The result is set and the activity finished only in selection mode;
                    // otherwise a select tap has no effect.
                    if (appComponentObject.isSelectionNeeded()) {
                        appComponentObject.getActivity().setResult(Activity.RESULT_OK, intent);
                        appComponentObject.getActivity().finish();
                    }
                    break;
                case "delete":
                    // Each delete tap builds its own use case, view model and observer, so two
                    // quick deletes run as independent requests.
                    DeleteContactUseCase deleteContactUseCase = new DeleteContactUseCase(new DeleteContactRepositoryImpl());
                    ContactViewModelBase contactViewModel = new DeleteContactViewModel(deleteContactUseCase);
                    contactViewModel.getContactLiveData().observe(appComponentObject.getLifecycleOwner(), responseObject -> {
                        // remove(Object) drops the first equal element and does nothing if it is
                        // already gone. The observer runs on any emission without checking the
                        // response.
                        objectList.remove(contactResponseObject);
                        adapter.notifyDataSetChanged();
                    });
                    contactViewModel.deleteContact(contactResponseObject.getId());
                    break;
            }
        }));
        GetAllContactUseCase getAllContactUseCase = new GetAllContactUseCase(new AllContactRepositoryImpl());
        ContactViewModelBase contactViewModel = new AllContactViewModel(getAllContactUseCase);
        // Each emission appends the returned list without clearing objectList first.
        contactViewModel.getContactLiveData().observe(appComponentObject.getLifecycleOwner(), responseObject -> {
            objectList.addAll(responseObject.getContactList());
            adapter.notifyDataSetChanged();
        });
        contactViewModel.allContact(appComponentObject.getUserId());
        // Registers this component so onMenuBtnClicked receives the names of menu button presses.
        appComponentObject.getBtnContext().attach(this);
        return view;
    }

    @Override
    public void onMenuBtnClicked(String btnName) {
        // The match ignores case, and any other button name is ignored.
        if (btnName.equalsIgnoreCase("MENU_BTN_ADD_CONTACT")) {
            showAddContactBottomSheet(context);
        }
    }

    private void showAddContactBottomSheet(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_contact_item_layout, null);
        BottomSheetDialog materialDialog = new BottomSheetDialog(context);
        materialDialog.setContentView(view);
        // The transparent window background lets the inflated layout's own background and shape
        // show through.
        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        materialDialog.setCancelable(true);
        materialDialog.show();

        TextInputEditText editName = view.findViewById(R.id.edit_name);
        TextInputEditText editPhone = view.findViewById(R.id.edit_phone);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnAdd = view.findViewById(R.id.btn_add);

        btnCancel.setOnClickListener(v -> {
            if (materialDialog.isShowing()) materialDialog.dismiss();
        });

        // Name is checked before phone, and only the first empty field gets a toast. The sheet
        // stays open so the user can correct it.
        btnAdd.setOnClickListener(v -> {
            if (Utility.isEmptyString(editName.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_name), Toast.LENGTH_SHORT);
                return;
            }
            if (Utility.isEmptyString(editPhone.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_phone), Toast.LENGTH_SHORT);
                return;
            }
            AddContactUseCase addContactUseCase = new AddContactUseCase(new AddContactRepositoryImpl());
            ContactViewModelBase contactViewModel = new AddContactViewModel(addContactUseCase);
            // The sheet closes only when a response arrives, after the new contact has been
            // appended and the list redrawn.
            contactViewModel.getContactLiveData().observe(lifecycleOwner, responseObject -> {
                objectList.add(responseObject.getContactResponseObject());
                adapter.notifyDataSetChanged();
                if (materialDialog.isShowing()) materialDialog.dismiss();
            });
            contactViewModel.addContact(new ContactViewModelBase.ContactDataObject(editName.getText().toString(), editPhone.getText().toString()));
        });
    }
}
