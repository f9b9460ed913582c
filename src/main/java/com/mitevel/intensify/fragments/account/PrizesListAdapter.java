/*
 * Binds a list of prizes into rows that show the prize's name and its points cost with the points
 * label. Each row's claim tap goes to the callback with that prize's item list id and special
 * offer id. The adapter reads the list it was given on every bind, and a null list shows no rows.
 */
package com.mitevel.intensify.fragments.account;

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
 * Prizes the user can claim with points; the claim button hands the prize's ids to the callback.
 */
public class PrizesListAdapter extends RecyclerView.Adapter<PrizesListAdapter.PrizeHolder> {

    private final List<Prize> prizes;
    private final Context context;
    private final PrizesListAdapterCallback callback;

    public PrizesListAdapter(List<Prize> prizes, Context context, PrizesListAdapterCallback callback) {
        this.prizes = prizes;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public PrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrizeHolder(LayoutInflater.from(context).inflate(R.layout.fragment_profile_prizes_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeHolder holder, int position) {
        final Prize prize = prizes.get(position);
        holder.title.setText(prize.getItem_name());
        // The points are joined as text: 250 points shows "250 " followed by the points string
        // resource.
        holder.points.setText(prize.getPoints() + " " + context.getString(R.string.points));
        // The listener is set again on every bind because holders are recycled; capturing the
        // prize at this position keeps a reused row from claiming the prize it showed before.
        holder.claim.setOnClickListener(v -> callback.onPrizesClaimClicked(prize.getItem_list_id(), prize.getSpec_offer_id()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index it.
        return prizes == null ? 0 : prizes.size();
    }

    static class PrizeHolder extends RecyclerView.ViewHolder {
        final TextView title, points, claim;

        PrizeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titleClaim);
            points = itemView.findViewById(R.id.tvRewards);
            claim = itemView.findViewById(R.id.claim);
        }
    }

    /**
     * Implemented by the list's owner, which gets both ids as strings, as the prize holds them.
     */
    public interface PrizesListAdapterCallback {
        void onPrizesClaimClicked(String itemListId, String itemSpecOfferId);
    }
}
