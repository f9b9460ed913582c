/*
 * Binds a list of location names to select_location_item rows. Each row is coloured by comparing
 * its name with StorageManager's selected location at bind time, so after the selection changes a
 * row only updates when it is rebound. Taps hand the row's name to onClickCallback.
 */
package com.mitevel.intensify.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.managers.StorageManager;

import java.util.List;

/**
 * Location names for the title's picker dialog; the stored selection is shown in the main colour.
 * The callback gets the location name, which MainActivity matches by name.
 */
public class SelectLocationListAdapter extends RecyclerView.Adapter<SelectLocationListAdapter.ViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list show up only after the adapter is
     * notified.
     */
    private List<String> locations;
    private Context context;
    private onClickCallback callback;

    public SelectLocationListAdapter(List<String> locations, Context context, onClickCallback callback) {
        this.locations = locations;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = locations.get(position);
        // The match ignores case, so a stored name "Centre" marks a row "centre". With no stored
        // location, no row is marked.
        boolean selected = StorageManager.getInstance().getSelectedLocation() != null
                && name.equalsIgnoreCase(StorageManager.getInstance().getSelectedLocation().getLocation_name());
        holder.tvLocationName.setText(name);
        // Both colours are set on every bind because holders are recycled; setting only the
        // selected colour would leave a reused row highlighted.
        holder.tvLocationName.setTextColor(ContextCompat.getColor(context, selected ? R.color.main_color : R.color.default_text));
        // The listener is set again on each bind, so a recycled holder reports the name of the row
        // it now shows.
        holder.itemView.setOnClickListener(v -> callback.onClickItem(name));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public interface onClickCallback {
        void onClickItem(String locationName);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLocationName;

        ViewHolder(View v) {
            super(v);
            tvLocationName = v.findViewById(R.id.tvLocationName);
        }
    }
}
