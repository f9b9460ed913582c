/*
 * Lists concession categories as collapsible headers, each holding a nested list built by its own
 * ConcessionsListItemAdapter. The constructor builds one child adapter per category in the order
 * of items, so position i binds the i-th child adapter. Child adapters read the limit and the
 * running total back through getLimit and getSelectedTotal, which sum selected amounts straight
 * from the shared ConcessionItem objects. Opening a header reports its position to the callback,
 * and enableDisableHeaders switches every header created so far.
 */
package com.mitevel.intensify.fragments.concessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.concessions.Concession;
import com.mitevel.intensify.model.concessions.ConcessionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Concession categories; a tap on a category header opens or closes its items. The items of all
 * categories together stay within the concession limit.
 */
public class ConcessionsAdapter extends RecyclerView.Adapter<ConcessionsAdapter.ViewHolder> {

    public static final String TAG = "ConcessionsAdapter";
    private final List<Concession> items;
    private final Context context;
    private final String currency;
    private final int limit;
    private final onClickCallback callback;
    /**
     * Filled once in the constructor and index-aligned with items.
     */
    private final List<ConcessionsListItemAdapter> concessionsListItemAdapterList = new ArrayList<>();
    /**
     * Grows with each created view holder and is never pruned, so it holds every header inflated
     * so far.
     */
    private final List<View> headers = new ArrayList<>();

    public ConcessionsAdapter(List<Concession> items, Context context, String currency, int limit, onClickCallback callback) {
        this.items = items;
        this.context = context;
        this.currency = currency;
        this.limit = limit;
        this.callback = callback;
        for (Concession concession : items) {
            // A category with null items gets an empty list, so its child adapter shows no rows;
            // getSelectedTotal skips such a category the same way.
            concessionsListItemAdapterList.add(new ConcessionsListItemAdapter(
                    concession.getItems() != null ? concession.getItems() : new ArrayList<>(), context, currency, this));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_concessions_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        headers.add(holder.concessionHeader);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.concessionNameTxt.setText(items.get(position).getName());
        // A new layout manager and the matching child adapter are set on every bind, because a
        // recycled holder may have shown another category.
        holder.concessions_items_list.setLayoutManager(new LinearLayoutManager(context));
        holder.concessions_items_list.setAdapter(concessionsListItemAdapterList.get(position));
        holder.concessionHeader.setOnClickListener(v -> {
            // The list's visibility holds the open state: a hidden list opens and a shown one
            // closes, with the arrow following. Only opening calls the callback, with the position
            // read at click time.
            boolean open = holder.concessions_items_list.getVisibility() != View.VISIBLE;
            holder.concessions_items_list.setVisibility(open ? View.VISIBLE : View.GONE);
            holder.arrowImg.setImageResource(open ? R.drawable.arrow_up : R.drawable.arrow_down);
            if (open)
                callback.onClickConcession(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Concession> getItems() {
        return items;
    }

    public List<ConcessionsListItemAdapter> getConcessionsListItemAdapterList() {
        return concessionsListItemAdapterList;
    }

    /**
     * Clearing both enabled and clickable keeps the headers from toggling; rows in the nested
     * lists are not touched here.
     */
    public void enableDisableHeaders(boolean enable) {
        for (View header : headers) {
            header.setEnabled(enable);
            header.setClickable(enable);
        }
    }

    int getLimit() {
        return limit;
    }

    /** Items chosen over all categories. */
    int getSelectedTotal() {
        // Example: selected amounts 2 and 1 in the first category and 3 in the second give 6.
        int total = 0;
        for (Concession concession : items) {
            if (concession.getItems() != null) {
                for (ConcessionItem item : concession.getItems())
                    total += item.getSelectedAmount();
            }
        }
        return total;
    }

    public interface onClickCallback {
        void onClickConcession(int posClicked);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout concessionHeader;
        final TextView concessionNameTxt;
        final ImageView arrowImg;
        final RecyclerView concessions_items_list;

        ViewHolder(View view) {
            super(view);
            concessionHeader = view.findViewById(R.id.concessionHeader);
            concessionNameTxt = view.findViewById(R.id.concessionNameTxt);
            arrowImg = view.findViewById(R.id.arrowImg);
            concessions_items_list = view.findViewById(R.id.concessions_items_list);
        }
    }
}
