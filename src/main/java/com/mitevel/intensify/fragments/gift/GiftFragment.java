/*
 * Lists contests for the selected location and lets the user apply for or share each one.
 * onCreateView binds views, builds the presenter, sets up the list and loads contests, then
 * registers a receiver that reloads them on each location-changed broadcast; onDestroyView
 * unregisters it. Results return through the presenter's View callbacks: a load is filtered by the
 * static contest id and set as a fresh adapter, applying shows the server message in a dialog, and
 * failures show a generic error toast. The loader bar serves as the progress view.
 */
package com.mitevel.intensify.fragments.gift;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.gift.Contest;
import com.mitevel.intensify.model.gift.GiftResponse;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts tab: the contests of the selected location, each with apply and share. Opened with a
 * contest id (from a push or a beacon) it shows that contest only; -1 shows them all.
 */
public class GiftFragment extends RootFragment implements GiftFragmentPresenter.View {

    public static final String TAG = "GiftFragment";

    /**
     * Static, so the value from the last newInstance call applies to whichever instance loads; -1
     * means no filter.
     */
    private static int contestIdLocal = -1;
    private Unbinder unbinder;
    private GiftFragmentPresenter giftFragmentPresenter;
    private BroadcastReceiver locationChangedReceiver;

    @BindView(R.id.gifts_list)
    RecyclerView gifts_list;
    @BindView(R.id.tvNoContests)
    TextView tvNoContests;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    public static GiftFragment newInstance(int contestId) {
        GiftFragment fragment = new GiftFragment();
        fragment.setArguments(new Bundle());
        contestIdLocal = contestId;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gift, container, false);
        unbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        giftFragmentPresenter = new GiftFragmentPresenter(this);
        giftFragmentPresenter.setLayout();
        giftFragmentPresenter.loadGifts();
        // Registered on the activity, so it is unregistered in onDestroyView; as a non-exported
        // receiver it reacts only to broadcasts from this app.
        locationChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                giftFragmentPresenter.loadGifts();
            }
        };
        ContextCompat.registerReceiver(getActivity(), locationChangedReceiver,
                new IntentFilter(AppData.BROADCAST_KEY_LOCATION_CHANGED_LISTENER), ContextCompat.RECEIVER_NOT_EXPORTED);
        return v;
    }

    @Override
    public void setLayoutData() {
        gifts_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadGiftsSuccess(GiftResponse giftResponse) {
        // A response can arrive after onDestroyView has unbound the views, leaving gifts_list
        // null; the result is then dropped.
        if (gifts_list == null) return;
        List<Contest> contests = new ArrayList<>();
        if (giftResponse.getContest_collection() != null) {
            for (Contest contest : giftResponse.getContest_collection()) {
                // Example: contestIdLocal 12 keeps only contest 12, and if the response lacks it
                // the list is empty and the no-contests text shows. A null collection is treated
                // as empty.
                if (contestIdLocal == -1 || contest.getContest_id() == contestIdLocal) contests.add(contest);
            }
        }
        // A new adapter on every load replaces the previous list.
        gifts_list.setAdapter(new GiftListAdapter(contests, getActivity(), new GiftListAdapter.onClickCallback() {
            @Override
            public void onApply(Contest contest) {
                giftFragmentPresenter.applyForContest(contest.getContest_id());
            }

            @Override
            public void onShare(Contest contest) {
                // The share link is the contest public URL app parameter from the local cache; the
                // contest title is used as both title and text.
                String link = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.CONTEST_PUBLIC_URL.value());
                socialShare(contest.getTitle(), contest.getTitle(), link, contest.getContest_id(), SHARE_OPTIONS.CONTEST);
            }
        }));
        tvNoContests.setVisibility(contests.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadGiftsFailure() {
        Utility.showToast(getString(R.string.unexpected_error));
    }

    @Override
    public void applyForContestSuccess(GiftResponse giftResponse) {
        // A null or empty server message shows the generic error text instead.
        DialogManager.getInstance(getActivity()).alertDialog(giftResponse.getMsg() != null && !giftResponse.getMsg().isEmpty()
                ? giftResponse.getMsg() : getString(R.string.unexpected_error), null);
    }

    @Override
    public void applyForContestFailure() {
        Utility.showToast(getString(R.string.unexpected_error));
    }

    @Override
    public void showProgressDialog(String msg) {
        // msg is ignored; only the loader bar shows progress, and it is null after the views are
        // unbound.
        if (loader_bar != null) loader_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        if (loader_bar != null) loader_bar.setVisibility(View.GONE);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            menu.findItem(R.id.location_menu).setVisible(true);
            menu.findItem(R.id.search_menu).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // As a tab screen it hides the home arrow, marks the gifts bottom button, and titles the
        // toolbar with the selected location or the app name.
        ActionBarManager.getInstance(getActivity()).hideHome();
        ((MainActivity) getActivity()).setMenuButton(MainActivity.BOTTOM_MENU.GIFTS);
        ((MainActivity) getActivity()).setToolbarColor(false);
        ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationChangedReceiver != null) getActivity().unregisterReceiver(locationChangedReceiver);
        unbinder.unbind();
    }
}
