/*
 * Inflates the description layout and points its WebView at an HTML page bundled in the app's
 * assets, with JavaScript enabled. Only the inflation parent is read from the component object.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class ProductDescriptionComponent extends ProductComponentBase {
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The parent supplies layout params only; since attachToRoot is false, the caller adds the
        // view.
        View view  = layoutInflater.inflate(R.layout.product_description_component,productComponentObject.getLayoutMain(),false);
        WebView webView = view.findViewById(R.id.webview);
        // Enables JavaScript so that any scripts in the bundled page run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        // Load local HTML file from assets folder
        webView.loadUrl("file:///android_asset/web/index.html");
        return view;
    }
}
