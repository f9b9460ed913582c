package com.mitevel.intensify.fragments.account.creditCards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsResponse;
import com.mitevel.intensify.utils.Utility;

/**
 * The user's saved credit cards; each can be removed after a confirmation.
 */
public class CreditCardsListFragment extends RootFragment implements CreditCardsListFragmentPresenter.View {

    public static final String TAG = "CreditCardsListFragment";

    @BindView(R.id.creditCardsList)
    RecyclerView creditCardsList;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private Unbinder unbinder;
    private CreditCardsListFragmentPresenter presenter;

    public static CreditCardsListFragment newInstance() {
        CreditCardsListFragment fragment = new CreditCardsListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_cards_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new CreditCardsListFragmentPresenter(this);
        presenter.setLayout();
        presenter.getCreditCards();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setLayoutData() {
        creditCardsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setTitleToolbar(getString(R.string.saved_credit_cards), false);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.search_menu).setVisible(false);
            menu.findItem(R.id.location_menu).setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog(String message) {
        loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loader_bar.setVisibility(View.GONE);
    }

    @Override
    public void getCreditCardsSuccess(GetUserCreditCardsResponse response) {
        boolean empty = response.getData() == null || response.getData().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        creditCardsList.setAdapter(new CreditCardsRemoveListAdapter(response.getData(), getActivity(), card ->
                DialogManager.getInstance(getActivity()).showQuestionDialog(null, getString(R.string.remove_card_question), null, null, null, new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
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
        presenter.getCreditCards();
    }

    @Override
    public void requestFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }
}
