/*
 * Binds each event to a row showing its date and its time, shortened to hours and minutes by the
 * times adapter's formatTime, plus the venue name. Only the book button responds to taps; it
 * reports the event and the row's current adapter position to the callback. The events list is
 * kept by reference, so its owner refreshes the rows by changing the list and notifying.
 */
package com.mitevel.intensify.fragments.repertoire.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.repertoire.Event;

import java.util.List;

/**
 * List view of the events: date, time and venue per row, with a book button.
 */
public class RepertoirePreviewDatesTimesListFragmentListAdapter extends RecyclerView.Adapter<RepertoirePreviewDatesTimesListFragmentListAdapter.ViewHolder> {

    private List<Event> events;
    private Context context;
    private onClickCallback callback;

    public RepertoirePreviewDatesTimesListFragmentListAdapter(List<Event> events, Context context, onClickCallback callback) {
        this.events = events;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_preview_repertoire_event_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Event event = events.get(position);
        // The date string is shown as received, followed by a space and the time; a time of
        // 19:30:00 shows as 19:30.
        holder.tvDateTime.setText(event.getEvent_date() + " " + RepertoirePreviewTimesFragmentListAdapter.formatTime(event.getEvent_time()));
        holder.tvVenue.setText(event.getVenue_name());
        // Only the button is wired, not the whole row. Its listener is replaced on each bind, so a
        // recycled row books its new event.
        holder.btnBook.setOnClickListener(v -> callback.onBookEventClick(event, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface onClickCallback {
        void onBookEventClick(Event clickedEvent, int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvVenue;
        Button btnBook;

        ViewHolder(View v) {
            super(v);
            tvDateTime = v.findViewById(R.id.tvDateTime);
            tvVenue = v.findViewById(R.id.tvVenue);
            btnBook = v.findViewById(R.id.btnBook);
        }
    }
}
