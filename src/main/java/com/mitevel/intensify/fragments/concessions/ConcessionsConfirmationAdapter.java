/*
 * Shows read-only lines for concession items already chosen: each row reads the item's selected
 * amount, name and price, and nothing here changes the items or the list.
 */
package com.mitevel.intensify.fragments.concessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.concessions.ConcessionItem;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * The ordered concession items on the payment screen: amount, name and line price.
 */
public class ConcessionsConfirmationAdapter extends RecyclerView.Adapter<ConcessionsConfirmationAdapter.ViewHolder> {

    private final List<ConcessionItem> items;
    private final Context context;
    private final String currency;

    public ConcessionsConfirmationAdapter(List<ConcessionItem> items, Context context, String currency) {
        this.items = items;
        this.context = context;
        this.currency = currency;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_concessions_confirm_subitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConcessionItem item = items.get(position);
        holder.itemNameTxt.setText(item.getSelectedAmount() + " x " + item.getName());
        // The line price is unit price times amount: a price string "2.50" with amount 3 passes
        // 7.5 to formatPrice. The price must parse as a float, since parseFloat throws otherwise
        // and nothing here catches it.
        holder.itemPriceTxt.setText(Utility.formatPrice(currency, Float.parseFloat(item.getPrice()) * item.getSelectedAmount()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView itemNameTxt;
        final TextView itemPriceTxt;

        ViewHolder(View view) {
            super(view);
            itemNameTxt = view.findViewById(R.id.itemNameTxt);
            itemPriceTxt = view.findViewById(R.id.itemPriceTxt);
        }
    }
}
