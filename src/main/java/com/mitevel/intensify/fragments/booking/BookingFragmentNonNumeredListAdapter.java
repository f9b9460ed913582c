/*
 * Shows one row per TicketCollection with its name, its formatted price and a spinner of amounts
 * from 0 to ticketLimit / qty. Each pick is checked against the hall limit using the amounts and
 * qtys of all ticket types. An over-limit pick shows a toast and snaps the spinner back. An
 * accepted pick is written into the shared TicketCollection and reported to onSelectSpinner. Every
 * row view created is kept in rowViewsList for the owner.
 */
package com.mitevel.intensify.fragments.booking;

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
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket types of a non-numbered hall, each with an amount spinner. The sum of amount × qty over
 * all types stays within the hall's ticket limit.
 */
public class BookingFragmentNonNumeredListAdapter extends RecyclerView.Adapter<BookingFragmentNonNumeredListAdapter.ViewHolder> {

    public static final String TAG = "BookingFragmentNonNumeredListAdapter";
    private final String currency;
    private final List<TicketCollection> items;
    private final int ticketLimit;
    private final Context context;
    private final onClickCallback callback;
    /**
     * Grows on each onCreateViewHolder and is never trimmed. Views are reused across positions, so
     * an index here need not match an item position.
     */
    private final List<View> rowViewsList = new ArrayList<>();

    public BookingFragmentNonNumeredListAdapter(String currency, List<TicketCollection> items, int ticketLimit, Context context, onClickCallback callback) {
        this.currency = currency;
        this.items = items;
        this.ticketLimit = ticketLimit;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_booking_non_numered_item, parent, false);
        rowViewsList.add(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final TicketCollection ticket = items.get(position);
            holder.ticketNameTxt.setText(ticket.getName());
            holder.ticketPriceTxt.setText(Utility.formatPrice(currency, Float.parseFloat(ticket.getPrice())));
            // qty is how many tickets one unit of this type covers. It is raised to at least 1 so
            // the division below never divides by zero, e.g. qty "0" becomes 1. A non-numeric qty
            // throws and ends the bind in the catch.
            final int qty = Math.max(1, Integer.parseInt(ticket.getQty()));
            List<Integer> amounts = new ArrayList<>();
            // Spinner positions equal amounts: with ticketLimit 10 and qty 3 the list is 0, 1, 2,
            // 3. That is why the listener can treat the selected position as the amount.
            for (int i = 0; i <= ticketLimit / qty; i++)
                amounts.add(i);
            // The listener is removed before the adapter and selection change, so restoring the
            // stored amount during a bind is not reported as a new pick.
            holder.spnAmount.setOnItemSelectedListener(null);
            holder.spnAmount.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, amounts));
            // Capped at the last entry when the stored amount is larger than this limit allows.
            holder.spnAmount.setSelection(Math.min(ticket.getAmount(), amounts.size() - 1), false);
            holder.spnAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int amount, long id) {
                    // When the amount matches the stored one, nothing changes. This check also
                    // ends the extra call fired by the snap-back below.
                    if (amount == ticket.getAmount())
                        return;
                    // Worked example with limit 10: this type at qty 2 with amount 3 gives 6.
                    // Another type at amount 2, qty 2 adds 4, for a total of 10, which is allowed.
                    // Amount 4 would give 12 and be rejected.
                    int total = amount * qty;
                    for (TicketCollection item : items) {
                        if (item != ticket)
                            total += item.getAmount() * Integer.parseInt(item.getQty());
                    }
                    if (total > ticketLimit) {
                        Utility.showToast(context.getString(R.string.tickets_limit));
                        // Puts the spinner back to the stored amount, since position equals
                        // amount. The listener then fires with that same amount and returns at the
                        // check above, so the callback does not run.
                        holder.spnAmount.setSelection(ticket.getAmount());
                        return;
                    }
                    // Stored on the shared TicketCollection, so getItems shows the new amount and
                    // later totals include it.
                    ticket.setAmount(amount);
                    callback.onSelectSpinner(ticket);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            // A parse failure only gets logged, and the row keeps whatever was bound before the
            // failure.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBindViewHolder ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, whose objects are the ones the spinners write amounts into.
     */
    public List<TicketCollection> getItems() {
        return items;
    }

    public List<View> getRowViewsList() {
        return rowViewsList;
    }

    public interface onClickCallback {
        void onSelectSpinner(TicketCollection ticketCollection);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView ticketNameTxt;
        final TextView ticketPriceTxt;
        final Spinner spnAmount;

        ViewHolder(View view) {
            super(view);
            ticketNameTxt = view.findViewById(R.id.ticketNameTxt);
            ticketPriceTxt = view.findViewById(R.id.ticketPriceTxt);
            spnAmount = view.findViewById(R.id.spnAmount);
        }
    }
}
