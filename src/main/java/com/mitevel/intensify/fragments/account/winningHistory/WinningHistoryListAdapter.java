/*
 * Binds a list of Prize items to rows showing the item name, the date, and the points followed by
 * the localized points word. The adapter sets no click listener. The list and context are kept as
 * passed in, and a null list gives zero rows.
 */
package com.mitevel.intensify.fragments.account.winningHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.profile.Prize;

import java.util.List;

/**
 * Won or claimed prizes: name, date and the points they took.
 */
public class WinningHistoryListAdapter extends RecyclerView.Adapter<WinningHistoryListAdapter.WinHolder> {

    private final List<Prize> items;
    private final Context context;

    public WinningHistoryListAdapter(List<Prize> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public WinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WinHolder(LayoutInflater.from(context).inflate(R.layout.winning_history_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WinHolder holder, int position) {
        Prize item = items.get(position);
        holder.title.setText(item.getItem_name());
        holder.date.setText(item.getDate());
        // The text is the points value, a space and the points string. For example, 150 with a
        // string of "points" gives "150 points".
        holder.value.setText(item.getPoints() + " " + context.getString(R.string.points));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class WinHolder extends RecyclerView.ViewHolder {
        final TextView title, date, value;

        WinHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // The date field binds to the dateTime view and the value field to titleValue, both
            // ids in winning_history_fragment_item.
            date = itemView.findViewById(R.id.dateTime);
            value = itemView.findViewById(R.id.titleValue);
        }
    }
}
