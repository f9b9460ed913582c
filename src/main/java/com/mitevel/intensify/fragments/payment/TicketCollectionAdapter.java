package com.mitevel.intensify.fragments.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.model.hall.TicketCollection;

/**
 * Spinner adapter over a plain array that it keeps itself. getCount and getItem read that array,
 * not the list held by ArrayAdapter.
 */
public class TicketCollectionAdapter extends ArrayAdapter<TicketCollection> {

    private Context context;
    private TicketCollection[] values;

    public TicketCollectionAdapter(Context context, int resource, TicketCollection[] values) {
        super(context, resource, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount(){
        // Throws a NullPointerException once clear has set values to null, unless add is called
        // before the spinner asks for the count again.
        return values.length;
    }

    @Override
    public TicketCollection getItem(int position){
        return values[position];
    }

    @Override
    public long getItemId(int position){
        // The id is just the position, so ids are not stable when the array is replaced.
        return position;
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on each call; convertView is not reused. The label is hidden
        // when the item at this position is null.
        TextView label = new TextView(context);
        label.setTextColor(IntensifyApp.getInstance().getResources().getColor(R.color.default_text));

        label.setPadding(10, 10, 10, 10);
        // A null entry in the array is allowed here. getName must not return null for a non-null
        // entry, or equals throws.
        if (values[position] != null) {
            // Collections without a name are labelled by their price
            if (values[position].getName().equals("")) {
                // The price is formatted with the default locale, for example 12.5 is shown as
                // 12.50, or 12,50 under a locale that uses a comma for decimals.
                label.setText(String.format("%.2f", Float.parseFloat(values[position].getPrice())));
            } else {
                label.setText(values[position].getName());
            }
        } else {
            label.setVisibility(View.GONE);
        }

        return label;
    }

    // And here is when the "chooser" is popped up
    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        TextView label = new TextView(context);
        label.setTextColor(IntensifyApp.getInstance().getResources().getColor(R.color.default_text));
        // Uses more vertical padding than the closed view, giving drop-down rows a larger touch
        // height.
        label.setPadding(10, 20, 10, 20);
        if (values[position] != null) {
            if (values[position].getName().equals("")) {
                label.setText(String.format("%.2f", Float.parseFloat(values[position].getPrice())));
            } else {
                label.setText(values[position].getName());
            }
        } else {
            label.setVisibility(View.GONE);
        }
        return label;
    }

    @Override
    public void clear() {
        // Drops the array without calling notifyDataSetChanged and without touching ArrayAdapter's
        // own list.
        values = null;
    }

    /**
     * Replaces the adapter's data with the given array.
     *
     * @param values the values
     */
    public void add(TicketCollection[] values) {
        // The given array is kept as is, not copied, so later changes made to it by the caller
        // show up in the spinner.
        this.values = values;
        notifyDataSetChanged();
    }

    public TicketCollection[] getValues() {
        return this.values;
    }

}
