/*
 * Runs the booking screen for one event. It asks a presenter for the event's halls, then either
 * lists ticket types with quantity pickers (halls with numbered 0) or requests a seat layout and
 * draws each seat as a checkbox placed by server coordinates (numbered halls). Picks build up in
 * selectedSeats or selectedTickets, survive switches between hall sections, and feed an optional
 * ticket-type step for seats with several ticket types. clickProceedPayment turns them into a POS
 * booking request; the presenter's callbacks then open concessions or payment, or undo the locked
 * controls on failure. newInstance must run before the view is created, because setLayoutData
 * reads the event data it stores in static fields.
 */
package com.mitevel.intensify.fragments.booking;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.constants.AppData.SEAT_TYPES;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.PhoneManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.booking.BookedData;
import com.mitevel.intensify.model.booking.POSserviceRequest;
import com.mitevel.intensify.model.hall.Hall;
import com.mitevel.intensify.model.hall.HallDetailsResponse;
import com.mitevel.intensify.model.hall.HallLayoutResponse;
import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.Row;
import com.mitevel.intensify.model.hall.Seat;
import com.mitevel.intensify.model.hall.Section;
import com.mitevel.intensify.model.hall.Stage;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.model.repertoire.RepertoireLang;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;
import com.mitevel.intensify.utils.ZoomView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.wasabeef.blurry.Blurry;

/**
 * Acts as the presenter's View: the presenter reports results through the methods in the interface
 * part, and the fragment calls getHallDetails, getHallLayout and createBookingEventCall on it in
 * that order as the user moves through the screen.
 */
public class BookingFragment extends RootFragment implements BookingFragmentPresenter.View {

