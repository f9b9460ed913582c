package com.mitevel.intensify.fragments.account.winningHistory;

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
import com.mitevel.intensify.model.winning.WinningHistoryResponse;
import com.mitevel.intensify.utils.Utility;

/**
 * The prizes the user has won or claimed.
 */
public class WinningHistoryFragment extends RootFragment implements WinningHistoryFragmentPresenter.View {

    public static final String TAG = "WinningHistoryFragment";

    @BindView(R.id.winning_history_list)
    RecyclerView winning_history_list;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private Unbinder unbinder;

    public static WinningHistoryFragment newInstance() {
        WinningHistoryFragment fragment = new WinningHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.winning_history_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        WinningHistoryFragmentPresenter presenter = new WinningHistoryFragmentPresenter(this);
        presenter.setLayout();
        presenter.loadWinningHistory();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void setLayoutData() {
        winning_history_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setTitleToolbar(getString(R.string.winning_history), false);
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
    public void loadWinningHistorySuccess(WinningHistoryResponse response) {
        boolean empty = response.getWinning_list() == null || response.getWinning_list().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        winning_history_list.setAdapter(new WinningHistoryListAdapter(response.getWinning_list(), getActivity()));
    }

    @Override
    public void loadWinningHistoryFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }
}
