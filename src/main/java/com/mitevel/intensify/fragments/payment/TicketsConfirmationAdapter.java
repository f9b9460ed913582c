/*
 * Base adapter that inflates one fixed layout resource per row and leaves both building the holder
 * and binding it to subclasses. The item count is the size of the list passed in. That list is
 * kept by reference, so rows change once the owner edits the list and notifies.
 */
package com.mitevel.intensify.fragments.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.constants.AppData;

import java.util.List;

/**
 * The chosen tickets on the payment screen, one row of layout per item; prices show in points
 * when paying by points, else in currency.
 */
abstract class TicketsConfirmationAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<T> items;
    protected final Context context;
    protected final AppData.PAYMETHOD payMethod;
    protected final String currency;
    private final int layout;

    TicketsConfirmationAdapter(List<T> items, Context context, AppData.PAYMETHOD payMethod, String currency, int layout) {
        this.items = items;
        this.context = context;
        this.payMethod = payMethod;
        this.currency = currency;
        this.layout = layout;
    }

    /**
     * Subclasses wrap the inflated row in their own holder type; onBindViewHolder is also left to
     * them.
     */
    abstract VH createHolder(View view);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while inflating against
        // parent still applies the parent's layout params.
        return createHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
