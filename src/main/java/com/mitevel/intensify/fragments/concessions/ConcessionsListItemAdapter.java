/*
 * Shows the items of one concession category, each with a quantity spinner whose choice is written
 * straight into the shared ConcessionItem. Before accepting a new amount, a row asks the owning
 * ConcessionsAdapter for the limit and the total selected over all categories, so the limit holds
 * across every category's list. A choice that would exceed it shows a toast and snaps the spinner
 * back to the old amount.
 */
package com.mitevel.intensify.fragments.concessions;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.model.concessions.ConcessionItem;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of one concession category, each with a quantity spinner and its line total.
 */
public class ConcessionsListItemAdapter extends RecyclerView.Adapter<ConcessionsListItemAdapter.ViewHolder> {

    public static final String TAG = "ConcessionsListItemAdapter";
    private final List<ConcessionItem> items;
    private final Context context;
    private final String currency;
    private final ConcessionsAdapter owner;
    /**
     * Every inflated row view, added on creation and never removed; exposed through
     * getRowViewsList.
     */
    private final List<View> rowViewsList = new ArrayList<>();

    public ConcessionsListItemAdapter(List<ConcessionItem> items, Context context, String currency, ConcessionsAdapter owner) {
        this.items = items;
        this.context = context;
        this.currency = currency;
        this.owner = owner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_concessions_subitem, parent, false);
        rowViewsList.add(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final ConcessionItem item = items.get(position);
            // A price that does not parse as a float throws here; the catch logs it and the row
            // keeps whatever it showed before.
            final float price = Float.parseFloat(item.getPrice());
            holder.itemNameTxt.setText(item.getName());
            holder.itemPriceTxt.setText(Utility.formatPrice(currency, price));
            holder.itemTotalTxt.setText(Utility.formatPrice(currency, price * item.getSelectedAmount()));
            List<Integer> amounts = new ArrayList<>();
            // Choices run from 0 to the larger of the limit and the current amount, so an amount
            // already above the limit stays selectable: limit 5 with amount 7 gives 0 to 7.
            // Because the list starts at 0, a spinner position equals its amount.
            for (int i = 0; i <= Math.max(owner.getLimit(), item.getSelectedAmount()); i++)
                amounts.add(i);
            // The listener is removed before the adapter and selection change, so rebinding a
            // recycled row cannot fire the previous binding's listener with the new values.
            holder.qtySpinner.setOnItemSelectedListener(null);
            holder.qtySpinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, amounts));
            holder.qtySpinner.setSelection(item.getSelectedAmount(), false);
            holder.qtySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int amount, long id) {
                    // Selecting the current amount does nothing; this also ends the repeat call
                    // caused by the snap-back below.
                    if (amount == item.getSelectedAmount())
                        return;
                    // The total without this item plus the new amount: a total of 4 with this item
                    // at 1, choosing 3, gives 4 - 1 + 3 = 6, which limit 5 refuses.
                    if (owner.getSelectedTotal() - item.getSelectedAmount() + amount > owner.getLimit()) {
                        Utility.showToast(context.getString(R.string.purchase_concessions_limit, owner.getLimit()));
                        // Setting the old position fires onItemSelected again, which the equality
                        // check above ends at once.
                        holder.qtySpinner.setSelection(item.getSelectedAmount());
                        return;
                    }
                    // The item object is shared with ConcessionsAdapter's list, so
                    // getSelectedTotal sees the new amount immediately.
                    item.setSelectedAmount(amount);
                    holder.itemTotalTxt.setText(Utility.formatPrice(currency, price * amount));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBindViewHolder ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<View> getRowViewsList() {
        return rowViewsList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView itemNameTxt;
        final TextView itemPriceTxt;
        final TextView itemTotalTxt;
        final Spinner qtySpinner;

        ViewHolder(View view) {
            super(view);
            itemNameTxt = view.findViewById(R.id.itemNameTxt);
            itemPriceTxt = view.findViewById(R.id.itemPriceTxt);
            itemTotalTxt = view.findViewById(R.id.itemTotalTxt);
            qtySpinner = view.findViewById(R.id.qtySpinner);
        }
    }
}
