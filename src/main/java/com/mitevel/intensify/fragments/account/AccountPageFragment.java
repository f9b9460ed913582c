package com.mitevel.intensify.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.ApiCall;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.utils.Utility;

/**
 * Base of the account's own pages: binds the page's layout, shows the home arrow and the page's
 * title without search or location, shows calls in progress on loader_bar and a failed call's
 * message (an account data error logs out).
 */
public abstract class AccountPageFragment extends RootFragment implements ApiCall.ProgressView {

    public static final String TAG = "AccountPageFragment";

    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private final int layoutId;
    private final int titleId;
    private Unbinder unbinder;

    protected AccountPageFragment(int layoutId, int titleId) {
        this.layoutId = layoutId;
        this.titleId = titleId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // Views are bound before start() because start() reaches setLayoutData(), which uses the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a page coming back from the back stack gets a new
        // presenter and sends its first call again.
        start();
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Makes the page's presenter, lays the page out and sends its first call.
     */
    protected abstract void start();

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so a page shown again over another one takes back its title.
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setTitleToolbar(getString(titleId), false);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // The menu can be null here; then nothing is hidden.
        if (menu != null) {
            menu.findItem(R.id.search_menu).setVisible(false);
            menu.findItem(R.id.location_menu).setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog(String message) {
        // The message is ignored; only the bar shows.
        loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loader_bar.setVisibility(View.GONE);
    }

    public void requestFailure(String message) {
        // A null or empty message shows no toast and never logs out.
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            // The match ignores case.
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }
}
