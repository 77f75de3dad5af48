/*
 * Binding contract every view holder implements, so adapters can bind rows without checking holder
 * types.
 */
package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import androidx.recyclerview.widget.RecyclerView;

interface StrategyAdapter {
    void executeHolderFunctionality(RecyclerView.ViewHolder holder, int position);

    int getViewTypeIdentifier();
}
