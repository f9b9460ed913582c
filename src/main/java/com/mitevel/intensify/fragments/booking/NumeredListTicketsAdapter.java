/*
 * Binds the selected seats of a numbered hall to rows with the seat label, a spinner of ticket
 * types, and a price in points or currency depending on payMethod. A seat's current ticket is
 * found by its ticket code, falling back to its saved spinner position. The spinner lists the
 * visible types plus the current one. A user pick stores the new index on the seat and marks the
 * seat as a group main when the ticket's qty is over 1. It then updates the price, records
 * clickedPos and calls onSelectSpinner. updateSpinnerTicketsTypes, hideRowItem and showRowItem let
 * the owner change a row, each by rebinding it.
 */
package com.mitevel.intensify.fragments.booking;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.payment.TicketCollectionAdapter;
import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per selected seat of a numbered hall, with a spinner of the seat's visible ticket types.
 * Seats tied to a main seat of their group (relation set, not main) are hidden.
 */
public class NumeredListTicketsAdapter extends RecyclerView.Adapter<NumeredListTicketsAdapter.ViewHolder> {

    public static final String TAG = "NumeredListTicketsAdapter";
    /** Set by a touch on a spinner; the fragment clears it before it replaces the spinner lists. */
    public static boolean isSelectedByUser = false;
    private final List<POSseat> items;
    private final Context context;
    private final AppData.PAYMETHOD payMethod;
    private final onClickCallback callback;
    private final String currency;
    /**
     * Grows on each onCreateViewHolder and is never trimmed; views are reused, so an index here
     * need not match a seat position.
     */
    private final List<View> rowViewsList = new ArrayList<>();
    /**
     * The last seat whose ticket the user changed; null until the first pick.
     */
    private POSseat clickedPos;

    public NumeredListTicketsAdapter(List<POSseat> items, Context context, AppData.PAYMETHOD payMethod, onClickCallback callback, String currency) {
        this.items = items;
        this.context = context;
        this.payMethod = payMethod;
        this.callback = callback;
        this.currency = currency;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_ticket_list_item, parent, false);
        rowViewsList.add(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final POSseat seat = items.get(position);
            // Hidden rows get both GONE and a height of 0 so they take no space. Each bind resets
            // both values because holders are reused across seats.
            boolean hidden = seat.getRelationId() != 0 && !seat.isMainInGroup();
            holder.itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    hidden ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT));
            // Filled through the purchase_row_seat string with the row label and the seat number.
            holder.seatTxt.setText(context.getString(R.string.purchase_row_seat, seat.getSeat_row_label(), String.valueOf(seat.getSeat_num())));

            // The seat's current ticket is the one matching its ticket code; it stays in the list
            // even when hidden by the qty rules, so the choice already made is still shown.
            int current = Math.max(0, Math.min(seat.getSelectedSpinnerPosition(), seat.getTickets().size() - 1));
            // Codes are compared ignoring case. With no match, the capped saved position stands,
            // e.g. saved position 5 with 3 tickets gives 2.
            for (int i = 0; i < seat.getTickets().size(); i++) {
                if (seat.getTickets().get(i).getCode() != null && seat.getTickets().get(i).getCode().equalsIgnoreCase(seat.getTicket_code())) {
                    current = i;
                    break;
                }
            }
            // Saved back so the listener can tell a new pick from the ticket already shown.
            seat.setSelectedSpinnerPosition(current);
            List<TicketCollection> visible = new ArrayList<>();
            for (int i = 0; i < seat.getTickets().size(); i++) {
                // Example: with types A, B and C, where B is not visible, the spinner shows A and
                // C, or A, B and C when B is current.
                if (seat.getTickets().get(i).isVisible() || i == current)
                    visible.add(seat.getTickets().get(i));
            }
            // The listener is removed before the adapter swap and selection, so the programmatic
            // selection is not taken as a pick.
            holder.ticketSpn.setOnItemSelectedListener(null);
            holder.ticketSpn.setAdapter(new TicketCollectionAdapter(context, R.layout.spinner_item, visible.toArray(new TicketCollection[0])));
            // Once types are dropped, the spinner index differs from the seat's ticket index;
            // indexOf finds the current ticket's place in the shorter list.
            holder.ticketSpn.setSelection(visible.indexOf(seat.getTickets().get(current)), false);
            holder.seatPriceTxt.setText(priceOf(seat.getTickets().get(current)));
            // Returning false leaves the touch to the spinner; the listener only sets the shared
            // flag.
            holder.ticketSpn.setOnTouchListener((v, event) -> {
                isSelectedByUser = true;
                return false;
            });
            holder.ticketSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    TicketCollection ticket = (TicketCollection) parent.getItemAtPosition(pos);
                    // Maps the spinner item back to its index in the seat's full ticket list, the
                    // same index selectedSpinnerPosition holds.
                    int index = seat.getTickets().indexOf(ticket);
                    // Re-selection of the current ticket (as after a list update) is no pick.
                    if (index < 0 || index == seat.getSelectedSpinnerPosition())
                        return;
                    clickedPos = seat;
                    seat.setSelectedSpinnerPosition(index);
                    // A ticket for more than one seat makes this seat the main one of a group.
                    seat.setSelectedTicketCollectionForGroup(Integer.parseInt(ticket.getQty()) > 1 ? ticket : null);
                    holder.seatPriceTxt.setText(priceOf(ticket));
                    // The static touch flag is cleared before the callback runs.
                    isSelectedByUser = false;
                    // getAdapterPosition gives the holder's current position, which can differ
                    // from the bound one if rows moved. It is RecyclerView.NO_POSITION (-1) if the
                    // row was removed.
                    callback.onSelectSpinner(seat, ticket, holder.getAdapterPosition());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBindViewHolder ", e);
        }
    }

    private String priceOf(TicketCollection ticket) {
        // In points mode the points string is shown as is. Otherwise the price string is parsed as
        // a float and formatted with the currency.
        if (payMethod == AppData.PAYMETHOD.POINTS)
            return ticket.getPoints();
        return Utility.formatPrice(currency, Float.parseFloat(ticket.getPrice()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public POSseat getClickedPos() {
        return clickedPos;
    }

    public List<View> getRowViewsList() {
        return rowViewsList;
    }

    /**
     * Rebinding recomputes visibility from the seat's relation id and main flag.
     */
    public void hideRowItem(POSseat posSeat, int position) {
        notifyItemChanged(position);
    }

    public void showRowItem(POSseat posSeat, int position) {
        notifyItemChanged(position);
    }

    /**
     * Replaces the seat's ticket list and rebinds the row, where the current ticket is found again
     * by the seat's ticket code.
     */
    public void updateSpinnerTicketsTypes(int position, List<TicketCollection> tickets) {
        items.get(position).setTickets(tickets);
        notifyItemChanged(position);
    }

    public interface onClickCallback {
        void onSelectSpinner(POSseat posSeat, TicketCollection ticketCollection, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView seatTxt;
        final TextView seatPriceTxt;
        final Spinner ticketSpn;

        ViewHolder(View view) {
            super(view);
            seatTxt = view.findViewById(R.id.seatTxt);
            seatPriceTxt = view.findViewById(R.id.seatPriceTxt);
            ticketSpn = view.findViewById(R.id.ticketSpn);
        }
    }
}
