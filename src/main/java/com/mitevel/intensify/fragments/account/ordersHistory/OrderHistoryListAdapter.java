/*
 * Lists bookings in a RecyclerView, one row per Booking, with its title, date and time, and a
 * total. The total shows points when the booking has them, otherwise a currency price formatted
 * through Utility.formatPrice. Each row's click passes its Booking to the OnBookingClick callback
 * given at construction.
 */
package com.mitevel.intensify.fragments.account.ordersHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * The user's bookings; a tap hands the booking to the callback.
 */
public class OrderHistoryListAdapter extends RecyclerView.Adapter<OrderHistoryListAdapter.BookingHolder> {

    /**
     * The list is kept as passed in, not copied, and a null list gives zero rows.
     */
    private final List<Booking> bookings;
    private final Context context;
    private final OnBookingClick callback;

    public OrderHistoryListAdapter(List<Booking> bookings, Context context, OnBookingClick callback) {
        this.bookings = bookings;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BookingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookingHolder(LayoutInflater.from(context).inflate(R.layout.booking_history_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookingHolder holder, int position) {
        // The click lambda captures this booking, so each bind replaces the listener left on a
        // recycled row with one for the booking now at this position.
        final Booking booking = bookings.get(position);
        holder.title.setText(booking.getEvent_title());
        holder.dateTime.setText(booking.getEvent_date() + " " + booking.getEvent_time());
        // Points take precedence: a booking with both points and price shows points. The price is
        // a string read with Float.valueOf, so a non-numeric price throws NumberFormatException
        // here.
        if (booking.getPoints() != null)
            holder.price.setText(context.getString(R.string.total) + ": " + booking.getPoints() + " " + context.getString(R.string.points));
        else if (booking.getPrice() != null)
            holder.price.setText(context.getString(R.string.total) + ": " + Utility.formatPrice(booking.getCurrency(), Float.valueOf(booking.getPrice())));
        holder.itemView.setOnClickListener(v -> callback.onBookingClick(booking));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bookings == null ? 0 : bookings.size();
    }

    static class BookingHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, so binds do not repeat findViewById.
         */
        final TextView title, dateTime, price;

        BookingHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            dateTime = itemView.findViewById(R.id.dateTime);
            price = itemView.findViewById(R.id.price);
        }
    }

    public interface OnBookingClick {
        void onBookingClick(Booking booking);
    }
}
