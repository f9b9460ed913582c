/*
 * Shows one event's details and lets the user pick a date and time to book it. onCreateView builds
 * an EventRequest from the argument id, the selected location and the logged-in user, and hands it
 * to the presenter. The presenter answers through loadRepertoireDetailsSuccess or
 * loadRepertoireDetailsFailure. Success stores the repertoire, has the presenter set up the
 * layout, fills the text and image views, then builds lists chosen by a detail-view app parameter:
 * either a date strip with a per-date times list, or a flat list of the first group's events.
 * Which date is preselected depends on the static isCalledFromRepertoire flag and on dates kept in
 * LocalCacheData.
 */
package com.mitevel.intensify.fragments.repertoire.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnClickMenuButtonCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.EventGroup;
import com.mitevel.intensify.model.repertoire.EventRequest;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.model.repertoire.RepertoireLang;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.SpeedyLinearLayoutManager;
import com.mitevel.intensify.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class RepertoirePreviewFragment extends RootFragment implements RepertoirePreviewFragmentPresenter.View {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "RepertoirePreviewFragment";
    private Unbinder unbinder;

    /**
     * Read from the arguments in onCreateView and reused by onNetworkStateChanged to rebuild the
     * same request.
     */
    private int eventIdLocal;
    /**
     * Assigned only in loadRepertoireDetailsSuccess after the response passes its checks;
     * populateData, the adapter builders and the click listeners all read it, so they must run
     * after that assignment.
     */
    private Repertoire repertoireLocal;
    /**
     * Set by findPositionEventItem to the first event whose date matches the search or
     * last-clicked date; the delayed runnable in setRepertoireDatesAdapter then loads that date's
     * times.
     */
    private Event clickedDateOnRepertoireLocal;

    /**
     * Horizontal strip with one entry per distinct event date.
     */
    @BindView(R.id.preview_events_dates_list)
    RecyclerView preview_events_dates_list;

    /**
     * Filled only in the LIST detail view, with every event of the first group.
     */
    @BindView(R.id.preview_events_dates_in_list)
    RecyclerView preview_events_dates_in_list;

    /**
     * Shows the groups filtered to the date picked in the dates strip.
     */
    @BindView(R.id.preview_events_times_list)
    RecyclerView preview_events_times_list;

    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;

    @BindView(R.id.tvDuration)
    TextView tvDuration;

    @BindView(R.id.tvContentRating)
    TextView tvContentRating;

    @BindView(R.id.tvDirectors)
    TextView tvDirectors;

    @BindView(R.id.tvStars)
    TextView tvStars;

    @BindView(R.id.tvCategories)
    TextView tvCategories;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvMoreDetails)
    TextView tvMoreDetails;

    @BindView(R.id.btnVideoPlay)
    ImageView btnVideoPlay;

    @BindView(R.id.btnShare)
    ImageView btnShare;

    @BindView(R.id.eventDate)
    LinearLayout eventDateLinear;

    @BindView(R.id.datetimeContainer)
    LinearLayout datetimeContainer;

    @BindView(R.id.listContainer)
    LinearLayout listContainer;

    @BindView(R.id.eventImage)
    ImageView eventImage;

    /**
     * Toggles vContent; its view tag holds a Boolean telling whether the content is expanded.
     */
    @BindView(R.id.imgMore)
    ImageView imgMore;

    @BindView(R.id.vContent)
    LinearLayout vContent;

    /**
     * Inline spinner, used when showProgressDialog gets no message text.
     */
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    @BindView(R.id.scroll_main)
    NestedScrollView scroll_main;

    private RepertoirePreviewFragmentPresenter repertoirePreviewFragmentPresenter;

    private LinearLayoutManager linearLayoutManagerRepertoireDates, linearLayoutManagerRepertoireTimes, linearLayoutManagerRepertoireDatesTimesList;

    private DateTimeFormatter formatter;
    private RepertoirePreviewTimesFragmentListAdapter repertoirePreviewTimesFragmentListAdapter;
    private RepertoirePreviewDatesFragmentListAdapter repertoirePreviewDatesFragmentListAdapter;
    private RepertoirePreviewDatesTimesListFragmentListAdapter repertoirePreviewDatesTimesListFragmentListAdapter;

    /**
     * Created in setLayoutData; the progress methods null-check it because it exists only after
     * that method has run.
     */
    private ProgressBarManager mConnectionProgressDialog;

    /**
     * The host activity, cast in onAttach; stays null when the activity does not implement the
     * interface, and onCreateView then skips selecting the HOME bottom menu button.
     */
    private OnClickMenuButtonCallback onClickMenuButtonCallback;
    /**
     * English-language entry of the repertoire, looked up in populateData.
     */
    private RepertoireLang repertoireLang;
    /**
     * Rebuilt on every load so the location and user id reflect the current storage values.
     */
    private EventRequest eventRequest;

    /**
     * Builds the fragment for one event; the id is kept in the arguments Bundle, so each instance,
     * also one restored by the system, loads its own event. The repertoire flag is a static field,
     * so the newest call overwrites it for every instance of this class.
     */
    public static RepertoirePreviewFragment newInstance(int eventId) {
        Bundle args = new Bundle();
        RepertoirePreviewFragment fragment = new RepertoirePreviewFragment();
        // The key must match the one onCreateView reads.
        args.putInt("event_id", eventId);
        fragment.setArguments(args);
        isCalledFromRepertoire = true;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A ClassCastException is caught and logged, which leaves the callback null.
            onClickMenuButtonCallback = (OnClickMenuButtonCallback) activity;
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onAttach ", e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_repertoire_preview, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        repertoirePreviewFragmentPresenter = new RepertoirePreviewFragmentPresenter(this);
        if (onClickMenuButtonCallback != null) {
            onClickMenuButtonCallback.setMenuButton(MainActivity.BOTTOM_MENU.HOME);
        }
        // Opts in to options-menu callbacks for this fragment.
        setHasOptionsMenu(true);

        // Arguments exist when the fragment was built through newInstance.
        eventIdLocal = getArguments().getInt("event_id");
        eventRequest = new EventRequest();
        // The stored location id is a string; Integer.valueOf throws NumberFormatException if it
        // is not numeric.
        eventRequest.setLocation_id(Integer.valueOf(StorageManager.getInstance().getSelectedLocation().getLocation_id()));
        eventRequest.setIdEvent(eventIdLocal);
        // The user id is sent only for a logged-in user; otherwise null is sent.
        eventRequest.setApp_user_id(StorageManager.getInstance().isLoggedIn() ? Integer.valueOf(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID)) : null);
        // Starts the load; the result comes back through loadRepertoireDetailsSuccess or
        // loadRepertoireDetailsFailure.
        repertoirePreviewFragmentPresenter.loadRepertoireDetails(eventRequest);

        // Uses RootFragment's receiver so a refresh-points broadcast reaches this screen while it
        // is shown.
        refreshPointsReceiver = new RootFragment.RefreshPointsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        getActivity().registerReceiver(refreshPointsReceiver, intentFilter);

        ((MainActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation arrow behaves like the system back button.
                getActivity().onBackPressed();
            }
        });

        return v;
    }

    @SuppressLint("CheckResult")
    private void populateData() {
        // The scroll view becomes visible only once data has arrived.
        scroll_main.setVisibility(VISIBLE);
        formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // The language code is fixed to English here and in the share handler.
        repertoireLang = repertoireLocal.getRepertoireLang("en");
        // Glide.with on the application context ties the request to the application, not to this
        // fragment, so onResourceReady can run after unbind has nulled the views; that is why
        // eventImage is null-checked.
        Glide.with(getActivity().getApplicationContext()).asBitmap()
                .load(IntensifyApp.getInstance().getContextLocal().getString(R.string.url_root) + AppData.URL_ROOT_IMAGES + repertoireLocal.getPicture_2()).placeholder(R.drawable.placeholder_horizontal)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only landscape bitmaps switch to CENTER_CROP: 1280x720 is cropped, while
                        // 720x1280 keeps the scale type set by the layout.
                        if (resource.getWidth() > resource.getHeight()) {
                            if (eventImage != null) {
                                eventImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                        }
                        if (eventImage != null)
                            eventImage.setImageBitmap(resource);
                    }
                });
        tvEventTitle.setText(repertoireLang.getEvent_title());
        tvDuration.setText(repertoireLocal.getDuration());
        // Whitespace counts as empty, so a duration of "  " hides the view.
        if (repertoireLocal.getDuration() == null || repertoireLocal.getDuration().trim().isEmpty()) {
            tvDuration.setVisibility(GONE);
        } else {
            tvDuration.setVisibility(VISIBLE);
        }
        // Content rating
        AppParams detailsAppParamEvent = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.DETAILS_EVENT.value(), false);
        // With the DETAILS_EVENT parameter absent, the rating, directors and stars views keep
        // their layout state and texts. The value must equal "true" exactly; any other value hides
        // directors and stars but leaves the rating untouched.
        if (detailsAppParamEvent != null) {
            if (detailsAppParamEvent.getParam_value().equals("true")) {
                if (repertoireLocal.getContent_rating() == null || repertoireLocal.getContent_rating().isEmpty()) {
                    tvContentRating.setVisibility(GONE);
                } else {
                    tvContentRating.setVisibility(VISIBLE);
                    tvContentRating.setText(repertoireLocal.getContent_rating());
                }
                // Directors
                tvDirectors.setText(getString(R.string.directors) + ": " + repertoireLocal.getAuthor());
                // Stars (Performers)
                tvStars.setText(getString(R.string.stars) + ": " + repertoireLocal.getPerformers());
            } else {
                tvDirectors.setVisibility(GONE);
                tvStars.setVisibility(GONE);
            }
        }
        // Categories
        if (getCategories() == null || getCategories().isEmpty()) {
            tvCategories.setVisibility(GONE);
        } else {
            tvCategories.setVisibility(VISIBLE);
            tvCategories.setText(getCategories());
        }
        // DESCRIPTION
        tvDesc.setText(repertoireLang.getDescription());
        // With a missing or blank website the listener is cleared as well as the view hidden, so an
        // old link from an earlier load cannot be opened.
        if (repertoireLocal.getWebsite_url() == null || repertoireLocal.getWebsite_url().trim().isEmpty()) {
            tvMoreDetails.setVisibility(GONE);
            tvMoreDetails.setOnClickListener(null);
        } else {
            tvMoreDetails.setVisibility(VISIBLE);
            // The URL is trimmed before parsing, matching the blank check above.
            tvMoreDetails.setOnClickListener(view -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(repertoireLocal.getWebsite_url().trim())));
            });
        }
        // Resetting the tag on each populateData means the next click always takes the expand
        // branch.
        imgMore.setTag(false);
        imgMore.setOnClickListener(view -> {
            // Both branches apply the same tint; only the visibility and the arrow icon differ.
            Boolean isExpanded = (Boolean) view.getTag();
            if (isExpanded) {
                vContent.setVisibility(GONE);
                imgMore.setImageResource(R.drawable.arrow_down);
                ImageViewCompat.setImageTintList(imgMore, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
            } else {
                vContent.setVisibility(VISIBLE);
                imgMore.setImageResource(R.drawable.arrow_up);
                ImageViewCompat.setImageTintList(imgMore, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
            }
            // Flipping the tag after the change lets the next click take the other branch.
            view.setTag(!isExpanded);
        });
    }

    /**
     * Builds the dates strip. Events are read in group order, and an event is added only if no
     * kept event shares its date (case-insensitive string match). Example: group one on days X, X,
     * Y and group two on Y, Z give X, Y, Z, each being the first event seen for that day.
     */
    private void setRepertoireDatesAdapter() {
        try {
            if (repertoireLocal.getEventGroup() != null) {
                if (!repertoireLocal.getEventGroup().isEmpty()) {
                    // One event per distinct date
                    List<Event> tempEventList = new ArrayList<>();

                    // Becomes true as soon as any group holds an event; when none do, the strip
                    // stays hidden and the description is expanded instead.
                    boolean areThereEvents = false;
                    for (EventGroup eventGroup : repertoireLocal.getEventGroup()) {
                        for (Event tempEvent : eventGroup.getEventsCollection()) {
                            boolean isDuplicateDate = false;
                            if (!tempEventList.isEmpty()) {
                                for (Event eventInEventsCollection : tempEventList) {
                                    if (eventInEventsCollection.getEvent_date().equalsIgnoreCase(tempEvent.getEvent_date())) {
                                        isDuplicateDate = true;
                                        break;
                                    }
                                    isDuplicateDate = false;
                                }
                                if (!isDuplicateDate) {
                                    tempEventList.add(tempEvent);
                                }
                            } else {
                                tempEventList.add(tempEvent);
                            }
                            areThereEvents = true;
                        }
                    }
                    if (areThereEvents) {
                        // A date click stores the date in LocalCacheData (findPositionEventItem
                        // reads it later when the flag is false), highlights that entry and
                        // rebuilds the times list for it.
                        repertoirePreviewDatesFragmentListAdapter = new RepertoirePreviewDatesFragmentListAdapter(tempEventList, getActivity(), (clickedEvent, index) -> {
                            LocalCacheData.getInstance().setClickedPreviewDate(clickedEvent.getEvent_date());
                            repertoirePreviewDatesFragmentListAdapter.setSelectedIndex(index);
                            setRepertoireTimesByGroupAdapter(clickedEvent);
                        });
                        preview_events_dates_list.setAdapter(repertoirePreviewDatesFragmentListAdapter);
                        datetimeContainer.setVisibility(VISIBLE);
                        // -1 means no date matched; then nothing is scrolled and the times list
                        // keeps the firstEvent times set by loadRepertoireDetailsSuccess.
                        int finalEventPosition = findPositionEventItem(tempEventList);
                        if (finalEventPosition >= 0) {
                            // After 450 ms the strip scrolls to the matched date and its times
                            // replace the first event's times. The list is null-checked because
                            // the view may have been unbound during the delay.
                            new Handler().postDelayed(new Runnable() { // Delay so that the dates list can be rendered
                                @Override
                                public void run() {
                                    if (preview_events_dates_list != null) {
                                        preview_events_dates_list.smoothScrollToPosition(finalEventPosition);
                                    }
                                    if (clickedDateOnRepertoireLocal != null) setRepertoireTimesByGroupAdapter(clickedDateOnRepertoireLocal);
                                }
                            }, 450);
                        }
                    } else {
                        // performClick runs imgMore's listener; its tag was just reset to false,
                        // so this expands vContent.
                        imgMore.performClick();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged at VERBOSE and the strip keeps whatever state it had.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setRepertoireDatesAdapter ", e);
        }
    }

    private static boolean isCalledFromRepertoire = false;

    /**
     * The date to look for comes from the static flag: when true, the search parameters' on_date;
     * when false, the date last clicked in a dates strip. Returns the index of the first event
     * with that date (case-insensitive) and records that event, or -1 when the date is null or
     * unmatched.
     */
    private int findPositionEventItem(List<Event> allEvents) {
        String searchDate = null;
        if (isCalledFromRepertoire) {
            if (LocalCacheData.getInstance().getSearchParams() != null) {
                if (LocalCacheData.getInstance().getSearchParams().getOn_date() != null)
                    searchDate = LocalCacheData.getInstance().getSearchParams().getOn_date();
            }
        } else {
            searchDate = LocalCacheData.getInstance().getClickedPreviewDate();
        }
        for (int i = 0; i < allEvents.size(); i++) {
            Event event = allEvents.get(i);
            if (searchDate != null && searchDate.equalsIgnoreCase(event.getEvent_date())) {
                clickedDateOnRepertoireLocal = allEvents.get(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps, from each group, only the events on clickedEvent's date, and drops groups with none.
     * Example: groups holding days X, Y and Y, Z with Y clicked give two groups with one event
     * each; with Z clicked, only the second group remains.
     */
    private void setRepertoireTimesByGroupAdapter(Event clickedEvent) {
        try {
            if (repertoireLocal.getEventGroup() == null || clickedEvent == null)
                return;

            List<EventGroup> afterSearchDate = new ArrayList<>();

            for (EventGroup eventGroup : repertoireLocal.getEventGroup()) {
                List<Event> tempEventList = new ArrayList<>();
                for (Event event : eventGroup.getEventsCollection()) {
                    if (event.getEvent_date().equalsIgnoreCase(clickedEvent.getEvent_date())) {
                        tempEventList.add(event);
                    }
                }
                if (!tempEventList.isEmpty()) {
                    //Clone copy.
                    EventGroup copy = eventGroup.clone();
                    copy.setEventsCollection(tempEventList);
                    afterSearchDate.add(copy);
                }
            }

            // A new adapter is built on every date change and replaces the previous one.
            repertoirePreviewTimesFragmentListAdapter = new RepertoirePreviewTimesFragmentListAdapter(afterSearchDate, getActivity(), new RepertoirePreviewTimesFragmentListAdapter.onClickCallback() {
                @Override
                public void onClickItem(Event clickedEvent, int pos) {
                    LocalCacheData.getInstance().setClickedEvent(clickedEvent);
                    // Booking opens only for a logged-in user or in guest mode; otherwise a
                    // not-logged-in dialog is shown.
                    if (StorageManager.getInstance().isLoggedIn() || LocalCacheData.getInstance().isGuestMode()) {
                        // A string resource chooses between web booking and in-app booking; it is
                        // compared case-insensitively with "true".
                        if (getString(R.string.use_web_payment).equalsIgnoreCase("true")) {
                            FragmentSetter.getInstance(getActivity()).setWebBookingFragment(clickedEvent);
                        } else {
                            FragmentSetter.getInstance(getActivity()).setBookingFragment(clickedEvent, pos, repertoireLocal);
                        }
                        // Clearing the static flag makes the next findPositionEventItem call, in
                        // any instance, preselect the date last clicked in a strip instead of the
                        // search date.
                        isCalledFromRepertoire = false;
                    } else {
                        DialogManager.getInstance(getActivity()).notLoggedInDialog();
                    }
                }
            });
            preview_events_times_list.setAdapter(repertoirePreviewTimesFragmentListAdapter);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setRepertoireTimesByGroupAdapter ", e);
        }
    }

    /**
     * LIST view: shows only the first group's events. When there are no groups or that group is
     * empty it returns early, so listContainer keeps its layout visibility.
     */
    private void setRepertoireDatesTimesListAdapter() {
        try {
            if (repertoireLocal.getEventGroup() == null ||
                    repertoireLocal.getEventGroup().isEmpty() ||
                    repertoireLocal.getEventGroup().get(0).getEventsCollection() == null ||
                    repertoireLocal.getEventGroup().get(0).getEventsCollection().isEmpty())
                return;

            repertoirePreviewDatesTimesListFragmentListAdapter = new RepertoirePreviewDatesTimesListFragmentListAdapter(repertoireLocal.getEventGroup().get(0).getEventsCollection(), getActivity(), new RepertoirePreviewDatesTimesListFragmentListAdapter.onClickCallback() {
                @Override
                public void onBookEventClick(Event clickedEvent, int pos) {
                    LocalCacheData.getInstance().setClickedEvent(clickedEvent);
                    if (StorageManager.getInstance().isLoggedIn() || LocalCacheData.getInstance().isGuestMode()) {
                        // This list always opens in-app booking; the web-payment resource is not
                        // consulted here.
                        FragmentSetter.getInstance(getActivity()).setBookingFragment(clickedEvent, pos, repertoireLocal);
                        isCalledFromRepertoire = false;
                    } else {
                        DialogManager.getInstance(getActivity()).notLoggedInDialog();
                    }
                }
            });
            preview_events_dates_in_list.setAdapter(repertoirePreviewDatesTimesListFragmentListAdapter);
            listContainer.setVisibility(VISIBLE);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setRepertoireDatesTimesListAdapter ", e);
        }
    }

    /**
     * Joins category names with " | ": Drama and Comedy give "Drama | Comedy", one name gives just
     * that name, and an empty collection gives "". The collection itself must not be null.
     */
    private String getCategories() {
        StringBuilder categories = new StringBuilder();
        for (int i = 0; i < repertoireLocal.getRepertoire_category_collection().size(); i++) {
            categories.append(repertoireLocal.getRepertoire_category_collection().get(i).getCategory_name());
            if (i != repertoireLocal.getRepertoire_category_collection().size() - 1) {
                categories.append(" | ");
            }
        }
        return categories.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the adapters are dropped with them.
        unbinder.unbind();
        repertoirePreviewDatesTimesListFragmentListAdapter = null;
        repertoirePreviewDatesFragmentListAdapter = null;
        repertoirePreviewTimesFragmentListAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the home action bar and colored toolbar on every resume, titled with the selected
        // location's name or, when none is set, the app name.
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setToolbarColor(true);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
        }
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // Location and search items are hidden on this screen.
        if (menu != null) {
            MenuItem locationItem = menu.findItem(R.id.location_menu);
            MenuItem searchItem = menu.findItem(R.id.search_menu);
            searchItem.setVisible(false);
            locationItem.setVisible(false);
        }
    }

    @Override
    protected void onNetworkStateChanged(boolean connected) {
        // A reconnect reloads the event with a freshly built request, like onCreateView; a
        // disconnect does nothing.
        if (connected) {
            eventRequest = new EventRequest();
            eventRequest.setLocation_id(Integer.valueOf(StorageManager.getInstance().getSelectedLocation().getLocation_id()));
            eventRequest.setIdEvent(eventIdLocal);
            eventRequest.setApp_user_id(StorageManager.getInstance().isLoggedIn() ? Integer.valueOf(StorageManager.getInstance().getSpKey(AppData.SP_KEY.USER_ID)) : null);
            repertoirePreviewFragmentPresenter.loadRepertoireDetails(eventRequest);
        }
    }

    @Override
    public void setLayoutData() {
        mConnectionProgressDialog = new ProgressBarManager(getActivity());
        loader_bar.bringToFront();
        preview_events_dates_list.setHasFixedSize(true);
        // The dates strip scrolls horizontally; smoothScrollToPosition in
        // setRepertoireDatesAdapter runs through this layout manager.
        preview_events_dates_list.setLayoutManager(new SpeedyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        linearLayoutManagerRepertoireTimes = new LinearLayoutManager(getActivity());
        preview_events_times_list.setHasFixedSize(true);
        preview_events_times_list.setLayoutManager(linearLayoutManagerRepertoireTimes);
        linearLayoutManagerRepertoireDatesTimesList = new LinearLayoutManager(getActivity());
        preview_events_dates_in_list.setHasFixedSize(true);
        preview_events_dates_in_list.setLayoutManager(linearLayoutManagerRepertoireDatesTimesList);

        // INVISIBLE keeps the button's space, so the header layout does not shift when there is no
        // trailer.
        if (repertoireLocal != null && repertoireLocal.getTrailer_url() != null && !repertoireLocal.getTrailer_url().trim().isEmpty()) {
            btnVideoPlay.setVisibility(VISIBLE);
            btnVideoPlay.setOnClickListener(view -> {
                // The URL is checked again at click time because repertoireLocal can be replaced
                // by a later load.
                if (repertoireLocal.getTrailer_url() == null || repertoireLocal.getTrailer_url().trim().isEmpty()) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(repertoireLocal.getTrailer_url().trim())));
            });
        } else {
            btnVideoPlay.setVisibility(View.INVISIBLE);
        }

        btnShare.setOnClickListener(view -> {
            // Shared link: the event website when it is set, otherwise the DEFAULT_WEBSITE app
            // parameter, otherwise null.
            String defaultWebsite = (LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.DEFAULT_WEBSITE.value(), true) != null) ?
                    LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.DEFAULT_WEBSITE.value(), true).getParam_value() : null;
            RepertoireLang repertoireLang = LocalCacheData.getInstance().getRepertoireLang(repertoireLocal.getRepertoire_lang_collection(), "en");
            String eventTitle = repertoireLang.getEvent_title().trim();
            String link = (repertoireLocal.getWebsite_url() != null && !repertoireLocal.getWebsite_url().trim().isEmpty()) ? repertoireLocal.getWebsite_url() : defaultWebsite;
            // The untrimmed title goes first and the trimmed one second; the repertoire id must be
            // numeric for parseInt.
            socialShare(repertoireLang.getEvent_title(), eventTitle, link, Integer.parseInt(repertoireLocal.getRepertoire_id()), SHARE_OPTIONS.EVENT_DETAILS);
        });
    }

    @Override
    public void showProgressDialog(String msg) {
        // A message shows the progress dialog; a null or empty message shows only the inline
        // loader.
        if (msg != null && !msg.isEmpty()) {
            if (mConnectionProgressDialog != null)
                mConnectionProgressDialog.displayProgressDialogMessage(msg);
        } else {
            loader_bar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        // Hides both indicators, since either one may have been shown.
        loader_bar.setVisibility(GONE);
        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.dismissProgressDialog();
    }

    @Override
    public void loadRepertoireDetailsSuccess(Repertoire myResponseRepertoire) {
        // A null response or an id of "0" or "-1" counts as failure; the dialog's OK pops this
        // fragment. The early return leaves repertoireLocal and the views from any earlier load as
        // they were.
        if (myResponseRepertoire == null || myResponseRepertoire.getRepertoire_id().equalsIgnoreCase("0") || myResponseRepertoire.getRepertoire_id().equalsIgnoreCase("-1")) {
            DialogManager.getInstance(getActivity()).alertDialog(getString(R.string.unexpected_error), new DialogManager.baseButtonsCallback() {
                @Override
                public void positiveClick() {
                    getFragmentManager().popBackStack();
                }

                @Override
                public void negativeClick() {
                }
            });
            return;
        }
        repertoireLocal = myResponseRepertoire;
        // The layout is set up before populateData, so the list layout managers exist before any
        // adapter is attached.
        repertoirePreviewFragmentPresenter.setLayout();
        populateData();
        String viewType = null;
        // The detail-view parameter decides which lists are built below.
        if (LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.APP_PARAM_KEY_DETAIL_VIEW.value(), true) != null) {
            viewType = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.APP_PARAM_KEY_DETAIL_VIEW.value(), true).getParam_value();
        }
        // The very first event, whose times are loaded at once; null (no times loaded) when there
        // are no groups or the first group holds no event.
        Event firstEvent = repertoireLocal.getEventGroup() == null || repertoireLocal.getEventGroup().isEmpty()
                || repertoireLocal.getEventGroup().get(0).getEventsCollection() == null || repertoireLocal.getEventGroup().get(0).getEventsCollection().isEmpty()
                ? null : repertoireLocal.getEventGroup().get(0).getEventsCollection().get(0);
        // An empty or missing value behaves like TABLE, DATE or GRID. LIST builds only the flat
        // list, and any other value builds no list, so only populateData's content shows.
        if (viewType == null || viewType.isEmpty()) {
            setRepertoireDatesAdapter();
            setRepertoireTimesByGroupAdapter(firstEvent);
        } else if (viewType.equalsIgnoreCase(AppData.DETAIL_VIEW_TYPES.TABLE.value()) || viewType.equalsIgnoreCase(AppData.DETAIL_VIEW_TYPES.DATE.value()) || viewType.equalsIgnoreCase(AppData.DETAIL_VIEW_TYPES.GRID.value())) {
            setRepertoireDatesAdapter();
            setRepertoireTimesByGroupAdapter(firstEvent);
        } else if (viewType.equalsIgnoreCase(AppData.DETAIL_VIEW_TYPES.LIST.value())) {
            setRepertoireDatesTimesListAdapter();
        }
    }

    @Override
    public void loadRepertoireDetailsFailure() {
        // Failure shows only a toast; the screen keeps its current state until a reconnect
        // triggers a reload.
        Utility.showToast(getString(R.string.unexpected_error));
    }

}
