/*
 * Binds each chosen seat to a row through the TicketsConfirmationAdapter base, given this file's
 * row layout. A seat is free when it has a nonzero relation id and is not the main seat of its
 * group. Example: relation id 0 always pays, while relation id 7 on a non-main seat shows 0. With
 * points, the seat's points string is shown as it is; otherwise the seat price is parsed and
 * formatted with the currency.
 */
package com.mitevel.intensify.fragments.payment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * The chosen seats of a numbered hall on the payment screen: seat, ticket type and price (points
 * when paying by points). Seats that ride on the main seat of their group cost nothing.
 */
public class NumeredListTicketsConfirmationAdapter extends TicketsConfirmationAdapter<POSseat, NumeredListTicketsConfirmationAdapter.ViewHolder> {

    public NumeredListTicketsConfirmationAdapter(List<POSseat> items, Context context, AppData.PAYMETHOD payMethod, String currency) {
        super(items, context, payMethod, currency, R.layout.selected_numbered_ticket_confirmation_list_item);
    }

    @Override
    ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        POSseat seat = items.get(position);
        boolean free = seat.getRelationId() != 0 && !seat.isMainInGroup();
        holder.seatTxt.setText(context.getString(R.string.purchase_row_seat, seat.getSeat_row_label(), String.valueOf(seat.getSeat_num())));
        String ticketName = "";
        if (seat.getTickets() != null) {
            for (TicketCollection ticket : seat.getTickets()) {
                // The ticket code is matched without regard to case, and the last match wins. No
                // match, or no ticket list, leaves the name empty.
                if (ticket.getCode() != null && ticket.getCode().equalsIgnoreCase(seat.getTicket_code()))
                    ticketName = ticket.getName();
            }
        }
        holder.ticketTxt.setText(ticketName);
        if (payMethod == AppData.PAYMETHOD.POINTS)
            holder.seatPriceTxt.setText(free ? "0" : seat.getPoints());
        else
            holder.seatPriceTxt.setText(Utility.formatPrice(currency, free ? 0 : Float.parseFloat(seat.getSeat_price())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView seatTxt;
        final TextView ticketTxt;
        final TextView seatPriceTxt;

        ViewHolder(View view) {
            super(view);
            seatTxt = view.findViewById(R.id.seatTxt);
            ticketTxt = view.findViewById(R.id.ticketTxt);
            seatPriceTxt = view.findViewById(R.id.seatPriceTxt);
        }
    }
}
