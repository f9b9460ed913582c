/*
 * Builds a list or a two-column grid of repertoire posters and fills it from the presenter one
 * page at a time. page, isLoading and isLastPage are shared by the scroll listener, loadPage and
 * the two callbacks, so a request goes out only when the list cannot scroll further down and none
 * is in flight. A location-change broadcast, registered in onCreateView and unregistered in
 * onDestroyView, clears the list and starts again from page 1. A response is matched to the
 * location it was requested for by the id sent along with it. Subclasses can override getLayoutId
 * and isSoon to reuse this flow.
 */
package com.mitevel.intensify.fragments.repertoire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.model.repertoire.RepertoireResponse;
import com.mitevel.intensify.model.repertoire.SearchParams;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab of the events now showing at the selected location, loaded page by page
 * (EVENTS_PER_PAGE) as the list is scrolled to its end and reloaded when the location changes.
 */
public class RepertoireFragment extends RootFragment implements RepertoireFragmentPresenter.View {

    public static final String TAG = "RepertoireFragment";

    @BindView(R.id.repertoire_list)
    RecyclerView repertoire_list;
    @BindView(R.id.tvNoEvents)
    TextView tvNoEvents;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    private Unbinder unbinder;
    private RepertoireFragmentPresenter repertoireFragmentPresenter;
    private final List<Repertoire> repertoires = new ArrayList<>();
    private RepertoireListAdapter adapter;
    /**
     * Last page requested; the scroll listener asks for page + 1.
     */
    private int page;
    /**
     * isLoading blocks a second request while one is in flight; isLastPage is set once a page
     * comes back shorter than EVENTS_PER_PAGE or without a collection.
     */
    private boolean isLoading, isLastPage;
    /**
     * Created with each view and unregistered in onDestroyView, so a recreated view registers a
     * new one.
     */
    private BroadcastReceiver locationChangedReceiver;

    public static RepertoireFragment newInstance() {
        RepertoireFragment fragment = new RepertoireFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_repertoire;
    }

    /**
     * Subclass hook: when true, loadPage builds a new SearchParams flagged coming_soon instead of
     * using the cached one.
     */
    protected boolean isSoon() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        repertoireFragmentPresenter = new RepertoireFragmentPresenter(this);
        // setLayout calls back into setLayoutData, which creates the adapter; this must run before
        // reload(), which calls adapter.notifyDataSetChanged.
        repertoireFragmentPresenter.setLayout();
        locationChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reload();
            }
        };
        // RECEIVER_NOT_EXPORTED stops other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(getActivity(), locationChangedReceiver,
                new IntentFilter(AppData.BROADCAST_KEY_LOCATION_CHANGED_LISTENER), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The first page is requested here, not on a broadcast.
        reload();
        return v;
    }

    @Override
    public void setLayoutData() {
        // The detail_view parameter "grid" shows the posters two per row; anything else a list.
        boolean isGrid = AppData.DETAIL_VIEW_TYPES.GRID.value().equalsIgnoreCase(
                LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.APP_PARAM_KEY_DETAIL_VIEW.value()));
        repertoire_list.setLayoutManager(isGrid ? new GridLayoutManager(getActivity(), 2) : new LinearLayoutManager(getActivity()));
        // The adapter is given the fragment's own repertoires list, so adding to it and notifying
        // updates the rows. A tap opens the preview by the numeric repertoire id, and
        // Integer.parseInt throws on an id that is not numeric.
        adapter = new RepertoireListAdapter(repertoires, getActivity(), isGrid,
                repertoire -> FragmentSetter.getInstance(getActivity()).setRepertoirePreviewFragment(Integer.parseInt(repertoire.getRepertoire_id())));
        repertoire_list.setAdapter(adapter);
        repertoire_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached, so with page 2
                // loaded the next request asks for page 3. The flags stop repeat requests while
                // scrolling continues and after the last page.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) loadPage(page + 1);
            }
        });
    }

    /**
     * Clears and notifies before requesting, so the old location's rows disappear at once.
     * isLoading is not checked here; a response still pending for the previous location is dropped
     * in loadRepertoireSuccess.
     */
    private void reload() {
        repertoires.clear();
        adapter.notifyDataSetChanged();
        isLastPage = false;
        loadPage(1);
    }

    /**
     * Sets isLoading and page before sending, so the scroll listener cannot fire a duplicate. The
     * location id read now travels with the request for the staleness check.
     */
    private void loadPage(int pageToLoad) {
        try {
            isLoading = true;
            page = pageToLoad;
            String requestedLocationId = StorageManager.getInstance().getLocationId();
            loader_bar.setVisibility(View.VISIBLE);
            // Now showing keeps the shared search parameters, whose date the preview preselects.
            SearchParams searchParams = isSoon() ? new SearchParams() : LocalCacheData.getInstance().getSearchParams();
            searchParams.setLocation_id(requestedLocationId);
            searchParams.setPage(pageToLoad);
            searchParams.setPer_page(AppData.EVENTS_PER_PAGE);
            searchParams.setComing_soon(isSoon());
            repertoireFragmentPresenter.loadRepertoire(searchParams, requestedLocationId);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "loadPage ", e);
        }
    }

    @Override
    public void loadRepertoireSuccess(RepertoireResponse repertoireResponse, String requestedLocationId) {
        // A page requested for a location that has since changed is dropped; the reload follows.
        if (loader_bar == null || !requestedLocationId.equals(StorageManager.getInstance().getLocationId())) return;
        isLoading = false;
        loader_bar.setVisibility(View.GONE);
        List<Repertoire> list = repertoireResponse.getRepertoire_collection();
        if (list != null) repertoires.addAll(list);
        // A short page (7 items with a page size of 10, say) or a missing collection ends paging;
        // a full page lets the next scroll ask for more.
        isLastPage = list == null || list.size() < AppData.EVENTS_PER_PAGE;
        adapter.notifyDataSetChanged();
        tvNoEvents.setVisibility(repertoires.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadRepertoireFailure() {
        // Reset before the view check, so later requests are not blocked even when the view is
        // gone.
        isLoading = false;
        if (loader_bar == null) return;
        loader_bar.setVisibility(View.GONE);
        tvNoEvents.setVisibility(repertoires.isEmpty() ? View.VISIBLE : View.GONE);
        Utility.showToast(getString(R.string.unexpected_error));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the same activity it was registered with. unbind then nulls the bound
        // views, which both callbacks check.
        if (locationChangedReceiver != null) getActivity().unregisterReceiver(locationChangedReceiver);
        unbinder.unbind();
    }
}
