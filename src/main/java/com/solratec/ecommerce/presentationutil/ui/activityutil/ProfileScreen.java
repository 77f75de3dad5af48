/*
 * Shows and edits the user's name and email. A menu bar is added to layoutMain; then a profile
 * view model fetches the profile for user id "1", and its LiveData fills the two text fields. Each
 * press of the update button builds a separate update view model and observes it, so the fields
 * show what comes back. It then sends the current field text for the same id.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.GetUserProfileUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.UpdateUserProfileUseCase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil.GetUserProfileViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil.UpdateUserProfileViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil.UserProfileViewModelBase;
import com.solratec.ecommerce.respositoryutil.userprofileutil.GetUserProfileRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UpdateUserProfileRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

public class ProfileScreen extends BaseActivity {

    private AppComponentBase appComponentBase;
    private LinearLayout layoutMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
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
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        layoutMain = findViewById(R.id.layout_main);

        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(this);

        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context, R.string.manage_profile)));
        layoutMain.addView(appComponentBase.getComponent(context));

        TextInputEditText editName = findViewById(R.id.edit_name);
        TextInputEditText editEmail = findViewById(R.id.edit_email);
        LinearLayout btnUpdateProfile = findViewById(R.id.btn_update_profile);

        GetUserProfileUseCase getUserProfileUseCase = new GetUserProfileUseCase(new GetUserProfileRepositoryImpl());
        UserProfileViewModelBase userProfileViewModel = new GetUserProfileViewModel(getUserProfileUseCase);
        // Observed with this activity as lifecycle owner, so the fields are filled only while it
        // is at least started. The observer is attached before getUserProfile is called, so the
        // first result is caught.
        userProfileViewModel.getAllUserProfileLiveItem().observe(this, userProfileModal -> {

            // setting Name and email over here
            editName.setText(userProfileModal.getUserProfileResponseObject().getName());
            editEmail.setText(userProfileModal.getUserProfileResponseObject().getEmail());
        });
        // The fetch uses the fixed id "1", and the update below sends the same id.
        userProfileViewModel.getUserProfile("1");

        // Every click creates its own use case, repository, view model and observer, so nothing
        // from an earlier click is reused.
        btnUpdateProfile.setOnClickListener(view -> {

            UpdateUserProfileUseCase updateUserProfileUseCase = new UpdateUserProfileUseCase(new UpdateUserProfileRepositoryImpl());
            UserProfileViewModelBase updateProfileViewModel = new UpdateUserProfileViewModel(updateUserProfileUseCase);
            // The update result overwrites both fields, so whatever it holds replaces what the
            // user typed.
            updateProfileViewModel.getAllUserProfileLiveItem().observe(this, userProfileModal -> {

                // setting Name and email over here
                editName.setText(userProfileModal.getUserProfileResponseObject().getName());
                editEmail.setText(userProfileModal.getUserProfileResponseObject().getEmail());
            });

            // The text is read at click time, so the values sent are those in the fields when the
            // button is pressed.
            updateProfileViewModel.updateUserProfile("1", editName.getText().toString(),
                    editEmail.getText().toString());

        });

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profile_screen;
    }
}
