/*
 * Binds each event group to a row whose venue and restrictions come from the group's first event.
 * It then fills a FlexboxLayout with one tappable time label per event in the group, building
 * those labels in code on each bind. formatTime is also used by the dates-times list adapter. Taps
 * report the event and its index within its group, not the row position.
 */
package com.mitevel.intensify.fragments.repertoire.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mitevel.intensify.R;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.EventGroup;

import java.util.List;

/**
 * One row per event group of the chosen date: venue, restrictions and a button per show time.
 */
public class RepertoirePreviewTimesFragmentListAdapter extends RecyclerView.Adapter<RepertoirePreviewTimesFragmentListAdapter.ViewHolder> {

    private List<EventGroup> groups;
    private Context context;
    private onClickCallback callback;

    public RepertoirePreviewTimesFragmentListAdapter(List<EventGroup> groups, Context context, onClickCallback callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Server times come as HH:mm:ss; the seconds are dropped for display.
     */
    static String formatTime(String time) {
        // Keeps the first five characters of longer strings, so 19:30:00 gives 19:30. null, and
        // strings of five characters or fewer such as 19:30, come back unchanged.
        return time != null && time.length() > 5 ? time.substring(0, 5) : time;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_preview_repertoire_event_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<Event> events = groups.get(position).getEventsCollection();
        // Each group must hold at least one event; an empty group throws here.
        Event first = events.get(0);
        holder.tvVenue.setText(first.getVenue_name());
        holder.tvRestrictions.setText(first.getRestrictions());
        // Hidden when null or empty, so the row does not keep space for blank text.
        holder.tvRestrictions.setVisibility(first.getRestrictions() == null || first.getRestrictions().isEmpty() ? View.GONE : View.VISIBLE);
        // Removes the labels a recycled row still holds from its previous group before this
        // group's labels are added.
        holder.timesHolder.removeAllViews();
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            // An effectively final copy of i for the lambda; it is the event's index within this
            // group.
            int index = i;
            TextView time = new TextView(context);
            time.setText(formatTime(event.getEvent_time()));
            time.setTextColor(ContextCompat.getColor(context, R.color.white));
            time.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color));
            // Padding and margins are raw pixels, so the label size varies with screen density.
            time.setPadding(30, 15, 30, 15);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right and vertical margins keep the labels apart when the flexbox wraps them
            // onto new lines.
            params.setMargins(0, 10, 20, 10);
            time.setLayoutParams(params);
            time.setOnClickListener(v -> callback.onClickItem(event, index));
            holder.timesHolder.addView(time);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public interface onClickCallback {
        void onClickItem(Event clickedEvent, int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVenue, tvRestrictions;
        FlexboxLayout timesHolder;

        ViewHolder(View v) {
            super(v);
            tvVenue = v.findViewById(R.id.tvVenue);
            tvRestrictions = v.findViewById(R.id.tvRestrictions);
            timesHolder = v.findViewById(R.id.timesHolder);
        }
    }
}
