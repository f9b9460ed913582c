/*
 * Shows each saved card as a row with an icon chosen by its card type and the card number as
 * received. Tapping a row's remove button hands the whole card object to the callback. The adapter
 * reads the list it was built with on each bind and shows no rows for a null list.
 */
package com.mitevel.intensify.fragments.account.creditCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsData;
import com.mitevel.intensify.utils.Utility;

import java.util.List;

/**
 * Saved cards with a remove button each.
 */
public class CreditCardsRemoveListAdapter extends RecyclerView.Adapter<CreditCardsRemoveListAdapter.CardHolder> {

    private final List<GetUserCreditCardsData> cards;
    private final Context context;
    private final OnRemoveClick callback;

    public CreditCardsRemoveListAdapter(List<GetUserCreditCardsData> cards, Context context, OnRemoveClick callback) {
        this.cards = cards;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.credit_card_list_remove_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final GetUserCreditCardsData card = cards.get(position);
        // A null card type is turned into an empty string before the icon lookup, so
        // getCreditCardIcon never receives null.
        holder.icon.setImageResource(Utility.getCreditCardIcon(card.getCard_type() != null ? card.getCard_type() : ""));
        // The number is shown exactly as received; this adapter does no masking or formatting.
        holder.title.setText(card.getCard_number());
        // The listener is replaced on each bind, so a recycled row reports the card now at its
        // position and not the one it held before.
        holder.remove.setOnClickListener(v -> callback.onRemoveClick(card));
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, so binding never indexes a missing list.
        return cards == null ? 0 : cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title, remove;

        CardHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.cardImg);
            title = itemView.findViewById(R.id.cardTitleTv);
            remove = itemView.findViewById(R.id.btnRemove);
        }
    }

    /**
     * Receives the full card object and leaves the caller to choose the field it needs, such as
     * the payment token id.
     */
    public interface OnRemoveClick {
        void onRemoveClick(GetUserCreditCardsData card);
    }
}
