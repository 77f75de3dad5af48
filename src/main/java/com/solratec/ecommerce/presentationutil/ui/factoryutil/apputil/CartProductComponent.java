/*
 * Shows the user's cart products in a vertical list and lets each row raise, lower or remove its
 * product. Row actions change only the local list and redraw it. The items come from the cart view
 * model, whose result is appended to the same list, using the user id from the AppComponentObject.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.cartutil.GetCartItemsUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.CartAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.CartViewModel;
import com.solratec.ecommerce.respositoryutil.cartproductutil.CartRepositoryImpl;

import java.util.ArrayList;

public class CartProductComponent extends AppComponentBase {
    // Fields-------------------------------------------------------------------------------------
    public static final String ACTION_ADD = "add";
    public static final String ACTION_MINUS = "minus";
    public static final String ACTION_DELETE = "delete";
    CartAdapter adapter;
    // Methods------------------------------------------------------------------------------------
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_product_component, appComponentObject.getLayoutMain(), false);
        RecyclerView cartRecyclerView = view.findViewById(R.id.recycler_view_cart);
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ArrayList<ProductModal.ProductResponseObject> cart_products = new ArrayList<>();
        adapter = new CartAdapter(context, cart_products, clickInfo -> {
            ProductModal.ProductResponseObject object = cart_products.get(clickInfo.getPosition());
            int position = clickInfo.getPosition();
            switch (clickInfo.getAction()) {
                case ACTION_ADD:
                    // Quantity is stored as a decimal string, so it is parsed, raised by one and
                    // written back; "2" becomes "3".
                    int quantity = Integer.parseInt(object.getQuantity());
                    quantity++;
                    cart_products.get(position).setQuantity(String.valueOf(quantity));
                    adapter.notifyItemChanged(position);
                    break;
                case ACTION_MINUS:
                    int current_quantity = Integer.parseInt(object.getQuantity());
                    // This action never takes the quantity below 1: "3" becomes "2", while "1" is
                    // left as it is and the row is not redrawn.
                    if (current_quantity > 1) {
                        cart_products.get(position).setQuantity(String.valueOf(current_quantity-1));
                        adapter.notifyItemChanged(position);
                    }
                    break;
                case ACTION_DELETE:
                    // Removal shifts later rows up, so every row is redrawn rather than just one.
                    cart_products.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        cartRecyclerView.setAdapter(adapter);
        final GetCartItemsUseCase getCartItemsUseCase = new GetCartItemsUseCase(new CartRepositoryImpl());
        final CartViewModel viewModel = new CartViewModel(getCartItemsUseCase);
        viewModel.getCartItemsLiveData().observe(appComponentObject.getLifecycleOwner(), modal -> {
            // Loaded products are appended rather than swapped in, so the list keeps any earlier
            // content.
            cart_products.addAll(modal.getProductList());
            adapter.notifyDataSetChanged();
        });
        viewModel.getCartItems(appComponentObject.getUserId());
        return view;
    }
}
