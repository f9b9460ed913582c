/*
 * Shows one chip per event in the list it is given. Each event_date is parsed as an ISO local
 * date, and the chip prints the short weekday, the day of month and the short month in the app's
 * current locale. The owner moves the highlight with setSelectedIndex, which rebinds every chip. A
 * tap only reports the event and its position, so the highlight stays where it is until the owner
 * calls setSelectedIndex.
 */
package com.mitevel.intensify.fragments.repertoire.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.utils.Utility;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Horizontal list of date chips, one per distinct event date; the chip at selectedIndex is
 * highlighted.
 */
public class RepertoirePreviewDatesFragmentListAdapter extends RecyclerView.Adapter<RepertoirePreviewDatesFragmentListAdapter.ViewHolder> {

    private List<Event> events;
    private Context context;
    private onClickCallback callback;
    /**
     * Starts at 0, so the first chip is highlighted before any choice is made; an index outside
     * the list highlights none.
     */
    private int selectedIndex = 0;

    public RepertoirePreviewDatesFragmentListAdapter(List<Event> events, Context context, onClickCallback callback) {
        this.events = events;
        this.context = context;
        this.callback = callback;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full rebind is used because both the old and the new chip must repaint.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_preview_repertoire_event_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Event event = events.get(position);
        // LocalDate.parse expects the ISO yyyy-MM-dd form and throws on anything else.
        LocalDate date = LocalDate.parse(event.getEvent_date());
        holder.tvDay.setText(date.dayOfWeek().getAsShortText(Utility.getCurrentLocale()));
        // Day of month as a plain number, with no leading zero.
        holder.tvDate.setText(String.valueOf(date.getDayOfMonth()));
        holder.tvMonth.setText(date.monthOfYear().getAsShortText(Utility.getCurrentLocale()));
        boolean selected = position == selectedIndex;
        // 0 is a fully transparent colour, which clears a highlight left on a recycled chip.
        holder.dateItem.setBackgroundColor(selected ? ContextCompat.getColor(context, R.color.main_color) : 0);
        // The text colour is also set on every bind, so a recycled chip does not keep white text.
        int textColor = ContextCompat.getColor(context, selected ? R.color.white : R.color.default_text);
        holder.tvDay.setTextColor(textColor);
        holder.tvDate.setTextColor(textColor);
        holder.tvMonth.setTextColor(textColor);
        // The position is read at click time, so it stays right if the list changes after binding.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(event, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface onClickCallback {
        void onClickItem(Event clickedEvent, int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout dateItem;
        TextView tvDay, tvDate, tvMonth;

        ViewHolder(View v) {
            super(v);
            dateItem = v.findViewById(R.id.dateItem);
            tvDay = v.findViewById(R.id.tvDay);
            tvDate = v.findViewById(R.id.tvDate);
            tvMonth = v.findViewById(R.id.tvMonth);
        }
    }
}