    public static final String TAG = "BookingFragment";
    /**
     * Layout manager for the non-numbered ticket list, created once in setLayoutData before any
     * adapter is attached to that list.
     */
    private LinearLayoutManager bookingFragmentNonNumeredLayout;
    private BookingFragmentNonNumeredListAdapter bookingFragmentNonNumeredListAdapter;
    @BindView(R.id.scroll_main)
    ScrollView scroll_main;
    @BindView(R.id.hall_non_numered_layout)
    LinearLayout hall_non_numered_layout;
    @BindView(R.id.hall_numered_layout)
    LinearLayout hall_numered_layout;
    @BindView(R.id.hallLayout)
    RelativeLayout hallLayout;
    @BindView(R.id.non_numbered_list)
    RecyclerView non_numbered_list;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;
    @BindView(R.id.legendRelative)
    RelativeLayout legendRelative;
    @BindView(R.id.legendLinear)
    LinearLayout legendLinear;
    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvEventDetails)
    TextView tvEventDetails;
    @BindView(R.id.tvEventRestrictions)
    TextView tvEventRestrictions;
    @BindView(R.id.section_layout)
    LinearLayout section_layout;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.venueName)
    TextView venueName;
    @BindView(R.id.unavailableSeatTxt)
    TextView unavailableSeatTxt;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvAvailableSeats)
    TextView tvAvailableSeats;
    @BindView(R.id.btnNext)
    TextView btnNext;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnProceedPayment)
    TextView btnProceedPayment;
    @BindView(R.id.legendBtn)
    ImageButton legendBtn;
    @BindView(R.id.eventDesc)
    LinearLayout eventDesc;
    @BindView(R.id.ticketSelectionLayout)
    LinearLayout ticketSelectionLayout;
    @BindView(R.id.cancelLinearLayout)
    LinearLayout cancelLinearLayout;
    @BindView(R.id.ticketsSelectList)
    RecyclerView ticketsSelectList;
    @BindView(R.id.screenTitleLayout)
    LinearLayout screenTitleLayout;
    @BindView(R.id.screenTitleTxt)
    TextView screenTitleTxt;
    @BindView(R.id.quantityTitleLayout)
    RelativeLayout quantityTitleLayout;
    @BindView(R.id.seatSelectSpecification)
    TableLayout seatSelectSpecification;
    @BindView(R.id.priceTxt)
    TextView priceTxt;
    @BindView(R.id.seatLegend)
    FlexboxLayout seatLegend;
    @BindView(R.id.eventImageBooking)
    ImageView eventImageBooking;
    /**
     * Zoomable container for the drawn hall; drawHall resets its scale factor on every redraw, so
     * switching sections always starts unzoomed.
     */
    @BindView(R.id.hallScroll)
    ZoomView hallScroll;
    @BindView(R.id.nonNumeredTvQuantity)
    TextView nonNumeredTvQuantity;
    /**
     * Ticket count sent as the booking amount. For numbered halls it equals selectedSeats.size();
     * for non-numbered halls it is the sum of amount times qty over every listed ticket type, so 2
     * single tickets plus 1 family ticket of qty 4 gives 6.
     */
    private int ticketNum = 0;
    /**
     * Chooses between the points and price column title in setTicketsForNumeredHall and is passed
     * to the ticket adapter; nothing in this class assigns it, so it stays null unless set from
     * outside.
     */
    private AppData.PAYMETHOD selectedPayMethod;
    /**
     * Selected seats keyed by seat id as a long, so an int seat id must be cast before any lookup.
     * It is shared with bookedData at payment time, and its POSseat objects are edited in place by
     * the ticket-type step.
     */
    public HashMap<Long, POSseat> selectedSeats = new HashMap<>();
    /**
     * Non-numbered ticket choices keyed by ticket name in insertion order; when a hall is shown
     * again, amounts are copied back onto its ticket types that have the same name.
     */
    private final LinkedHashMap<String, TicketCollection> selectedTickets = new LinkedHashMap<>();
    /**
     * Root view kept so that selectSeat can find a partner seat's checkbox by id, since each
     * checkbox's id is set to its seat id in drawHall.
     */
    private View fragmentView;
    /**
     * Static, so every instance of the fragment reads the values stored by the latest newInstance
     * call rather than values of its own.
     */
    private static Event eventClickedLocal;
    private static int repertoireId;
    private static Repertoire repertoireLocal;
    private NumeredListTicketsAdapter numeredListTicketsAdapter;
    private LinearLayoutManager numeredListTicketsLayoutManager;
    public BookedData bookedData = new BookedData();
    private List<String> sectionsList;
    private RepertoireLang repertoireLang;
    private Unbinder unbinder;
    private Hall hallSelected;
    private LayoutInflater layoutInflate;
    private HallDetailsResponse hallDetailsResponseLocal;
    private HallLayoutResponse hallLayoutResponseLocal;
    private ProgressBarManager mConnectionProgressDialog;
    /**
     * Shared by the sale-as and sale-GA dialogs, so whichever dialog text is shown first blocks
     * the other for the life of this fragment instance.
     */
    private boolean isSaleAsDialogAlreadyShown = false;
    /**
     * Working list for group seating in the ticket-type step. It holds the same POSseat objects as
     * selectedSeats in row and seat order, so index i matches row i of the ticket adapter.
     */
    private List<POSseat> posSeatListSelectedOriginal = null;
    private BookingFragmentPresenter bookingFragmentPresenter;
    private final RelativeLayout relativeLayoutFee = null;
    private TextView txtFeeValue;
    /**
     * Every seat checkbox of the current drawing; replaced in drawHall and walked by
     * enableDisableSeatsHall, which reads each box's Integer tag.
     */
    private List<CheckBox> seatCheckBoxList = null;
    public static float totalAmount = 0;
    float totalPointsAmount = 0;
    float totalTax = 0;
    float totalFee = 0;
    /**
     * Totals rebuilt together with the plain totals in calculateInitTotalValues; both sets are
     * cleared at the same time before each full sum.
     */
    float totalAmountInitValue = 0;
    float totalPointsAmountInitValue = 0;
    float totalTaxInitValue = 0;
    float totalFeeInitValue = 0;

    public BookingFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle stays empty; the event, repertoire id and repertoire go into static fields, which
     * is why a second call replaces the data seen by any earlier instance.
     */
    public static BookingFragment newInstance(Event eventClicked, int repId, Repertoire rep) {
        BookingFragment fragment = new BookingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        eventClickedLocal = eventClicked;
        repertoireId = repId;
        repertoireLocal = rep;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_event, container, false);
        // Views must be bound before anything below touches them, and the unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        bookingFragmentPresenter = new BookingFragmentPresenter(this);
        layoutInflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new view starts with the shared remain counter at zero and no selected seats or
        // tickets, so choices from an earlier view of this screen do not carry over.
        LocalCacheData.getInstance().setRemainCounterValue(0L);
        resetSelectedSeats();
        bookingFragmentPresenter.setLayout();
        // Keeps the inline loader above the other children of its parent so it stays visible while
        // hall data loads.
        loader_bar.bringToFront();
        // Needed so the fragment takes part in the options menu, where manageToolbarMenu hides the
        // search and location items.
        setHasOptionsMenu(true);
        fragmentView = view;
        // A logged-in user whose POS identity is 0 triggers a POS connection on the activity
        // before any booking is attempted.
        if (StorageManager.getInstance().isLoggedIn() && StorageManager.getInstance().getUserData().getPos_identity() == 0) {
            ((MainActivity) getActivity()).connectToPOS(true);
        }

        // The receiver is registered on each view creation. It is never unregistered.
        refreshPointsReceiver = new RefreshPointsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        // Listens for the points refresh broadcast while the activity is alive; the receiver type
        // is defined elsewhere in the class.
        getActivity().registerReceiver(refreshPointsReceiver, intentFilter);

        // Set the button back on toolbar
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> getActivity().onBackPressed());

        return view;
    }

    /**
     * Clears the ticket counter and the three selection collections in place rather than replacing
     * them, so references held elsewhere (such as bookedData's seat map) see the empty state.
     */
    private void resetSelectedSeats() {
        ticketNum = 0;
        if (selectedSeats != null)
            selectedSeats.clear();
        if (selectedTickets != null)
            selectedTickets.clear();
        if (seatCheckBoxList != null)
            seatCheckBoxList.clear();
    }

    /**
     * Undoes the ticket-type step for every selected seat: spinner back to position 0, no group
     * ticket, no group relation, and the ticket code the seat had when first picked. The cancel
     * button calls it before the hall is unlocked again.
     */
    private void resetSelectedTicketType() {
        try {
            if (selectedSeats != null) {
                for (Map.Entry<Long, POSseat> set : selectedSeats.entrySet()) {
                    set.getValue().setSelectedSpinnerPosition(0);
                    set.getValue().setSelectedTicketCollectionForGroup(null);
                    set.getValue().setMainInGroup(false);
                    set.getValue().setRelationId(0L);
                    // The default code was stored by selectSeat when the seat was picked, so this
                    // restores the seat's own ticket code even after a group ticket replaced it.
                    set.getValue().setTicket_code(set.getValue().getDefaultOriginalTicketCode());
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "resetSelectedTicketType ", e);
        }
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // The menu can be null before the options menu is created; both items are hidden because
        // this screen offers neither search nor location change.
        if (menu != null) {
            MenuItem locationMenu = menu.findItem(R.id.location_menu);
            // Make search button gone from toolbar
            MenuItem search = menu.findItem(R.id.search_menu);
            search.setVisible(false);
            locationMenu.setVisible(false);
        }
    }

    @Override
    protected void onNetworkStateChanged(boolean isConnected) {
        // Only a lost connection reacts; regaining it shows nothing and does not reload the hall.
        if (!isConnected)
            DialogManager.getInstance(getActivity()).noInternetDialog();
    }

    // ================================================================
    // ------------------------ Presenters part -----------------------
    // ================================================================
    @Override
    public void setLayoutData() {
        // Sets up the whole screen from the static event data: fires the hall request, fills
        // bookedData, shows texts, date, time and venue, loads the blurred header image and wires
        // the next and legend buttons. Any exception is logged and leaves the screen partly
        // filled.
        try {
            // The non-numbered list gets its layout manager here, before handleHalls, so an
            // adapter set later in setNonNumeredTicketsListAdapter has one to use.
            bookingFragmentNonNumeredLayout = new LinearLayoutManager(getActivity());
            non_numbered_list.setHasFixedSize(true);
            non_numbered_list.setLayoutManager(bookingFragmentNonNumeredLayout);
            // The hall request is sent before the rest of the screen is filled; its answer arrives
            // through getHallDetailsSuccess or getHallDetailsFailure.
            handleHalls();
            bookedData.setSelectedRepertoire(repertoireLocal);
            bookedData.setEventId(eventClickedLocal.getEvent_id());
            bookedData.setEventClicked(eventClickedLocal);
            // Titles always come from the English repertoire texts, whatever the device locale is.
            repertoireLang = repertoireLocal.getRepertoireLang("en");
            mConnectionProgressDialog = new ProgressBarManager(getActivity());

            Event event = eventClickedLocal;

            // Server dates arrive as yyyy-MM-dd and times as HH:mm:ss; they are parsed with these
            // fixed patterns and shown in the phone's own date and time format, for example 2
            // parsed into the user's day-first or month-first style.
            SimpleDateFormat serverDateInputFormatter = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());
            SimpleDateFormat dateFormatter = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()), Utility.getCurrentLocale());

            SimpleDateFormat serverTimeInputFormatter = new SimpleDateFormat("HH:mm:ss", Utility.getCurrentLocale());
            SimpleDateFormat timeFormatter = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(getActivity()), Utility.getCurrentLocale());


            tvEventTitle.setText(repertoireLang.getEvent_title());

            // populate the data of text data
            if (event != null) {

                // Details and restrictions are shown only when they have text; otherwise these
                // views keep the visibility set in the layout.
                if (!event.getDetails().isEmpty()){
                    tvEventDetails.setText(event.getDetails());
                    tvEventDetails.setVisibility(View.VISIBLE);
                }

                if (!event.getRestrictions().isEmpty()) {
                    tvEventRestrictions.setText(event.getRestrictions());
                    tvEventRestrictions.setVisibility(View.VISIBLE);
                }

                // If either value fails to parse, both date and time are blanked, so a valid date
                // is never shown next to a missing time.
                try {
                    date.setText(dateFormatter.format(serverDateInputFormatter.parse(event.getEvent_date())));
                    time.setText(timeFormatter.format(serverTimeInputFormatter.parse(event.getEvent_time())));
                } catch (ParseException e) {
                    date.setText("");
                    time.setText("");
                }

                venueName.setText(getString(R.string.venue) + " " + event.getVenue_name());
            }

            // The application context is used so the load is not tied to this fragment's
            // lifecycle; the callback below checks the image view for null because unbinding in
            // onDestroyView clears bound views.
            Glide.with(getActivity().getApplicationContext())
                    .asBitmap()
                    .load(IntensifyApp.getInstance().getContextLocal().getString(R.string.url_root) + AppData.URL_ROOT_IMAGES + repertoireLocal.getPicture_2())
                    .placeholder(R.drawable.placeholder_horizontal)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // landscape image
                            if (bitmap.getWidth() > bitmap.getHeight()) {
                                if (eventImageBooking != null) {
                                    eventImageBooking.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                            }
                            if (eventImageBooking != null) {
                                // Sampling 3 shrinks the bitmap before blurring, which keeps the
                                // blur cheap; the blurred result is what the header shows, not the
                                // sharp image.
                                Blurry
                                        .with(getActivity())
                                        .sampling(3)
                                        .from(bitmap)
                                        .into(eventImageBooking);
                            }
                        }
                    });

            // The button's text decides the action: with the payment text it books at once; with
            // the proceed text a numbered hall goes through clickNextButton first and a
            // non-numbered hall books at once. Any other text does nothing.
            btnNext.setOnClickListener(view -> {
                if (btnNext.getText().toString().equals(getString(R.string.proceed_with_payment))) {
                    clickProceedPayment();
                } else if (btnNext.getText().toString().equals(getString(R.string.proceed))) {
                    //if numbered hall
                    if (hallSelected.getNumbered() == 1) clickNextButton();
                        //if non numbered hall
                    else clickProceedPayment();
                }
            });

            legendBtn.setOnClickListener(view -> showLegendDialog());
            // The unavailable-seat legend entry uses the plain seat drawable with no tint,
            // matching how colorTheChair draws free seats that cannot be clicked.
            unavailableSeatTxt.setBackgroundTintList(null);
            unavailableSeatTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.seat));

            // Until a hall is chosen the button shows the proceed text, so a tap reaches the
            // hallSelected checks rather than doing nothing.
            if (hallSelected == null) {
                btnNext.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.proceed));
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setLayoutData ", e);
        }
    }

    private void handleHalls() {
        // Both branches make the same request with the event id, so the guest and POS identity
        // checks do not change what is asked for.
        if (LocalCacheData.getInstance().isGuestMode() || StorageManager.getInstance().getUserData().getPos_identity() != 0) {
            bookingFragmentPresenter.getHallDetails(eventClickedLocal.getEvent_id());
        } else {
            bookingFragmentPresenter.getHallDetails(eventClickedLocal.getEvent_id());
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // A null or empty message means a quiet inline loader; a real message uses the progress
        // dialog, but only after setLayoutData has created it.
        if (message == null || message.isEmpty()) {
            loader_bar.setVisibility(View.VISIBLE);
        } else if (mConnectionProgressDialog != null) {
            mConnectionProgressDialog.displayProgressDialogMessage(message);
        }
    }

    @Override
    public void hideProgressDialog() {
        // Hides both kinds of progress at once, since callers do not track which one was shown.
        loader_bar.setVisibility(View.GONE);
        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the ButterKnife fields are null, so late callbacks such as the Glide target
        // must check views before using them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set the button on toolbar
        ActionBarManager.getInstance(getActivity()).setHome();
        ((MainActivity) getActivity()).setToolbarColor(true);
        // The title is the selected location's name, falling back to the app name when no location
        // is chosen.
        if (getActivity() != null)
            ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
    }

    // ================================================================
    // ------------------------ Interface part ------------------------
    // ================================================================
    @Override
    public void createBookingEventSuccess(String bookingId, String common_name) {
        // The cancel button was locked in clickProceedPayment; it is released once the booking id
        // is known.
        btnCancel.setClickable(true);
        btnCancel.setEnabled(true);
        bookedData.setBookingId(bookingId);

        // Concessions are offered only when the feature is on, the selected hall has active
        // concessions and the user is logged in or in guest mode; every other case goes straight
        // to payment without concessions.
        if (Utility.isConcessionsEnabled() && Utility.hasActiveConcessions(hallSelected)) {
            isSeparatedConcessions = false;
            if (StorageManager.getInstance().isLoggedIn() || LocalCacheData.getInstance().isGuestMode())
                FragmentSetter.getInstance(getActivity()).setConcessionsFragment(bookedData);
            else
                FragmentSetter.getInstance(getActivity()).setPaymentFragment(bookedData, false);
        } else {
            isSeparatedConcessions = false;
            FragmentSetter.getInstance(getActivity()).setPaymentFragment(bookedData, false);
        }
    }

    @Override
    public void createBookingEventFailure(String message) {
        // A null or empty message skips all messages but still unlocks the controls below.
        if (message != null && !message.isEmpty()) {
            // For these two seat conflicts the booking is marked confirmed in the local cache and
            // the screen is left by popping the back stack, so the user picks again from a fresh
            // view.
            if (message.equalsIgnoreCase("Seat has already been selected") || message.equalsIgnoreCase("Seat is unavailable")) {
                LocalCacheData.getInstance().setBookingConfirmed(true);
                getFragmentManager().popBackStack();
            } else if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            } else {
                Utility.showToast(message);
            }
        }

        // Undoes the locking done in clickProceedPayment, so the user can change the selection and
        // try again.
        btnCancel.setClickable(true);
        btnCancel.setEnabled(true);

        btnProceedPayment.setClickable(true);
        btnProceedPayment.setEnabled(true);
        btnProceedPayment.setAlpha(1f);

        legendBtn.setClickable(true);
        legendBtn.setEnabled(true);

        btnNext.setClickable(true);
        btnNext.setEnabled(true);
        btnNext.setAlpha(1f);

        // Only the spinners of the list that belongs to the hall type are unlocked, since only
        // that list was locked.
        if (hallSelected.getNumbered() == 1)
            enableDisableSpinners(true);
        else
            enableDisableSpinnersNonNumered(true);

        enableDisableSeatsHall(true);
    }

    @Override
    public void getHallDetailsSuccess(HallDetailsResponse hallDetailsResponse) {
        // A response with no hall list is ignored, leaving the loader as it was.
        if (hallDetailsResponse != null && hallDetailsResponse.getHall() != null) {
            hallDetailsResponseLocal = hallDetailsResponse;
            // if there are more then 1 hall show the spinner with this and populate the list with it
            if (hallDetailsResponseLocal.getHall().size() > 1) {
                section_layout.setVisibility(View.VISIBLE);
                populateHallSectionSpinner(hallDetailsResponseLocal.getHall());
            } else {
                // Whatever the spinner shows, the first hall is loaded first, matching the
                // spinner's initial selection at position 0.
                section_layout.setVisibility(View.GONE);
            }

            // idx 0 meaning the first hall start with that
            hallDetails(0);
        }
    }

    @Override
    public void getHallDetailsFailure(String message) {
        // Any non-empty error message is toasted; an account data error logs the user out, and
        // every other error leaves this screen.
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            } else {
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void getHallLayoutSuccess(HallLayoutResponse hallLayoutResponse) {
        // The layout response is kept because drawHall and selectSeat read seats, sections and
        // available seats from it later.
        if (hallLayoutResponse != null) {
            hallLayoutResponseLocal = hallLayoutResponse;
            handleAvailableSeatsShow(hallLayoutResponseLocal.getHall().getAvailable_seats());
            drawHall();

            // SHOW Sale as message (if any)
            String saleAsTxt = Utility.getAppParamsText(AppData.APP_PARAM_NAMES.SALE_AS_TEXT.value());
            // The sale-as text is shown once per fragment instance and only when it has non-blank
            // text.
            if (!(saleAsTxt == null || saleAsTxt.trim().isEmpty() || isSaleAsDialogAlreadyShown)) {
                DialogManager.getInstance(getActivity()).alertDialog(saleAsTxt, null);
                isSaleAsDialogAlreadyShown = true;
            }
        }
    }

    @Override
    public void getHallLayoutFailure(String message) {
        // Unlike hall details, a failed layout leaves the user on the screen; only an account data
        // error logs out.
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    // handles the available seats dsiplay
    private void handleAvailableSeatsShow(int availableSeats) {
        // Negative counts are not shown and the label keeps its last value. Callers pass the
        // server count minus the local selection, for example 10 available and 3 selected shows 7.
        if (availableSeats >= 0) {
            tvAvailableSeats.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.available_seats) + " " + availableSeats);
            tvAvailableSeats.setVisibility(View.VISIBLE);
        }
    }

    // ================================================================
    // ----------------------------- Part -----------------------------
    // ================================================================
    private void hallDetails(final int idx) {
        // Shows hall idx from the details response. An empty list does nothing; otherwise the
        // hall's numbered flag picks which part of the screen is used.
        if (!hallDetailsResponseLocal.getHall().isEmpty()) {
            // A non-numbered hall needs no layout request: its ticket list is built from the
            // details response and the screen is finished here.
            if (hallDetailsResponseLocal.getHall().get(idx).getNumbered() == 0) {
                setNonNumeredTicketsListAdapter(hallDetailsResponseLocal.getHall().get(idx));
                hallSelected = hallDetailsResponseLocal.getHall().get(idx);
                bookedData.setSelectedHall(hallSelected);
                tvQuantity.setVisibility(View.VISIBLE);
                hall_non_numered_layout.setVisibility(View.VISIBLE);

                hall_numered_layout.setVisibility(View.GONE);
                quantityTitleLayout.setVisibility(View.GONE);
                screenTitleLayout.setVisibility(View.GONE);
                legendLinear.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                // The progress is hidden here because no layout request follows for a non-numbered
                // hall.
                hideProgressDialog();
                // SHOW Sale GA message (if any)
                String saleGaTxt = Utility.getAppParamsText(AppData.APP_PARAM_NAMES.SALE_GA_TEXT.value());
                // Uses the same shown flag as the sale-as text, so only the first of the two
                // dialogs ever appears.
                if (!(saleGaTxt == null || saleGaTxt.trim().isEmpty() || isSaleAsDialogAlreadyShown)) {
                    DialogManager.getInstance(getActivity()).alertDialog(saleGaTxt, null);
                    isSaleAsDialogAlreadyShown = true;
                }
            } else {
                hall_non_numered_layout.setVisibility(View.GONE);
                hallSelected = hallDetailsResponseLocal.getHall().get(idx);
                bookedData.setSelectedHall(hallSelected);
                // The hall is drawn only after this request answers in getHallLayoutSuccess; until
                // then the numbered part is visible but holds the previous drawing, if any.
                bookingFragmentPresenter.getHallLayout(eventClickedLocal.getEvent_id(), hallSelected.getSection_group_id());
                hall_numered_layout.setVisibility(View.VISIBLE);
                quantityTitleLayout.setVisibility(View.VISIBLE);
                screenTitleLayout.setVisibility(View.VISIBLE);
                legendLinear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void populateHallSectionSpinner(final List<Hall> halls) {
        try {
            // The spinner labels are the halls' section group labels in list order, so spinner
            // position equals hall index.
            if (!halls.isEmpty()) {
                sectionsList = new ArrayList<>();
                for (Hall hall : halls) {
                    sectionsList.add(hall.getSection_group_label());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, sectionsList);
                spSection.setAdapter(adapter);

                // Position 0 is set without animation so the spinner matches the first hall
                // already loaded by getHallDetailsSuccess.
                spSection.setSelection(0, false);
                spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        String selectedString = (String) adapterView.getItemAtPosition(pos);

                        // The label loop only confirms the pick; hallDetails(pos) then replaces
                        // hallSelected with the hall at pos, so with duplicate labels the hall at
                        // pos wins.
                        for (Hall hall : halls) {
                            if (selectedString.equalsIgnoreCase(hall.getSection_group_label())) {
                                hallSelected = hall;
                                hallDetails(pos);
                                break;
                            }
                        }
                    }

                    public void onNothingSelected(AdapterView<?> adapterView) {
                        return;
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "populateHallSectionSpinner ", e);
        }
    }

    private void setNonNumeredTicketsListAdapter(Hall hall) {
        try {
            // The booked ticket map is rebuilt from scratch for this hall, so ticket types from
            // another hall do not reach payment.
            bookedData.getSelectedTickets().clear();
            if (hall.getTickets() != null && !hall.getTickets().isEmpty()) {
                // When the user returns to a hall, amounts chosen before are put back on its
                // ticket types by matching names, and the label shows the summed amounts; with no
                // earlier choices it shows 0.
                if (selectedTickets != null && !selectedTickets.isEmpty()) {
                    int currentAmount = 0;
                    for (final TicketCollection ticketCollection : hall.getTickets()) {
                        if (selectedTickets.containsKey(ticketCollection.getName())) {
                            ticketCollection.setAmount(selectedTickets.get(ticketCollection.getName()).getAmount());

                            currentAmount = currentAmount + selectedTickets.get(ticketCollection.getName()).getAmount();

                            bookedData.getSelectedTickets().put(ticketCollection.getName(), ticketCollection);
                        }
                    }
                    nonNumeredTvQuantity.setText(getString(R.string.ticket_selected) + " " + currentAmount);
                } else {
                    nonNumeredTvQuantity.setText(getString(R.string.ticket_selected) + " " + 0);
                }
                // The adapter's callback fires on each quantity change; it records the changed
                // ticket type in both maps and rebuilds the total.
                bookingFragmentNonNumeredListAdapter = new BookingFragmentNonNumeredListAdapter(hall.getCurrency(), hall.getTickets(), hall.getTicket_limit(), getActivity(), ticketCollection -> {
                    bookedData.getSelectedTickets().put(ticketCollection.getName(), ticketCollection);
                    selectedTickets.put(ticketCollection.getName(), ticketCollection);

                    // The total is rebuilt from every item, not changed by the difference, so it
                    // stays right after any number of edits. qty must parse as an integer or the
                    // exception lands in the logged catch.
                    ticketNum = 0;
                    for (final TicketCollection item : bookingFragmentNonNumeredListAdapter.getItems()) {
                        ticketNum = ticketNum + ((item.getAmount()) * (Integer.parseInt(item.getQty())));
                    }

                    nonNumeredTvQuantity.setText(getString(R.string.ticket_selected) + " " + ticketNum);
                });
                // The list shown is the hall's own ticket objects, so amounts restored above
                // appear in the rows.
                non_numbered_list.setAdapter(bookingFragmentNonNumeredListAdapter);
                hall_non_numered_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setNonNumeredTicketsListAdapter ", e);
        }
    }

    // Next btn differs for numbered hall when user can choose seat types that are set on server
    // for nonnumbered just proceed to Payment screen
    private void clickNextButton() {
        // Guards against a missing hall, no seats or no tickets before going on. For numbered
        // halls it then decides whether a ticket-type step is needed.
        try {
            if (hallSelected == null) {
                Utility.showToast(getString(R.string.unexpected_error));
            } else if ((hallSelected.getNumbered() == 0) && (ticketNum == 0)) {
                Utility.showToast(getString(R.string.zero_tickets));
            } else if ((hallSelected.getNumbered() == 1) && (selectedSeats.size() == 0))  {
                Utility.showToast(getString(R.string.select_seats));
            } else if (hallSelected.getNumbered() == 1) {
                // If every selected seat offers at most one ticket type there is nothing to
                // choose, so the seats are locked and booking goes ahead directly.
                boolean moreThanOneTicketPerSeat = false;
                List<POSseat> posSeatList = new ArrayList<>(selectedSeats.values());

                for (POSseat posSeat : posSeatList) {
                    if (posSeat.getTickets().size() > 1) {
                        moreThanOneTicketPerSeat = true;
                        break;
                    }
                }

                if (!moreThanOneTicketPerSeat) {
                    enableDisableSeatsHall(false);
                    clickProceedPayment();
                } else {
                    // Otherwise the ticket-type list is built, and the hall map and next button
                    // are dimmed and locked so seats cannot change while types are picked.
                    setTicketsForNumeredHall();
                    btnNext.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.proceed));

                    ticketSelectionLayout.setVisibility(View.VISIBLE);
                    cancelLinearLayout.setVisibility(View.VISIBLE);
                    // The payment button in the ticket panel becomes the way forward; the main
                    // next button stays disabled until cancel is pressed.
                    btnNext.setEnabled(false);
                    btnNext.setAlpha(.5f);
                    hall_numered_layout.setEnabled(false);
                    hall_numered_layout.setAlpha(.5f);
                    hall_numered_layout.setClickable(false);
                    hallLayout.setEnabled(false);
                    hallLayout.setClickable(false);
                    hallLayout.setAlpha(.5f);

                    enableDisableSeatsHall(false);
                    // Listeners are set again on each visit to this step, replacing the previous
                    // ones rather than adding more.
                    btnProceedPayment.setOnClickListener(view -> clickProceedPayment());

                    // Cancel drops the adapter, hides the ticket panel and unlocks the hall, then
                    // clears group relations and ticket codes so a later visit starts from each
                    // seat's default ticket.
                    btnCancel.setOnClickListener(view -> {
                        numeredListTicketsAdapter = null;
                        ticketSelectionLayout.setVisibility(View.GONE);
                        cancelLinearLayout.setVisibility(View.GONE);
                        btnNext.setEnabled(true);
                        btnNext.setAlpha(1f);
                        hall_numered_layout.setEnabled(true);
                        hall_numered_layout.setClickable(true);
                        hall_numered_layout.setAlpha(1f);
                        hallLayout.setEnabled(true);
                        hallLayout.setClickable(true);
                        hallLayout.setAlpha(1f);
                        resetSelectedTicketType();
                        enableDisableSeatsHall(true);
                    });

                    // On our click on button scroll to the bottom (to the text/info part)
                    scroll_main.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll_main.smoothScrollTo(0, scroll_main.getBottom());
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "clickNextButton ", e);
        }
    }

    private void clickProceedPayment() {
        try {

            // bookedData is filled before the checks, so it reflects the current choice even when
            // a check stops the booking.
            bookedData.setSelectedSeats(selectedSeats);
            bookedData.setTicketNum(ticketNum);
            bookedData.setPictureEvent(repertoireLocal.getPicture_2());

            // The same three checks as clickNextButton, since a non-numbered hall reaches this
            // method straight from the next button.
            if (hallSelected == null) {
                Utility.showToast(getString(R.string.unexpected_error));
            } else if ((hallSelected.getNumbered() == 0) && (ticketNum == 0)) {
                Utility.showToast(getString(R.string.zero_tickets));
            } else if ((hallSelected.getNumbered() == 1) && (selectedSeats.size() == 0)) {
                Utility.showToast(getString(R.string.select_seats));
            } else {
                // Every control that could change the choice is locked while the request runs;
                // createBookingEventFailure unlocks them, and success leaves the screen.
                if (hallSelected.getNumbered() == 1) {
                    enableDisableSpinners(false);
                } else {
                    //NON NUMERED
                    enableDisableSpinnersNonNumered(false);
                }

                btnCancel.setClickable(false);
                btnCancel.setEnabled(false);

                legendBtn.setClickable(false);
                legendBtn.setEnabled(false);

                btnProceedPayment.setClickable(false);
                btnProceedPayment.setEnabled(false);
                btnProceedPayment.setAlpha(0.5f);

                btnNext.setClickable(false);
                btnNext.setEnabled(false);
                btnNext.setAlpha(0.5f);
                // The request carries ids, amount and currency as strings; a user who is not
                // logged in is sent with app user id -1.
                POSserviceRequest posService = new POSserviceRequest();
                if (StorageManager.getInstance().isLoggedIn()) {
                    posService.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                } else {
                    posService.setApp_user_id(String.valueOf(-1));
                }
                posService.setEvent_id(String.valueOf(bookedData.getEventId()));
                posService.setSection_group_id(String.valueOf(hallSelected.getSection_group_id()));
                // The amount is the ticket count stored in bookedData above, that is ticketNum.
                posService.setAmount(String.valueOf(bookedData.getTicketNum()));
                posService.setCurrency(String.valueOf(hallSelected.getCurrency()));


                // Main seats
                if (selectedSeats != null && !selectedSeats.isEmpty()) {

                    // The list holds the same POSseat objects as selectedSeats, so the zeroing
                    // below also changes the seats shared with bookedData.
                    List<POSseat> posSeatList = new ArrayList<>(selectedSeats.values());

                    for (POSseat posSeat : posSeatList) {
                        // Partner seats that ride on a main seat's group ticket go out with price,
                        // ticket code and tax "0", so a group ticket is charged once, on its main
                        // seat.
                        if (posSeat.getRelationId() != 0 && !posSeat.isMainInGroup()) {
                            posSeat.setSeat_price("0");
                            posSeat.setTicket_code("0");
                            posSeat.setSeat_tax("0");
                        }
                    }

                    posService.setSeats(posSeatList);
                }

                // Tickets
                if (selectedTickets != null && !selectedTickets.isEmpty()) {
                    // Ticket types with amount 0 are dropped from a copy; selectedTickets itself
                    // keeps them, so later edits still find every type by name.
                    List<TicketCollection> ticketCollectionList = new ArrayList<>(selectedTickets.values());
                    Iterator<TicketCollection> it = ticketCollectionList.iterator();
                    while (it.hasNext()) {
                        if (it.next().getAmount() == 0)
                            it.remove();
                    }
                    posService.setTickets(ticketCollectionList);
                }
                // The answer comes back through createBookingEventSuccess or
                // createBookingEventFailure.
                bookingFragmentPresenter.createBookingEventCall(posService);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "clickProceedPayment ", e);
        }
    }

    private void enableDisableSpinners(boolean enable) {
        try {
            // Only rows the adapter has created can be changed; with no adapter or no rows nothing
            // happens.
            if (numeredListTicketsAdapter != null && numeredListTicketsAdapter.getRowViewsList() != null && !numeredListTicketsAdapter.getRowViewsList().isEmpty()) {
                for (final View v : numeredListTicketsAdapter.getRowViewsList()) {
                    Spinner ticketSpn = v.findViewById(R.id.ticketSpn);
                    if (ticketSpn != null) {
                        ticketSpn.setEnabled(enable);
                        ticketSpn.setClickable(enable);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "enableDisableSpinners ", e);
        }
    }

    private void enableDisableSpinnersNonNumered(boolean enable) {
        try {
            // Same as enableDisableSpinners but for the quantity spinners of the non-numbered
            // list.
            if (bookingFragmentNonNumeredListAdapter != null && bookingFragmentNonNumeredListAdapter.getRowViewsList() != null && !bookingFragmentNonNumeredListAdapter.getRowViewsList().isEmpty()) {
                for (final View v : bookingFragmentNonNumeredListAdapter.getRowViewsList()) {
                    Spinner spinnerQty = v.findViewById(R.id.spnAmount);
                    if (spinnerQty != null) {
                        spinnerQty.setEnabled(enable);
                        spinnerQty.setClickable(enable);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "enableDisableSpinnersNonNumered ", e);
        }
    }

    // Seats that are not selectable (tag 0) always stay disabled
    private void enableDisableSeatsHall(boolean enable) {
        try {
            if (seatCheckBoxList != null && !seatCheckBoxList.isEmpty()) {
                for (CheckBox checkBox : seatCheckBoxList) {
                    // The tag is 1 only for seats that are both clickable and sold online, as set
                    // in drawHall; other seats are forced off even when enable is true.
                    if ((Integer) checkBox.getTag() == 1) {
                        checkBox.setClickable(enable);
                        checkBox.setEnabled(enable);
                    } else {
                        checkBox.setClickable(false);
                        checkBox.setEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "enableDisableSeatsHall ", e);
        }
    }

    // Populate layout with rows from response of HallLayoutResponse
    private void drawHall() {
        // The wait dialog stays up while views are built and is dismissed at the end of both the
        // normal path and the catch.
        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.displayProgressDialogMessage(IntensifyApp.getInstance().getApplicationContext().getString(R.string.please_wait));

        try {
            hallLayout.setVisibility(View.VISIBLE);
            // Views from a previous drawing are removed first, so switching sections replaces the
            // map rather than stacking drawings.
            hallLayout.removeAllViews();
            hallLayout.invalidate();

            // A new checkbox list is made for this drawing; old boxes are no longer locked or
            // unlocked.
            seatCheckBoxList = new ArrayList<CheckBox>();
            tvQuantity.setText(getString(R.string.ticket_selected) + " 0");

            hallScroll.resetmScaleFactor();
            int maxWidth = 0;
            int maxHeight = 0;

            // Server sizes and positions are in layout units; multiplying by this factor turns
            // them into pixels, for example position 150 at factor 2.0 gives 300.
            float densityMultiplier = Utility.densityFactor(getActivity());

            // The stage label is set only when the stage is marked visible; otherwise the title
            // keeps its previous text.
            Stage stage = hallLayoutResponseLocal.getHall().getStage();
            if (stage.getIs_stage_visible() == 1)
                screenTitleTxt.setText(stage.getLabel());

            // Every seat in the hall gets the same box size, scaled like the positions.
            float seatHeight = hallLayoutResponseLocal.getHall().getSeat_height() * densityMultiplier;
            float seatWidth = hallLayoutResponseLocal.getHall().getSeat_width() * densityMultiplier;

            List<Seat> seatList = new ArrayList<>();
            // The iterator is made here but is first used by the rotation loop below; the for loop
            // that follows walks the sections on its own.
            Iterator<Section> iterator = hallLayoutResponseLocal.getHall().getSections().iterator();
            for (Section section : hallLayoutResponseLocal.getHall().getSections()) {
                for (Row row : section.getRows()) {
                    seatList.addAll(row.getSeats());
                }
            }

            // The smallest seat x and y across all sections become an offset applied as negative
            // padding further down. An empty seat list makes Collections.min throw, which lands in
            // the catch and leaves the map blank.
            Seat minXSeat = Collections.min(seatList, Comparator.comparing(Seat::getPosition_x));
            Seat minYSeat = Collections.min(seatList, Comparator.comparing(Seat::getPosition_y));

            int seatSubtractionFromSectionPosX = (int) minXSeat.getPosition_x();
            int seatSubtractionFromSectionPosY = (int) minYSeat.getPosition_y();

            float posXRotateSection = 0;
            float posYRotateSection = 0;

            // The map area depends on the rotation of the sections, so the rotation of all
            // sections is checked before the layout is displayed.
            while (iterator.hasNext()) {
                // Each section's rectangle is rotated about its centre, and the largest amount it
                // pokes past the left or top edge is kept, so every section can later be shifted
                // into view by that amount.
                Section section = iterator.next();
                float sectionPositionX = section.getPosition_x();
                float sectionWidthCenter = sectionPositionX + section.getWidth() / 2;
                float sectionPositionY = section.getPosition_y();
                float sectionHeightCenter = sectionPositionY + section.getHeight() / 2;
                RectF rotatedSection = new RectF();
                rotatedSection.set(sectionPositionX, sectionPositionY, sectionPositionX + section.getWidth(), sectionPositionY + section.getHeight());
                Matrix rotationMatrix = new Matrix();

                // For example a 100 by 40 section at 0,0 turned 90 degrees about 50,20 becomes 40
                // by 100 spanning x 30 to 70 and y -30 to 70, so posYRotateSection becomes 30.
                rotationMatrix.setRotate(section.getRotation(), sectionWidthCenter, sectionHeightCenter);
                rotationMatrix.mapRect(rotatedSection);

                // Left and top are taken as minimums because the mapped rectangle is normalised
                // only by the matrix; only negative values matter, as nothing needs shifting when
                // a section stays inside the origin.
                float left = Math.min(rotatedSection.left, rotatedSection.right);
                float top = Math.min(rotatedSection.top, rotatedSection.bottom);
                if (left < 0) {
                    posXRotateSection = Math.max(posXRotateSection, Math.abs(left));
                }
                if (top < 0) {
                    posYRotateSection = Math.max(posYRotateSection, Math.abs(top));
                }
            }

            // Each section becomes its own RelativeLayout placed at the section's scaled position,
            // holding its seats and optional row labels.
            for (final Section section : hallLayoutResponseLocal.getHall().getSections()) {
                int showRowLabel = section.getShow_row_label();
                int xMapRow = section.getX_map_row();

                RelativeLayout relativeLayout = new RelativeLayout(getActivity());

                relativeLayout.setX(section.getPosition_x() * densityMultiplier);
                relativeLayout.setY(section.getPosition_y() * densityMultiplier);

                // Clipping is off so seats pulled outward by the negative padding and labels
                // placed before the first seat are still drawn.
                relativeLayout.setClipChildren(false);
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(section.getWidth() * densityMultiplier),
                        Math.round(section.getHeight() * densityMultiplier)));
                // The hall's size is the furthest section edge, for example x 150 plus width 200
                // at factor 2 gives 700 pixels.
                maxWidth = Math.max(maxWidth, Math.round((section.getPosition_x() + section.getWidth()) * densityMultiplier));
                maxHeight = Math.max(maxHeight, Math.round((section.getPosition_y() + section.getHeight()) * densityMultiplier));
                for (Row row : section.getRows()) {
                    // Row label position: for x_map_row 1 the label goes after the last seat, so
                    // the margins start at 0 and take maximums; for 0 it goes before the first
                    // seat, so they start at Integer.MAX_VALUE and take minimums. A row with no
                    // seats keeps these start values.
                    int marginLeft = 0;
                    int marginTop = 0;
                    if (xMapRow == 0) {
                        marginLeft = Integer.MAX_VALUE;
                    }
                    if (xMapRow == 0) {
                        marginTop = Integer.MAX_VALUE;
                    }

                    for (Seat seat : row.getSeats()) {
                        // Each seat is a checkbox inflated from the chair layout, added to the
                        // list used for locking.
                        CheckBox chkSelectSeat = (CheckBox) layoutInflate.inflate(R.layout.inc_chair_checkbox, null);
                        seatCheckBoxList.add(chkSelectSeat);
                        // The tag records whether the seat can be picked, and the id is the seat
                        // id so partner seats can be found with findViewById later.
                        chkSelectSeat.setTag(seat.getIs_clickable() == 1 && seat.getInternet() == 1 ? 1 : 0);
                        chkSelectSeat.setId(seat.getSeat_id());
                        chkSelectSeat.setEnabled((seat.getIs_clickable() == 1 && seat.getInternet() == 1) ? true : false);
                        chkSelectSeat.setClickable(chkSelectSeat.isEnabled() ? true : false);
                        // Types not listed here, and a null type, keep the drawable from the chair
                        // layout; love seat sides share one drawable, and premium, rocker,
                        // recliner and VIP share another.
                        if (seat.getSeat_type() != null) {
                            if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.LOVE_SEAT.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_loveseat);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.LEFT_LOVE_SEAT.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_loveseat);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.RIGHT_LOVE_SEAT.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_loveseat);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.WHEELCHAIR.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_wheelchair);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.COMPANION.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_companion);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.PREMIUM.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_vip);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.ROCKER.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_vip);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.RECLINER.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_vip);
                            } else if (seat.getSeat_type().equalsIgnoreCase(SEAT_TYPES.VIP.value())) {
                                chkSelectSeat.setButtonDrawable(R.drawable.seat_vip);
                            }
                        }
                        // The status colour is applied first; a seat already in selectedSeats is
                        // then tinted as selected, which keeps picks visible after switching
                        // sections and back.
                        colorTheChair(chkSelectSeat, seat);

                        if (selectedSeats != null && !selectedSeats.isEmpty() && selectedSeats.containsKey((long) seat.getSeat_id())) {
                            CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                                    ContextCompat.getColorStateList(getActivity(), R.color.seat_selected));
                        }

                        // Seats are placed by margins inside their section, scaled like everything
                        // else, for example a seat at 12,40 at factor 2 sits 24 pixels right and
                        // 80 down.
                        RelativeLayout.LayoutParams chairParams = new RelativeLayout.LayoutParams(Math.round(seatWidth), Math.round(seatHeight));
                        chairParams.setMargins(Math.round(seat.getPosition_x() * densityMultiplier), Math.round(seat.getPosition_y() * densityMultiplier), 0, 0);
                        chkSelectSeat.setLayoutParams(chairParams);
                        relativeLayout.addView(chkSelectSeat);
                        // For x_map_row 1, with seats at x 10, 20 and 30, width 8 and factor 1,
                        // the label starts at 38; for x_map_row 0 it starts at 10 minus 16, that
                        // is -6, because the label is two seats wide.
                        if (xMapRow == 1) {
                            marginLeft = Math.max(marginLeft, Math.round(seat.getPosition_x() * densityMultiplier + seatWidth));
                            marginTop = Math.max(marginTop, Math.round(seat.getPosition_y() * densityMultiplier));
                        } else if (xMapRow == 0) {
                            marginLeft = Math.min(marginLeft, Math.round(seat.getPosition_x() * densityMultiplier - 2 * seatWidth));
                            marginTop = Math.min(marginTop, Math.round(seat.getPosition_y() * densityMultiplier));

                        }

                        // The checked flag is not read for the selection itself: selectedSeats and
                        // the tint decide what is chosen. A seat with a disclaimer is added only
                        // after the user accepts the dialog, and only one such dialog is shown at
                        // a time.
                        chkSelectSeat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            //if seat has additional info
                            if (seat.getDisclaimer() != null && !seat.getDisclaimer().isEmpty()) {
                                //if it is not selected already (to deselect)
                                if (!selectedSeats.containsKey((long) seat.getSeat_id())) {
                                    //if already reached ticket limit
                                    if (selectedSeats.size() >= hallSelected.getTicket_limit()) {
                                        //show ticket limit message
                                        selectSeat(chkSelectSeat, row, seat, section, isChecked);
                                        //show seat disclaimer
                                    } else if (isChecked && !DialogManager.getInstance(getActivity()).isDialogShowNotification()) {
                                        DialogManager.getInstance(getActivity()).showNotificationDialog(seat.getDisclaimer(), new DialogManager.baseButtonsCallback() {
                                            public void positiveClick() {
                                                selectSeat(chkSelectSeat, row, seat, section, isChecked);
                                            }

                                            public void negativeClick() {
                                                DialogManager.getInstance(getActivity()).dismissNotificationDialog();
                                                // Refusing the disclaimer unchecks the box. This
                                                // runs the listener again unchecked, which shows
                                                // no disclaimer, so no state changes.
                                                buttonView.setChecked(false);
                                            }
                                        });
                                    }
                                } else {
                                    selectSeat(chkSelectSeat, row, seat, section, isChecked);
                                }
                                //else if no additional info, just select/deselect seat
                            } else {
                                selectSeat(chkSelectSeat, row, seat, section, isChecked);
                            }
                        });
                    }
                    // Row labels appear only when the section asks for them, one per row, using
                    // the row number as view id.
                    if (showRowLabel == 1) {
                        TextView tvNumRow = new TextView(getActivity());
                        tvNumRow.setId(row.getRow_num());
                        tvNumRow.setText(row.getRow_label());
                        tvNumRow.setTextColor(getResources().getColor(R.color.black));

                        // Text of the row number - that is beside the seats (height and width)
                        if (densityMultiplier <= 2)
                            tvNumRow.setTextSize(6 * densityMultiplier);
                        else
                            tvNumRow.setTextSize(4 * densityMultiplier);

                        // Text size follows density in two steps: factor 1.5 gives 9, factor 2
                        // gives 12, and factor 3 also gives 12 because the multiplier drops to 4
                        // above 2.
                        RelativeLayout.LayoutParams tvNumParams = new RelativeLayout.LayoutParams(Math.round(2 * seatWidth), Math.round(seatHeight));
                        tvNumParams.setMargins(marginLeft, marginTop, 0, 0);
                        tvNumRow.setLayoutParams(tvNumParams);
                        tvNumRow.setPadding(2, 0, 2, 0);
                        // Text aligns toward the seats: left when the label sits after the row,
                        // right when it sits before it.
                        tvNumRow.setGravity(xMapRow == 1 ? Gravity.LEFT : Gravity.RIGHT);
                        relativeLayout.addView(tvNumRow);
                    }
                }
                // Rotation is applied about the view's centre, which matches the centre used for
                // the bounds check above.
                if (section.getRotation() != 0)
                    relativeLayout.setRotation(section.getRotation());
                // Every section is shifted by the same amounts found in the rotation pass, so
                // their positions relative to each other are kept.
                relativeLayout.setX(relativeLayout.getX() + (posXRotateSection * densityMultiplier));
                relativeLayout.setY(relativeLayout.getY() + (posYRotateSection * densityMultiplier));

                // Negative padding pulls all seats back by the smallest seat position, for example
                // a smallest x of 12 at factor 2 moves every seat 24 pixels left.
                relativeLayout.setPadding(-Math.round(seatSubtractionFromSectionPosX * densityMultiplier), -Math.round(seatSubtractionFromSectionPosY * densityMultiplier), 0, 0);
                hallLayout.addView(relativeLayout);
            }

            // After a redraw the counter and available seats are rebuilt from seats picked earlier
            // in any section.
            if (selectedSeats != null && !selectedSeats.isEmpty()) {

                ticketNum = selectedSeats.size();
                tvQuantity.setText(getString(R.string.ticket_selected) + " " + selectedSeats.size());
                handleAvailableSeatsShow(hallLayoutResponseLocal.getHall().getAvailable_seats() - selectedSeats.size());
            }

            // The hall size grows by the rotation shift so shifted sections are not cut off.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(maxWidth + Math.round(posXRotateSection * densityMultiplier), maxHeight + Math.round(posYRotateSection * densityMultiplier));
            hallLayout.setLayoutParams(layoutParams);

            hallLayout.postInvalidate();
            hallLayout.requestLayout();
            hall_numered_layout.setVisibility(View.VISIBLE);

            quantityTitleLayout.setVisibility(View.VISIBLE);
            screenTitleLayout.setVisibility(View.VISIBLE);

            legendLinear.setVisibility(View.VISIBLE);
            hallScroll.setVisibility(View.VISIBLE);

            tvQuantity.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            legendRelative.setVisibility(View.VISIBLE);

            btnNext.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.proceed));
            // Called directly on the dialog manager, which setLayoutData creates before any layout
            // can arrive.
            mConnectionProgressDialog.dismissProgressDialog();
        } catch (Exception ex) {
            mConnectionProgressDialog.dismissProgressDialog();
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "drawHall ", ex);
        }
    }

    /**
     * Adds or removes one seat, and its partner seats, in selectedSeats. It is called from the
     * checkbox listener and updates the tints, the count label, the available seats and ticketNum
     * each time.
     */
    final void selectSeat(CheckBox chkSelectSeat, Row row, Seat seat, Section section, boolean isChecked) {
        // A seat is added only when it is new and the limit is not yet reached; a selected seat is
        // removed; a new seat at the limit only shows the limit toast.
        if (!selectedSeats.containsKey((long) seat.getSeat_id()) && selectedSeats.size() < hallSelected.getTicket_limit()) {
            POSseat posSeat = new POSseat();
            posSeat.setSeat_id(seat.getSeat_id());
            posSeat.setSeat_num(seat.getSeat_num());
            posSeat.setSeat_row(row.getRow_num());
            posSeat.setSeat_row_label(row.getRow_label());
            posSeat.setSeat_price(seat.getPrice());
            posSeat.setSeat_tax(seat.getTax());
            posSeat.setSection(section.getCode());
            posSeat.setPoints(String.valueOf(seat.getPoints()));
            posSeat.setTicket_code(seat.getTicket_code());
            posSeat.setDefaultOriginalTicketCode(seat.getTicket_code());
            // The seat's ticket types are kept for the ticket-type step, and the default code is
            // kept so cancelling that step can restore it.
            posSeat.setTickets(seat.getTickets());
            //setting couple/group seats config
            posSeat.setSeatType(seat.getSeat_type());
            posSeat.setGroup(seat.getGroup());
            // The limit is checked only for the tapped seat; partners are added after it, so with
            // limit 4 and 3 seats chosen a love seat brings the count to 5.
            selectedSeats.put((long) seat.getSeat_id(), posSeat);
            CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                    ContextCompat.getColorStateList(getActivity(), R.color.seat_selected));

            // If the seat that you selects is "L" also select the "R" seat
            if ((seat.getRelated_seats() != null) && (seat.getRelated_seats().size() > 0)) {
                // Partners are searched only in the tapped seat's own section and matched by seat
                // id.
                for (int r = 0; r < section.getRows().size(); r++) {
                    for (int s = 0; s < section.getRows().get(r).getSeats().size(); s++) {
                        if (seat.getRelated_seats().contains(section.getRows().get(r).getSeats().get(s).getSeat_id())) {

                            Seat seatLoveChair = section.getRows().get(r).getSeats().get(s);
                            // A partner that cannot be picked online is skipped and left
                            // unselected.
                            if (seatLoveChair.getIs_clickable() == 1 && seatLoveChair.getInternet() == 1) {
                                POSseat posTwo = new POSseat();
                                posTwo.setSeat_id(seatLoveChair.getSeat_id());
                                posTwo.setSeat_num(seatLoveChair.getSeat_num());
                                posTwo.setSeat_row(section.getRows().get(r).getRow_num());
                                posTwo.setSeat_row_label(section.getRows().get(r).getRow_label());
                                posTwo.setSeat_price(seatLoveChair.getPrice());
                                posTwo.setSeat_tax(seatLoveChair.getTax());
                                posTwo.setSection(section.getCode());
                                posTwo.setPoints(String.valueOf(seatLoveChair.getPoints()));
                                posTwo.setTicket_code(seatLoveChair.getTicket_code());
                                posTwo.setDefaultOriginalTicketCode(seatLoveChair.getTicket_code());
                                posTwo.setTickets(seatLoveChair.getTickets());
                                posTwo.setGroup(seatLoveChair.getGroup());
                                selectedSeats.put((long) seatLoveChair.getSeat_id(), posTwo);
                                // The partner's box is found by seat id across the whole screen
                                // and tinted as selected; its checked flag is not changed.
                                CompoundButtonCompat.setButtonTintList(fragmentView.findViewById(seatLoveChair.getSeat_id()),
                                        ContextCompat.getColorStateList(getActivity(), R.color.seat_selected));
                            }
                        }
                    }
                }
            }

            // Choosing a special seat type shows that type's text, looked up as a string resource
            // named seat_ followed by the type.
            if ((seat.getSeat_type() != null) && (!seat.getSeat_type().equals("normal")) && (isChecked)) {
                int resId = getResources().getIdentifier("seat_" + seat.getSeat_type(), "string", getActivity().getPackageName());
                Utility.showToast(getString(resId));
            }
            //deselect seat if it is already selected
        } else if (selectedSeats.containsKey((long) seat.getSeat_id())) {
            // Removing a seat also removes each partner in the same section that is still selected
            // and restores its status colour.
            selectedSeats.remove((long) seat.getSeat_id());

            // If the seat that you unselects is "l", also unselect the "R" seat.
            if ((seat.getRelated_seats() != null) && (seat.getRelated_seats().size() > 0)) {
                for (int r = 0; r < section.getRows().size(); r++) {
                    for (int s = 0; s < section.getRows().get(r).getSeats().size(); s++) {
                        if (seat.getRelated_seats().contains(section.getRows().get(r).getSeats().get(s).getSeat_id())) {

                            Seat seatLoveChair = section.getRows().get(r).getSeats().get(s);
                            if (selectedSeats.containsKey((long) seatLoveChair.getSeat_id())) {
                                selectedSeats.remove((long) seatLoveChair.getSeat_id());
                                colorTheChair(fragmentView.findViewById(seatLoveChair.getSeat_id()), seatLoveChair);
                            }
                        }
                    }
                }

            }

            // The removed seat gets its status colour back, replacing the selected tint.
            colorTheChair(chkSelectSeat, seat);
            //check the ticket limit and show msg if reached
        } else if (selectedSeats.size() >= hallSelected.getTicket_limit()) {
            // Reached only when the seat is new and the limit is full; nothing is added.
            Utility.showToast(getString(R.string.tickets_limit));
        }

        // Counts always come from selectedSeats, so partners added or removed above are included.
        tvQuantity.setText(getString(R.string.ticket_selected) + " " + selectedSeats.size());
        handleAvailableSeatsShow(hallLayoutResponseLocal.getHall().getAvailable_seats() - selectedSeats.size());
        ticketNum = selectedSeats.size();
    }

    private void colorTheChair(CheckBox chkSelectSeat, Seat seat) {
        // Tints follow the seat status. A free seat that cannot be picked gets the plain seat
        // drawable, replacing any type drawable; statuses not listed here leave the box as it is.
        switch (seat.getSeat_status()) {
            case "free":
                if (seat.getInternet() == 1 && seat.getIs_clickable() == 1) {
                    CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                            ContextCompat.getColorStateList(getActivity(), R.color.seat_free));
                } else {
                    chkSelectSeat.setBackgroundTintList(null);
                    chkSelectSeat.setButtonDrawable(R.drawable.seat);
                }
                break;
            case "booked":
                CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                        ContextCompat.getColorStateList(getActivity(), R.color.seat_booked));
                break;
            case "reserved":
                CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                        ContextCompat.getColorStateList(getActivity(), R.color.seat_reserved));
                break;
            case "sold":
                CompoundButtonCompat.setButtonTintList(chkSelectSeat,
                        ContextCompat.getColorStateList(getActivity(), R.color.seat_sold));
                break;
        }
    }

    private void showLegendDialog() {
        try {
            // A plain dialog with no title and a transparent window, so only the legend layout
            // shows.
            final Dialog legendDialog = new Dialog(getActivity());
            legendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            legendDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog cannot be dismissed by back or an outside tap; the close image is its
            // only way out.
            legendDialog.setCanceledOnTouchOutside(false);
            legendDialog.setCancelable(false);
            legendDialog.setContentView(R.layout.dialog_show_legend);
            final ImageView back_arrow_legend = legendDialog.findViewById(R.id.closeImg);
            back_arrow_legend.setOnClickListener(view -> legendDialog.dismiss());

            legendDialog.show();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showLegendDialog ", e);
        }
    }

    private void setTicketsForNumeredHall() {
        try {

            // Seats are copied into a TreeMap sorted by row and seat number, so ticket rows appear
            // in seat order rather than hash order. The comparator reads the same selectedSeats
            // map, so every key must be in it.
            Map<Long, POSseat> unsortedMap = selectedSeats;
            Map<Long, POSseat> treeMap = new TreeMap<Long, POSseat>(new selectedSeatsComparator(unsortedMap));
            treeMap.putAll(unsortedMap);

            // The column title says points only when the pay method is points; a null method shows
            // price.
            if (selectedPayMethod == AppData.PAYMETHOD.POINTS) {
                priceTxt.setText(getResources().getString(R.string.points));
            } else {
                priceTxt.setText(getResources().getString(R.string.price));
            }


            //copy of selected tickets for this call
            List<POSseat> posSeatList = new ArrayList<>();

            // For each seat the ticket type whose code matches the seat's current code is found,
            // falling back to the first type, and its price, code, points and tax are written onto
            // the seat.
            for (Map.Entry<Long, POSseat> set : treeMap.entrySet()) {
                int posForSelectedTicket = 0;

                posSeatList.add(set.getValue());

                //get the price / code of the tickets selected in previous ticketing selections
                String code = set.getValue().getTicket_code();

                // Code comparison ignores case; a code found in no type leaves index 0.
                for (int i = 0; i < set.getValue().getTickets().size(); i++) {
                    if (code.equalsIgnoreCase(set.getValue().getTickets().get(i).getCode())) {
                        posForSelectedTicket = i;
                        break;
                    }
                }

                //fill the prices for the first ticket types
                if (set.getValue().getTickets() != null && !set.getValue().getTickets().isEmpty()) {
                    // selectedSeats holds the same object as the entry, so these writes are seen
                    // through both.
                    selectedSeats.get(set.getValue().getSeat_id()).setSeat_price(set.getValue().getTickets().get(posForSelectedTicket).getPrice());
                    selectedSeats.get(set.getValue().getSeat_id()).setTicket_code(set.getValue().getTickets().get(posForSelectedTicket).getCode());
                    selectedSeats.get(set.getValue().getSeat_id()).setPoints(set.getValue().getTickets().get(posForSelectedTicket).getPoints());
                    selectedSeats.get(set.getValue().getSeat_id()).setSeat_tax(set.getValue().getTickets().get(posForSelectedTicket).getTax());
                }
                // A null tax becomes "0" because calculateInitTotalValues parses tax as a number.
                if (set.getValue().getSeat_tax() == null) {
                    set.getValue().setSeat_tax("0");
                }
            }

            if (!posSeatList.isEmpty()) {
                // Change animations are turned off so refilling spinners does not make rows flash.
                numeredListTicketsLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
                ticketsSelectList.setLayoutManager(numeredListTicketsLayoutManager);
                ticketsSelectList.setHasFixedSize(false);
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) ticketsSelectList.getItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                numeredListTicketsAdapter = null;
                // The working list is a separate list of the same seats; the group code below
                // changes relations through it while the adapter holds posSeatList.
                this.posSeatListSelectedOriginal = new ArrayList<>(posSeatList);

                // before we create empty adapter we need to set vidible values for qty 1 2
                setInitSpinnerTickets(posSeatList);

                // The callback runs each time a row's ticket type changes. It links or unlinks
                // group seats, hides or shows partner rows, updates the seat's price and code, and
                // recalculates the totals.
                numeredListTicketsAdapter = new NumeredListTicketsAdapter(posSeatList, getActivity(), selectedPayMethod,
                        new NumeredListTicketsAdapter.onClickCallback() {
                            @Override
                            public void onSelectSpinner(POSseat posSeat, TicketCollection ticketCollection, int position) {
                                // The seat's relation is read before anything changes, because the
                                // unlink branch below needs the old value after clearing it.
                                long lastRelIdLocal = posSeat.getRelationId();

                                // Part for selection the ticket types
                                // Select the ticket type and based on that populate the right qty tickets
                                if (posSeat.getSelectedTicketCollectionForGroup() != null) {
                                    // before adding new one - remove all with same group and relId and clean from list
                                    for (int i = 0; i < posSeatListSelectedOriginal.size(); i++) {
                                        // A group ticket chosen again first releases partners
                                        // already tied to this seat, so going from a 3-place to a
                                        // 2-place ticket does not leave an extra hidden row.
                                        if (posSeat.getSeat_id() != posSeatListSelectedOriginal.get(i).getSeat_id() && posSeat.getGroup() == posSeatListSelectedOriginal.get(i).getGroup() && posSeatListSelectedOriginal.get(i).getRelationId() == posSeat.getSeat_id()) {
                                            posSeatListSelectedOriginal.get(i).setRelationId(0);
                                            posSeatListSelectedOriginal.get(i).setMainInGroup(false);
                                            numeredListTicketsAdapter.showRowItem(posSeatListSelectedOriginal.get(i), i);
                                        }
                                    }


                                    int qtyForRemove = 0;
                                    // The chosen seat holds one place itself, so a qty 3 group
                                    // ticket ties 2 other seats to it.
                                    qtyForRemove = Integer.parseInt(posSeat.getSelectedTicketCollectionForGroup().getQty()) - 1;
                                    int posGroup = posSeat.getGroup();

                                    //get clicked data record and set it as main
                                    numeredListTicketsAdapter.getClickedPos().setMainInGroup(true);
                                    // The clicked row becomes the main seat, related by this
                                    // seat's id, in the working list and in selectedSeats alike.
                                    numeredListTicketsAdapter.getClickedPos().setRelationId(posSeat.getSeat_id());
                                    findAndUpdateEquivalentPosSeat(posSeatListSelectedOriginal, numeredListTicketsAdapter.getClickedPos());
                                    selectedSeats.get(numeredListTicketsAdapter.getClickedPos().getSeat_id()).setMainInGroup(true);
                                    selectedSeats.get(numeredListTicketsAdapter.getClickedPos().getSeat_id()).setRelationId(posSeat.getSeat_id());


                                    // set the other seats as relative related to the main one (set id of the one that they are related)
                                    int removedTickets = 0;
                                    // Partners are taken in list order from unrelated seats of the
                                    // same group. For example with seats A, B, C and D in one
                                    // group and a qty 3 ticket on B, seats A and C are tied to B
                                    // and their rows hidden.
                                    for (int i = 0; i < posSeatListSelectedOriginal.size(); i++) {
                                        if (posSeat.getSeat_id() != posSeatListSelectedOriginal.get(i).getSeat_id() && posGroup == posSeatListSelectedOriginal.get(i).getGroup() && posSeatListSelectedOriginal.get(i).getRelationId() == 0) {
                                            // Once enough partners are tied the rest of the group
                                            // is left unrelated.
                                            if (removedTickets < qtyForRemove) {
                                                posSeatListSelectedOriginal.get(i).setRelationId(posSeat.getSeat_id());
                                                posSeatListSelectedOriginal.get(i).setMainInGroup(false);
                                                findAndUpdateEquivalentPosSeat(posSeatListSelectedOriginal, posSeatListSelectedOriginal.get(i));
                                                selectedSeats.get(posSeatListSelectedOriginal.get(i).getSeat_id()).setMainInGroup(false);
                                                selectedSeats.get(posSeatListSelectedOriginal.get(i).getSeat_id()).setRelationId(posSeat.getSeat_id());
                                                removedTickets = removedTickets + 1;

                                                //now remove the relative ones from the ui part
                                                numeredListTicketsAdapter.hideRowItem(posSeatListSelectedOriginal.get(i), i);
                                            }

                                        }
                                    }

                                    setSpinnerTickets(posSeat);

                                    //remove data from spinner when user unselects it
                                } else if (posSeat.isMainInGroup() && lastRelIdLocal > 0) {
                                    // JUST REMOVE THE RELATION whit the previous one!!!!
                                    numeredListTicketsAdapter.getClickedPos().setMainInGroup(false);
                                    // A main seat switched to a type without a group ticket loses
                                    // its relation, and every partner tied to it is freed and
                                    // shown again.
                                    numeredListTicketsAdapter.getClickedPos().setRelationId(0);
                                    findAndUpdateEquivalentPosSeat(posSeatListSelectedOriginal, numeredListTicketsAdapter.getClickedPos());
                                    selectedSeats.get(numeredListTicketsAdapter.getClickedPos().getSeat_id()).setMainInGroup(false);
                                    selectedSeats.get(numeredListTicketsAdapter.getClickedPos().getSeat_id()).setRelationId(0);

                                    // on select spinner - it is needed to show all the positions where item is relId but are other group
                                    for (int i = 0; i < posSeatListSelectedOriginal.size(); i++) {
                                        // Partners are matched by the old relation id captured at
                                        // the start, since the seat's own relation is already
                                        // cleared.
                                        if (posSeat.getSeat_id() != posSeatListSelectedOriginal.get(i).getSeat_id() && posSeat.getGroup() == posSeatListSelectedOriginal.get(i).getGroup() && lastRelIdLocal == posSeatListSelectedOriginal.get(i).getRelationId()) {
                                            posSeatListSelectedOriginal.get(i).setRelationId(0);
                                            posSeatListSelectedOriginal.get(i).setMainInGroup(false);
                                            findAndUpdateEquivalentPosSeat(posSeatListSelectedOriginal, posSeatListSelectedOriginal.get(i));
                                            selectedSeats.get(posSeatListSelectedOriginal.get(i).getSeat_id()).setMainInGroup(false);
                                            selectedSeats.get(posSeatListSelectedOriginal.get(i).getSeat_id()).setRelationId(0);
                                            //now show the relative ones from the ui part
                                            numeredListTicketsAdapter.showRowItem(posSeatListSelectedOriginal.get(i), i);
                                        }
                                    }

                                    setSpinnerTickets(posSeat);
                                }


                                // add total ticket amounts
                                //fill the prices for the 1 ticket types selected
                                if (selectedSeats.get(posSeat.getSeat_id()).getTicket_code() == null) {
                                    // An empty code stands in for null so the comparison below can
                                    // run.
                                    selectedSeats.get(posSeat.getSeat_id()).setTicket_code("");
                                }
                                //new price is different than av. price
                                if (!selectedSeats.get(posSeat.getSeat_id()).getTicket_code().equalsIgnoreCase(ticketCollection.getCode())) {
                                    // Nothing changes when the chosen type has the same code the
                                    // seat already carries, so the totals are only recalculated
                                    // when the code changes.
                                    selectedSeats.get(posSeat.getSeat_id()).setSeat_price(ticketCollection.getPrice());
                                    selectedSeats.get(posSeat.getSeat_id()).setTicket_code(ticketCollection.getCode());
                                    selectedSeats.get(posSeat.getSeat_id()).setPoints(ticketCollection.getPoints());
                                    selectedSeats.get(posSeat.getSeat_id()).setSeat_tax(ticketCollection.getTax());

                                    // The totals are summed again from zero on every change.
                                    totalAmount = totalTax = totalPointsAmount = 0;
                                    // Both sets of totals are cleared together so the sum below
                                    // starts from zero.
                                    totalAmountInitValue = totalTaxInitValue = totalPointsAmountInitValue = 0;
                                    for (Map.Entry<Long, POSseat> selectedSeat : selectedSeats.entrySet()) {
                                        // Seats are counted once per group: either the main seat
                                        // of a relation, or a seat with no relation. Partners that
                                        // ride on the main seat's ticket are skipped.
                                        if (selectedSeat.getValue().isMainInGroup() && selectedSeat.getValue().getRelationId() != 0 || !selectedSeat.getValue().isMainInGroup() && selectedSeat.getValue().getRelationId() == 0) {
                                            // For example two unrelated seats priced 10 plus tax
                                            // 1.5 each give a total of 23, a tax of 3 and the sum
                                            // of their points.
                                            calculateInitTotalValues(selectedSeat.getValue());
                                        }
                                    }
                                }
                            }
                        }, hallSelected.getCurrency());
                // The adapter is attached only when at least one seat was selected.
                ticketsSelectList.setAdapter(numeredListTicketsAdapter);
            }

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setTicketsForNumeredHall ", e);
        }
    }



    /**
     * Adds one seat's price plus tax, its tax and its points to both sets of totals. Price, tax
     * and points must be numeric strings; "10.00", "1.50" and "100" add 11.5, 1.5 and 100.
     */
    private void calculateInitTotalValues(POSseat currentSeat) {
        totalAmountInitValue += Float.valueOf(currentSeat.getSeat_price()) + Float.valueOf(currentSeat.getSeat_tax());
        totalTaxInitValue += Float.valueOf(currentSeat.getSeat_tax());
        totalPointsAmountInitValue += Float.valueOf(currentSeat.getPoints());

        // totalAmount is static, so it is shared by every instance of this fragment; the caller
        // resets it before each full sum.
        totalAmount += Float.valueOf(currentSeat.getSeat_price()) + Float.valueOf(currentSeat.getSeat_tax());
        totalTax += Float.valueOf(currentSeat.getSeat_tax());
        totalPointsAmount += Float.valueOf(currentSeat.getPoints());
    }


    /**
     * Before the first selection, each seat shows only ticket types whose qty fits in the number
     * of selected seats in its group. For example three seats in one group with types of qty 1, 2
     * and 4 show the 1 and 2 types and hide the 4.
     */
    private void setInitSpinnerTickets(List<POSseat> posSeatList) {
        try {
            for (int i = 0; i < posSeatList.size(); i++) {
                POSseat currentSeat = posSeatList.get(i);
                // Repeats counts every selected seat in the same group, the current seat included,
                // so a lone seat sees only qty 1 types.
                int repeats = 0;
                for (POSseat seatIter : posSeatList) {
                    if (currentSeat.getGroup() == seatIter.getGroup()) {
                        ++repeats;
                    }
                }
                for (int j = 0; j < posSeatList.size(); j++) {
                    if (currentSeat.getGroup() == posSeatList.get(j).getGroup()) {

                        for (TicketCollection ticket : currentSeat.getTickets()) {

                            int currentTicketQty = Integer.parseInt(ticket.getQty());
                            // Only the current seat's own types are flagged; the inner pass over
                            // the group repeats the same flags once per matching seat.
                            if (currentTicketQty <= repeats) {
                                ticket.setVisible(true);
                            } else
                                ticket.setVisible(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setInitSpinnerTickets ", e);

        }
    }

    /**
     * Puts the given seat into the list at the position of the entry with the same seat id,
     * replacing only the first match; a seat id not in the list changes nothing.
     */
    private void findAndUpdateEquivalentPosSeat(List<POSseat> posSeatList, POSseat posSeatEquivalent) {
        for (int i = 0; i < posSeatList.size(); i++) {
            if (posSeatEquivalent.getSeat_id() == posSeatList.get(i).getSeat_id()) {
                posSeatList.set(i, posSeatEquivalent);
                break;
            }
        }
    }


    /**
     * Refreshes which ticket types each seat in the changed seat's group may show, based on how
     * many group seats are still free, then asks the adapter to refill each of those rows.
     */
    private void setSpinnerTickets(POSseat posSeat) {
        // Free seats are those with relation id 0; a main seat holds its own id as relation, so it
        // is not counted. A group of 4 with a main seat and one partner leaves 2 free seats.
        int qtyOf1 = 0;
        for (POSseat it : posSeatListSelectedOriginal) {
            if (it.getRelationId() == 0 && posSeat.getGroup() == it.getGroup()) {
                ++qtyOf1;
            }
        }

        // now populate each qty when group is same with that of the one which is relationId is 0
        // if it is not relationId that means that we need to calculate
        for (int i = 0; i < posSeatListSelectedOriginal.size(); i++) {
            // Seats of other groups are not touched, and their rows are not refilled.
            if (posSeatListSelectedOriginal.get(i).getGroup() == posSeat.getGroup()) {
                // A free seat may show every type whose qty fits in the free seat count.
                if (posSeatListSelectedOriginal.get(i).getRelationId() == 0) {

                    for (TicketCollection ticket : posSeatListSelectedOriginal.get(i).getTickets()) {
                        // set the visiblity happen here - it needs to be compared with the others from upper last part
                        int currentTicketQty = Integer.parseInt(ticket.getQty());

                        // compare selection with qty1
                        if (currentTicketQty <= qtyOf1) ticket.setVisible(true);
                        else ticket.setVisible(false);
                    }
                } else {
                    //it is relationId that means that we need to populate same selection as original
                    POSseat currentOriginalRelIdPos = posSeatListSelectedOriginal.get(i);
                    // A tied seat may also keep types up to the qty of its own current spinner
                    // choice, so its chosen group ticket stays in the list.
                    int ticketQtyCurrOriginal = Integer.parseInt(currentOriginalRelIdPos.getTickets().get(currentOriginalRelIdPos.getSelectedSpinnerPosition()).getQty());

                    for (TicketCollection ticket : posSeatListSelectedOriginal.get(i).getTickets()) {
                        int currentTicketQty = Integer.parseInt(ticket.getQty());

                        // compare selection with qty1
                        if ((currentTicketQty <= ticketQtyCurrOriginal) || currentTicketQty <= qtyOf1) {
                            ticket.setVisible(true);
                        } else ticket.setVisible(false);
                    }
                }
                // The adapter is notified once per row of the group, and its static flag is
                // cleared before each row's spinner is refilled, so the refill is not taken as a
                // user pick.
                numeredListTicketsAdapter.notifyDataSetChanged();
                NumeredListTicketsAdapter.isSelectedByUser = false;
                numeredListTicketsAdapter.updateSpinnerTicketsTypes(i, posSeatListSelectedOriginal.get(i).getTickets());
            }
        }
    }

    /**
     * Typed on Object so it can be given to the TreeMap of Long keys; each compare looks both keys
     * up in the map it was built with.
     */
    class selectedSeatsComparator implements Comparator<Object> {
        Map<Long, POSseat> map;

        public selectedSeatsComparator(Map<Long, POSseat> map) {
            this.map = map;
        }

        /**
         * Orders seat ids by row number, then by seat number inside the row. Example: row 2 seat 5
         * comes before row 2 seat 7, and both come after row 1 seat 9. Seats with the same row and
         * number (in different sections) are ordered by seat id, as the TreeMap treats a result of
         * 0 as equal and would keep only one of them. If a lookup fails, the catch returns 1, so
         * the pair is kept in the order it was put in rather than throwing.
         */
        public int compare(Object a, Object b) {
            try {
                int aPosRow = map.get(a).getSeat_row();
                int bPosRow = map.get(b).getSeat_row();
                if (bPosRow != aPosRow) {
                    return aPosRow - bPosRow;
                } else {
                    int aPos = map.get(a).getSeat_num();
                    int bPos = map.get(b).getSeat_num();
                    return aPos != bPos ? aPos - bPos : Long.compare((Long) a, (Long) b);
                }
            } catch (Exception e) {
                Log.d(TAG, "Compare failed " + a.toString() + " - " + b.toString());
                return 1;
            }
        }
    }
}
