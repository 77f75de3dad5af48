/*
 * Lets the user change a password using a menu header titled from resources, three password fields
 * and an update button. On each tap the fields are checked in order, and a toast reports the first
 * problem found. Only input that passes every check reaches UpdateUserPasswordViewModel, whose
 * LiveData then reports back, and the observer clears all three fields.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.UpdateUserPasswordUseCase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil.UpdateUserPasswordViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil.UserProfileViewModelBase;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UpdateUserPasswordRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

public class UpdatePasswordScreen extends BaseActivity {

    private LinearLayout layoutMain;
    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_password_screen;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        layoutMain = findViewById(R.id.layout_main);

        // Besides the layout, fragment manager, lifecycle and activity, this object also receives
        // the activity as LifecycleOwner, which SpecificCategoryDetail does not set.
        final AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(this);

        // Menu
        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.manage_password)));
        layoutMain.addView(appComponentBase.getComponent(context));
        // Menu

        final TextInputEditText editCurrentPassword = findViewById(R.id.edit_current_password);
        final TextInputEditText editNewPassword = findViewById(R.id.edit_new_password);
        final TextInputEditText editConfirmPassword = findViewById(R.id.edit_confirm_password);

        LinearLayout btnUpdatePassword = findViewById(R.id.btn_update_password);
        btnUpdatePassword.setOnClickListener(v -> {

            // Checking stops at the first failure, so a tap shows at most one toast. The order is
            // empty current password, then empty new, then empty confirm, then mismatch.
            if (Utility.isEmptyString(editCurrentPassword.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_current_password), Toast.LENGTH_SHORT);
            } else if (Utility.isEmptyString(editNewPassword.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_new_password), Toast.LENGTH_SHORT);
            } else if (Utility.isEmptyString(editConfirmPassword.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.empty_confirm_password), Toast.LENGTH_SHORT);
            } else if (!editNewPassword.getText().toString().equals(editConfirmPassword.getText().toString())) {
                Utility.Toaster(context, Utility.getStringFromRes(context, R.string.password_mis_matched), Toast.LENGTH_SHORT);
            } else {

                // Every valid tap builds a new use case and view model, each with its own observer
                // registered below.
                UpdateUserPasswordUseCase updateUserPasswordUseCase = new UpdateUserPasswordUseCase(new UpdateUserPasswordRepositoryImpl());
                UserProfileViewModelBase updateUserPasswordViewModel = new UpdateUserPasswordViewModel(updateUserPasswordUseCase);

                // Inside the lambda, this refers to the activity, so the observer is bound to the
                // activity's lifecycle. The observer empties all three fields on any response
                // without inspecting it.
                updateUserPasswordViewModel.getAllUserProfileLiveItem().observe(this, responseObject -> {
                    editCurrentPassword.setText(null);
                    editNewPassword.setText(null);
                    editConfirmPassword.setText(null);
                });
                // The first argument is the literal "1". The confirm field is not sent because it
                // only served the match check. The values are read here, before the observer can
                // clear the fields.
                updateUserPasswordViewModel.updateUserPassword( "1",
                        editCurrentPassword.getText().toString(), editNewPassword.getText().toString());
            }


        });


    }

    @Override
    protected Context getContextInstance() {
        return this;
    }
}
