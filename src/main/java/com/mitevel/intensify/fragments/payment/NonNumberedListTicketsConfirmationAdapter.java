/*
 * Binds each chosen ticket type to a row through the TicketsConfirmationAdapter base, which
 * supplies the items, context, pay method, currency and the row layout passed here. The line total
 * is the amount times the unit price or points. Example: amount 2 and price "4.5" give 9.0, passed
 * to Utility.formatPrice. With points, amount 3 and points "2.5" give 7.5, printed by "%.0f" as
 * "8".
 */
package com.mitevel.intensify.fragments.payment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * The chosen ticket types of a non-numbered hall on the payment screen: amount, name and line
 * price (points when paying by points).
 */
public class NonNumberedListTicketsConfirmationAdapter extends TicketsConfirmationAdapter<TicketCollection, NonNumberedListTicketsConfirmationAdapter.ViewHolder> {

    public NonNumberedListTicketsConfirmationAdapter(List<TicketCollection> items, Context context, AppData.PAYMETHOD payMethod, String currency) {
        super(items, context, payMethod, currency, R.layout.selected_non_numbered_ticket_confirmation_list_item);
    }

    @Override
    ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TicketCollection ticket = items.get(position);
        holder.ticketTxt.setText(ticket.getAmount() + " x " + ticket.getName());
        // The points and price strings are parsed as floats on each bind.
        if (payMethod == AppData.PAYMETHOD.POINTS)
            holder.ticketPriceTxt.setText(String.format("%.0f", ticket.getAmount() * Float.parseFloat(ticket.getPoints())));
        else
            holder.ticketPriceTxt.setText(Utility.formatPrice(currency, ticket.getAmount() * Float.parseFloat(ticket.getPrice())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView ticketTxt;
        final TextView ticketPriceTxt;

        ViewHolder(View view) {
            super(view);
            ticketTxt = view.findViewById(R.id.ticketTxt);
            ticketPriceTxt = view.findViewById(R.id.ticketPriceTxt);
        }
    }
}
