/*
 * Runs a food-and-drink ordering screen in one of two modes, chosen by the static
 * isSeparatedConcessions flag. In booking mode it lists concessions for an already booked event
 * and shows a six-minute countdown. In standalone mode the user first picks a pickup date and a
 * 15-minute time slot from the location's work hours. Both modes fill a ConcessionsAdapter from
 * presenter callbacks. The proceed button then turns the chosen quantities into a
 * ConcessionOrderRequest and, on success, passes the static bookedDataLocal and the remaining
 * countdown to the payment screen. Timer expiry, back navigation and a cancellation broadcast each
 * send a booking confirmation with approved set to "0".
 */
package com.mitevel.intensify.fragments.concessions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.mitevel.intensify.interfaces.IOnBackPressed;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.PhoneManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.booking.BookedData;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.model.concessions.Concession;
import com.mitevel.intensify.model.concessions.ConcessionDetailsData;
import com.mitevel.intensify.model.concessions.ConcessionDetailsRequest;
import com.mitevel.intensify.model.concessions.ConcessionDetailsResponse;
import com.mitevel.intensify.model.concessions.ConcessionItem;
import com.mitevel.intensify.model.concessions.ConcessionOrderRequest;
import com.mitevel.intensify.model.concessions.ConcessionRequest;
import com.mitevel.intensify.model.concessions.ConcessionSelected;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.concessions.ConcessionsResponse;
import com.mitevel.intensify.model.concessions.ConcessionsWorkhour;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class ConcessionsFragment extends RootFragment implements
        ConcessionsFragmentPresenter.View, IOnBackPressed {
    @BindView(R.id.venueName)
    TextView venueName;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvEventDetails)
    TextView tvEventDetails;
    @BindView(R.id.tvEventRestrictions)
    TextView tvEventRestrictions;
    @BindView(R.id.eventImage)
    ImageView eventImage;
    @BindView(R.id.txtConcessionsCounter)
    TextView txtConcessionsCounter;
    @BindView(R.id.imgInfoConcessions)
    ImageView imgInfoConcessions;
    @BindView(R.id.concessions_list)
    RecyclerView concessions_list;
    @BindView(R.id.header)
    LinearLayout headerTitleConcessions;
    @BindView(R.id.drinkFoodLabel)
    TextView drinkFoodLabel;
    @BindView(R.id.spnDate)
    Spinner spnDate;
    @BindView(R.id.spnTime)
    Spinner spnTime;
    @BindView(R.id.eventDetails)
    LinearLayout eventDetails;
    @BindView(R.id.timeDatePickerLinear)
    LinearLayout timeDatePickerLinear;
    public static final String TAG = ConcessionsFragment.class.getSimpleName();
    /**
     * Static, so the booking set by newInstance is shared by every instance of this fragment. In
     * standalone mode getConcessionPurchaseDetailsSuccess replaces it with a fresh BookedData
     * carrying only currency and location details.
     */
    public static BookedData bookedDataLocal;
    private static Event eventClickedLocal;
    private static Repertoire repertoireLocal;
    private static int repertoireId;
    @BindView(R.id.proceedBtn)
    TextView proceedBtn;

    /**
     * One request object lives as long as the fragment. Each proceed click sets its fields just
     * before orderConcessions sends it, so fields a click does not set keep the values of the
     * previous attempt.
     */
    private final ConcessionOrderRequest concessionOrderRequest = new ConcessionOrderRequest();
    private ConcessionsFragmentPresenter concessionsFragmentPresenter;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;
    private ConcessionsAdapter concessionsAdapter;
    private ProgressBarManager mConnectionProgressDialog;
    /**
     * Added to confirmation requests only when it is non-null and non-empty.
     */
    private String transactionID;
    private boolean wasExpiredSession = false;
    /**
     * Remaining milliseconds from the latest countdown tick, and 0 before the first tick. It is
     * written to LocalCacheData whenever the screen moves on to payment.
     */
    private long timeCounterLeft;
    private String currency;
    private LocationChangedReceiver locationChangedReceiver;
    /**
     * Work-hour entry whose date matches the chosen date spinner text. It is reset to null at the
     * start of every time-list rebuild, and isDatePassed reads it.
     */
    private ConcessionsWorkhour foundProperDateObject;
    private CancellationPaymentPurchaseReceiver cancellationPaymentPurchaseReceiver;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat serverDateFormat;
    /**
     * Set in onPause and cleared in onResume, so the deferred expiry check in onResume runs only
     * after the fragment has actually been paused.
     */
    private boolean appWasInBackground = false;
    private Unbinder unbinder;
    /**
     * The default of 10 applies until loadConcessionsList or the location details supply a limit.
     * The value is handed to every new ConcessionsAdapter.
     */
    private int limitConcessions = 10;
    private ConcessionDetailsData concessionDetailsDataLocal;
    private String dateSelected;
    /**
     * Pickup date-time for standalone orders, built in the time spinner listener as the ISO server
     * date, a space, then HH:mm.
     */
    private String dateTimeMerged;
    private LinearLayoutManager linearLayoutManager;
    private LocalDateTime startWorkingDayTime;
    private CountDownTimer countDownTimerForSelectedTime;
    private CountDownTimer countDownTimer;
    /**
     * Backing list of the time spinner adapter, with the placeholder at index 0. It is cleared
     * whenever the user has to choose a time again.
     */
    private LinkedList<String> timesFromTo = null;

    public ConcessionsFragment() {
    }

    /**
     * @param bookedData The {@link BookedData}
     * @return A new instance of fragment ConcessionsFragment.
     */
    public static ConcessionsFragment newInstance(BookedData bookedData) {
        // The argument bundle stays empty. The booking reaches the fragment through the static
        // bookedDataLocal instead.
        ConcessionsFragment fragment = new ConcessionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        bookedDataLocal = bookedData;
        // Clears the stored countdown remainder to 0 for every new instance, before any counter of
        // this instance can write to it.
        LocalCacheData.getInstance().setRemainCounterValue(0);
        // The mode is decided only when a location is selected and concessions are active for it;
        // a null booking means standalone mode. Otherwise the static flag keeps whatever value an
        // earlier call left.
        if (StorageManager.getInstance().getSelectedLocation() != null && Utility.hasActiveConcessionsFromAppParamsByLocation()) {
            if (bookedDataLocal == null)
                isSeparatedConcessions = true;
            else
                isSeparatedConcessions = false;
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_concessions, container, false);
        // Views must be bound before the presenter is created and before the load calls below
        // touch drinkFoodLabel, spnTime and the other fields.
        unbinder = ButterKnife.bind(this, v);
        concessionsFragmentPresenter = new ConcessionsFragmentPresenter(this);
        loader_bar.bringToFront();

        // dateFormat renders dates in the phone's pattern for the date spinner, and
        // serverDateFormat parses the server's yyyy-MM-dd. Both must exist before the work-hour
        // details arrive, because the date spinner is built and matched with them.
        dateFormat = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()));
        serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());

        // Booking mode enables the options menu, so manageToolbarMenu runs, and requests the list
        // for the event's timetable. Standalone mode first asks for the location's work hours, and
        // the list follows only after a time is picked.
        if (Utility.hasActiveConcessionsFromAppParamsByLocation()) {
            if (!isSeparatedConcessions) {
                setHasOptionsMenu(true);
                loadConcessionsList();
            } else
                loadConcessionDetails();
        }
        concessionsFragmentPresenter.setLayout();

        // Both receivers are registered on the activity here and unregistered in onDestroyView, so
        // they live as long as this fragment's view. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within the app.
        locationChangedReceiver = new LocationChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_KEY_LOCATION_CHANGED_LISTENER);
        ContextCompat.registerReceiver(getActivity(), locationChangedReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        //Register broadcastCancellationPaymentPurchase interaction.
        cancellationPaymentPurchaseReceiver = new CancellationPaymentPurchaseReceiver();
        IntentFilter intentFilterPaymentPurchase = new IntentFilter();
        intentFilterPaymentPurchase.addAction(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER);
        ContextCompat.registerReceiver(getActivity(), cancellationPaymentPurchaseReceiver, intentFilterPaymentPurchase,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        ((MainActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        return v;
    }

    /**
     * Only a positive numeric location id sends the request. The time spinner is disabled until a
     * date is chosen in fillDatePickerSpinner.
     */
    private void loadConcessionDetails() {
        if (Integer.parseInt(StorageManager.getInstance().getLocationId()) > 0) {
            ConcessionDetailsRequest concessionDetailsRequest = new ConcessionDetailsRequest();
            concessionDetailsRequest.setLocation_id(StorageManager.getInstance().getLocationId());
            concessionsFragmentPresenter.getConcessionPurchaseDetails(concessionDetailsRequest);

            //disable time picker
            enableDisableTimePicker(false);
        }
    }

    /**
     * Currency and limit are read from the selected hall before the request goes out, because
     * setAdapterConcessions passes both to the adapter when the response arrives. The request time
     * is the clicked event's timetable.
     */
    private void loadConcessionsList() {
        drinkFoodLabel.setVisibility(View.VISIBLE);
        imgInfoConcessions.setVisibility(View.VISIBLE);

        currency = bookedDataLocal.getSelectedHall().getCurrency();
        limitConcessions = bookedDataLocal.getSelectedHall().getConcession_limit();
        ConcessionRequest concessionRequest = new ConcessionRequest();
        concessionRequest.setLocation_id(StorageManager.getInstance().getLocationId());
        concessionRequest.setDatetime(bookedDataLocal.getEventClicked().getEvent_timetable());
        concessionsFragmentPresenter.getConcessionsList(concessionRequest);
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // Only in booking mode are the location and search items hidden, and only when the menu
        // exists.
        if (!isSeparatedConcessions) {
            if (menu != null) {
                MenuItem itemLocation = menu.findItem(R.id.location_menu);
                MenuItem itemSearch = menu.findItem(R.id.search_menu);
                itemSearch.setVisible(false);
                itemLocation.setVisible(false);
            }
        }
    }

    @Override
    protected void onNetworkStateChanged(boolean isConnected) {
        // Only a lost connection is handled; regaining it shows nothing.
        if (!isConnected)
            DialogManager.getInstance(getActivity()).noInternetDialog();
    }

    @Override
    public void setLayoutData() {
        mConnectionProgressDialog = new ProgressBarManager(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        concessions_list.setLayoutManager(linearLayoutManager);
        // Shows the CONCESSIONS_INFO text, unless an alert is already visible, so repeated taps do
        // not stack dialogs.
        imgInfoConcessions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DialogManager.getInstance(getActivity()).isDialogAlertVisible())
                    DialogManager.getInstance(getActivity()).alertDialog(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.CONCESSIONS_INFO.value()), null);
            }
        });

        // Standalone mode shows only the date and time pickers. Booking mode shows the event card,
        // fills it from bookedDataLocal and starts the countdown.
        if (isSeparatedConcessions) {
            eventDetails.setVisibility(View.GONE);
            timeDatePickerLinear.setVisibility(View.VISIBLE);
        } else {
            eventDetails.setVisibility(View.VISIBLE);
            timeDatePickerLinear.setVisibility(View.GONE);
            // The image URL is the app root URL, the image path constant and the event picture
            // name. The callback can arrive after ButterKnife has unbound the views, which is why
            // eventImage is null-checked.
            Glide.with(getActivity().getApplicationContext())
                    .asBitmap()
                    .load(IntensifyApp.getInstance().getContextLocal()
                            .getString(R.string.url_root) + AppData.URL_ROOT_IMAGES + bookedDataLocal.getPictureEvent())
                    .placeholder(R.drawable.placeholder_horizontal)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // A landscape bitmap (wider than tall) is center-cropped. A portrait
                            // or square one keeps the scale type from the layout.
                            if (resource.getWidth() > resource.getHeight()) {
                                if (eventImage != null) {
                                    eventImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }

                            if (eventImage != null) {
                                // Blurry downsamples the bitmap by a sampling factor of 3 before
                                // blurring it into eventImage, so the event picture appears
                                // blurred.
                                Blurry.with(getActivity())
                                        .sampling(3)
                                        .from(resource)
                                        .into(eventImage);
                            }
                        }
                    });

            // The title always comes from the "en" language entry of the repertoire.
            tvEventTitle.setText(bookedDataLocal.getSelectedRepertoire().getRepertoireLang("en").getEvent_title());

            //Date
            SimpleDateFormat serverDateInputFormatter = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());
            SimpleDateFormat dateFormatter = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()), Utility.getCurrentLocale());

            //Time
            SimpleDateFormat serverTimeInputFormatter = new SimpleDateFormat("HH:mm:ss", Utility.getCurrentLocale());
            SimpleDateFormat timeFormatter = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(getActivity()), Utility.getCurrentLocale());

            if (bookedDataLocal.getEventClicked() != null) {
                if (!bookedDataLocal.getEventClicked().getDetails().isEmpty()) {
                    tvEventDetails.setText(bookedDataLocal.getEventClicked().getDetails());
                    tvEventDetails.setVisibility(View.VISIBLE);
                }
                if (!bookedDataLocal.getEventClicked().getRestrictions().isEmpty()) {
                    tvEventRestrictions.setText(bookedDataLocal.getEventClicked().getRestrictions());
                    tvEventRestrictions.setVisibility(View.VISIBLE);
                }

                // If either the date or the time fails to parse, both fields are blanked rather
                // than showing one of them.
                try {
                    date.setText(dateFormatter.format(serverDateInputFormatter.parse(bookedDataLocal.getEventClicked().getEvent_date())));
                    time.setText(timeFormatter.format(serverTimeInputFormatter.parse(bookedDataLocal.getEventClicked().getEvent_time())));
                } catch (ParseException pe) {
                    date.setText("");
                    time.setText("");
                }

                venueName.setText(getString(R.string.venue) + " " + bookedDataLocal.getEventClicked().getVenue_name());
            }

            // HOUR_IN_MILLIS / 10 = 3,600,000 / 10 = 360,000 ms, a six-minute countdown. It runs
            // only in booking mode.
            runCounter(DateUtils.HOUR_IN_MILLIS / 10);
        }

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Standalone checks, in order. Position 0 is the placeholder on both spinners, so
                // it means no choice was made. isDatePassed rejects a work-hour date earlier than
                // today.
                if (isSeparatedConcessions) {
                    if (spnDate.getSelectedItemPosition() == 0) {
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_selected_datepicker));
                        return;
                    }

                    if (spnTime.getSelectedItemPosition() == 0) {
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_selected_datepicker));
                        return;
                    }

                    if (isDatePassed()) {
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_selected_date_not_past));
                        return;
                    }
                }

                // All inputs are locked before the order is built, so a second tap cannot submit
                // again while a request is pending. orderConcessionsFailure or the empty-selection
                // branch below unlocks them.
                proceedBtn.setEnabled(false);
                proceedBtn.setClickable(false);
                proceedBtn.setAlpha(0.5f);
                enableDisableSpinners(false);

                spnDate.setEnabled(false);
                spnDate.setClickable(false);
                spnTime.setEnabled(false);
                spnTime.setClickable(false);

                imgInfoConcessions.setEnabled(false);
                imgInfoConcessions.setClickable(false);

                // Every call to prepareSelectedConcessionsRequest rebuilds the list from the
                // adapter's current quantities and also stores the adapter items on
                // bookedDataLocal. A null result (no adapter yet) and an empty result both count
                // as nothing selected.
                if (prepareSelectedConcessionsRequest() != null && !prepareSelectedConcessionsRequest().isEmpty()) {
                    // Booking mode takes booking id, pickup time and currency from the booking.
                    // Standalone mode uses the merged slot chosen in the time spinner and the
                    // currency from the location details.
                    if (bookedDataLocal != null && !isSeparatedConcessions) {
                        concessionOrderRequest.setBooking_id(Integer.parseInt(bookedDataLocal.getBookingId()));
                        concessionOrderRequest.setPickup_datetime(bookedDataLocal.getEventClicked().getEvent_timetable());
                        concessionOrderRequest.setCurrency(bookedDataLocal.getSelectedHall().getCurrency());
                    } else {
                        concessionOrderRequest.setPickup_datetime(dateTimeMerged);
                        concessionOrderRequest.setCurrency(currency);
                    }

                    // Guests are sent with user id -1.
                    if (StorageManager.getInstance().isLoggedIn()) {
                        concessionOrderRequest.setApp_user_id(StorageManager.getInstance().getUserData().getApp_user_id());
                    } else {
                        concessionOrderRequest.setApp_user_id(-1);
                    }

                    concessionOrderRequest.setConcessions(prepareSelectedConcessionsRequest());
                    concessionOrderRequest.setLocation_id(StorageManager.getInstance().getLocationId());
                    bookedDataLocal.setConcessionSelectedList(prepareSelectedConcessionsRequest());
                    concessionsFragmentPresenter.orderConcessions(concessionOrderRequest);
                } else {
                    // With nothing selected, standalone mode requires at least one item: it shows
                    // a toast and undoes every lock set above. Booking mode skips the order and
                    // goes straight to payment with the concession data cleared, stopping the
                    // countdown and saving what is left of it.
                    if (isSeparatedConcessions) {
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_selected_concessions));
                        proceedBtn.setEnabled(true);
                        proceedBtn.setClickable(true);
                        proceedBtn.setAlpha(1f);
                        enableDisableSpinners(true);

                        spnDate.setEnabled(true);
                        spnDate.setClickable(true);

                        imgInfoConcessions.setEnabled(true);
                        imgInfoConcessions.setClickable(true);

                        spnTime.setEnabled(true);
                        spnTime.setClickable(true);
                    } else {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        bookedDataLocal.setConcessionList(null);
                        bookedDataLocal.setConcessionsData(null);
                        FragmentSetter.getInstance(getActivity()).setPaymentFragment(bookedDataLocal, true);
                        LocalCacheData.getInstance().setRemainCounterValue(timeCounterLeft);
                    }
                }
            }
        });
    }

    @Override
    public void showProgressDialog(String message) {
        // A non-empty message opens the modal progress dialog. A null or empty message shows the
        // inline loader bar instead.
        if (message != null && !message.isEmpty()) {
            if (mConnectionProgressDialog != null) {
                mConnectionProgressDialog.displayProgressDialogMessage(message);
            }
        } else
            loader_bar.setVisibility(View.VISIBLE);
    }

    /**
     * Walks every row view of every item adapter and toggles the quantity spinner found in it.
     * Rows without one are skipped. Any exception is logged at VERBOSE level and leaves the
     * remaining rows unchanged.
     */
    private void enableDisableSpinners(boolean enableDisable) {
        try {
            if (concessionsAdapter != null) {
                concessionsAdapter.enableDisableHeaders(enableDisable);
                for (ConcessionsListItemAdapter concessionsListItemAdapter : concessionsAdapter.getConcessionsListItemAdapterList()) {
                    for (View v : concessionsListItemAdapter.getRowViewsList()) {
                        Spinner qtySpinner = v.findViewById(R.id.qtySpinner);
                        if (qtySpinner != null) {
                            qtySpinner.setEnabled(enableDisable);
                            qtySpinner.setClickable(enableDisable);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "enableDisableSpinners ", e);
        }
    }

    /**
     * When the selection changes, choosing the placeholder fires the date listener's position-0
     * branch, which disables the time spinner and clears the times and the list.
     */
    public void resetCompleteForm() {
        if (spnDate != null) {
            spnDate.setSelection(0);
        }
    }

    /**
     * Concessions Adapter
     *
     * @param concessions The {@link List} of {@link Concession}
     */
    private void setAdapterConcessions(List<Concession> concessions) {
        // A new adapter is built on each call with the current currency and limit. A null or empty
        // list hides both the list and its header, so setAdapterConcessions(null) is the way to
        // clear the screen.
        try {
            if (concessions != null && !concessions.isEmpty()) {
                concessionsAdapter = new ConcessionsAdapter(
                        concessions, getActivity(), currency, limitConcessions, new ConcessionsAdapter.onClickCallback() {
                    @Override
                    public void onClickConcession(final int posClicked) {
                        // Scrolls to the clicked entry after 350 ms, on a Handler bound to the
                        // calling thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                concessions_list.smoothScrollToPosition(posClicked);
                            }
                        }, 350);
                    }
                });
                concessions_list.setAdapter(concessionsAdapter);
                concessions_list.setVisibility(View.VISIBLE);
                headerTitleConcessions.setVisibility(View.VISIBLE);
            } else {
                concessions_list.setAdapter(null);
                concessions_list.setVisibility(View.GONE);
                headerTitleConcessions.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setAdapterConcessions error:  ", e);
        }
    }

    /**
     * Prepare the request based on user selection.
     *
     * @return {@link List} the list of concessions user has selected.
     */
    private List<ConcessionSelected> prepareSelectedConcessionsRequest() {
        // Returns null when no adapter exists yet, and an empty list when nothing has a quantity.
        // For example, items with amounts 2, 0 and 1 yield two entries, with amounts 2 and 1.
        // Concessions whose item list is null are skipped, and each string concession id is parsed
        // to an int.
        List<ConcessionSelected> concessionSelectedList = null;
        if (concessionsAdapter != null) {
            // In standalone mode every call marks the concessions flow as active.
            if (isSeparatedConcessions)
                LocalCacheData.setFlowConcessionsActive(true);

            concessionSelectedList = new ArrayList<>();
            bookedDataLocal.setConcessionList(concessionsAdapter.getItems());
            for (Concession concession : concessionsAdapter.getItems()) {
                if (concession.getItems() != null) {
                    for (ConcessionItem item : concession.getItems()) {
                        if (item.getSelectedAmount() > 0) {
                            ConcessionSelected concessionSelected = new ConcessionSelected();
                            concessionSelected.setAmount(item.getSelectedAmount());
                            concessionSelected.setConcession_id(Integer.parseInt(item.getConcession_id()));

                            concessionSelectedList.add(concessionSelected);
                        }
                    }
                }
            }
        }

        return concessionSelectedList;
    }

    private void enableDisableTimePicker(boolean enable) {
        spnTime.setClickable(enable);
        spnTime.setEnabled(enable);
        // A disabled time spinner is dimmed to half opacity.
        spnTime.setAlpha(enable ? 1f : 0.5f);
    }

    private void fillDatePickerSpinner() {
        try {
            // Index 0 holds the placeholder, and each work-hour date follows in phone format.
            // Dates that fail to parse are left out. The chosen text is later matched back to its
            // entry by text, not by position.
            if (concessionDetailsDataLocal.getLocation_workhour() != null) {
                List<String> dates = new ArrayList<>();
                dates.add(IntensifyApp.getInstance().getContextLocal()
                        .getString(R.string.select_date));
                for (ConcessionsWorkhour item : concessionDetailsDataLocal.getLocation_workhour()) {
                    try {
                        String dateFormatted = dateFormat.format(serverDateFormat.parse(item.getDate()));
                        dates.add(dateFormatted);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The adapter and listener are installed only when at least one date was added.
                // Otherwise the date spinner keeps its previous contents.
                if (dates.size() > 1) {
                    ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(
                            IntensifyApp.getInstance().getApplicationContext(), R.layout.spinner_item, dates);
                    spnDate.setAdapter(dateAdapter);

                    spnDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A real date rebuilds the time list, enables the time spinner and
                            // clears the previous date's concessions. The placeholder disables the
                            // time spinner and empties the times, the time adapter and the list.
                            if (position != 0) {
                                dateSelected = (String) parent.getItemAtPosition(position);
                                fillTimePickerSpinnerAndLoadConcessions(dateSelected, false);
                                enableDisableTimePicker(true);
                                setAdapterConcessions(null);
                            } else {
                                //disable time picker
                                enableDisableTimePicker(false);
                                if (timesFromTo != null)
                                    timesFromTo.clear();
                                spnTime.setAdapter(null);
                                setAdapterConcessions(null);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "fillDatePickerSpinner error:  ", e);
        }
    }

    private void fillTimePickerSpinnerAndLoadConcessions(final String selectedDate, boolean timePassed) {
        try {
            if (selectedDate != null && !selectedDate.isEmpty()) {
                foundProperDateObject = null;
                // Picks the first work-hour entry whose phone-formatted date equals the chosen
                // text, ignoring case.
                for (ConcessionsWorkhour item : concessionDetailsDataLocal.getLocation_workhour()) {
                    String dateFormatted = dateFormat.format(serverDateFormat.parse(item.getDate()));
                    if (dateFormatted.equalsIgnoreCase(selectedDate)) {
                        foundProperDateObject = item;
                        break;
                    }
                }

                // Both a start and an end time are required; without them, no times are offered.
                if (foundProperDateObject != null && foundProperDateObject.getTime_from() != null && foundProperDateObject.getTime_to() != null) {
                    LocalTime localTimeNow = LocalTime.parse(LocalTime.now()
                            .format(DateTimeFormatter.ofPattern("HH:mm")));

                    LocalDate dateNow = LocalDate.parse(LocalDate.now()
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                    LocalDate date = LocalDate.parse(foundProperDateObject.getDate());

                    SimpleDateFormat serverTimeInputFormatter = new SimpleDateFormat("HH:mm", Utility.getCurrentLocale());
                    SimpleDateFormat timeFormatter = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(getActivity()), Utility.getCurrentLocale());

                    LocalTime localTimeFrom = LocalTime.parse(foundProperDateObject.getTime_from());
                    LocalTime localTimeTo = LocalTime.parse(foundProperDateObject.getTime_to());

                    startWorkingDayTime = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(),
                            localTimeFrom.getHour(), localTimeFrom.getMinute());
                    // Slots are LocalDateTime values on the found date, from time_from to time_to
                    // inclusive, in 15-minute steps. For example, 10:00 to 11:00 gives 10:00,
                    // 10:15, 10:30, 10:45 and 11:00. If time_to is earlier than time_from, no slot
                    // is added.
                    LocalDateTime startTime = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(),
                            localTimeFrom.getHour(), localTimeFrom.getMinute());
                    LocalDateTime endTime = LocalDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(),
                            localTimeTo.getHour(), localTimeTo.getMinute());

                    LocalDateTime dateTimeNow = LocalDateTime.now();

                    LocalDate dateFound = LocalDate.parse(foundProperDateObject.getDate());
                    timesFromTo = new LinkedList<>();
                    timesFromTo.add(IntensifyApp.getInstance().getContextLocal()
                            .getString(R.string.select_time));

                    while (startTime.equals(endTime) || startTime.isBefore(endTime)) {
                        // For today, only slots strictly later than now are kept: at 10:20 the
                        // example above keeps 10:30, 10:45 and 11:00. The duplicate check applies
                        // on this path only.
                        if (dateNow.isEqual(dateFound)) {
                            if (startTime.isAfter(dateTimeNow)) {
                                // The hour and minute are joined without zero padding (10:00
                                // becomes "10:0") and parsed back through the HH:mm formatter, so
                                // the phone time pattern can render them.
                                if (!timesFromTo.contains(timeFormatter.format(serverTimeInputFormatter.parse(startTime.getHour() + ":" + startTime.getMinute()))))
                                    timesFromTo.add(timeFormatter.format(serverTimeInputFormatter.parse(startTime.getHour() + ":" + startTime.getMinute())));
                            }
                        } else {
                            timesFromTo.add(timeFormatter.format(serverTimeInputFormatter.parse(startTime.getHour() + ":" + startTime.getMinute())));
                        }

                        startTime = startTime.plusMinutes(15);
                    }

                    // The adapter needs at least one slot besides the placeholder. Otherwise, for
                    // example today after closing time, the times are cleared and the spinner
                    // emptied.
                    if (timesFromTo.size() > 1) {
                        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(
                                IntensifyApp.getInstance().getApplicationContext(), R.layout.spinner_item, timesFromTo);
                        spnTime.setAdapter(timeAdapter);

                        spnTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String selectedTime = null;
                                // A real slot is converted from its phone-formatted text back to
                                // HH:mm before the request is built.
                                if (position > 0) {
                                    ConcessionRequest concessionRequest = new ConcessionRequest();
                                    concessionRequest.setLocation_id(StorageManager.getInstance().getLocationId());
                                    SimpleDateFormat dateFormatter = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()), Utility.getCurrentLocale());
                                    SimpleDateFormat serverDateInputFormatter = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());

                                    SimpleDateFormat timeFormatter = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(getActivity()), Utility.getCurrentLocale());
                                    SimpleDateFormat serverTimeInputFormatter = new SimpleDateFormat("HH:mm", Utility.getCurrentLocale());

                                    String dateFormatted = null;

                                    try {
                                        selectedTime = serverTimeInputFormatter.format(timeFormatter.parse(String.valueOf(parent.getItemAtPosition(position))));
                                        dateFormatted = serverDateInputFormatter.format(dateFormatter.parse(selectedDate));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // The pickup time is built from the server date (dateFound,
                                    // ISO yyyy-MM-dd) plus the 24-hour time. It is not built from
                                    // the phone-formatted spinner text. If the time text fails to
                                    // parse, selectedTime stays null and the string ends in "null".
                                    dateTimeMerged = dateFound + " " + selectedTime;

                                    // The same merged value goes into the request and onto
                                    // bookedDataLocal.
                                    concessionRequest.setDatetime(dateTimeMerged);
                                    bookedDataLocal.setConcessionDateTimeSelected(dateTimeMerged);
                                    concessionsFragmentPresenter.getConcessionsList(concessionRequest);

                                    //disable spinners
                                    spnDate.setEnabled(false);
                                    spnDate.setClickable(false);
                                    spnTime.setEnabled(false);
                                    spnTime.setClickable(false);

                                    //Initiate counter; the timer of an earlier pick is dropped
                                    if (countDownTimerForSelectedTime != null)
                                        countDownTimerForSelectedTime.cancel();
                                    // Only a slot on today's date starts the watch that reports
                                    // when that slot has begun.
                                    if (dateNow.equals(dateFound)) {
                                        trackSelectedTime(selectedDate, selectedTime);
                                    }
                                } else
                                    setAdapterConcessions(null);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        timesFromTo.clear();
                        spnTime.setAdapter(null);
                    }
                } else {
                    // timePassed is true when the list is rebuilt after a slot expired, which
                    // suppresses the no-concessions toast. The time list is cleared in either
                    // case.
                    if (!timePassed)
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_concessions));
                    if (timesFromTo != null)
                        timesFromTo.clear();
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "fillTimePickerSpinnerAndLoadConcessions error:  ", e);
        }
    }

    private void trackSelectedTime(final String dateSelected, String timeSelected) {
        try {
            // Milliseconds from the current minute to the chosen slot: now 10:20 and slot 10:45
            // give 25 minutes, or 1,500,000 ms. Because now is truncated to the minute, the timer
            // can end up to a minute after the slot starts.
            LocalTime localTimeNow = LocalTime.parse(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            LocalTime localTimeSelected = LocalTime.parse(timeSelected);
            long timeLeft = ChronoUnit.MILLIS.between(localTimeNow, localTimeSelected);

            countDownTimerForSelectedTime = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Confirming resets the date spinner, clears the list and rebuilds the times
                    // for the same date with timePassed true, so the slot that has started drops
                    // out silently.
                    DialogManager.getInstance(getActivity())
                            .alertDialog(IntensifyApp.getInstance().getContextLocal().getString(R.string.no_selected_datepicker_not_past), new DialogManager.baseButtonsCallback() {
                                @Override
                                public void positiveClick() {
                                    resetCompleteForm();
                                    setAdapterConcessions(null);
                                    fillTimePickerSpinnerAndLoadConcessions(dateSelected, true);
                                }

                                @Override
                                public void negativeClick() {
                                }
                            });
                }
            }.start();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "trackSelectedTime error:  ", e);
        }
    }

    private boolean isDatePassed() {
        try {
            // True only when today is strictly after the found date, so a slot that passed earlier
            // today still returns false. Returns false when no date was found or parsing fails.
            if (foundProperDateObject != null) {
                LocalDate dateNow = LocalDate.parse(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                LocalDate dateFound = LocalDate.parse(foundProperDateObject.getDate());

                return dateNow.isAfter(dateFound);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "isDatePassed error:  ", e);
        }

        return false;
    }

    @Override
    public void hideProgressDialog() {
        // Hides both indicators, because the caller does not say which one showShowProgressDialog
        // displayed.
        loader_bar.setVisibility(View.GONE);
        if (mConnectionProgressDialog != null) {
            mConnectionProgressDialog.dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both timers are cancelled, so their callbacks do not run against the unbound views. Both
        // receivers are unregistered, matching their registration in onCreateView.
        unbinder.unbind();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (countDownTimerForSelectedTime != null)
            countDownTimerForSelectedTime.cancel();

        if (locationChangedReceiver != null) {
            getActivity().unregisterReceiver(locationChangedReceiver);
        }
        if (cancellationPaymentPurchaseReceiver != null) {
            getActivity().unregisterReceiver(cancellationPaymentPurchaseReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the payment flow active on every resume. Countdown expiry and back navigation
        // clear it again.
        LocalCacheData.setFlowPaymentActive(true);
        ((MainActivity) getActivity()).setToolbarColor(!isSeparatedConcessions);

        // Handles a countdown that ended while the app was in the background: the flag is consumed
        // once, then the same expiry dialog and approved-"0" confirmation as in runCounter are
        // shown.
        if (appWasInBackground) {
            if (wasExpiredSession) {
                wasExpiredSession = false;
                DialogManager.getInstance(getActivity()).dismissShowQuestionDialog();

                LocalCacheData.setFlowPaymentActive(false);
                DialogManager.getInstance(getActivity()).alertDialog(getString(R.string.time_expired_details), new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        if (txtConcessionsCounter != null)
                            txtConcessionsCounter.setVisibility(View.GONE);

                        BookEventConfirmationRequest bookEventConfirmationRequest = new BookEventConfirmationRequest();
                        if (StorageManager.getInstance().isLoggedIn())
                            bookEventConfirmationRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                        else
                            bookEventConfirmationRequest.setApp_user_id("-1");
                        bookEventConfirmationRequest.setBooking_id(bookedDataLocal.getBookingId());
                        bookEventConfirmationRequest.setApproved("0");

                        if (transactionID != null && !transactionID.isEmpty())
                            bookEventConfirmationRequest.setTransaction_id(transactionID);

                        concessionsFragmentPresenter.bookEventConfirmation(bookEventConfirmationRequest);
                    }

                    @Override
                    public void negativeClick() {

                    }
                });
            }
            appWasInBackground = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the pause for the expiry check in onResume.
        appWasInBackground = true;
    }

    public void runCounter(final long duration) {
        try {
            countDownTimer = new CountDownTimer(duration, 1000) {
                long currentTime = 0;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 125,400 ms left gives 125 % 60 = 5 seconds and 2 minutes, shown as
                    // "02:05". Minutes are taken modulo 60.
                    timeCounterLeft = millisUntilFinished;
                    currentTime = millisUntilFinished;
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                    if (txtConcessionsCounter != null)
                        txtConcessionsCounter.setText(twoDigitString(minutes) + ":" + twoDigitString(seconds));

                }

                @Override
                public void onFinish() {
                    // The view may already be unbound, so the text and the flags are updated only
                    // while the counter view exists.
                    if (txtConcessionsCounter != null) {
                        txtConcessionsCounter.setText("00:00");
                        // The expired flag is set only while the view is bound and the app is in
                        // the background. onResume reads it to show the expiry dialog that was
                        // skipped there, once.
                        wasExpiredSession = IntensifyApp.getInstance().isAppIsInBackground();

                        DialogManager.getInstance(getActivity()).dismissShowQuestionDialog();

                        LocalCacheData.setFlowPaymentActive(false);
                    }

                    // The dialog is shown only in the foreground. Expiry in the background is left
                    // to onResume through wasExpiredSession.
                    if (!IntensifyApp.getInstance().isAppIsInBackground()) {
                        DialogManager.getInstance(getActivity()).alertDialog(getString(R.string.time_expired_details), new DialogManager.baseButtonsCallback() {
                            @Override
                            public void positiveClick() {
                                if (txtConcessionsCounter != null)
                                    txtConcessionsCounter.setVisibility(View.GONE);

                                BookEventConfirmationRequest bookEventConfirmationRequest = new BookEventConfirmationRequest();

                                // Resets the time spinner to its placeholder before the
                                // confirmation is sent.
                                spnTime.setSelection(0);

                                if (StorageManager.getInstance().isLoggedIn())
                                    bookEventConfirmationRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                                else
                                    bookEventConfirmationRequest.setApp_user_id("-1");
                                bookEventConfirmationRequest.setBooking_id(bookedDataLocal.getBookingId());
                                bookEventConfirmationRequest.setApproved("0");

                                if (transactionID != null && !transactionID.isEmpty())
                                    bookEventConfirmationRequest.setTransaction_id(transactionID);

                                concessionsFragmentPresenter.bookEventConfirmation(bookEventConfirmationRequest);
                            }

                            @Override
                            public void negativeClick() {
                            }
                        });
                    }
                }

                // Returns the remaining milliseconds of the last tick, the same value stored in
                // timeCounterLeft.
                public long getTimePassed() {
                    return currentTime;
                }
            }.start();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "runCounter error:  ", e);
        }
    }

    private String twoDigitString(long number) {
        // 0 gives "00", 7 gives "07" and 42 gives "42". Values with two or more digits pass
        // through unchanged.
        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    @Override
    public void BookEventConfirmationSuccess(final BookEventConfirmationResponse response) {
        // A null response is ignored. Logged-in users get their profile refreshed before any
        // dialog.
        if (response != null) {
            if (StorageManager.getInstance().isLoggedIn())
                CommonActionsManager.getInstance().refreshUserProfileData(getActivity());

            if (response.getBooking() != null) {
                // Closing the booking details dialog pops three back-stack entries.
                DialogManager.getInstance(getActivity()).showBookingDetailsDialog(AppData.BOOKING_DETAILS.PURCHASE, response.getBooking(), response.getMsg(), new DialogManager.orderDetailsDialogButtons() {
                    @Override
                    public void onClose() {
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                    }

                    @Override
                    public void onCancelOrder(Booking booking) {

                    }

                    @Override
                    public void onCancelReservation() {

                    }

                });
            } else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
                // A message without a booking pops a single entry once the alert is confirmed.
                DialogManager.getInstance(getActivity()).alertDialog(response.getMsg(), new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        getFragmentManager().popBackStack();
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
            } else {
                // With neither a booking nor a message, a cancelled purchase goes to the
                // cancellation handler. Otherwise one entry is popped and the home tab selected.
                if (LocalCacheData.isCancellationPurchase()) {
                    FragmentSetter.getInstance(getActivity()).handlePaymentCancellation();
                } else {
                    getFragmentManager().popBackStack();
                    ((MainActivity) getActivity()).setBottomMenuButtons(MainActivity.BOTTOM_MENU.HOME);
                }
            }
        }
    }

    @Override
    public void BookEventConfirmationFailure(String message) {
        // A null or empty message shows nothing. A message equal to ACCOUNT_DATA_ERROR, ignoring
        // case, also logs the user out locally; the other failure handlers below follow the same
        // rule.
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }

    @Override
    public void getConcessionsSuccess(ConcessionsResponse concessionsResponse) {
        // A null response or null data keeps the current list. The spinners are unlocked in every
        // case, which releases the lock set in the time listener.
        if (concessionsResponse != null) {
            if (concessionsResponse.getData() != null) {
                drinkFoodLabel.setVisibility(View.VISIBLE);
                imgInfoConcessions.setVisibility(View.VISIBLE);
                setAdapterConcessions(concessionsResponse.getData());
            }
        }

        spnDate.setEnabled(true);
        spnDate.setClickable(true);
        spnTime.setEnabled(true);
        spnTime.setClickable(true);
    }

    @Override
    public void getConcessionsFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }

        // The spinners are unlocked after a failure too, so the user can pick another slot.
        spnDate.setEnabled(true);
        spnDate.setClickable(true);
        spnTime.setEnabled(true);
        spnTime.setClickable(true);
    }

    @Override
    public void orderConcessionsSuccess(ConcessionsOrderResponse response) {
        // The booking id is replaced with the one returned by the order response.
        bookedDataLocal.setConcessionsData(response.getData());
        bookedDataLocal.setBookingId(response.getBooking_id());

        // The countdown is stopped before timeCounterLeft is saved, so the value handed to payment
        // no longer changes.
        if (countDownTimer != null)
            countDownTimer.cancel();

        LocalCacheData.getInstance().setRemainCounterValue(timeCounterLeft);
        FragmentSetter.getInstance(getActivity()).setPaymentFragment(bookedDataLocal, true);
    }

    @Override
    public void orderConcessionsFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }

        // The time options and the time adapter are emptied, so a new slot must be chosen. Every
        // input locked by the proceed click is then unlocked.
        if (timesFromTo != null)
            timesFromTo.clear();
        spnTime.setAdapter(null);

        proceedBtn.setEnabled(true);
        proceedBtn.setClickable(true);
        proceedBtn.setAlpha(1f);

        spnDate.setEnabled(true);
        spnDate.setClickable(true);
        spnTime.setEnabled(true);
        spnTime.setClickable(true);

        imgInfoConcessions.setEnabled(true);
        imgInfoConcessions.setClickable(true);

        enableDisableSpinners(true);
    }

    @Override
    public void getConcessionPurchaseDetailsSuccess(ConcessionDetailsResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                // Standalone mode starts from a fresh BookedData carrying the location's currency,
                // details and limit. Null data leaves everything unchanged.
                bookedDataLocal = new BookedData();
                concessionDetailsDataLocal = response.getData();
                currency = concessionDetailsDataLocal.getCurrency();
                bookedDataLocal.setCurrency(currency);
                bookedDataLocal.setConcessionDetailsData(concessionDetailsDataLocal);
                limitConcessions = concessionDetailsDataLocal.getConcession_limit();

                // The date picker is filled only when the details report active concessions.
                // Otherwise the toast appears only if the app parameters still list concessions
                // for this location.
                if (Utility.hasActiveConcessionsSeparated(concessionDetailsDataLocal.getHas_active_concessions()))
                    fillDatePickerSpinner();
                else {
                    if (Utility.hasActiveConcessionsFromAppParamsByLocation())
                        Utility.showToast(IntensifyApp.getInstance().getContextLocal()
                                .getString(R.string.no_concessions));
                }
            }
        }
    }

    @Override
    public void getConcessionPurchaseDetailsFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR))
                logoutLocally();
        }
    }

    @Override
    public boolean onBackPressed() {
        // When a booking id exists, it is released with approved "0", without a transaction id,
        // and the payment-flow flag is cleared. The fragment is popped and true is returned in
        // every case.
        if (bookedDataLocal != null && bookedDataLocal.getBookingId() != null) {
            BookEventConfirmationRequest bookEventConfirmationRequest = new BookEventConfirmationRequest();
            if (StorageManager.getInstance().isLoggedIn())
                bookEventConfirmationRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
            else
                bookEventConfirmationRequest.setApp_user_id("-1");
            bookEventConfirmationRequest.setBooking_id(bookedDataLocal.getBookingId());
            bookEventConfirmationRequest.setApproved("0");
            concessionsFragmentPresenter.bookEventConfirmation(bookEventConfirmationRequest);
            LocalCacheData.setFlowPaymentActive(false);
        }

        getFragmentManager().popBackStack();
        return true;
    }

    /**
     * Receiver for location changed.
     */
    public class LocationChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the location's work hours whenever the selected location changes, whichever
            // mode is active.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(AppData.BROADCAST_KEY_LOCATION_CHANGED_LISTENER)) {
                loadConcessionDetails();
            }
        }
    }

    /**
     * Receiver for cancellation payment purchase
     */
    private class CancellationPaymentPurchaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the intent carries an extra keyed by this fragment's TAG and the
            // action matches. It then resets the time spinner and releases the booking with
            // approved "0".
            if (intent.hasExtra(TAG)) {
                if (intent.getAction() != null && intent.getAction().equals(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER)) {
                    BookEventConfirmationRequest bookEventConfirmationRequest = new BookEventConfirmationRequest();
                    if(spnTime != null)
                        spnTime.setSelection(0);
                    if (StorageManager.getInstance().isLoggedIn())
                        bookEventConfirmationRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                    else
                        bookEventConfirmationRequest.setApp_user_id("-1");
                    bookEventConfirmationRequest.setBooking_id(bookedDataLocal.getBookingId());
                    bookEventConfirmationRequest.setApproved("0");

                    if (transactionID != null && !transactionID.isEmpty())
                        bookEventConfirmationRequest.setTransaction_id(transactionID);

                    concessionsFragmentPresenter.bookEventConfirmation(bookEventConfirmationRequest);
                }
            }
        }
    }
}
