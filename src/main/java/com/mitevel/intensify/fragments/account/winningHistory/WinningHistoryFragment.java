/*
 * Account page listing the user's won or claimed prizes. start() creates a
 * WinningHistoryFragmentPresenter bound to this fragment, has it set up the layout, then has it
 * load the history. The presenter calls back setLayoutData, then loadWinningHistorySuccess or
 * loadWinningHistoryFailure. On success the list gets a new WinningHistoryListAdapter, and the
 * empty text shows when no prizes came back.
 */
package com.mitevel.intensify.fragments.account.winningHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitevel.intensify.R;
import com.mitevel.intensify.fragments.account.AccountPageFragment;
import com.mitevel.intensify.model.winning.WinningHistoryResponse;

/**
 * The prizes the user has won or claimed.
 */
public class WinningHistoryFragment extends AccountPageFragment implements WinningHistoryFragmentPresenter.View {

    public static final String TAG = "WinningHistoryFragment";

    @BindView(R.id.winning_history_list)
    RecyclerView winning_history_list;
    @BindView(R.id.emptyText)
    TextView emptyText;

    public static WinningHistoryFragment newInstance() {
        WinningHistoryFragment fragment = new WinningHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public WinningHistoryFragment() {
        // Hands the page layout and the title string id to AccountPageFragment.
        super(R.layout.winning_history_fragment, R.string.winning_history);
    }

    @Override
    protected void start() {
        // A new presenter is made on each start. setLayout runs first, so the list already has its
        // LinearLayoutManager when the adapter arrives in the success callback.
        WinningHistoryFragmentPresenter presenter = new WinningHistoryFragmentPresenter(this);
        presenter.setLayout();
        presenter.loadWinningHistory();
    }

    @Override
    public void setLayoutData() {
        winning_history_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadWinningHistorySuccess(WinningHistoryResponse response) {
        // A null list and an empty list both show the empty text. The adapter is still set, and
        // its getItemCount returns zero for null.
        boolean empty = response.getWinning_list() == null || response.getWinning_list().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        winning_history_list.setAdapter(new WinningHistoryListAdapter(response.getWinning_list(), getActivity()));
    }

    @Override
    public void loadWinningHistoryFailure(String message) {
        requestFailure(message);
    }
}
