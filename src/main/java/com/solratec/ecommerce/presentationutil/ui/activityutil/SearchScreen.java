/*
 * Shows a search screen with a grid of search history loaded through SearchHistoryViewModel and a
 * text field that has a clear button. initUI wires everything once: it observes the view model's
 * LiveData, starts the history load, and registers the activity as the field's TextWatcher and
 * editor-action listener. A tap on a history item and the keyboard's search action both end in
 * openSearchProductScreen, which hands the text to AllProductScreen. afterTextChanged makes the
 * clear button's visibility follow the field's content.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.SearchModal;
import com.solratec.ecommerce.domainutil.usecaseutil.searchhistoryutil.GetSearchHistoryUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.SearchAdapter;
import com.solratec.ecommerce.presentationutil.viewmodel.SearchHistoryViewModel;
import com.solratec.ecommerce.respositoryutil.searchhistoryutil.SearchHistoryRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class SearchScreen extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener {

    EditText editSearch;
    ImageView imgClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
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
        imgClose = findViewById(R.id.img_close);
        editSearch = findViewById(R.id.edit_search);

        GetSearchHistoryUseCase getSearchHistoryUseCase = new GetSearchHistoryUseCase(new SearchHistoryRepositoryImpl());
        SearchHistoryViewModel searchHistoryViewModel = new SearchHistoryViewModel(getSearchHistoryUseCase);

        // This runs on every emission. Each run builds a fresh layout manager and adapter and
        // replaces the previous adapter, so the grid shows only the latest list.
        searchHistoryViewModel.getSearchItemsLiveData().observe(this, responseObject -> {
            // The adapter and the click callback both index into this one copy, so a position
            // reported by the adapter maps to the same item the grid displays.
            ArrayList<SearchModal.SearchResponseObject> searchList = new ArrayList<>(responseObject.getSearchList());

            // With HORIZONTAL orientation the span count is the number of rows, so items fill two
            // rows and the grid scrolls sideways.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            RecyclerView recyclerViewSearch = findViewById(R.id.recycler_view_search);
            recyclerViewSearch.setLayoutManager(staggeredGridLayoutManager);
            recyclerViewSearch.setHasFixedSize(true);

            // The callback receives only a position. The item's name is looked up in searchList at
            // that position and used as the search text.
            SearchAdapter searchAdapter = new SearchAdapter(context, searchList, selectionObject -> {
                int position = selectionObject.getPosition();

                openSearchProductScreen(context, searchList.get(position).getName());
            });
            recyclerViewSearch.setAdapter(searchAdapter);

        });
        // This starts the load, and the result comes back through the observer registered above.
        searchHistoryViewModel.getAllSearchHistory();

        editSearch.setOnEditorActionListener(this);
        editSearch.addTextChangedListener(this);
        imgClose.setOnClickListener(view -> {
            // setText(null) empties the field, which also fires afterTextChanged and hides the
            // button there. The explicit hide just applies it at once.
            editSearch.setText(null);
            imgClose.setVisibility(View.GONE);
        });


    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shows the clear button while the field holds text and hides it when Utility.isEmptyString
     * reports the text as empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!Utility.isEmptyString(editable.toString())) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
    }

    /**
     * Only the keyboard's search action is handled. Returning false for any other action leaves it
     * to the field's default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            openSearchProductScreen(context, editSearch.getText().toString());
        } else {
            return false;
        }
        // Clearing after the launch leaves the field empty when the user returns. Returning true
        // marks the action as consumed.
        editSearch.setText(null);
        return true;
    }

    /**
     * The history grid and the keyboard action both launch through here, so both paths send the
     * same two extras. finish is not called, so this screen stays open underneath
     * AllProductScreen.
     */
    private void openSearchProductScreen(Context context, String searchText) {
        Intent allProductIntent = new Intent(context, AllProductScreen.class);
        allProductIntent.putExtra("ALL_PRODUCT_TYPE", "SEARCH_PRODUCT");
        allProductIntent.putExtra("SEARCH_TEXT", searchText);
        startActivity(allProductIntent);
    }

}
