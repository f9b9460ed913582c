/*
 * Lists the user's saved cards and removes one after the user confirms in a question dialog. start
 * builds the presenter, lets it set the layout manager and then asks for the cards. Each success
 * builds a new adapter, and a successful removal reloads the list from the server instead of
 * editing the adapter. Failures go to the shared account failure handling.
 */
package com.mitevel.intensify.fragments.account.creditCards;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.fragments.account.AccountPageFragment;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsResponse;
import com.mitevel.intensify.utils.Utility;

/**
 * The user's saved credit cards; each can be removed after a confirmation.
 */
public class CreditCardsListFragment extends AccountPageFragment implements CreditCardsListFragmentPresenter.View {

    public static final String TAG = "CreditCardsListFragment";

    @BindView(R.id.creditCardsList)
    RecyclerView creditCardsList;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private CreditCardsListFragmentPresenter presenter;

    public static CreditCardsListFragment newInstance() {
        CreditCardsListFragment fragment = new CreditCardsListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public CreditCardsListFragment() {
        super(R.layout.credit_cards_fragment, R.string.saved_credit_cards);
    }

    @Override
    protected void start() {
        presenter = new CreditCardsListFragmentPresenter(this);
        // The layout manager is set through setLayout before getCreditCards runs, so it is in
        // place before any adapter arrives.
        presenter.setLayout();
        presenter.getCreditCards();
    }

    @Override
    public void setLayoutData() {
        creditCardsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void getCreditCardsSuccess(GetUserCreditCardsResponse response) {
        // A null or empty list shows the empty text. The adapter is still set, and it counts null
        // as zero rows, so the old rows are replaced in either case.
        boolean empty = response.getData() == null || response.getData().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        creditCardsList.setAdapter(new CreditCardsRemoveListAdapter(response.getData(), getActivity(), card ->
                DialogManager.getInstance(getActivity()).showQuestionDialog(null, getString(R.string.remove_card_question), null, null, null, new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        // The card is removed by its payment token id; the negative button does
                        // nothing and leaves the list unchanged.
                        presenter.removeCreditCard(card.getPayment_token_id());
                    }

                    @Override
                    public void negativeClick() {
                    }
                })));
    }

    @Override
    public void removeCreditCardSuccess(String message) {
        if (message != null && !message.isEmpty())
            Utility.showToast(message);
        // The list is fetched again and a new adapter replaces the old one, so the removed card
        // disappears only when the new list arrives.
        presenter.getCreditCards();
    }
}
