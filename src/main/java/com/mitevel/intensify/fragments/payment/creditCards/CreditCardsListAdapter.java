/*
 * Binds each saved card to a row with a brand icon, the masked last four digits and the expiry,
 * and shows either a radio button or a remove hint depending on removable. Every holder created is
 * kept in holders, so deselectViews and disableEnableListCards can update rows already on screen.
 * selectedPosition and enabled are also stored, so rows bound later match that state. A tap reads
 * the holder's current adapter position, then either reports the card for removal or checks it and
 * reports the selection.
 */
package com.mitevel.intensify.fragments.payment.creditCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsData;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved cards. A tap selects one card (onSelectCreditCard) or, for a removable list,
 * asks to remove it (onTapToRemove).
 */
public class CreditCardsListAdapter extends RecyclerView.Adapter<CreditCardsListAdapter.ViewHolder> {

    private final List<GetUserCreditCardsData> items;
    private final Context context;
    private final onClickCallback callback;
    private final boolean removable;
    /**
     * Every holder ever created, never removed; used to push the selection and enabled state onto
     * rows already on screen.
     */
    private final List<ViewHolder> holders = new ArrayList<>();
    /**
     * -1 means no card is selected; onBindViewHolder compares each position against it.
     */
    private int selectedPosition = -1;
    /**
     * When false, taps are ignored by the listener as well as by the disabled row views.
     */
    private boolean enabled = true;

    public CreditCardsListAdapter(List<GetUserCreditCardsData> items, Context context, onClickCallback callback, boolean removable) {
        this.items = items;
        this.context = context;
        this.callback = callback;
        this.removable = removable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.credit_card_list_item, parent, false));
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GetUserCreditCardsData card = items.get(position);
        // The icon lookup gets an empty string instead of null when the card has no type.
        holder.cardImg.setImageResource(Utility.getCreditCardIcon(card.getCard_type() != null ? card.getCard_type() : ""));
        holder.cardTitleTv.setText("**** " + card.getLast_four());
        // Month and year are joined with a slash as given, with no padding added here.
        holder.cardExpireTv.setText(card.getExp_month() + "/" + card.getExp_year());
        holder.tapToRemoveTxt.setVisibility(removable ? View.VISIBLE : View.GONE);
        holder.cardSelectRb.setVisibility(removable ? View.GONE : View.VISIBLE);
        // A recycled holder takes its checked state from selectedPosition, not from whatever it
        // last showed.
        holder.cardSelectRb.setChecked(position == selectedPosition);
        holder.itemView.setEnabled(enabled);
        holder.itemView.setOnClickListener(v -> {
            // Guards the click itself, in addition to the setEnabled call on the row.
            if (!enabled)
                return;
            // The position is read at click time rather than captured at bind, so it follows
            // inserts or removals made after binding.
            int pos = holder.getAdapterPosition();
            if (removable) {
                callback.onTapToRemove(items.get(pos));
            } else {
                // Checks the tapped row's radio button and unchecks every other held row before
                // the callback runs.
                deselectViews(pos);
                callback.onSelectCreditCard(items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Marks the card at position as the selected one; -1 clears the selection. */
    public void deselectViews(int position) {
        selectedPosition = position;
        // A negative position unchecks every row; otherwise only the holder now at that adapter
        // position is checked. Rows not on screen pick the state up from selectedPosition when
        // they are bound.
        for (ViewHolder holder : holders)
            holder.cardSelectRb.setChecked(holder.getAdapterPosition() == position && position >= 0);
    }

    /**
     * Stores the flag for future binds and applies it now to every held row and its radio button.
     */
    public void disableEnableListCards(boolean enable) {
        enabled = enable;
        for (ViewHolder holder : holders) {
            holder.itemView.setEnabled(enable);
            holder.cardSelectRb.setEnabled(enable);
        }
    }

    public interface onClickCallback {
        void onSelectCreditCard(GetUserCreditCardsData card);

        void onTapToRemove(GetUserCreditCardsData card);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cardImg;
        final TextView cardTitleTv;
        final TextView cardExpireTv;
        final TextView tapToRemoveTxt;
        final RadioButton cardSelectRb;

        ViewHolder(View view) {
            super(view);
            cardImg = view.findViewById(R.id.cardImg);
            cardTitleTv = view.findViewById(R.id.cardTitleTv);
            cardExpireTv = view.findViewById(R.id.cardExpireTv);
            tapToRemoveTxt = view.findViewById(R.id.tapToRemoveTxt);
            cardSelectRb = view.findViewById(R.id.cardSelectRb);
        }
    }
}
