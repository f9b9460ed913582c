/*
 * Runs the checkout screen for a ticket booking or a separated concessions order. It lays out the
 * chosen seats or tickets, food items, tax and per-method fee rows, lets a signed-in user apply
 * coupons and app cash, and sends the order through PaymentFragmentPresenter once a payment button
 * is chosen. Prices flow from the static bookedDataLocal into running float totals and their
 * *InitValue bases, which calculateTotalAndTotalDue and the app-cash TextWatcher turn into the
 * shown total and the static totalDue. The presenter's success callback then opens the in-screen
 * card form, hands off to a web view fragment, or confirms at once. A CountDownTimer bounds the
 * session, and expiry, back press and a cancellation broadcast each send a request with approved
 * "0" for the booking. newInstance must run first, because onCreateView and the layout code read
 * the static fields it sets.
 */
package com.mitevel.intensify.fragments.payment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eway.payment.sdk.android.RapidAPI;
import com.eway.payment.sdk.android.RapidConfigurationException;
import com.eway.payment.sdk.android.beans.NVPair;
import com.eway.payment.sdk.android.entities.EncryptItemsResponse;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.constants.AppData.PAYMETHOD;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsConfirmationAdapter;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.payment.creditCards.CreditCardsListAdapter;
import com.mitevel.intensify.heartland.HLCard;
import com.mitevel.intensify.heartland.HLToken;
import com.mitevel.intensify.interfaces.IOnBackPressed;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.PhoneManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.booking.BookEventConfirmationRequest;
import com.mitevel.intensify.model.booking.BookEventConfirmationResponse;
import com.mitevel.intensify.model.booking.BookedData;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.model.booking.CustomPOSData;
import com.mitevel.intensify.model.booking.POSserviceRequest;
import com.mitevel.intensify.model.booking.SelectedCoupon;
import com.mitevel.intensify.model.concessions.Concession;
import com.mitevel.intensify.model.concessions.ConcessionItem;
import com.mitevel.intensify.model.concessions.ConcessionOrderRequest;
import com.mitevel.intensify.model.concessions.ConcessionsOrderResponse;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsData;
import com.mitevel.intensify.model.creditCards.GetUserCreditCardsRequest;
import com.mitevel.intensify.model.eWay.EWayPayment;
import com.mitevel.intensify.model.eWay.EncryptedData;
import com.mitevel.intensify.model.hall.Coupon;
import com.mitevel.intensify.model.hall.CouponSpinnersHolder;
import com.mitevel.intensify.model.hall.POSseat;
import com.mitevel.intensify.model.hall.PayMethodFee;
import com.mitevel.intensify.model.hall.TicketCollection;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.RepertoireLang;
import com.mitevel.intensify.utils.FieldsValidators;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.MonthYearPickerDialog;
import com.mitevel.intensify.utils.Utility;
import com.rw.keyboardlistener.KeyboardUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.blurry.Blurry;

/**
 * Fragment for processing the payment
 */

public class PaymentFragment extends RootFragment implements PaymentFragmentPresenter.View, IOnBackPressed {

    /**
     * TAG is also the extra key that CancellationPaymentPurchaseReceiver requires in an incoming
     * intent, and the tag on every LogUtil entry written here.
     */
    public final static String TAG = PaymentFragment.class.getSimpleName();
    /**
     * US symbols fix the decimal separator to '.', so text this formatter produces can go straight
     * back into Float.parseFloat. The watcher relies on that to round a value to two places, for
     * example formatting 15.004 and parsing the result gives 15.00.
     */
    private static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Static, so it outlives this instance and is visible through PaymentFragment.selectedSeats;
     * setLayoutData refills it with clones of the booked seats each time the layout is built.
     */
    public static HashMap<Long, POSseat> selectedSeats = null;
    /**
     * Static running totals. totalAmount is the money total with tax, fee and concessions as the
     * calculators add them; totalDue is what is left after coupons and app cash, or the points
     * total when POINTS is selected. resetCompleteFormWithTickets zeroes both when the view is
     * destroyed.
     */
    public static float totalAmount = 0, totalDue = 0;
    /**
     * Static coupon choices sent with either order type; onCreateView and calculateSeatsAndPrice
     * clear it, and the coupon spinner callback adds or updates one entry per coupon id.
     */
    public static List<SelectedCoupon> selectedCouponList = new ArrayList<>();
    /**
     * Static booking state handed in by newInstance; the layout, totals and request builders read
     * hall, seats, tickets and concessions from it, and clickOnPaymentButton writes the chosen
     * payment type back into it.
     */
    public static BookedData bookedDataLocal;
    /**
     * Static and null until a payment button is clicked. The total calculators treat null like a
     * money method, while the confirm handler and addConvenienceFee call value() on it, so a
     * method has to be chosen before those run.
     */
    public static AppData.PAYMETHOD selectedPayMethod;
    /**
     * Snapshot of the sorted seat list, taken in setTicketsForNumberedHall just before the same
     * list is handed to the numbered tickets adapter.
     */
    private List<POSseat> posSeatListSelectedOriginal = null;
    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;
    @BindView(R.id.eventDesc)
    LinearLayout eventDesc;
    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvEventDetails)
    TextView tvEventDetails;
    @BindView(R.id.eventImagePayment)
    ImageView eventImagePayment;
    @BindView(R.id.tvEventRestrictions)
    TextView tvEventRestrictions;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.dividerHeader)
    View dividerHeader;
    @BindView(R.id.venueName)
    TextView venueName;
    @BindView(R.id.dividerHeaderBottom)
    View dividerHeaderBottom;
    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.payment_options_buttons_holder)
    LinearLayout payment_options_buttons_holder;
    @BindView(R.id.seatSpecification)
    TableLayout seatSpecification;
    @BindView(R.id.foodDrinkLinear)
    LinearLayout foodDrinkLinear;
    @BindView(R.id.foodDrinkList)
    RecyclerView foodDrinkList;
    @BindView(R.id.foodDrinkTotalTxt)
    TextView foodDrinkTotalTxt;
    @BindView(R.id.tvTotalDue)
    TextView tvTotalDue;
    @BindView(R.id.tvTotalLabel)
    TextView tvTotalLabel;
    @BindView(R.id.totAmt)
    TextView totAmt;
    @BindView(R.id.tvRewards)
    TextView tvRewards;
    @BindView(R.id.txtPaymentCounter)
    TextView txtPaymentCounter;
    @BindView(R.id.vouchersLayout)
    LinearLayout vouchersLayout;
    @BindView(R.id.couponsList)
    RecyclerView couponsList;
    @BindView(R.id.txtPaymentCouponsCounter)
    TextView txtPaymentCouponsCounter;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    @BindView(R.id.chkConfirm)
    CheckBox chkConfirm;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.btnPurchaseTickets)
    TextView btnPurchaseTickets;
    @BindView(R.id.numberedTicketsLinear)
    LinearLayout numberedTicketsLinear;
    @BindView(R.id.nonNumberedTicketsLinear)
    LinearLayout nonNumberedTicketsLinear;
    @BindView(R.id.nonNumberedTicketsList)
    RecyclerView nonNumberedTicketsList;
    @BindView(R.id.priceNonNumberedTxt)
    TextView priceNonNumberedTxt;
    @BindView(R.id.ticketsFooterLinear)
    LinearLayout ticketsFooterLinear;
    @BindView(R.id.creditCardsList)
    RecyclerView creditCardsList;
    @BindView(R.id.creditCardsListLinear)
    LinearLayout creditCardsListLinear;
    @BindView(R.id.arrowCouponsImg)
    ImageView arrowCouponsImg;
    @BindView(R.id.appCashLayout)
    LinearLayout appCashLayout;
    @BindView(R.id.arrowAppCashImg)
    ImageView arrowAppCashImg;
    @BindView(R.id.appCashLayoutItem)
    CardView appCashLayoutItem;
    @BindView(R.id.imgInfoCoupons)
    ImageView imgInfoCoupons;
    @BindView(R.id.imgInfoAppCash)
    ImageView imgInfoAppCash;
    @BindView(R.id.etNcgCashValue)
    EditText etNcgCashValue;
    @BindView(R.id.ticketsList)
    RecyclerView ticketsList;
    @BindView(R.id.payNcgCashTitle)
    TextView payNcgCashTitle;
    @BindView(R.id.selected_tickets_header)
    LinearLayout selected_tickets_header;
    @BindView(R.id.priceTxt)
    TextView priceTxt;
    @BindView(R.id.ticketTotalTxt)
    TextView ticketTotalTxt;
    @BindView(R.id.retConfirmButtonAndTotalLinear)
    LinearLayout retConfirmButtonAndTotalLinear;
    @BindView(R.id.ncgCashMainTitle)
    TextView ncgCashMainTitle;
    @BindView(R.id.rtEmail)
    EditText rtEmail;
    @BindView(R.id.rtEmailConfirm)
    EditText rtEmailConfirm;
    @BindView(R.id.rtName)
    EditText rtName;
    @BindView(R.id.rtCardNumber)
    EditText rtCardNumber;
    @BindView(R.id.rtExpires)
    TextView rtExpires;
    @BindView(R.id.rtCvv)
    EditText rtCvv;
    @BindView(R.id.rtZip)
    EditText rtZip;
    @BindView(R.id.rtTotal)
    TextView rtTotal;
    @BindView(R.id.creditCardDetailsLinear)
    LinearLayout creditCardDetailsLinear;
    @BindView(R.id.storedCreditCardsCardViewLayout)
    CardView storedCreditCardsCardViewLayout;
    @BindView(R.id.arrowCloseOpenImg)
    ImageView arrowCloseOpenImg;
    @BindView(R.id.arrowNewCloseOpenImg)
    ImageView arrowNewCloseOpenImg;
    @BindView(R.id.arrowNewCardTitleLayout)
    RelativeLayout arrowNewCardTitleLayout;
    @BindView(R.id.newCreditCardFormLinear)
    LinearLayout newCreditCardFormLinear;
    @BindView(R.id.newCreditCardDetailsLinear)
    LinearLayout newCreditCardDetailsLinear;
    @BindView(R.id.paymentConfirmation)
    LinearLayout paymentConfirmation;
    @BindView(R.id.chkSave)
    CheckBox chkSave;
    @BindView(R.id.rtMercuryName)
    EditText rtMercuryName;
    @BindView(R.id.rtMercuryEmail)
    EditText rtMercuryEmail;
    @BindView(R.id.rtMercuryEmailConfirm)
    EditText rtMercuryEmailConfirm;
    @BindView(R.id.rtMercuryZip)
    EditText rtMercuryZip;
    @BindView(R.id.emailTxt)
    EditText emailTxt;
    @BindView(R.id.paymentConfirmationLinear)
    LinearLayout paymentConfirmationLinear;
    @BindView(R.id.chkConfirmHolder)
    LinearLayout chkConfirmHolder;
    @BindView(R.id.mercuryDetailsLinear)
    LinearLayout mercuryDetailsLinear;
    @BindView(R.id.scroll_main)
    NestedScrollView scroll_main;
    /**
     * Built fresh on each confirm click in the ticket flow; checkMercuryPayFields then attaches
     * customer data to it, so it has to be assigned before that check runs.
     */
    private POSserviceRequest createBookingRequest;
    @BindView(R.id.saveCardHolder)
    LinearLayout saveCardHolder;

    @BindView(R.id.tvRedemption)
    TextView tvRedemption;
    @BindView(R.id.rewardsLinearLabel)
    LinearLayout rewardsLinearLabel;

    private PaymentFragmentPresenter paymentFragmentPresenter;
    private RepertoireLang repertoireLang;
    /**
     * Last gateway the user picked. Unlike selectedPayMethod it is never switched to APP_CURRENCY,
     * so the app-cash watcher can click that gateway again once a balance is left to pay.
     */
    private AppData.PAYMENT_TYPES selectedPayMethodLocal;
    /**
     * Starts as the booking id from bookedDataLocal and is replaced by the id returned in
     * createBookingEventSuccess; the timer, back press and broadcast release requests and the card
     * confirmations send it.
     */
    private String bookingIdLocal;
    private String transactionID;
    private Unbinder unbinder;
    private LayoutInflater layoutInflate;
    // used to count seats option price
    float totalPointsAmount = 0;
    float totalTax = 0;
    /**
     * The *InitValue fields hold ticket-only sums of price, points, tax and fee built once from
     * the seats or tickets. addConvenienceFee assigns totalAmount, totalPointsAmount and totalFee
     * from them instead of adding, so switching payment method replaces the old fee rather than
     * stacking it.
     */
    float totalAmountInitValue = 0;
    float totalPointsAmountInitValue = 0;
    float totalTaxInitValue = 0;
    float totalFeeInitValue = 0;
    /**
     * Sum of coupon discounts from the last spinner change; subtracted from totalAmount wherever
     * totalDue or the app-cash cap is worked out.
     */
    float rewardsAmount = 0;
    float totalFee = 0;
    /**
     * Ticket count: the booking's own count for numbered halls or the sum of ticket quantities
     * otherwise, then set to the seat map size in calculateSeatsAndPrice. addConvenienceFee
     * multiplies the per-ticket fee by it and raises zero to one.
     */
    int ticketNum = 0;
    /**
     * Concessions subtotal plus tax plus fee, set in setConcessionsAdapter and added to the totals
     * on top of the ticket sums.
     */
    float priceConcessionsTotal = 0;
    /**
     * Tax value cell created by addTax; it is still null while the ticket totals are first
     * computed, so calculateSeatsAndPrice checks it before writing.
     */
    TextView txtTaxTotal;
    private ProgressBarManager mConnectionProgressDialog;
    private boolean areCouponsActive = false;
    /**
     * Taken from the app-wide money switch in addAppCashPartLayout; when true,
     * clickOnPaymentButton leaves the terms text to the app-cash watcher instead of resetting it.
     */
    private boolean isAppCashActive = false;
    private LinearLayoutManager couponsLayoutManager, concessionsConfirmLayoutManager,
            numberedListTicketsLayoutManager, nonNumberedListTicketsLayoutManager;
    private CouponsListAdapter couponsListAdapter;
    boolean showTax = false;
    private CancellationPaymentPurchaseReceiver cancellationPaymentPurchaseReceiver;
    /**
     * Session countdown; replaced by each runCounter call and cancelled when an order is sent, a
     * card payment starts or the view is destroyed.
     */
    CountDownTimer countDownTimer;
    private String currency;
    private NumeredListTicketsConfirmationAdapter numeredListTicketsConfirmationAdapter;
    private NonNumberedListTicketsConfirmationAdapter nonNumberedListTicketsConfirmationAdapter;
    private ConcessionsConfirmationAdapter concessionsConfirmationAdapter;
    private ConcessionOrderRequest concessionOrderRequest;
    /**
     * Milliseconds left on the current countdown, written on every tick and saved to
     * LocalCacheData before the card form opens so the concessions flow can resume from it.
     */
    private long timeCounterLeft;
    private LinearLayoutManager creditCardsLayoutManager;
    private CreditCardsListAdapter creditCardsListAdapter;
    /**
     * Filled by setPayRetrieverView from the hall or concession custom data and passed to the
     * presenter with the card in the RETRIEVER path.
     */
    String heartlandPublicKey;
    /**
     * Read from the same custom data and set as RapidAPI's public key before the card number and
     * CVV are encrypted in the EWAY path.
     */
    String ewayPublicKey;
    /**
     * Set when the countdown finishes; onResume uses it to show the expiry dialog that was not
     * shown while the app was in the background.
     */
    private boolean wasExpiredSession = false;
    /**
     * Set by onPause and cleared by onResume, so the expiry check in onResume runs once for each
     * return to the foreground.
     */
    private boolean appWasInBackground = false;
    /**
     * Month and year parsed from the expiry text by purchase(); reused in the saved-card token and
     * in the EWAY encrypted payload.
     */
    private int expiresMonth = 0;
    private int expiresYear = 0;
    /**
     * Card brand worked out by HLCard in the RETRIEVER path and copied into the token when a
     * signed-in user ticks save.
     */
    private String cardType = null;
    /**
     * Payment button currently drawn as pressed and selected; a click clears both states on it
     * before marking the new button.
     */
    View clickedViewPayment = null;
    private List<ImageView> paymentButtonsList = null;
    /**
     * Lets generatePaymentButtons click the first button automatically once per view;
     * resetCompleteFormWithTickets clears it so a rebuilt view selects again.
     */
    private boolean firstPaymentButtonInitialized = false;
    private String termsUrl = null;
    private String moneyName = null;
    /**
     * Fee row in the seat table; addConvenienceFee builds a new one whenever this is null or the
     * current row is hidden.
     */
    private RelativeLayout relativeLayoutFee = null;
    /**
     * Static flag from newInstance: decides how many back-stack entries onBackPressed and the
     * confirmation flow pop, and is passed on to the MERCURY web view fragment.
     */
    private static boolean isCalledFromConcessions = false;
    private TextView txtFeeValue;
    /**
     * TextView that shows the countdown; setLayoutData points it at txtPaymentCouponsCounter
     * before the first runCounter call.
     */
    private TextView  labelCounterHolder = null;
    /**
     * Per-method fee rows taken from the hall or the concession details; addConvenienceFee looks
     * up the selected method among them.
     */
    private List<PayMethodFee> payMethodFeeList = null;
    /**
     * Stored card picked in the list; cleared when the list is collapsed, and required before
     * paying with a stored card.
     */
    private GetUserCreditCardsData creditCardSelected = null;

    /**
     * Generate new instance
     */
    public static PaymentFragment newInstance(BookedData bookedDataLocal, boolean isCalledFromConcessions) {
        // Arguments stay empty: the booking and the flow flag go into static fields, so only the
        // data of the latest newInstance call is visible to any PaymentFragment.
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(new Bundle());
        PaymentFragment.bookedDataLocal = bookedDataLocal;
        PaymentFragment.isCalledFromConcessions = isCalledFromConcessions;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before anything else because the filter, receivers, demo prefill and
        // card section setup below all write to bound views.
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        paymentFragmentPresenter = new PaymentFragmentPresenter(this);
        layoutInflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ticket flow reads currency and fee rows from the selected hall; the separated
        // concessions flow reads currency from the booking and fee rows from its concession
        // details.
        if (!RootFragment.isSeparatedConcessions) {
            setHasOptionsMenu(true);
            currency = bookedDataLocal.getSelectedHall().getCurrency();
            payMethodFeeList = bookedDataLocal.getSelectedHall().getPay_methods();
        } else {
            setHasOptionsMenu(true);
            currency = bookedDataLocal.getCurrency();
            payMethodFeeList = bookedDataLocal.getConcessionDetailsData().getPay_methods();
        }
        // The coupon list is static, so choices left over from an earlier payment screen are
        // dropped before the layout is built.
        selectedCouponList.clear();
        bookingIdLocal = bookedDataLocal.getBookingId();
        paymentFragmentPresenter.setLayout();
        // Caps what can be typed into the app-cash field with the decimal filter defined at the
        // end of the class, built with seven and two as its digit counts.
        etNcgCashValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});
        refreshPointsReceiver = new RefreshPointsReceiver();
        IntentFilter intentFilterPayment = new IntentFilter();
        intentFilterPayment.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        // Both receivers are registered on the activity as not exported, so only broadcasts sent
        // from inside the app reach them.
        ContextCompat.registerReceiver(getActivity(), refreshPointsReceiver, intentFilterPayment, ContextCompat.RECEIVER_NOT_EXPORTED);

        cancellationPaymentPurchaseReceiver = new CancellationPaymentPurchaseReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER);
        ContextCompat.registerReceiver(getActivity(), cancellationPaymentPurchaseReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Runs after binding so any non-empty demo card values can overwrite and lock the card
        // fields.
        checkIsNeedPopulateCreditCard();

        // back navigation button
        ((MainActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the activity's own back handling rather than
                // popping the stack directly; the null check covers a click arriving after the
                // fragment has detached.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        // Called last, once the card form views exist; for guests or when card saving is off it
        // only opens the plain card form and hides the save option.
        getUserCreditCards();
        return view;
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        // Location and search items are hidden only in the ticket flow; the separated concessions
        // flow leaves the menu alone. Both items are expected to exist whenever the menu is
        // non-null.
        if (!RootFragment.isSeparatedConcessions) {
            if (menu != null) {
                MenuItem item = menu.findItem(R.id.location_menu);
                // hide location and search menu
                MenuItem itemSearch = menu.findItem(R.id.search_menu);
                itemSearch.setVisible(false);
                item.setVisible(false);
            }
        }
    }

    /**
     * Autopopulate credit card details
     */
    private void checkIsNeedPopulateCreditCard() {
        try {
            // Each non-empty demo string fills its card field and disables it; empty strings leave
            // the field editable. Any failure here, such as a missing resource, is only logged.
            if (getString(R.string.demo_credit_card_number) != null && !getString(R.string.demo_credit_card_number).isEmpty()) {
                rtCardNumber.setText(getString(R.string.demo_credit_card_number));
                rtCardNumber.setEnabled(false);
            }

            if (getString(R.string.demo_expire) != null && !getString(R.string.demo_expire).isEmpty()) {
                rtExpires.setText(getString(R.string.demo_expire));
                rtExpires.setEnabled(false);
            }

            if (getString(R.string.demo_cvc_number) != null && !getString(R.string.demo_cvc_number).isEmpty()) {
                rtCvv.setText(getString(R.string.demo_cvc_number));
                rtCvv.setEnabled(false);
            }

            if (getString(R.string.demo_zip) != null && !getString(R.string.demo_zip).isEmpty()) {
                rtZip.setText(getString(R.string.demo_zip));
                rtZip.setEnabled(false);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "checkIsNeedPopulateCreditCard  ", e);
        }
    }

    /**
     * Used to disable/enable payment form depend on the view
     */
    private void enableDisablePaymentForm(boolean enable) {
        // Toggles only the card form fields; the expiry is a TextView filled by a picker and is
        // included so it cannot be reopened while locked.
        rtEmail.setEnabled(enable);
        rtEmailConfirm.setEnabled(enable);
        rtName.setEnabled(enable);
        rtCardNumber.setEnabled(enable);
        rtExpires.setEnabled(enable);
        rtCvv.setEnabled(enable);
        rtZip.setEnabled(enable);
    }

    /**
     * Initialize layout and all views depending on input variables
     */
    @Override
    public void setLayoutData() {
        try {
            // Guests type their MERCURY email twice; a signed-in user's email is prefilled in
            // setMercuryPayment, so the confirm field is hidden for them.
            rtMercuryEmailConfirm.setVisibility(StorageManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
            // When the country code resource equals "AU", both zip fields get the Australian hint;
            // other codes keep the layout's hint.
            if (IntensifyApp.getInstance().getContextLocal().getString(R.string.country_code).equals("AU")) {
                rtZip.setHint(IntensifyApp.getInstance().getContextLocal().getString(R.string.zip_au));
            }

            if (IntensifyApp.getInstance().getContextLocal().getString(R.string.country_code).equals("AU")) {
                rtMercuryZip.setHint(IntensifyApp.getInstance().getContextLocal().getString(R.string.zip_au));
            }

            mConnectionProgressDialog = new ProgressBarManager(getActivity());
            etNcgCashValue.setLongClickable(false);
            loader_bar.bringToFront();
            // The countdown label has to be set before runCounter so the first tick has a view to
            // write to.
            labelCounterHolder = txtPaymentCouponsCounter;

            // A remainder saved earlier resumes the session; otherwise a new 360000 ms countdown
            // starts, which is six minutes.
            if (LocalCacheData.getInstance().getRemainCounterValue() > 0) {
                runCounter(LocalCacheData.getInstance().getRemainCounterValue());
            } else {
                runCounter(360000);
            }

            // Consuming the long click and refusing to create an action mode keep copy and paste
            // menus from opening, so values reach the field only by typing through the decimal
            // filter.
            etNcgCashValue.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            etNcgCashValue.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });

            paymentMethod.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.payment_process));
            // Signed-in users with money enabled see "subtotal", since coupons and app cash can
            // still lower it; with money disabled the label reads "total".
            if (Utility.isMoneyEnabled()) {
                if (StorageManager.getInstance().isLoggedIn()) {
                    // show subtotal string
                    tvTotalLabel.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.subtotal));
                } else {
                    IntensifyApp.getInstance().getContextLocal().getString(R.string.total);
                }
            } else {
                // show total string
                tvTotalLabel.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.total));
            }
            // Name of the in-app currency, used in the app-cash titles and required before the
            // app-cash terms text is shown.
            moneyName = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.MONEY_NAME.value());
            if (!RootFragment.isSeparatedConcessions) {
                ticketsFooterLinear.setVisibility(View.VISIBLE);
                // The event title always comes from the repertoire entry for the "en" language
                // code.
                repertoireLang = bookedDataLocal.getSelectedRepertoire().getRepertoireLang("en");
                Event event = LocalCacheData.getInstance().getClickedEvent();
                // Numbered halls carry the ticket count directly; otherwise each ticket collection
                // adds amount times quantity, so amount 2 with qty "3" adds 6. A non-numeric qty
                // throws, and the outer catch logs it and skips the rest of the layout.
                if (bookedDataLocal.getSelectedHall().getNumbered() == 1) {
                    ticketNum = bookedDataLocal.getTicketNum();
                } else {
                    for (Map.Entry<String, TicketCollection> entry : bookedDataLocal.getSelectedTickets().entrySet()) {
                        TicketCollection collection = entry.getValue();
                        ticketNum += collection.getAmount() * Integer.parseInt(collection.getQty());
                    }
                }

                // Server dates arrive as yyyy-MM-dd and times as HH:mm:ss and are reformatted to
                // the phone's own patterns; if either fails to parse, both fields are blanked
                // rather than showing raw text.
                SimpleDateFormat eventDateFormat = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());
                SimpleDateFormat phoneDateFormat = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(getActivity()), Utility.getCurrentLocale());
                SimpleDateFormat eventTimeFormat = new SimpleDateFormat("HH:mm:ss", Utility.getCurrentLocale());
                SimpleDateFormat phoneTimeFormat = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(getActivity()), Utility.getCurrentLocale());

                //set event details
                tvEventTitle.setText(repertoireLang.getEvent_title());

                if (event != null) {
                    // Details and restrictions rows keep their layout visibility unless the event
                    // has text for them.
                    if (!event.getDetails().isEmpty()) {
                        tvEventDetails.setText(event.getDetails());
                        tvEventDetails.setVisibility(View.VISIBLE);
                    }
                    if (!event.getRestrictions().isEmpty()) {
                        tvEventRestrictions.setText(event.getRestrictions());
                        tvEventRestrictions.setVisibility(View.VISIBLE);
                    }

                    try {
                        date.setText(phoneDateFormat.format(eventDateFormat.parse(event.getEvent_date())));
                        time.setText(phoneTimeFormat.format(eventTimeFormat.parse(event.getEvent_time())));
                    } catch (ParseException e) {
                        date.setText("");
                        time.setText("");
                    }

                    venueName.setText(getString(R.string.venue) + " " + event.getVenue_name());
                }

                // The event picture is loaded as a bitmap from the root URL resource plus the
                // image path and the booking's picture name, with a placeholder until it arrives.
                Glide.with(getActivity().getApplicationContext())
                        .asBitmap()
                        .load(IntensifyApp.getInstance().getContextLocal().getString(R.string.url_root) + AppData.URL_ROOT_IMAGES + bookedDataLocal.getPictureEvent())
                        .placeholder(R.drawable.placeholder_horizontal)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Landscape images are center-cropped; the null checks cover a
                                // bitmap arriving after the views were unbound.
                                if (bitmap.getWidth() > bitmap.getHeight()) {
                                    if (eventImagePayment != null) {
                                        eventImagePayment.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                }
                                if (eventImagePayment != null) {
                                    // The header shows a blurred copy, downsampled by 3, rather
                                    // than the raw picture.
                                    Blurry.with(getActivity())
                                            .sampling(3)
                                            .from(bitmap)
                                            .into(eventImagePayment);
                                }
                            }
                        });

                //set the tax (if any) selected into
                List<Object> customData = (List<Object>) bookedDataLocal.getSelectedHall().getCustom();
                // Hall custom data is a list of Gson LinkedTreeMap objects; the first entry
                // holding a show_tax key decides, and only the exact string "true" turns the tax
                // row on.
                showTax = false;
                if (customData != null && customData.size() > 0) {
                    for (Object customDataItem : customData) {
                        if (((LinkedTreeMap) customDataItem).get("show_tax") != null) {
                            showTax = ((LinkedTreeMap) customDataItem).get("show_tax").toString().equals("true");
                            break;
                        }
                    }
                }
                seatSpecification.removeAllViews();


                //IMPORTANT! need to avoid the object references passed through global variables
                selectedSeats = bookedDataLocal.getSelectedSeats();
                // Each seat is cloned into a fresh map, so the confirm handler's zeroing of
                // grouped seats edits the copies and not the seats kept in bookedDataLocal; a seat
                // whose clone fails is left out.
                selectedSeats = new HashMap<>();
                for (Map.Entry<Long, POSseat> entry : bookedDataLocal.getSelectedSeats().entrySet()) {
                    try {
                        selectedSeats.put(entry.getKey(), entry.getValue().clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                //  set seat info
                if (bookedDataLocal.getSelectedHall().getNumbered() == 1) {

                    // Numbered halls list individual seats sorted by row and number; the
                    // non-numbered ticket list is hidden.
                    setTicketsForNumberedHall();
                    nonNumberedTicketsLinear.setVisibility(View.GONE);

                } else {

                    // set the price
                    setTicketsForNonNumberedHall();

                    nonNumberedTicketsLinear.setVisibility(View.VISIBLE);
                    numberedTicketsLinear.setVisibility(View.GONE);
                }

                //check if food & drinks is included

                if (areConcessionsIncluded()) {
                    // Concessions data on the booking adds the food and drink list and sets
                    // priceConcessionsTotal, which the totals then include.
                    setConcessionsAdapter();
                    if (RootFragment.isSeparatedConcessions) {
                        selected_tickets_header.setVisibility(View.GONE);
                        dividerHeader.setVisibility(View.GONE);
                        numberedTicketsLinear.setVisibility(View.GONE);
                    }
                }
            } else {
                // Separated concessions flow: the event header is hidden, and when concessions
                // data exists the ticket header, divider and seat list are hidden too, leaving
                // only the food list.
                eventDesc.setVisibility(View.GONE);
                //check if food & drinks is included
                if (areConcessionsIncluded()) {
                    setConcessionsAdapter();
                    selected_tickets_header.setVisibility(View.GONE);
                    dividerHeader.setVisibility(View.GONE);
                    numberedTicketsLinear.setVisibility(View.GONE);
                    // Has to come after setConcessionsAdapter, which makes the ticket footer
                    // visible whenever items are selected.
                    ticketsFooterLinear.setVisibility(View.GONE);
                }
            }

            //set the text for the terms and conditions comfirmation

            if (LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true) != null) {
                // The terms parameter value is a URL inserted into the HTML confirmation text;
                // without it the checkbox row keeps its layout visibility and the confirm button
                // is not gated by the box.
                termsUrl = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true).getParam_value();
            }
            if (termsUrl != null && !termsUrl.isEmpty()) {

                chkConfirmHolder.setVisibility(View.VISIBLE);
                txtConfirm.setText(Html.fromHtml(String.format(getString(R.string.terms_conditions), termsUrl)));
                txtConfirm.setMovementMethod(LinkMovementMethod.getInstance());
                // The confirm button starts enabled only if the box is already checked; the
                // listener then keeps enabled state and opacity, full or half, in step with the
                // box.
                btnConfirm.setEnabled(chkConfirm.isChecked());

                chkConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        btnConfirm.setEnabled(isChecked);
                        if (isChecked) {
                            btnConfirm.setAlpha(1);
                        } else {
                            btnConfirm.setAlpha(0.5f);
                        }
                    }
                });
            }

            // on comfirm
            btnConfirm.setOnClickListener(view -> {
                // Separated concessions build a ConcessionOrderRequest and the ticket flow builds
                // a POSserviceRequest. Either is sent only if checkMercuryPayFields passes, and
                // that check also locks the form.
                if (RootFragment.isSeparatedConcessions) {
                    concessionOrderRequest = new ConcessionOrderRequest();

                    //set generic info

                    concessionOrderRequest.setPickup_datetime(bookedDataLocal.getConcessionDateTimeSelected());
                    concessionOrderRequest.setCurrency(currency);
                    concessionOrderRequest.setPay_method(selectedPayMethod.value());
                    concessionOrderRequest.setBooking_id(Integer.parseInt(bookedDataLocal.getBookingId()));
                    if (StorageManager.getInstance().isLoggedIn()) {
                        concessionOrderRequest.setApp_user_id(StorageManager.getInstance().getUserData().getApp_user_id());
                    } else {
                        // Guests are sent with user id -1, the marker used for a signed-out user
                        // in every request built here.
                        concessionOrderRequest.setApp_user_id(-1);
                    }

                    // An empty app-cash field is sent as "0.00"; otherwise the trimmed text goes
                    // as typed or as capped by the watcher.
                    if (etNcgCashValue.getText().toString().trim().isEmpty()) {
                        concessionOrderRequest.setMoney("0.00");
                    } else {
                        concessionOrderRequest.setMoney(etNcgCashValue.getText().toString().trim());
                    }

                    // Coupons are attached only when at least one was chosen; otherwise the coupon
                    // field of the request stays unset.
                    if (selectedCouponList != null && !selectedCouponList.isEmpty()) {
                        concessionOrderRequest.setCoupons(selectedCouponList);
                    }

                    concessionOrderRequest.setConcessions(bookedDataLocal.getConcessionSelectedList());
                    concessionOrderRequest.setLocation_id(StorageManager.getInstance().getLocationId());

                    if (checkMercuryPayFields()) {
                        paymentFragmentPresenter.orderConcessions(concessionOrderRequest);
                        // The countdown stops once the order is sent, so it cannot expire during
                        // the server call.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                } else {
                    createBookingRequest = new POSserviceRequest();
                    //set generic info
                    if (StorageManager.getInstance().isLoggedIn()) {
                        createBookingRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                    } else {
                        createBookingRequest.setApp_user_id(String.valueOf(-1));
                    }
                    createBookingRequest.setEvent_id(String.valueOf(bookedDataLocal.getEventId()));
                    createBookingRequest.setBooking_id(bookedDataLocal.getBookingId());
                    createBookingRequest.setSection_group_id(String.valueOf(bookedDataLocal.getSelectedHall().getSection_group_id()));
                    // Numbered halls send the booking's own ticket count; other halls send the
                    // amount-times-quantity sum worked out in setLayoutData.
                    if (bookedDataLocal.getSelectedHall().getNumbered() == 1) {
                        createBookingRequest.setAmount(String.valueOf(bookedDataLocal.getTicketNum()));
                    } else {
                        createBookingRequest.setAmount(String.valueOf(ticketNum));
                    }
                    createBookingRequest.setPay_method(selectedPayMethod.value());
                    createBookingRequest.setCurrency(String.valueOf(currency));
                    if (etNcgCashValue.getText().toString().trim().isEmpty()) {
                        createBookingRequest.setMoney("0.00");
                    } else {
                        createBookingRequest.setMoney(etNcgCashValue.getText().toString().trim());
                    }

                    if (selectedCouponList != null && !selectedCouponList.isEmpty()) {
                        createBookingRequest.setCoupons(selectedCouponList);
                    }

                    // Seats come from the cloned map, so the edits in the loop below never reach
                    // bookedDataLocal.
                    if (selectedSeats != null && !selectedSeats.isEmpty()) {
                        List<POSseat> posSeatList = new ArrayList<>(selectedSeats.values());
                        for (POSseat posSeat : posSeatList) {
                            // Non-main members of a linked seat group are sent with price, ticket
                            // code and tax of "0", so the group is charged once through its main
                            // seat, matching which seats setTicketsForNumberedHall counts.
                            if (posSeat.getRelationId() != 0 && posSeat.isMainInGroup() == false) {
                                posSeat.setSeat_price("0");
                                posSeat.setTicket_code("0");
                                posSeat.setSeat_tax("0");
                            }
                        }
                        createBookingRequest.setSeats(posSeatList);
                    }

                    // Ticket types with amount 0 are dropped before sending; the iterator is used
                    // because the list shrinks during the loop.
                    if (bookedDataLocal.getSelectedTickets() != null && !bookedDataLocal.getSelectedTickets().isEmpty()) {
                        List<TicketCollection> ticketCollectionList = new ArrayList<>(bookedDataLocal.getSelectedTickets().values());
                        Iterator<TicketCollection> iterator = ticketCollectionList.iterator();
                        while (iterator.hasNext()) {
                            TicketCollection next = iterator.next();
                            if (next.getAmount() == 0) {
                                iterator.remove();
                            }
                        }
                        createBookingRequest.setTickets(ticketCollectionList);
                    }
                    if (checkMercuryPayFields()) {
                        paymentFragmentPresenter.createBookingEventCall(createBookingRequest);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The booking is marked confirmed right after sending, before any server
                        // reply arrives.
                        LocalCacheData.getInstance().setBookingConfirmed(true);
                    }
                }
            });

            // separator row
            TableRow tblRow = new TableRow(getActivity());
            // Divider row: a one-pixel high view at 20% opacity, added before addTax and the fee
            // code so it sits above their rows.
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            tblRow.setLayoutParams(params);

            View separatorView = new View(getActivity());
            separatorView.setBackgroundColor(getResources().getColor(R.color.default_text));
            separatorView.setAlpha(0.20f);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1, 1);
            separatorView.setLayoutParams(layoutParams);
            separatorView.setPadding(0, 12, 0, 12);
            tblRow.addView(separatorView);
            seatSpecification.addView(tblRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            // add tax
            addTax(showTax);
            // Order matters. addTax appends its row first; generatePaymentButtons then clicks the
            // first method, whose handler runs addConvenienceFee and appends the fee row below;
            // totals are refreshed after that; the app-cash watcher is attached last, so the
            // automatic click never reaches it.
            generatePaymentButtons();
            calculateTotalAndTotalDue();
            addCouponsPartLayout();
            addAppCashPartLayout();

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setLayoutData ", e);
        }

    }

    /**
     * Check if all params are valid
     */
    private boolean checkMercuryPayFields() {
        // Only the MERCURY method needs name, email and zip. Every path that returns true first
        // locks the confirm, coupon, cash, payment button and MERCURY controls so the order cannot
        // change while it is in flight.
        if (bookedDataLocal.getSelectedPaymentType() == PAYMETHOD.MERCURY) {
            String email = rtMercuryEmail.getText().toString();
            String emailConfirm = rtMercuryEmailConfirm.getText().toString();
            String name = rtMercuryName.getText().toString();
            String zip = rtMercuryZip.getText().toString();

            // An empty mandatory field stops the order with a toast and leaves the form unlocked.
            if (email.length() == 0 || name.length() == 0 || zip.length() == 0) {
                Utility.showToast(getString(R.string.all_mandatory));
                return false;
            }

            if (!FieldsValidators.isEmailValid(email)) {
                Utility.showToast(getString(R.string.invalid_email));
                return false;
            }

            // Guests must also match the confirm email; signed-in users skip that check.
            if (!StorageManager.getInstance().isLoggedIn()) {
                if (!FieldsValidators.areEmailsSame(email, emailConfirm)) {
                    Utility.showToast(getString(R.string.emails_dont_match));
                    return false;
                } else {
                    chkConfirm.setClickable(false);
                    chkConfirm.setEnabled(false);
                    txtConfirm.setClickable(false);
                    txtConfirm.setEnabled(false);
                    btnConfirm.setClickable(false);
                    btnConfirm.setEnabled(false);
                    etNcgCashValue.setClickable(false);
                    etNcgCashValue.setEnabled(false);
                    etNcgCashValue.clearFocus();
                    imgInfoCoupons.setClickable(false);
                    imgInfoCoupons.setEnabled(false);
                    imgInfoAppCash.setClickable(false);
                    imgInfoAppCash.setEnabled(false);
                    arrowCouponsImg.setClickable(false);
                    arrowCouponsImg.setEnabled(false);
                    arrowAppCashImg.setClickable(false);
                    arrowAppCashImg.setEnabled(false);

                    enableDisablePaymentButtons(false);
                    enableDisableSpinners(false);

                    rtMercuryName.setEnabled(false);
                    rtMercuryName.setClickable(false);
                    rtMercuryEmail.setEnabled(false);
                    rtMercuryEmail.setClickable(false);
                    rtMercuryEmailConfirm.setEnabled(false);
                    rtMercuryEmailConfirm.setClickable(false);
                    rtMercuryZip.setEnabled(false);
                    rtMercuryZip.setClickable(false);
                }
            } else {
                chkConfirm.setClickable(false);
                chkConfirm.setEnabled(false);
                txtConfirm.setClickable(false);
                txtConfirm.setEnabled(false);
                btnConfirm.setClickable(false);
                btnConfirm.setEnabled(false);
                etNcgCashValue.setClickable(false);
                etNcgCashValue.setEnabled(false);
                etNcgCashValue.clearFocus();
                imgInfoCoupons.setClickable(false);
                imgInfoCoupons.setEnabled(false);
                imgInfoAppCash.setClickable(false);
                imgInfoAppCash.setEnabled(false);
                arrowCouponsImg.setClickable(false);
                arrowCouponsImg.setEnabled(false);
                arrowAppCashImg.setClickable(false);
                arrowAppCashImg.setEnabled(false);

                enableDisablePaymentButtons(false);
                enableDisableSpinners(false);

                rtMercuryName.setEnabled(false);
                rtMercuryName.setClickable(false);
                rtMercuryEmail.setEnabled(false);
                rtMercuryEmail.setClickable(false);
                rtMercuryEmailConfirm.setEnabled(false);
                rtMercuryEmailConfirm.setClickable(false);
                rtMercuryZip.setEnabled(false);
                rtMercuryZip.setClickable(false);
            }

            // Customer details and the fixed return URL go into the request's custom data; the
            // request for the current flow must already have been built by the confirm handler.
            CustomPOSData customPOSData = new CustomPOSData();
            customPOSData.setEmail(email);
            customPOSData.setName(name);
            customPOSData.setZip(zip);
            customPOSData.setReturn_url(AppData.URL_MERCURY_RETURN_URL);

            if (RootFragment.isSeparatedConcessions) {
                concessionOrderRequest.setCustom(customPOSData);
            } else {
                createBookingRequest.setCustom(customPOSData);
            }
        } else {
            // Other methods need no extra fields here, so this branch only locks the form.
            chkConfirm.setClickable(false);
            chkConfirm.setEnabled(false);
            txtConfirm.setClickable(false);
            txtConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setEnabled(false);
            etNcgCashValue.setClickable(false);
            etNcgCashValue.setEnabled(false);
            etNcgCashValue.clearFocus();
            imgInfoCoupons.setClickable(false);
            imgInfoCoupons.setEnabled(false);
            imgInfoAppCash.setClickable(false);
            imgInfoAppCash.setEnabled(false);
            arrowCouponsImg.setClickable(false);
            arrowCouponsImg.setEnabled(false);
            arrowAppCashImg.setClickable(false);
            arrowAppCashImg.setEnabled(false);

            enableDisablePaymentButtons(false);
            enableDisableSpinners(false);

            rtMercuryName.setEnabled(false);
            rtMercuryName.setClickable(false);
            rtMercuryEmail.setEnabled(false);
            rtMercuryEmail.setClickable(false);
            rtMercuryEmailConfirm.setEnabled(false);
            rtMercuryEmailConfirm.setClickable(false);
            rtMercuryZip.setEnabled(false);
            rtMercuryZip.setClickable(false);
        }
        return true;
    }

    /**
     * Method used to calculate the price of tickets
     */
    private void calculateInitTotalValues(POSseat ticket) {
        // Only seats passed in by setTicketsForNumberedHall are summed. Each string must parse as
        // a float; a bad value throws to that caller's catch.
        if (areConcessionsIncluded()) {
            totalAmountInitValue += Float.valueOf(ticket.getSeat_price());
            totalTaxInitValue += Float.valueOf(ticket.getSeat_tax());
            totalPointsAmountInitValue += Float.valueOf(ticket.getPoints());

            totalAmount += Float.valueOf(ticket.getSeat_price());
            totalTax += Float.valueOf(ticket.getSeat_tax());
            totalPointsAmount += Float.valueOf(ticket.getPoints());
        } else {
            totalAmountInitValue += Float.valueOf(ticket.getSeat_price());
            totalTaxInitValue += Float.valueOf(ticket.getSeat_tax());
            totalPointsAmountInitValue += Float.valueOf(ticket.getPoints());

            // Example: price "10.00", tax "0.80", points "100" add 10.80 to totalAmount, 0.80 to
            // totalTax and 100 to the points total, while the init sums gain 10.00, 0.80 and 100.
            totalAmount += Float.valueOf(ticket.getSeat_price()) + Float.valueOf(ticket.getSeat_tax());
            totalTax += Float.valueOf(ticket.getSeat_tax());
            totalPointsAmount += Float.valueOf(ticket.getPoints());
        }
    }

    /**
     * Method used to recalculate seats and price
     */
    private void calculateSeatsAndPrice() {

        //reset values
        ticketNum = selectedSeats.size();
        totalPointsAmount = 0;
        rewardsAmount = 0;
        // Clearing the static coupon list here means a recalculation starts with no coupon
        // discount applied.
        PaymentFragment.selectedCouponList.clear();
        // Fee and the concessions total are added on top of whatever totalAmount already holds
        // from calculateInitTotalValues, and the tax only when concessions are included, because
        // otherwise calculateInitTotalValues has already added it. The reset above covers only
        // points and rewards.
        totalAmount += totalFee;
        // The fee is added to the points total as well as to the money total.
        totalPointsAmount += totalFee;
        totalAmount += (areConcessionsIncluded() ? totalTax : 0) + priceConcessionsTotal;
        // The tax cell exists only after addTax has run; on the first build it is still null and
        // addTax writes the tax value itself.
        if (txtTaxTotal != null) {
            String price = Utility.formatPrice(currency, totalTax);
            txtTaxTotal.setText(price);
        }

        if (selectedPayMethod == null) {
            totAmt.setText(Utility.formatPrice(currency, totalAmount));
            if (!etNcgCashValue.getText().toString().isEmpty()) {
                tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString())));
                totalDue = totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString());
            } else {
                tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount));
                totalDue = totalAmount - rewardsAmount;
            }
        } else {
            switch (selectedPayMethod) {
                case POINTS:
                    // Points are shown as whole numbers with no currency, so 250.0 shows as 250,
                    // and no app cash is taken off.
                    totAmt.setText(String.format("%.0f", totalPointsAmount));
                    tvTotalDue.setText(String.format("%.0f", totalPointsAmount));
                    totalDue = totalPointsAmount;
                    break;
                default:
                    totAmt.setText(Utility.formatPrice(currency, totalAmount));
                    if (!etNcgCashValue.getText().toString().isEmpty()) {
                        tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString())));
                        totalDue = totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString());
                    } else {
                        tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount));
                        totalDue = totalAmount - rewardsAmount;
                    }
                    break;
            }
        }

        // The typed cash is rewritten with two decimals and capped at totalAmount, so 50 against a
        // total of 32.5 becomes "32.50"; an empty field is set to null.
        if (!etNcgCashValue.getText().toString().isEmpty()) {
            float value = Float.parseFloat(etNcgCashValue.getText().toString());

            if (value < totalAmount) {
                etNcgCashValue.setText(String.format(Locale.US, "%.2f", value));
            } else {
                etNcgCashValue.setText(String.format(Locale.US, "%.2f", totalAmount));
            }

        } else {
            etNcgCashValue.setText(null);
        }
    }

    /**
     * Set seat specification in screen
     */
    private void setTicketsForNumberedHall() {
        try {
            if (bookedDataLocal.getSelectedHall().getNumbered() == 1) {
//               sort seats per row and number
                selectedSeatsComparator selectedSeatsComparator = new selectedSeatsComparator(selectedSeats);
                // The TreeMap orders keys by row, then seat number, by looking each key up in
                // selectedSeats.
                Map<Long, POSseat> sortedSelectedSeats = new TreeMap<>(selectedSeatsComparator);
                sortedSelectedSeats.putAll(selectedSeats);
                // Running totals are zeroed before summing so a rebuild does not double them; the
                // init sums are not reset here.
                totalAmount = 0;
                totalPointsAmount = 0;
                totalFee = 0;
                totalTax = 0;
                // The price column header says points or price depending on the method selected at
                // this moment.
                if (selectedPayMethod == PAYMETHOD.POINTS) {
                    priceTxt.setText(getResources().getString(R.string.points));
                } else {
                    priceTxt.setText(getResources().getString(R.string.price));
                }
                // add parent ticket and related seats
                List<POSseat> posSeatList = new ArrayList<>();
                for (Map.Entry<Long, POSseat> entry : sortedSelectedSeats.entrySet()) {
                    posSeatList.add(entry.getValue());
                    // A seat is summed when it stands alone (not main, relation id 0) or heads a
                    // group (main, relation id not 0). Example: a group of three linked seats plus
                    // one single seat counts two prices, the group's main seat and the single
                    // seat.
                    if (((entry.getValue().isMainInGroup() == false && entry.getValue().getRelationId() == 0)
                            || (entry.getValue().isMainInGroup() == true && entry.getValue().getRelationId() != 0))) {
                        calculateInitTotalValues(entry.getValue());
                    }
                }

                // Runs after the loop so fee, concessions and tax are added on top of the seat
                // sums.
                calculateSeatsAndPrice();

                if (!sortedSelectedSeats.isEmpty()) {
                    numberedListTicketsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    ticketsList.setLayoutManager(numberedListTicketsLayoutManager);
                    ticketsList.setHasFixedSize(false);
                    ((SimpleItemAnimator) ticketsList.getItemAnimator()).setSupportsChangeAnimations(false);
                    numeredListTicketsConfirmationAdapter = null;
                    // The copy is taken from the same list the adapter receives, after sorting and
                    // before display.
                    posSeatListSelectedOriginal = new ArrayList<>(posSeatList);
                    numeredListTicketsConfirmationAdapter = new NumeredListTicketsConfirmationAdapter(posSeatList, getActivity(), selectedPayMethod, currency);
                    ticketsList.setAdapter(numeredListTicketsConfirmationAdapter);
                    // The ticket footer shows the pre-tax seat sum, not totalAmount.
                    String price = Utility.formatPrice(currency, totalAmountInitValue);
                    ticketTotalTxt.setText(price);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setTicketsForNumberedHall ", e);
        }

    }

    /**
     * Set non numbered ticket details
     */
    private void setTicketsForNonNumberedHall() {
        // Local price-only sum for the ticket footer; tax goes into totalAmount and totalTax
        // instead.
        float nonNumberedTicketTotal = 0;
        try {
            totalAmount = 0;
            totalPointsAmount = 0;
            totalFee = 0;
            totalTax = 0;
            if (bookedDataLocal.getSelectedTickets() != null && !bookedDataLocal.getSelectedTickets().isEmpty()) {
                List<TicketCollection> selectedTickets = new ArrayList<>();
                for (Map.Entry<String, TicketCollection> entry : bookedDataLocal.getSelectedTickets().entrySet()) {
                    TicketCollection ticket = entry.getValue();
                    int amount = ticket.getAmount();
                    // Ticket types with amount 0 are neither summed nor listed.
                    if (amount > 0) {
                        float seatPrice = Float.parseFloat(ticket.getPrice());
                        float seatPoints = Float.parseFloat(ticket.getPoints());
                        float seatTax = Float.parseFloat(ticket.getTax());
                        selectedTickets.add(ticket);
                        totalAmountInitValue += amount * seatPrice;
                        totalPointsAmountInitValue += amount * seatPoints;
                        totalTaxInitValue += amount * seatTax;

                        // Example: amount 2, price "12.50", tax "1.00" add 27.00 to totalAmount,
                        // 2.00 to totalTax and 25.00 to the footer total.
                        totalAmount += amount * (seatPrice + seatTax);
                        totalPointsAmount += amount * seatPoints;
                        totalTax += amount * seatTax;

                        nonNumberedTicketTotal += amount * seatPrice;
                    }
                }

                if (!selectedTickets.isEmpty()) {
                    nonNumberedListTicketsLayoutManager = new LinearLayoutManager(getActivity());
                    nonNumberedTicketsList.setLayoutManager(nonNumberedListTicketsLayoutManager);
                    nonNumberedTicketsList.setHasFixedSize(false);
                    nonNumberedListTicketsConfirmationAdapter = new NonNumberedListTicketsConfirmationAdapter(selectedTickets, getActivity(), selectedPayMethod, currency);
                    nonNumberedTicketsList.setAdapter(nonNumberedListTicketsConfirmationAdapter);

                    if (selectedPayMethod == PAYMETHOD.POINTS) {
                        priceNonNumberedTxt.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.points));
                    } else {
                        priceNonNumberedTxt.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.price));
                    }
                    // With no tickets above zero the list and footer keep their previous content.
                    String price = Utility.formatPrice(currency, nonNumberedTicketTotal);
                    ticketTotalTxt.setText(price);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setTicketsForNonNumberedHall ", e);
        }

    }

    /**
     * Set concessions details
     */
    private void setConcessionsAdapter() {
        try {
            // Needs a concession list on the booking; priceConcessionsTotal also reads concessions
            // data, and a failure there is only logged.
            if (bookedDataLocal != null && bookedDataLocal.getConcessionList() != null) {
                concessionsConfirmLayoutManager = new LinearLayoutManager(getActivity());
                foodDrinkList.setLayoutManager(concessionsConfirmLayoutManager);
                foodDrinkList.setHasFixedSize(false);
                List<ConcessionItem> selectedConcessions = new ArrayList<>();
                // Example: subtotal 20.00, tax 1.60 and fee 0.50 make a concessions total of
                // 22.10.
                priceConcessionsTotal = (float) (bookedDataLocal.getConcessionsData().getConcessions_subtotal() + bookedDataLocal.getConcessionsData().getConcessions_tax()
                        + bookedDataLocal.getConcessionsData().getConcessions_fee());

                for (Concession concession : bookedDataLocal.getConcessionList()) {
                    if (concession.getItems() != null) {
                        for (ConcessionItem concessionItem : concession.getItems()) {
                            // Only items with a selected amount above zero are listed; if there
                            // are none the food section keeps its layout visibility.
                            if (concessionItem.getSelectedAmount() > 0) {
                                selectedConcessions.add(concessionItem);
                            }
                        }
                    }
                }

                if (!selectedConcessions.isEmpty()) {
                    concessionsConfirmationAdapter = new ConcessionsConfirmationAdapter(selectedConcessions, getActivity(), currency);
                    foodDrinkList.setAdapter(concessionsConfirmationAdapter);
                    foodDrinkLinear.setVisibility(View.VISIBLE);
                    ticketsFooterLinear.setVisibility(View.VISIBLE);
                    // The food footer shows the subtotal alone; tax appears in the tax row and the
                    // fee in the fee row.
                    String price = Utility.formatPrice(currency, bookedDataLocal.getConcessionsData().getConcessions_subtotal());
                    foodDrinkTotalTxt.setText(price);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setConcessionsAdapter ", e);
        }
    }

    /**
     * Add tax in seat details
     */
    private void addTax(boolean show) {
        try {
            // Builds a label-and-value row, label at the start edge and value at the end edge,
            // appended to the seat table after the divider.
            RelativeLayout rl = new RelativeLayout(getActivity());
            rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            TextView txtBoxTaxLabel = new TextView(getActivity());
            txtBoxTaxLabel.setPadding(10, 0, 10, 0);
            txtBoxTaxLabel.setText(getResources().getString(R.string.total_tax));
            txtBoxTaxLabel.setTextColor(getResources().getColor(R.color.alternative_text));
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            txtBoxTaxLabel.setLayoutParams(labelParams);

            rl.addView(txtBoxTaxLabel);
            RelativeLayout.LayoutParams lp;
            txtTaxTotal = new TextView(getActivity());
            txtTaxTotal.setPadding(10, 0, 10, 0);
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            txtTaxTotal.setLayoutParams(lp);
            // With concessions the value adds their tax to the ticket tax, so 2.00 and 1.60 show
            // as 3.60.
            String price = Utility.formatPrice(currency, areConcessionsIncluded() ? totalTax + bookedDataLocal.getConcessionsData().getConcessions_tax() : totalTax);
            txtTaxTotal.setText(price);
            rl.addView(txtTaxTotal);
            seatSpecification.addView(rl);

            // Extra vertical padding only for numbered halls without concessions.
            if (!areConcessionsIncluded() && bookedDataLocal.getSelectedHall().getNumbered() == 1) {
                rl.setPadding(0, 15, 0, 5);
            }

            // With concessions the tax row always shows; otherwise it is hidden when show_tax is
            // off or the method is POINTS.
            if (areConcessionsIncluded()) {
                rl.setVisibility(View.VISIBLE);
            } else {
                if (!show || selectedPayMethod == PAYMETHOD.POINTS) {
                    rl.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "addTax ", e);
        }
    }

    /**
     * Set complete form with necessary fields
     */
    private void setMercuryPayment(boolean isMercuryReturn) {
        try {
            // The MERCURY details block shows only when asked; name and email are prefilled for
            // signed-in users either way.
            mercuryDetailsLinear.setVisibility(isMercuryReturn ? View.VISIBLE : View.GONE);
            if (StorageManager.getInstance().isLoggedIn()) {
                User userData = StorageManager.getInstance().getUserData();
                rtMercuryName.setText(userData.getFirstName() + " " + userData.getSurname());
                rtMercuryEmail.setText(userData.getEmail());
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setMercuryPayment ", e);
        }
    }

    /**
     * Calculate total and amount according to different data
     */
    private void calculateTotalAndTotalDue() {
        try {
            // Mirrors the label logic at the end of calculateSeatsAndPrice without touching any
            // running sum: it refreshes the total and due labels and totalDue.
            if (selectedPayMethod == null) {
                totAmt.setText(Utility.formatPrice(currency, totalAmount));
                if (!etNcgCashValue.getText().toString().isEmpty()) {
                    tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString())));
                    totalDue = totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString());
                } else {
                    tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount));
                    totalDue = totalAmount - rewardsAmount;
                }
            } else {
                switch (selectedPayMethod) {
                    case POINTS:
                        // Points totals are shown as whole numbers with no currency and no app
                        // cash deducted.
                        totAmt.setText(String.format("%.0f", totalPointsAmount));
                        tvTotalDue.setText(String.format("%.0f", totalPointsAmount));
                        totalDue = totalPointsAmount;
                        break;
                    default:
                        totAmt.setText(Utility.formatPrice(currency, totalAmount));
                        if (!etNcgCashValue.getText().toString().isEmpty()) {
                            tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString())));
                            totalDue = totalAmount - rewardsAmount - Float.parseFloat(etNcgCashValue.getText().toString());
                        } else {
                            tvTotalDue.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount));
                            totalDue = totalAmount - rewardsAmount;
                        }

                        // Writing the same text back fires the app-cash TextWatcher, which caps
                        // the cash at the new due and decides again whether app cash covers it.
                        etNcgCashValue.setText(etNcgCashValue.getText().toString());
                        break;
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "calculateTotalAndTotalDue ", e);
        }
    }

    /**
     * Add coupons part in payment form
     */
    private void addCouponsPartLayout() {
        try {
            // Coupons appear only for signed-in users when the app-wide coupon switch is on and
            // the hall or concession details list at least one.
            areCouponsActive = Utility.isCouponsEnabled();
            if (StorageManager.getInstance().isLoggedIn() && areCouponsActive) {
                List<Coupon> coupons;
                if (RootFragment.isSeparatedConcessions) {
                    coupons = bookedDataLocal.getConcessionDetailsData().getCoupons();
                } else {
                    coupons = bookedDataLocal.getSelectedHall().getCoupons();
                }
                if (coupons != null && !coupons.isEmpty()) {
                    vouchersLayout.setVisibility(View.VISIBLE);
                    // The arrow toggles the coupon list and swaps between up and down icons,
                    // re-tinting each time.
                    arrowCouponsImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (couponsList.getVisibility() == View.VISIBLE) {
                                couponsList.setVisibility(View.GONE);
                                arrowCouponsImg.setImageResource(R.drawable.arrow_down);
                                ImageViewCompat.setImageTintList(arrowCouponsImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                            } else {
                                couponsList.setVisibility(View.VISIBLE);
                                arrowCouponsImg.setImageResource(R.drawable.arrow_up);
                                ImageViewCompat.setImageTintList(arrowCouponsImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                            }
                        }
                    });

                    // The info dialog is not opened while another alert is showing.
                    imgInfoCoupons.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!DialogManager.getInstance(getActivity()).isDialogAlertVisible()) {
                                DialogManager.getInstance(getActivity()).alertDialog(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.COUPONS_INFO.value()), null);
                            }
                        }
                    });

                    couponsLayoutManager = new LinearLayoutManager(getActivity());
                    couponsList.setHasFixedSize(true);
                    couponsList.setLayoutManager(couponsLayoutManager);
                    couponsListAdapter = null;
                    couponsListAdapter = new CouponsListAdapter(coupons, getActivity(), new CouponsListAdapter.onClickCallback() {
                        @Override
                        public void onSelectSpinner(Coupon coupon) {
                            boolean selectedItemFound = false;
                            // A coupon id already chosen, matched ignoring case, has its amount
                            // replaced; a new id is appended with its discount, so the list holds
                            // one entry per coupon.
                            if (!selectedCouponList.isEmpty()) {
                                for (SelectedCoupon selectedCoupon : selectedCouponList) {
                                    if (coupon.getCoupon_id().equalsIgnoreCase(selectedCoupon.getCoupon_id())) {
                                        selectedCoupon.setAmount(String.valueOf(coupon.getSelectedSpinnerValue()));
                                        selectedItemFound = true;
                                        break;
                                    }
                                }
                            }

                            if (!selectedItemFound) {
                                SelectedCoupon selectedCoupon = new SelectedCoupon();
                                selectedCoupon.setCoupon_id(coupon.getCoupon_id());
                                selectedCoupon.setAmount(String.valueOf(coupon.getSelectedSpinnerValue()));
                                selectedCoupon.setDiscount(coupon.getDiscount());
                                selectedCouponList.add(selectedCoupon);
                            }

                            float totalRewards = 0;
                            for (SelectedCoupon selectedCoupon : selectedCouponList) {
                                // Each coupon adds amount × discount, cents included. For
                                // example, 3 coupons × 1.75 give 5.25.
                                totalRewards += Integer.parseInt(selectedCoupon.getAmount()) * Float.parseFloat(selectedCoupon.getDiscount());
                            }

                            // The discount is shown with a leading minus; a discount larger than
                            // the total is handled by the delayed warning below.
                            rewardsAmount = totalRewards;
                            tvRewards.setText("-" + Utility.formatPrice(currency, rewardsAmount));

                            // Lets the adapter update its spinners for the coupon just changed.
                            couponsListAdapter.recalculateCouponSpinners(coupon);
                            // One second later the discount sum is worked out again from the list
                            // and a warning shows if it exceeds totalAmount.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    float totalRewards = 0;
                                    for (SelectedCoupon selectedCoupon : selectedCouponList) {
                                        totalRewards += Integer.parseInt(selectedCoupon.getAmount()) * Float.parseFloat(selectedCoupon.getDiscount());
                                    }
                                    if (totalRewards > totalAmount) {
                                        if (!DialogManager.getInstance(getActivity()).isDialogAlertVisible()) {
                                            DialogManager.getInstance(getActivity()).alertDialog(IntensifyApp.getInstance().getContextLocal().getString(R.string.overbudget_coupons_value), null);
                                        }
                                    }
                                }
                            }, 1000);

                            // Rewriting the cash text, or null when empty, fires the TextWatcher
                            // so totalDue and the cash cap include the new discount.
                            if (etNcgCashValue.getText().toString().isEmpty()) {
                                etNcgCashValue.setText(null);
                            } else {
                                etNcgCashValue.setText(etNcgCashValue.getText().toString());
                            }
                        }
                    });

                    couponsList.setAdapter(couponsListAdapter);
                } else {
                    vouchersLayout.setVisibility(View.GONE);
                }
            } else {
                vouchersLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "addCouponsPartLayout ", e);
        }
    }

    /**
     * Add app cash view in payment form
     */
    private void addAppCashPartLayout() {
        try {
            // The app-cash section appears only for signed-in users when the money switch is on.
            isAppCashActive = Utility.isMoneyEnabled();

            if (StorageManager.getInstance().isLoggedIn() && isAppCashActive) {
                appCashLayout.setVisibility(View.VISIBLE);
                // The arrow toggles the cash input card and swaps its icon, mirroring the coupon
                // arrow.
                arrowAppCashImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (appCashLayoutItem.getVisibility() == View.VISIBLE) {
                            appCashLayoutItem.setVisibility(View.GONE);
                            arrowAppCashImg.setImageResource(R.drawable.arrow_down);
                            ImageViewCompat.setImageTintList(arrowAppCashImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                        } else {
                            appCashLayoutItem.setVisibility(View.VISIBLE);
                            arrowAppCashImg.setImageResource(R.drawable.arrow_up);
                            ImageViewCompat.setImageTintList(arrowAppCashImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                        }
                    }
                });

                moneyName = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.MONEY_NAME.value());
                payNcgCashTitle.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.pay_with_ncg, moneyName));
                ncgCashMainTitle.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.ncg_cash_title, moneyName));

                imgInfoAppCash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!DialogManager.getInstance(getActivity()).isDialogAlertVisible()) {
                            DialogManager.getInstance(getActivity()).alertDialog(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.APP_CASH_INFO.value()), null);
                        }
                    }
                });

                // Gaining focus puts the cursor at the end so typing appends digits.
                etNcgCashValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            etNcgCashValue.setSelection(etNcgCashValue.getText().length());
                        }
                    }
                });

                // Pressing Next pads the value to two decimals; returning false lets the keyboard
                // move focus as usual.
                etNcgCashValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            if (etNcgCashValue.hasFocus()) {
                                formatAppCashValue();
                            }
                        }
                        return false;
                    }
                });

                // Hiding the soft keyboard also pads the value to two decimals.
                KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
                    @Override
                    public void onToggleSoftKeyboard(boolean isVisible) {
                        if (!isVisible) {
                            formatAppCashValue();
                        }
                    }
                });

                // Setting text inside this watcher fires it again, so each correction below is
                // followed by another pass over the corrected value.
                etNcgCashValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence textInput, int start, int before, int count) {
                        // Empty field: the redemption line shows zero and the due is the total
                        // less coupons, shown as never less than zero.
                        if (textInput.toString().isEmpty()) {
                            tvRedemption.setText("-" + Utility.formatPrice(currency, 0));
                            // Rounds the stored total to two decimals through df before
                            // subtracting.
                            totalAmount = Float.parseFloat(df.format(totalAmount));
                            tvTotalDue.setText(Utility
                                    .formatPrice(currency, totalAmount - rewardsAmount >= 0 ? totalAmount - rewardsAmount : 0));
                            totalDue = totalAmount - rewardsAmount;
                            totalDue = Float.parseFloat(df.format(totalDue));
                            // A due of zero or less means coupons cover the order: the method
                            // becomes APP_CURRENCY, gateway buttons are disabled, the MERCURY form
                            // is hidden and app-cash terms show. A positive due re-enables the
                            // buttons and clicks the last gateway again.
                            if (totalDue <= 0) {
                                selectedPayMethod = PAYMETHOD.APP_CURRENCY;
                                bookedDataLocal.setSelectedPaymentType(selectedPayMethod);
                                enableDisablePaymentButtons(false);
                                setMercuryPayment(false);
                                changeTermsConditions(true);
                            } else {
                                enableDisablePaymentButtons(true);
                                changeTermsConditions(false);
                                clickOnPaymentButton(selectedPayMethodLocal.value());
                            }
                        } else {
                            // A leading dot clears the field.
                            if (etNcgCashValue.getText().charAt(0) == '.') {
                                etNcgCashValue.setText(null);
                            } else {
                                // Leading zeros are removed one per pass: "007" becomes "07" and
                                // then "7" on the next pass, while "0.5" stays because its second
                                // character is a dot.
                                if (textInput.toString().startsWith("00")) {
                                    //remove the second 0 from string
                                    etNcgCashValue.setText(textInput.toString().replaceFirst(String.valueOf(textInput.toString().charAt(1)), ""));
                                    Selection.setSelection(etNcgCashValue.getText(), etNcgCashValue.getText().length());
                                } else {
                                    if (textInput.toString().length() >= 2 && textInput.toString().charAt(0) == '0' && textInput.toString().charAt(1) != '.') {
                                        //remove the first 0 string
                                        etNcgCashValue.setText(textInput.toString().replaceFirst(String.valueOf(textInput.toString().charAt(0)), ""));
                                        Selection.setSelection(etNcgCashValue.getText(), etNcgCashValue.getText().length());
                                    }
                                }

                                // The user's money balance, rounded to two decimals, is the first
                                // cap on the cash amount.
                                float userBalance = Float.parseFloat(
                                        df.format(Double.parseDouble(StorageManager.getInstance().getUserData().getMoney())));
                                if ((Float.parseFloat(textInput.toString())) > userBalance) {
                                    // Example: total 20, coupons 5, balance 10. Typing 12 exceeds
                                    // the balance, which is below the 15 due, so the field becomes
                                    // "10.00"; the next pass shows -10.00 redeemed and a due of
                                    // 5.00.
                                    if (userBalance < (Float.parseFloat(df.format(totalAmount - rewardsAmount)))) {
                                        // the amount introduced is higher than the user balance, which is less than the total due
                                        etNcgCashValue.setText(String.format(Locale.US, "%.2f", userBalance >= 0 ? userBalance : 0));
                                    } else {
                                        // With a balance of 50 and a due of 15, typing 60 sets
                                        // "15.00", the full due; a negative due clears the field
                                        // instead.
                                        if ((Float.parseFloat(df.format(totalAmount - rewardsAmount))) >= 0) {
                                            // the user balance covers the total due, limit the amount to the total due
                                            etNcgCashValue.setText(String.format(Locale.US, "%.2f", totalAmount - rewardsAmount));
                                        } else {
                                            etNcgCashValue.setText(null);
                                        }
                                    }
                                } else {
                                    // Within the balance but above the due, the value is capped at
                                    // the due, so 30 against a due of 15 becomes "15.00".
                                    if ((Float.parseFloat(textInput.toString())) > (Float.parseFloat(df.format(totalAmount - rewardsAmount)))) {
                                        // the amount introduced is higher than the total due, limit it to the total due
                                        if ((Float.parseFloat(df.format(totalAmount - rewardsAmount))) >= 0) {

                                            etNcgCashValue.setText(String.format(Locale.US, "%.2f", (totalAmount - rewardsAmount)));
                                        } else {
                                            etNcgCashValue.setText(null);
                                        }
                                    }

                                    tvRedemption.setText("-"
                                            + Utility.formatPrice(currency, (Float.parseFloat(
                                            etNcgCashValue.getText().toString().isEmpty() ? "0" : etNcgCashValue.getText().toString()))));
                                    // The shown due never goes below zero, while totalDue keeps
                                    // the raw difference rounded to two decimals.
                                    float totalDueUser = (totalAmount - rewardsAmount)
                                            - Float.parseFloat(etNcgCashValue.getText().toString().isEmpty() ? "0" : etNcgCashValue.getText().toString());
                                    tvTotalDue.setText(Utility
                                            .formatPrice(currency, !(totalDueUser >= 0) ? 0 : totalDueUser));
                                    totalDue = (totalAmount - rewardsAmount)
                                            - Float.parseFloat(etNcgCashValue.getText().toString().isEmpty() ? "0" : etNcgCashValue.getText().toString());
                                    totalDue = Float.parseFloat(df.format(totalDue));
                                    if (totalDue <= 0) {
                                        selectedPayMethod = PAYMETHOD.APP_CURRENCY;
                                        bookedDataLocal.setSelectedPaymentType(selectedPayMethod);
                                        enableDisablePaymentButtons(false);
                                        setMercuryPayment(false);
                                        changeTermsConditions(true);

                                    } else {
                                        enableDisablePaymentButtons(true);
                                        changeTermsConditions(false);
                                        // The MERCURY details come back when the due turns
                                        // positive again after app cash had covered it.
                                        if (selectedPayMethod == PAYMETHOD.MERCURY) {
                                            setMercuryPayment(true);
                                        }
                                        // Clicking the last gateway again restores
                                        // selectedPayMethod after an APP_CURRENCY switch.
                                        clickOnPaymentButton(selectedPayMethodLocal.value());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            } else {
                appCashLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "addAppCashPartLayout ", e);
        }
    }

    /**
     * Add convenience fee values
     */
    private void addConvenienceFee() {
        try {
            // With no fee rows nothing changes. Otherwise the row whose pay_method equals the
            // selected method, ignoring case, sets the fee and the totals are rebuilt from the
            // init sums.
            if (payMethodFeeList != null && payMethodFeeList.size() > 0) {
                List<PayMethodFee> payMethodFeeListLocal = payMethodFeeList;
                // Zero tickets count as one so the per-ticket fee still applies once.
                if (ticketNum == 0) {
                    ticketNum = 1;
                }
                float totalConcessionsFee = 0f;

                if (areConcessionsIncluded()) {
                    totalConcessionsFee = (float) bookedDataLocal.getConcessionsData().getConcessions_fee();
                }

                for (int i = 0; i < payMethodFeeListLocal.size(); i++) {
                    if (payMethodFeeListLocal.get(i).getPay_method().equalsIgnoreCase(selectedPayMethod.value())) {

                        // ticket_fee is a per-ticket string, so "1.50" with 3 tickets gives a fee
                        // of 4.50.
                        float ticketFee = Float.parseFloat(payMethodFeeListLocal.get(i).getTicket_fee());

                        // The fee row shows only when there is a ticket fee or a concessions fee;
                        // otherwise an existing row is hidden.
                        if (ticketFee > 0 || totalConcessionsFee > 0) {
                            // A hidden row is not reused; a new row is built and appended at the
                            // end of the seat table.
                            if (relativeLayoutFee == null || relativeLayoutFee.getVisibility() == View.GONE) {
                                relativeLayoutFee = new RelativeLayout(getActivity());
                                RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                relativeLayoutFee.setLayoutParams(rowParams);

                                TextView txtFeeTitle = new TextView(getActivity());
                                txtFeeTitle.setPadding(10, 12, 10, 0);
                                txtFeeTitle.setText(getResources().getString(R.string.ticket_fee));
                                txtFeeTitle.setTextColor(getResources().getColor(R.color.alternative_text));
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                                txtFeeTitle.setLayoutParams(lp);
                                relativeLayoutFee.addView(txtFeeTitle);
                                txtFeeValue = new TextView(getActivity());
                                txtFeeValue.setPadding(10, 12, 10, 0);
                                lp = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                                txtFeeValue.setLayoutParams(lp);
                                relativeLayoutFee.addView(txtFeeValue);
                                seatSpecification.addView(relativeLayoutFee);
                            }

                            // Separated concessions show only the concessions fee; POINTS shows
                            // the raw sum without currency, such as 4.5; other methods format it
                            // as money.
                            if (RootFragment.isSeparatedConcessions) {
                                String price = Utility.formatPrice(currency, totalConcessionsFee);
                                txtFeeValue.setText(price);
                            } else {
                                if (selectedPayMethod == PAYMETHOD.POINTS) {
                                    txtFeeValue.setText(String.valueOf((ticketNum * ticketFee) + totalConcessionsFee));
                                } else {
                                    String price = Utility.formatPrice(currency, (ticketNum * ticketFee) + totalConcessionsFee);
                                    txtFeeValue.setText(price);
                                }
                            }
                        } else {
                            if (relativeLayoutFee != null) {
                                relativeLayoutFee.setVisibility(View.GONE);
                            }
                        }

                        // Totals are assigned rather than added to. In the ticket flow totalAmount
                        // is seat prices plus tickets times fee plus concessions total plus tax,
                        // so 30 + 3 × 1.50 + 0 + 2.40 gives 36.90.
                        if (RootFragment.isSeparatedConcessions) {
                            totalAmount = totalAmountInitValue + priceConcessionsTotal;
                            totalPointsAmount = totalPointsAmountInitValue + priceConcessionsTotal;
                            totalFee = totalFeeInitValue + totalConcessionsFee;
                        } else {
                            if (priceConcessionsTotal != 0) {
                                if (bookedDataLocal.getSelectedHall().getNumbered() == 1) {
                                    totalAmount = totalAmountInitValue + (ticketNum * ticketFee) + priceConcessionsTotal + totalTax;
                                } else {
                                    totalAmount = totalAmountInitValue + (ticketNum * ticketFee) + priceConcessionsTotal + totalTax;
                                }
                            } else {
                                totalAmount = totalAmountInitValue + (ticketNum * ticketFee) + priceConcessionsTotal + totalTax;
                            }
                            // The points total takes the fee and the concessions total but no tax.
                            totalPointsAmount = totalPointsAmountInitValue + (ticketNum * ticketFee) + priceConcessionsTotal;
                            totalFee = totalFeeInitValue + (ticketNum * ticketFee) + totalConcessionsFee;
                        }

                        // Refreshes the total and due labels with the rebuilt totals.
                        calculateTotalAndTotalDue();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "addConvenienceFee ", e);
        }
    }

    /**
     * Create the payment buttons and if needed select the first
     */
    private void generatePaymentButtons() {
        try {
            // Old buttons are removed first so a rebuild does not duplicate them.
            payment_options_buttons_holder.removeAllViews();
            payment_options_buttons_holder.invalidate();
            paymentButtonsList = new ArrayList<>();
            // Options come from LocalCacheData; an empty list leaves the button row at its layout
            // visibility.
            List<String> paymentOptions = LocalCacheData.getInstance().checkPaymentOptions();
            if (!paymentOptions.isEmpty()) {
                for (String payOption : paymentOptions) {
                    View view = layoutInflate.inflate(R.layout.payment_image_button, null, false);
                    ImageView imageButton = (ImageView) view.findViewById(R.id.paymentBtnImg);

                    // Each known option string picks its button image; an unmatched string keeps
                    // the layout's default image but still becomes a working button.
                    if (AppData.PAYMENT_TYPES.PAY_EWAY.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.eway_pay);
                    } else if (AppData.PAYMENT_TYPES.PAY_MERCURY.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.vantiv_pay);
                    } else if (AppData.PAYMENT_TYPES.PAY_RETRIEVER.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.heartland_pay);
                    } else if (AppData.PAYMENT_TYPES.PAY_MSU.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.msu_pay);
                    } else if (AppData.PAYMENT_TYPES.PAY_POINTS.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.heartland_pay);
                    } else if (AppData.PAYMENT_TYPES.RESERVATION_BTN.value().equalsIgnoreCase(payOption)) {
                        imageButton.setImageResource(R.drawable.reserve_pay);
                    }
                    // The option string travels on the tag and is read back in the click handler.
                    imageButton.setTag(payOption);
                    imageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Method first, fee second: addConvenienceFee looks up the fee by the
                            // selectedPayMethod that clickOnPaymentButton has just set.
                            clickOnPaymentButton(view.getTag().toString());
                            addConvenienceFee();
                            // Only one button is marked pressed and selected at a time; the
                            // previous one is cleared first.
                            if (clickedViewPayment == null) {
                                view.setPressed(true);
                                view.setSelected(true);
                                clickedViewPayment = view;
                            } else {
                                clickedViewPayment.setPressed(false);
                                clickedViewPayment.setSelected(false);
                                view.setPressed(true);
                                view.setSelected(true);
                                clickedViewPayment = view;
                            }
                        }
                    });
                    payment_options_buttons_holder.addView(view);
                    paymentButtonsList.add(imageButton);
                    // The first option is clicked automatically once per view, which selects a
                    // method and adds its fee before the totals are refreshed.
                    if (!firstPaymentButtonInitialized) {
                        imageButton.performClick();
                        firstPaymentButtonInitialized = true;
                    }
                }

                payment_options_buttons_holder.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "checkPaymentOptions ", e);
        }
    }

    /**
     * Used to enable/disable payment buttons
     */
    private void enableDisablePaymentButtons(boolean enable) {
        try {
            // Changes every payment button and the holder row together; enabled buttons show at
            // full opacity, disabled ones at half.
            if (paymentButtonsList != null && !paymentButtonsList.isEmpty()) {
                for (ImageView button : paymentButtonsList) {
                    button.setEnabled(enable);
                    button.setClickable(enable);
                    button.setFocusable(enable);
                    button.setAlpha(enable ? 1 : 0.5f);

                    payment_options_buttons_holder.setClickable(enable);
                    payment_options_buttons_holder.setEnabled(enable);
                    payment_options_buttons_holder.setFocusable(enable);
                    payment_options_buttons_holder.setAlpha(enable ? 1 : 0.5f);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "enableDisablePaymentButtons ", e);
        }
    }

    /**
     * Change terms and conditions according param
     */
    private void changeTermsConditions(boolean isPaidWithAppCash) {
        try {
            // App-cash wording and the "confirm payment" label are used when cash covers the due;
            // the app-cash terms text also needs both the money name and the terms URL, otherwise
            // the earlier text stays.
            if (isPaidWithAppCash) {
                btnConfirm.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.confirm_payment));
                if (moneyName != null && termsUrl != null) {
                    txtConfirm.setText(Html.fromHtml(String.format(getString(R.string.terms_conditions_app_cash), termsUrl)));
                    txtConfirm.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                // A positive due restores the gateway label and the standard terms text.
                btnConfirm.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.proceed_with_payment));
                txtConfirm.setText(Html.fromHtml(String.format(getString(R.string.terms_conditions), termsUrl)));
                txtConfirm.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "changeTermsConditions ", e);
        }
    }

    /**
     * Used to disable/enable spinners view in payment screen
     */
    private void enableDisableSpinners(boolean enable) {
        try {
            // Locks or unlocks every coupon spinner the adapter holds; with no adapter there is
            // nothing to change.
            if (couponsListAdapter != null && couponsListAdapter.getCouponSpinnersHolders() != null) {
                for (CouponSpinnersHolder spinnersHolder : couponsListAdapter.getCouponSpinnersHolders()) {
                    Spinner spinner = spinnersHolder.getSpinner();
                    spinner.setEnabled(enable);
                    spinner.setClickable(enable);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "enableDisableSpinners ", e);
        }
    }

    /**
     * Implement the action when clicking on payment button
     */
    private void clickOnPaymentButton(String tag) {
        try {
            // Each branch sets three things together: the static PAYMETHOD read by totals and
            // requests, the PAYMENT_TYPES value the watcher clicks again, and the booking's
            // payment type read by checkMercuryPayFields.
            if (AppData.PAYMENT_TYPES.PAY_EWAY.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.EWAY;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.PAY_EWAY;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.EWAY);
                setPaymentForm(AppData.PAYMENT_TYPES.PAY_EWAY.value());
                // The save-card option is hidden for EWAY.
                saveCardHolder.setVisibility(View.GONE);
                // With app cash on, the terms text is left to the TextWatcher, which knows whether
                // the cash covers the due.
                if (!isAppCashActive) {
                    changeTermsConditions(false);
                }
            } else if (AppData.PAYMENT_TYPES.PAY_RETRIEVER.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.RETRIEVER;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.PAY_RETRIEVER;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.RETRIEVER);
                setPaymentForm(AppData.PAYMENT_TYPES.PAY_RETRIEVER.value());
                if (!isAppCashActive) {
                    changeTermsConditions(false);
                }
            } else if (AppData.PAYMENT_TYPES.PAY_MERCURY.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.MERCURY;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.PAY_MERCURY;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.MERCURY);
                setPaymentForm(AppData.PAYMENT_TYPES.PAY_MERCURY.value());
                if (!isAppCashActive) {
                    changeTermsConditions(false);
                }
            } else if (AppData.PAYMENT_TYPES.PAY_MSU.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.MSU;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.PAY_MSU;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.MSU);
                setPaymentForm(AppData.PAYMENT_TYPES.PAY_MSU.value());
                if (!isAppCashActive) {
                    changeTermsConditions(false);
                }
            } else if (AppData.PAYMENT_TYPES.PAY_POINTS.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.POINTS;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.PAY_POINTS;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.POINTS);
                setPaymentForm(AppData.PAYMENT_TYPES.PAY_POINTS.value());
                if (!isAppCashActive) {
                    changeTermsConditions(false);
                }
            } else if (AppData.PAYMENT_TYPES.RESERVATION_BTN.value().equalsIgnoreCase(tag)) {
                selectedPayMethod = PAYMETHOD.RESERVATION;
                selectedPayMethodLocal = AppData.PAYMENT_TYPES.RESERVATION_BTN;
                bookedDataLocal.setSelectedPaymentType(PAYMETHOD.RESERVATION);
                setPaymentForm(AppData.PAYMENT_TYPES.RESERVATION_BTN.value());
                // RESERVATION relabels the confirm button and leaves the terms text unchanged.
                btnConfirm.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.confirm));
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "clickOnPaymentButton ", e);
        }
    }

    /**
     * Method used to change some params into form
     */
    private void setPaymentForm(String tag) {
        try {
            // Only MERCURY shows its details form; every other method hides it.
            if (AppData.PAYMENT_TYPES.PAY_EWAY.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(false);
            } else if (AppData.PAYMENT_TYPES.PAY_RETRIEVER.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(false);
            } else if (AppData.PAYMENT_TYPES.PAY_MERCURY.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(true);
            } else if (AppData.PAYMENT_TYPES.PAY_MSU.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(false);
            } else if (AppData.PAYMENT_TYPES.PAY_POINTS.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(false);
            } else if (AppData.PAYMENT_TYPES.RESERVATION_BTN.value().equalsIgnoreCase(tag)) {
                setMercuryPayment(false);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setPaymentForm ", e);
        }
    }

    /**
     * Format AppCash value with two decimals
     */
    private void formatAppCashValue() {
        try {
            // Pads the cash text to two decimals: "5" becomes "5.00", "5." becomes "5.00" because
            // split drops the empty tail, "5.3" becomes "5.30", and "5.25" is left alone.
            String value = etNcgCashValue != null ? etNcgCashValue.getText().toString() : "";
            if (!value.isEmpty()) {
                if (value.contains(".")) {
                    String[] splitedValue = value.split("\\.");
                    if (splitedValue.length == 1) {
                        etNcgCashValue.setText(value + "00");
                    } else if (splitedValue.length == 2) {
                        if (splitedValue[1] != null && splitedValue[1].length() == 1) {
                            etNcgCashValue.setText(value + "0");
                        }
                    } else {
                        // Text with more than one dot gets "00" appended.
                        etNcgCashValue.setText(value + "00");
                    }
                } else {
                    etNcgCashValue.setText(value + ".00");
                }
            } else {
                if (etNcgCashValue != null && !value.isEmpty()) {
                    etNcgCashValue.setText(null);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "formatAppCashValue ", e);
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // An empty message shows the inline spinner; a message goes to the progress dialog
        // instead.
        if (message == null || message.isEmpty()) {
            if (loader_bar.getVisibility() == View.GONE || loader_bar.getVisibility() == View.INVISIBLE) {
                loader_bar.setVisibility(View.VISIBLE);
            }
        } else {
            if (mConnectionProgressDialog != null) {
                mConnectionProgressDialog.displayProgressDialogMessage(message);
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        // Hides both progress indicators, whichever was shown.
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
        // The reset runs before unbind because it clears etNcgCashValue, which ButterKnife's
        // unbind sets to null.
        resetCompleteFormWithTickets();
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The receiver was registered on the activity, so it is unregistered from the activity.
        if (cancellationPaymentPurchaseReceiver != null) {
            getActivity().unregisterReceiver(cancellationPaymentPurchaseReceiver);
        }
    }

    /**
     * Clear the app cash value when the view state is restored
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears any app-cash text the framework restores with the view state, so a rebuilt screen
        // starts with no cash applied.
        etNcgCashValue.getText().clear();
    }

    /**
     * Reset some values from form
     */
    private void resetCompleteFormWithTickets() {
        try {
            // Lets the next view click its first payment button automatically again.
            firstPaymentButtonInitialized = false;
            // Dropping the fee row reference makes addConvenienceFee build a new row in the next
            // view's table.
            relativeLayoutFee = null;
            //refresh
            totalAmount = 0;
            totalPointsAmount = 0;
            totalTax = 0;
            //initial values
            totalAmountInitValue = 0;
            totalPointsAmountInitValue = 0;
            totalTaxInitValue = 0;
            totalFeeInitValue = 0;
            rewardsAmount = 0;
            totalFee = 0;
            totalDue = 0;
            // Clears the cash field while it is still bound, before onDestroyView unbinds it.
            etNcgCashValue.getText().clear();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "resetCompleteFormWithTickets error:  ", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the payment flow active in the shared cache; expiry and back press set it to false
        // again.
        LocalCacheData.setFlowPaymentActive(true);
        ActionBarManager.getInstance(getActivity()).setHome();
        //change toolbar color according concessions
        ((MainActivity) getActivity()).setToolbarColor(!RootFragment.isSeparatedConcessions);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
        }

        // Shows the expiry dialog that onFinish did not show while the app was in the background;
        // this path reads the booking id from bookedDataLocal.
        if (appWasInBackground) {
            if (wasExpiredSession) {
                DialogManager.getInstance(getActivity()).dismissShowQuestionDialog();
                LocalCacheData.setFlowPaymentActive(false);
                if (RootFragment.isSeparatedConcessions) {
                    LocalCacheData.setFlowConcessionsActive(false);
                }
                DialogManager.getInstance(getActivity()).alertDialog(getString(R.string.time_expired_details), new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        if (labelCounterHolder != null) {
                            labelCounterHolder.setVisibility(View.GONE);
                        }

                        BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();

                        if (StorageManager.getInstance().isLoggedIn()) {
                            bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                        } else {
                            bookEventRequest.setApp_user_id("-1");
                        }
                        bookEventRequest.setBooking_id(bookedDataLocal.getBookingId());
                        // approved "0" is the same answer that the back press and the cancellation
                        // broadcast send for the booking.
                        bookEventRequest.setApproved("0");
                        if (transactionID != null && !transactionID.isEmpty()) {
                            bookEventRequest.setTransaction_id(transactionID);
                        }
                        paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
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
        // Lets onResume tell a return from the background apart from a first resume.
        appWasInBackground = true;
    }

    /**
     * Method to implement special redirect offered by some payment method
     */
    private void redirectToBookingConfirmationAccordingPayMethod(String bookingId, String transactionUrl) {
        // Does nothing for a null or empty booking id. EWAY and RETRIEVER open the in-screen card
        // form; MERCURY and MSU hand off to web view fragments; POINTS, RESERVATION and
        // APP_CURRENCY confirm at once with approved "1".
        if (bookingId != null && !bookingId.isEmpty()) {
            BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();
            switch (selectedPayMethod) {
                case EWAY:
                    paymentFragmentPresenter.getView().hideProgressDialog();
                    // The remaining time is saved so setPayRetrieverView can resume it in the
                    // concessions flow.
                    LocalCacheData.getInstance().setRemainCounterValue(timeCounterLeft);
                    setPayRetrieverView();
                    // EWAY always uses the typed card form: save-card and stored cards are hidden
                    // and the new-card form is opened.
                    saveCardHolder.setVisibility(View.GONE);
                    //Hide stored credit cards view
                    storedCreditCardsCardViewLayout.setVisibility(View.GONE);
                    arrowNewCardTitleLayout.setVisibility(View.GONE);
                    newCreditCardDetailsLinear.setVisibility(View.VISIBLE);
                    newCreditCardFormLinear.setVisibility(View.VISIBLE);
                    break;
                case RETRIEVER:
                    paymentFragmentPresenter.getView().hideProgressDialog();
                    LocalCacheData.getInstance().setRemainCounterValue(timeCounterLeft);
                    setPayRetrieverView();
                    break;
                // The countdown stops once control passes to the web view.
                case MERCURY:
                    FragmentSetter.getInstance(getActivity()).setMercuryWebviewFragment(bookingId, transactionUrl, isCalledFromConcessions);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    break;
                case MSU:
                    FragmentSetter.getInstance(getActivity()).setMsuWebviewFragment(bookingId);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    break;
                case POINTS:
                case RESERVATION:
                    if (StorageManager.getInstance().isLoggedIn()) {
                        bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                    } else {
                        bookEventRequest.setApp_user_id("-1");
                    }
                    bookEventRequest.setBooking_id(bookingId);
                    bookEventRequest.setApproved("1");
                    bookEventRequest.setTransaction_id(transactionID);
                    paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    break;
                // App-cash payments also send the signed-in user's name and email as POS data;
                // guests send none.
                case APP_CURRENCY:
                    if (StorageManager.getInstance().isLoggedIn()) {
                        bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                        User user = StorageManager.getInstance().getUserData();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", user.getFirstName() + " " + user.getSurname());
                        hashMap.put("email", user.getEmail());
                        bookEventRequest.setPos_data(hashMap);
                    } else {
                        bookEventRequest.setApp_user_id("-1");
                    }
                    bookEventRequest.setBooking_id(bookingId);
                    bookEventRequest.setApproved("1");
                    bookEventRequest.setTransaction_id(transactionID);
                    paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    break;

            }
        }
    }

    @Override
    public void createBookingEventSuccess(String bookingId, String transactionUrl) {
        // Keeps the server's booking id for the card confirmations that follow.
        bookingIdLocal = bookingId;
        redirectToBookingConfirmationAccordingPayMethod(bookingId, transactionUrl);
    }

    @Override
    public void createBookingEventFailure(String errorMessage) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            // Two seat-conflict messages, matched ignoring case, mark the booking confirmed and
            // pop back; the account-data error logs the user out; any other message is shown and
            // the locked form is unlocked.
            if (errorMessage.equalsIgnoreCase("Seat has already been selected") || errorMessage.equalsIgnoreCase("Seat is unavailable")) {
                LocalCacheData.getInstance().setBookingConfirmed(true);
                getFragmentManager().popBackStack();
            } else if (errorMessage.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            } else {
                Utility.showToast(errorMessage);
                chkConfirm.setClickable(true);
                chkConfirm.setEnabled(true);
                txtConfirm.setClickable(true);
                txtConfirm.setEnabled(true);
                btnConfirm.setClickable(true);
                btnConfirm.setEnabled(true);
                etNcgCashValue.setClickable(true);
                etNcgCashValue.setEnabled(true);
                imgInfoCoupons.setClickable(true);
                imgInfoCoupons.setEnabled(true);
                imgInfoAppCash.setClickable(true);
                imgInfoAppCash.setEnabled(true);
                arrowCouponsImg.setClickable(true);
                arrowCouponsImg.setEnabled(true);
                arrowAppCashImg.setClickable(true);
                arrowAppCashImg.setEnabled(true);

                enableDisablePaymentButtons(true);
                enableDisableSpinners(true);

                rtMercuryName.setEnabled(true);
                rtMercuryName.setClickable(true);
                rtMercuryEmail.setEnabled(true);
                rtMercuryEmail.setClickable(true);
                rtMercuryEmailConfirm.setEnabled(true);
                rtMercuryEmailConfirm.setClickable(true);
                rtMercuryZip.setEnabled(true);
                rtMercuryZip.setClickable(true);
            }
        }
    }

    @Override
    public void BookEventConfirmationSuccess(BookEventConfirmationResponse bookEventConfirmationResponse) {
        if (bookEventConfirmationResponse != null) {
            // Success ends both flows in the cache and refreshes a signed-in user's profile before
            // choosing where to go.
            LocalCacheData.setCancellationPurchase(true);
            LocalCacheData.setFlowPaymentActive(false);
            LocalCacheData.setFlowConcessionsActive(false);
            if (StorageManager.getInstance().isLoggedIn()) {
                CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
            }
            // A booking in the reply opens the details dialog; a message alone opens an alert;
            // closing either clears the back stack and opens home.
            if (bookEventConfirmationResponse.getBooking() != null) {
                DialogManager.getInstance(getActivity()).showBookingDetailsDialog(AppData.BOOKING_DETAILS.PURCHASE, bookEventConfirmationResponse.getBooking(), bookEventConfirmationResponse.getMsg(), new DialogManager.orderDetailsDialogButtons() {
                    @Override
                    public void onClose() {
                        FragmentSetter.clearStackLoop();
                        FragmentSetter.getInstance(getActivity()).setHomeFragmentContainer(RootFragment.isSeparatedConcessions);
                    }

                    @Override
                    public void onCancelOrder(Booking bookingItem) {
                    }

                    @Override
                    public void onCancelReservation() {
                    }
                });
            } else if (bookEventConfirmationResponse.getMsg() != null && !bookEventConfirmationResponse.getMsg().isEmpty()) {
                DialogManager.getInstance(getActivity()).alertDialog(bookEventConfirmationResponse.getMsg(), new DialogManager.baseButtonsCallback() {
                    @Override
                    public void positiveClick() {
                        FragmentSetter.clearStackLoop();
                        FragmentSetter.getInstance(getActivity()).setHomeFragmentContainer(RootFragment.isSeparatedConcessions);
                    }

                    @Override
                    public void negativeClick() {
                    }
                });
            } else {
                // With no booking or message, separated concessions open home; the ticket flow
                // pops one entry, or when reached from concessions either hands off to the
                // cancellation handler or pops two entries and selects the home tab.
                if (RootFragment.isSeparatedConcessions) {
                    FragmentSetter.clearStackLoop();
                    FragmentSetter.getInstance(getActivity()).setHomeFragmentContainer(true);
                } else {
                    if (!isCalledFromConcessions) {
                        getFragmentManager().popBackStack();
                    } else {
                        if(LocalCacheData.isCancellationPurchase()){
                            FragmentSetter.getInstance(getActivity()).handlePaymentCancellation();
                        } else {
                            getFragmentManager().popBackStack();
                            getFragmentManager().popBackStack();
                            ((MainActivity) getActivity()).setBottomMenuButtons(MainActivity.BOTTOM_MENU.HOME);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void BookEventConfirmationFailure(String errorMessage) {
        // Unlocks everything the confirm and purchase paths locked, including the card form and
        // stored card list, then shows the message.
        chkConfirm.setClickable(true);
        chkConfirm.setEnabled(true);
        txtConfirm.setClickable(true);
        txtConfirm.setEnabled(true);
        btnConfirm.setClickable(true);
        btnConfirm.setEnabled(true);
        etNcgCashValue.setClickable(true);
        etNcgCashValue.setEnabled(true);
        imgInfoCoupons.setClickable(true);
        imgInfoCoupons.setEnabled(true);
        imgInfoAppCash.setClickable(true);
        imgInfoAppCash.setEnabled(true);
        arrowCouponsImg.setClickable(true);
        arrowCouponsImg.setEnabled(true);
        arrowAppCashImg.setClickable(true);
        arrowAppCashImg.setEnabled(true);

        enableDisablePaymentButtons(true);
        enableDisableSpinners(true);

        rtMercuryName.setEnabled(true);
        rtMercuryName.setClickable(true);
        rtMercuryEmail.setEnabled(true);
        rtMercuryEmail.setClickable(true);
        rtMercuryEmailConfirm.setEnabled(true);
        rtMercuryEmailConfirm.setClickable(true);
        rtMercuryZip.setEnabled(true);
        rtMercuryZip.setClickable(true);

        //enable retriever payment windows
        btnPurchaseTickets.setClickable(true);
        btnPurchaseTickets.setEnabled(true);
        enableDisablePaymentForm(true);
        arrowCloseOpenImg.setEnabled(true);
        arrowCloseOpenImg.setClickable(true);
        arrowNewCloseOpenImg.setClickable(true);
        arrowNewCloseOpenImg.setEnabled(true);
        newCreditCardFormLinear.setClickable(true);
        newCreditCardFormLinear.setEnabled(true);
        creditCardsList.setClickable(true);
        creditCardsList.setEnabled(true);
        creditCardsList.setFocusable(true);
        if (creditCardsListAdapter != null) {
            creditCardsListAdapter.disableEnableListCards(true);
        }
        emailTxt.setEnabled(true);

        // The account-data error also logs the user out after the toast.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Utility.showToast(errorMessage);
            if (errorMessage.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    @Override
    public void getHeartlandTokenOnComplete(HLToken token) {
        Gson gson = new Gson();
        // The token travels as a JSON string inside the POS data map.
        String extTokenJson = gson.toJson(token);

        // A null token means tokenising failed: the countdown that purchase() cancelled starts
        // again from its full length and the spinner is hidden.
        if (token == null) {
            countDownTimer.start();
            Utility.showToast("Heartland communication error.");
            hideProgressDialog();
        } else {
            BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("name", rtName.getText().toString());
            hashMap.put("email", rtEmail.getText().toString());
            hashMap.put("zip", rtZip.getText().toString());

            // Only a signed-in user who ticked save gets the token enriched with brand, expiry and
            // the last four card digits, plus a flag asking for a reusable token.
            if (StorageManager.getInstance().isLoggedIn() && chkSave.isChecked()) {
                token.setCard_type(cardType);
                token.setExp_month(String.valueOf(expiresMonth));
                token.setExp_year(String.valueOf(expiresYear));
                // substring(length - 4) keeps the final four characters; purchase() has already
                // required at least 13.
                token.setLast_four(rtCardNumber.getText().toString().substring(rtCardNumber.getText().toString().length() - 4));
                extTokenJson = gson.toJson(token);
                hashMap.put("token", extTokenJson);
                hashMap.put("returnMultiUseToken", String.valueOf(chkSave.isChecked()));
            } else {
                hashMap.put("token", extTokenJson);
            }

            if (StorageManager.getInstance().isLoggedIn()) {
                bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
            } else {
                bookEventRequest.setApp_user_id(String.valueOf(-1));
            }
            // bookingIdLocal holds the id set by createBookingEventSuccess before the card form
            // opened.
            bookEventRequest.setBooking_id(bookingIdLocal);
            bookEventRequest.setApproved("1");
            bookEventRequest.setTransaction_id(transactionID);
            bookEventRequest.setPos_data(hashMap);

            paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
        }
    }

    @Override
    public void getHeartlandTokenFailure() {
        Utility.showToast("Heartland communication error.");
        hideProgressDialog();
    }

    @Override
    public void orderConcessionsSuccess(ConcessionsOrderResponse concessionsOrderResponse) {
        // The order reply replaces the booking's concessions data before redirecting with its
        // transaction URL.
        bookedDataLocal.setConcessionsData(concessionsOrderResponse.getData());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        redirectToBookingConfirmationAccordingPayMethod(bookedDataLocal.getBookingId(), concessionsOrderResponse.getData().getTransaction_url());
    }

    @Override
    public void orderConcessionsFailure(String errorMessage) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Utility.showToast(errorMessage);
            if (errorMessage.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    private List<GetUserCreditCardsData> listCreditCards;

    /**
     * Populate the stored credit cards list when there are available credit cards
     */
    @Override
    public void getCreditCardsSuccess(List<GetUserCreditCardsData> listCreditCards) {
        this.listCreditCards = listCreditCards;
        // With stored cards the new-card section starts collapsed, the stored list is shown and
        // the email field is prefilled.
        if (listCreditCards != null && !listCreditCards.isEmpty()) {
            arrowNewCardTitleLayout.setVisibility(View.VISIBLE);
            newCreditCardDetailsLinear.setVisibility(View.GONE);
            newCreditCardFormLinear.setVisibility(View.GONE);
            saveCardHolder.setVisibility(View.VISIBLE);
            creditCardsLayoutManager = new LinearLayoutManager(getActivity());
            creditCardsList.setHasFixedSize(true);
            creditCardsList.setLayoutManager(creditCardsLayoutManager);
            User user = StorageManager.getInstance().getUserData();
            if (user != null) {
                emailTxt.setText(user.getEmail());
            }
            // Selecting a card only records it; payment starts from the purchase button.
            creditCardsListAdapter = new CreditCardsListAdapter(this.listCreditCards, getActivity(), new CreditCardsListAdapter.onClickCallback() {
                @Override
                public void onSelectCreditCard(GetUserCreditCardsData card) {
                    creditCardSelected = card;
                }

                @Override
                public void onTapToRemove(GetUserCreditCardsData card) {

                }
            }, false);
            creditCardsList.setAdapter(creditCardsListAdapter);
            arrowCloseOpenImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggling the stored list always collapses the new-card form; closing the
                    // list also deselects every card and forgets the chosen one.
                    if (newCreditCardFormLinear.getVisibility() == View.VISIBLE) {
                        newCreditCardDetailsLinear.setVisibility(View.GONE);
                        newCreditCardFormLinear.setVisibility(View.GONE);
                        arrowNewCloseOpenImg.setImageResource(R.drawable.arrow_down);
                    }

                    if (creditCardsListLinear.getVisibility() == View.VISIBLE) {
                        creditCardsListLinear.setVisibility(View.GONE);
                        arrowCloseOpenImg.setImageResource(R.drawable.arrow_down);
                        creditCardsListAdapter.deselectViews(-1);
                        creditCardSelected = null;
                    } else {
                        creditCardsListLinear.setVisibility(View.VISIBLE);
                        arrowCloseOpenImg.setImageResource(R.drawable.arrow_up);

                    }

                    ImageViewCompat.setImageTintList(arrowCloseOpenImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                }
            });
            creditCardsListLinear.setVisibility(View.VISIBLE);
            arrowCloseOpenImg.setImageResource(R.drawable.arrow_down);
        } else {
            // in case there are no credit cards, show add credit card form
            storedCreditCardsCardViewLayout.setVisibility(View.GONE);
            // No stored cards: the stored section and the new-card toggle are hidden and the typed
            // card form is shown with the save option.
            arrowNewCardTitleLayout.setVisibility(View.GONE);
            newCreditCardDetailsLinear.setVisibility(View.VISIBLE);
            newCreditCardFormLinear.setVisibility(View.VISIBLE);
            saveCardHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCreditCardsFailure(String errorMsg) {
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Utility.showToast(errorMsg);
            if (errorMsg.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    /**
     * Validate the card form and process the payment with Heartland or eWAY
     */
    private void purchase() {
        try {
            String name = rtName.getText().toString();
            String email = rtEmail.getText().toString();
            String emailConf = rtEmailConfirm.getText().toString();
            String card = rtCardNumber.getText().toString();
            String expires = rtExpires.getText().toString();
            String cvv = rtCvv.getText().toString();
            String zip = rtZip.getText().toString();

            // The expiry text is split on '/'; a non-numeric part throws and the outer catch only
            // logs it, so nothing is sent.
            String[] expiryParts = expires.split("/");
            if (expiryParts.length == 2) {
                expiresMonth = Integer.valueOf(expiryParts[0]);
                expiresYear = Integer.valueOf(expiryParts[1]);
            }

            // Checks run in this order: mandatory fields, email, matching confirm email for
            // guests, expiry, card length, CVV. The first failure shows a toast and returns before
            // the countdown is touched.
            if (name.length() == 0 || card.length() == 0 || expires.length() == 0 || cvv.length() == 0 || zip.length() == 0) {
                Utility.showToast(getString(R.string.all_mandatory));
                enableDisablePaymentButtons(false);
                return;
            }

            if (!FieldsValidators.isEmailValid(email)) {
                Utility.showToast(getString(R.string.invalid_email));
                enableDisablePaymentButtons(false);
                return;
            }

            if (!StorageManager.getInstance().isLoggedIn()) {
                if (!FieldsValidators.areEmailsSame(email, emailConf)) {
                    Utility.showToast(getString(R.string.emails_dont_match));
                    enableDisablePaymentButtons(false);
                    return;
                }
            }

            // The expiry needs at least six characters and non-zero month and year, so a one-digit
            // month, a slash and a four-digit year is the shortest accepted form.
            if (expires.length() < 6 || expiresMonth == 0 || expiresYear == 0) {
                Utility.showToast(getString(R.string.invalid_credit_card_expire));
                enableDisablePaymentButtons(false);
                return;
            }

            // Card numbers of 13 to 19 characters and CVVs of 3 or 4 are accepted.
            if (card.length() < 13 || card.length() > 19) {
                Utility.showToast(getString(R.string.invalid_credit_card));
                enableDisablePaymentButtons(false);
                return;
            }
            if (cvv.length() != 3 && cvv.length() != 4) {
                Utility.showToast(getString(R.string.invalid_ccv));
                enableDisablePaymentButtons(false);
                return;
            }

            // The countdown stops before tokenising or encrypting; a null RETRIEVER token starts
            // it again.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // RETRIEVER: the card and public key go to the presenter, and the result arrives in
            // getHeartlandTokenOnComplete or getHeartlandTokenFailure.
            if (selectedPayMethod == PAYMETHOD.RETRIEVER) {
                HLCard hlCard = new HLCard();
                hlCard.setNumber(card);
                hlCard.setExpMonth(expiresMonth);
                hlCard.setExpYear(expiresYear);
                hlCard.setCvv(cvv);
                // The brand is kept for the saved-card token built when the token arrives.
                cardType = hlCard.getCardType();
                paymentFragmentPresenter.purchaseTicketsClick(selectedPayMethod, heartlandPublicKey, hlCard);

            } else if (selectedPayMethod == PAYMETHOD.EWAY) {

                try {
                    EncryptedData encryptItems = new EncryptedData();
                    EWayPayment ePayment = new EWayPayment();
                    Map<String, String> encryptedValues = new HashMap<>();
                    HashMap<String, String> dataPos = new HashMap<>();
                    ArrayList<NVPair> payloadList = new ArrayList<NVPair>();
                    // Only the card number and CVV are encrypted; expiry goes as plain month and
                    // year.
                    payloadList.add(new NVPair("Card", card));
                    payloadList.add(new NVPair("CVN", cvv));

                    EncryptItemsResponse encryptedResponse = null;
                    try {
                        // RapidAPI is configured through static fields, so key and endpoint are
                        // set before every encryption call.
                        RapidAPI.PublicAPIKey = ewayPublicKey;

                        // eWAY Rapid sandbox endpoint
                        RapidAPI.RapidEndpoint = "https://api.sandbox.ewaypayments.com/";

                        // allow the encryption request to run on the current thread
                        if (Build.VERSION.SDK_INT > 9) {
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(policy);
                        }
                        encryptedResponse = RapidAPI.encryptValues(payloadList);

                        // On failure, encryptedValues stays empty and no confirmation is sent.
                        if (encryptedResponse.getErrors() == null) {
                            //Success, collect the encrypted items.

                            for (NVPair item : encryptedResponse.getItems()) {
                                // Encrypted items are stored by name and read back as "Card" and
                                // "CVN" below.
                                encryptedValues.put(item.getName(), item.getValue());
                            }
                        } else {
                            //Errors - Look up error codes and messages.
                            Utility.showToast("EWay server error.");
                            // errorHandler joins the localised error messages into one numbered
                            // string for the log.
                            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                                    .addRequestInfo(Log.VERBOSE, TAG, "EWayAsycTask error:  ", errorHandler(RapidAPI.userMessage(Locale.getDefault().getLanguage(), encryptedResponse.getErrors()).getErrorMessages()));

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                                .add(Log.VERBOSE, TAG, "EWayAsycTask error:  ", e);
                    } catch (RapidConfigurationException e) {
                        e.printStackTrace();
                        LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                                .add(Log.VERBOSE, TAG, "EWayAsycTask error:  ", e);
                    }
                    if (encryptedValues.isEmpty()) {
                        return;
                    }

                    encryptItems.setCard(encryptedValues.get("Card"));
                    encryptItems.setCVN(encryptedValues.get("CVN"));
                    encryptItems.setExpiry_month(String.valueOf(expiresMonth));
                    encryptItems.setExpiry_year(String.valueOf(expiresYear));
                    // The encrypted fields are serialised to JSON and sent with zip, email and
                    // name as POS data.
                    dataPos.put("encrypted_data", new Gson().toJson(encryptItems));
                    dataPos.put("zip", rtZip.getText().toString());
                    dataPos.put("email", rtEmail.getText().toString());
                    dataPos.put("name", rtName.getText().toString());
                    if (StorageManager.getInstance().isLoggedIn()) {
                        ePayment.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                    } else {
                        ePayment.setApp_user_id("-1");
                    }
                    ePayment.setBooking_id(bookingIdLocal);
                    ePayment.setApproved("1");
                    ePayment.setPos_data(dataPos);

                    // Sends the confirmation, then locks the card form and purchase button;
                    // BookEventConfirmationFailure unlocks them.
                    paymentFragmentPresenter.bookEventConfirmation(ePayment);
                    enableDisablePaymentForm(false);
                    btnPurchaseTickets.setClickable(false);
                    btnPurchaseTickets.setEnabled(false);
                } catch (Exception e) {
                    LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                            .add(Log.VERBOSE, TAG, "EWayAsycTask error:  ", e);
                }
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "purchase error:  ", e);
        }
    }

    /**
     * Set details after activation of the pay retriever and eway
     */
    private void setPayRetrieverView() {
        try {
            // Set activation of confirmation button and total amount
            retConfirmButtonAndTotalLinear.setVisibility(View.VISIBLE);
            // Stored cards show only for signed-in users when saving is allowed and at least one
            // card came back.
            if (StorageManager.getInstance().isLoggedIn() && Utility.isSaveCreditCardAllowed()
                    && listCreditCards != null && !listCreditCards.isEmpty()) {
                creditCardDetailsLinear.setVisibility(View.VISIBLE);
                //show stored credit card mechanism for logged users only
                storedCreditCardsCardViewLayout.setVisibility(View.VISIBLE);
            } else {
                creditCardDetailsLinear.setVisibility(View.GONE);
                storedCreditCardsCardViewLayout.setVisibility(View.GONE);
            }

            rtEmailConfirm.setVisibility(StorageManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);

            // The key is reset before scanning and a later entry overrides an earlier one; an
            // entry holding the heartland key is not checked for the eway key.
            heartlandPublicKey = "";
            List<Object> customData;
            if (RootFragment.isSeparatedConcessions) {
                customData = (List<Object>) bookedDataLocal.getConcessionDetailsData().getCustom();
            } else {
                customData = (List<Object>) bookedDataLocal.getSelectedHall().getCustom();
            }
            if (customData != null && customData.size() > 0) {
                for (Object customDataItem : customData) {
                    if (((LinkedTreeMap) customDataItem).get("heartland") != null) {
                        heartlandPublicKey = ((LinkedTreeMap) customDataItem).get("heartland").toString().trim();
                    } else {
                        if (((LinkedTreeMap) customDataItem).get("eway") != null) {
                            ewayPublicKey = ((LinkedTreeMap) customDataItem).get("eway").toString();
                        }
                    }
                }
            }

            // Signed-in users get name and email prefilled in the card form.
            if (StorageManager.getInstance().isLoggedIn()) {
                User user = StorageManager.getInstance().getUserData();
                rtName.setText(user.getFirstName() + " " + user.getSurname());
                rtEmail.setText(user.getEmail());
            }

            // rtTotal shows totalDue when the cash field is visible, otherwise the total less
            // coupons.
            if (etNcgCashValue.getVisibility() == View.VISIBLE) {
                rtTotal.setText(Utility.formatPrice(currency, totalDue));
            } else {
                rtTotal.setText(Utility.formatPrice(currency, totalAmount - rewardsAmount));
            }
            // The confirmation section above is dimmed and locked so totals cannot change while
            // the card form is in use.
            paymentConfirmationLinear.setAlpha(0.5f);
            chkConfirm.setEnabled(false);
            txtConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setEnabled(false);
            etNcgCashValue.setClickable(false);
            etNcgCashValue.setEnabled(false);
            etNcgCashValue.clearFocus();
            imgInfoCoupons.setClickable(false);
            imgInfoCoupons.setEnabled(false);
            imgInfoAppCash.setClickable(false);
            imgInfoAppCash.setEnabled(false);
            arrowCouponsImg.setClickable(false);
            arrowCouponsImg.setEnabled(false);
            arrowAppCashImg.setClickable(false);
            arrowAppCashImg.setEnabled(false);

            enableDisablePaymentButtons(false);
            enableDisableSpinners(false);

            rtMercuryName.setEnabled(false);
            rtMercuryName.setClickable(false);
            rtMercuryEmail.setEnabled(false);
            rtMercuryEmail.setClickable(false);
            rtMercuryEmailConfirm.setEnabled(false);
            rtMercuryEmailConfirm.setClickable(false);
            rtMercuryZip.setEnabled(false);
            rtMercuryZip.setClickable(false);

            btnPurchaseTickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Routing: with saving off or no stored cards the typed form is used; an open
                    // stored list pays with the chosen card's token; an open new-card form uses
                    // the typed form; both closed shows a toast; anything else falls back to the
                    // typed form.
                    if (!Utility.isSaveCreditCardAllowed() || (listCreditCards == null || listCreditCards.isEmpty())) {
                        // call method and purchase with add credit card (old one)
                        purchase();
                    } else if (storedCreditCardsCardViewLayout.getVisibility() == View.VISIBLE && creditCardsListLinear.getVisibility() == View.VISIBLE) {
                        // purchase with already stored credit card, with only payment_token_id
                        if (creditCardSelected == null) {
                            Utility.showToast(getString(R.string.require_select_card));
                        } else if (emailTxt.getText().toString().isEmpty()) {
                            Utility.showToast(getString(R.string.required_email));
                        } else if (!FieldsValidators.isEmailValid(emailTxt.getText().toString())) {
                            Utility.showToast(getString(R.string.invalid_email));
                        } else {
                            // Stored-card payment sends only email, payment_token_id and provider,
                            // after locking the card controls.
                            arrowCloseOpenImg.setEnabled(false);
                            arrowCloseOpenImg.setClickable(false);
                            arrowNewCloseOpenImg.setClickable(false);
                            arrowNewCloseOpenImg.setEnabled(false);
                            newCreditCardFormLinear.setClickable(false);
                            newCreditCardFormLinear.setEnabled(false);
                            creditCardsList.setClickable(false);
                            creditCardsList.setEnabled(false);
                            creditCardsList.setFocusable(false);
                            creditCardsListAdapter.disableEnableListCards(false);
                            emailTxt.setEnabled(false);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("email", emailTxt.getText().toString());
                            map.put("payment_token_id", creditCardSelected.getPayment_token_id());
                            map.put("provider", "heartland");
                            BookEventConfirmationRequest requestConfirmation = new BookEventConfirmationRequest();
                            if (StorageManager.getInstance().isLoggedIn()) {
                                requestConfirmation.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                            } else {
                                requestConfirmation.setApp_user_id(String.valueOf(-1));
                            }
                            requestConfirmation.setBooking_id(bookingIdLocal);
                            requestConfirmation.setApproved("1");
                            requestConfirmation.setTransaction_id(transactionID);
                            requestConfirmation.setPos_data(map);
                            paymentFragmentPresenter.bookEventConfirmation(requestConfirmation);
                            // The purchase button and countdown stop once the stored-card request
                            // is sent.
                            btnPurchaseTickets.setClickable(false);
                            btnPurchaseTickets.setEnabled(false);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    } else if (arrowNewCardTitleLayout.getVisibility() == View.VISIBLE && newCreditCardFormLinear.getVisibility() == View.VISIBLE) {
                        // purchase with add credit card (old one)
                        purchase();
                    } else if (storedCreditCardsCardViewLayout.getVisibility() == View.VISIBLE && creditCardsListLinear.getVisibility() == View.GONE
                            && arrowNewCardTitleLayout.getVisibility() == View.VISIBLE && newCreditCardFormLinear.getVisibility() == View.GONE) {
                        Utility.showToast(getString(R.string.require_select_card_or_enter));
                    } else {
                        // call method and purchase with add credit card (old one)
                        purchase();
                    }
                }
            });
            txtPaymentCounter.setVisibility(View.VISIBLE);
            // One month-year picker serves the expiry field; choosing writes month, a slash and
            // the year into it.
            final MonthYearPickerDialog pd = new MonthYearPickerDialog();

            pd.setListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    pd.setMonth(monthOfYear);
                    pd.setYear(year);
                    rtExpires.setText(monthOfYear + "/" + year);
                }
            });

            // Reopening the picker preloads it from the text already in the field.
            rtExpires.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    String[] expiryParts = ((TextView) view).getText().toString().split("/");
                    if (expiryParts.length == 2) {
                        int expMonth = Integer.valueOf(expiryParts[0]);
                        int expYear = Integer.valueOf(expiryParts[1]);
                        pd.setMonth(expMonth);
                        pd.setYear(expYear);
                    }
                    pd.show(getFragmentManager(), "MonthYearPickerDialog");
                }
            });

            creditCardDetailsLinear.setVisibility(View.VISIBLE);
            txtPaymentCounter.setVisibility(View.GONE);
            // The ticket flow starts a fresh six-minute countdown for the card form; concessions
            // resume the remainder saved in the redirect, or start six minutes when none was
            // saved.
            if (!RootFragment.isSeparatedConcessions) {
                runCounter(360000);
            } else {
                if (LocalCacheData.getInstance().getRemainCounterValue() > 0) {
                    runCounter(LocalCacheData.getInstance().getRemainCounterValue());
                } else {
                    runCounter(360000);
                }
            }

            // The scroll is posted so it runs after the newly shown views are laid out.
            scroll_main.post(new Runnable() {
                @Override
                public void run() {
                    scroll_main.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setPayRetrieverView error:  ", e);
        }
    }

    /**
     * Method used to check if concessions were included
     */
    private boolean areConcessionsIncluded() {
        // Concessions count as included whenever the booking carries concessions data, in either
        // flow.
        if (bookedDataLocal != null && bookedDataLocal.getConcessionsData() != null) {
            return true;
        }
        return false;
    }

    /**
     * Get the credit cards of logged user
     */
    private void getUserCreditCards() {
        // Only signed-in users with saving allowed get the new-card toggle and a stored-card
        // request.
        if (StorageManager.getInstance().isLoggedIn() && Utility.isSaveCreditCardAllowed()) {

            arrowNewCloseOpenImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opening the new-card form closes the stored list.
                    if (creditCardsListLinear.getVisibility() == View.VISIBLE) {
                        creditCardsListLinear.setVisibility(View.GONE);
                        arrowCloseOpenImg.setImageResource(R.drawable.arrow_down);
                    }

                    if (newCreditCardFormLinear.getVisibility() == View.VISIBLE) {
                        newCreditCardDetailsLinear.setVisibility(View.GONE);
                        newCreditCardFormLinear.setVisibility(View.GONE);
                        arrowNewCloseOpenImg.setImageResource(R.drawable.arrow_down);
                    } else {
                        newCreditCardDetailsLinear.setVisibility(View.VISIBLE);
                        newCreditCardFormLinear.setVisibility(View.VISIBLE);
                        arrowNewCloseOpenImg.setImageResource(R.drawable.arrow_up);

                    }

                    ImageViewCompat.setImageTintList(arrowNewCloseOpenImg, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_color)));
                }
            });
            // request the stored credit cards
            Thread getUserCreditCardsThread = new Thread() {
                @Override
                public void run() {
                    GetUserCreditCardsRequest getUserCreditCardsRequest = new GetUserCreditCardsRequest();
                    getUserCreditCardsRequest.setApp_user_id(StorageManager.getInstance().getUserData().getApp_user_id());
                    paymentFragmentPresenter.getCreditCardsList(getUserCreditCardsRequest);
                }
            };
            // The card list is requested off the main thread; the presenter answers through
            // getCreditCardsSuccess or getCreditCardsFailure.
            getUserCreditCardsThread.start();
        } else {
            // in case user has not logged in should not show credit cards info
            arrowNewCardTitleLayout.setVisibility(View.GONE);
            // Guests and users without saving see the typed card form directly, with no save
            // option.
            newCreditCardDetailsLinear.setVisibility(View.VISIBLE);
            newCreditCardFormLinear.setVisibility(View.VISIBLE);
            saveCardHolder.setVisibility(View.GONE);
        }

    }

    /**
     * Method to run the counter of session
     */
    public void runCounter(long millis) {
        try {
            // Ticks every 1000 ms, so the label updates once a second.
            countDownTimer = new CountDownTimer(millis, 1000) {
                long currentTimeCounter = 0;

                public void onTick(long millisUntilFinished) {
                    timeCounterLeft = millisUntilFinished;
                    currentTimeCounter = millisUntilFinished;
                    long millis = millisUntilFinished;
                    // Example: 125000 ms left is 125 s, giving seconds 5 and minutes 2, shown as
                    // "02:05"; the modulo drops whole hours.
                    int seconds = (int) (millis / 1000) % 60;
                    int minutes = (int) ((millis / (1000 * 60)) % 60);
                    if (labelCounterHolder != null) {
                        labelCounterHolder.setText(twoDigitString(minutes) + ":" + twoDigitString(seconds));
                    }
                }

                public void onFinish() {
                    if (labelCounterHolder != null) {
                        // Expiry is flagged only when the label exists; the flag lets onResume
                        // show the dialog later.
                        labelCounterHolder.setText("00:00");
                        wasExpiredSession = true;
                        DialogManager.getInstance(getActivity()).dismissShowQuestionDialog();
                        LocalCacheData.setFlowPaymentActive(false);
                        if (RootFragment.isSeparatedConcessions) {
                            LocalCacheData.setFlowConcessionsActive(false);
                        }
                    }

                    // In the foreground the expiry dialog shows now and the card controls are
                    // locked; in the background the dialog waits for onResume.
                    if (IntensifyApp.getInstance().isAppIsInBackground() == false) {

                        DialogManager.getInstance(getActivity()).alertDialog(getString(R.string.time_expired_details), new DialogManager.baseButtonsCallback() {
                            @Override
                            public void positiveClick() {
                                if (labelCounterHolder != null) {
                                    labelCounterHolder.setVisibility(View.GONE);
                                }

                                BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();

                                if (StorageManager.getInstance().isLoggedIn()) {
                                    bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                                } else {
                                    bookEventRequest.setApp_user_id("-1");
                                }
                                bookEventRequest.setBooking_id(bookingIdLocal);
                                // Accepting the dialog sends approved "0" for bookingIdLocal.
                                bookEventRequest.setApproved("0");
                                if (transactionID != null && !transactionID.isEmpty()) {
                                    bookEventRequest.setTransaction_id(transactionID);
                                }
                                paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
                            }

                            @Override
                            public void negativeClick() {
                            }
                        });
                        arrowCloseOpenImg.setEnabled(false);
                        arrowCloseOpenImg.setClickable(false);
                        arrowNewCloseOpenImg.setClickable(false);
                        arrowNewCloseOpenImg.setEnabled(false);
                        newCreditCardFormLinear.setClickable(false);
                        newCreditCardFormLinear.setEnabled(false);
                        creditCardsList.setClickable(false);
                        creditCardsList.setEnabled(false);
                        creditCardsList.setFocusable(false);
                        if (creditCardsListAdapter != null) {
                            creditCardsListAdapter.disableEnableListCards(false);
                        }
                        btnPurchaseTickets.setEnabled(false);
                        btnPurchaseTickets.setClickable(false);
                    }

                }

                public long getTimePassed() {
                    return currentTimeCounter;
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "runCounter error:  ", e);
        }

    }

    private String twoDigitString(long number) {

        String result = "";

        // Pads 0 to 9 with a leading zero: 5 gives "05", 12 stays "12".
        if ((number / 10) == 0) {
            result = "0" + String.valueOf(number);
        } else {
            result = String.valueOf(number);
        }
        return result;
    }

    /**
     * A null list gives a fixed message; otherwise one line per message numbered from 0, such as
     * "Message 0 = ...".
     */
    private String errorHandler(List<String> errorList) {
        if (errorList == null) {
            return "Unexpected error.";
        } else {
            StringBuilder sb = new StringBuilder();

            int i = 0;

            for (String msg : errorList) {
                sb.append("Message " + i + " = " + msg + "\n");
                i++;
            }

            return sb.toString();
        }

    }

    @Override
    public boolean onBackPressed() {
        // A non-zero numeric booking id is answered with approved "0" and the flows are marked
        // inactive before leaving.
        if (bookingIdLocal != null && Integer.parseInt(bookingIdLocal) != 0) {
            BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();
            if (StorageManager.getInstance().isLoggedIn()) {
                bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
            } else {
                bookEventRequest.setApp_user_id("-1");
            }
            bookEventRequest.setBooking_id(bookingIdLocal);
            bookEventRequest.setApproved("0");
            paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
            LocalCacheData.setFlowPaymentActive(false);
            if (RootFragment.isSeparatedConcessions) {
                LocalCacheData.setFlowConcessionsActive(false);
            }
        }

        // One pop normally; when reached from concessions, two in the ticket flow and one in
        // separated mode. Returning true reports the back press as handled.
        if (!isCalledFromConcessions) {
            getFragmentManager().popBackStack();
        } else {
            if (!RootFragment.isSeparatedConcessions) {
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
            } else {
                getFragmentManager().popBackStack();
            }
        }
        return true;
    }

    /**
     * Orders map keys by their seat's row, then its number, reading each key from the map given to
     * the constructor.
     */
    class selectedSeatsComparator implements Comparator<Object> {
        Map<Long, POSseat> map;

        public selectedSeatsComparator(Map<Long, POSseat> map) {
            this.map = map;
        }

        @Override
        public int compare(Object o1, Object o2) {
            try {
                int first = map.get(o1).getSeat_row();
                int second = map.get(o2).getSeat_row();
                //compare row
                if (second != first) {
                    // Example: row 2 seat 9 against row 2 seat 5 gives 4, so seat 5 sorts first;
                    // rows 3 and 1 give 2.
                    return first - second;
                } else {
                    first = map.get(o1).getSeat_num();
                    second = map.get(o2).getSeat_num();
                    return first - second;       //compare number
                }
            } catch (Exception e) {
                Log.d(TAG, "Compare failed " + o1.toString() + " - " + o2.toString());
                // A failed lookup logs both keys and answers 1.
                return 1;
            }
        }

    }

    /**
     * Sends approved "0" for the booking when an in-app broadcast with the cancellation action
     * carries an extra keyed by TAG.
     */
    private class CancellationPaymentPurchaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(TAG)) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER)) {
                        BookEventConfirmationRequest bookEventRequest = new BookEventConfirmationRequest();
                        if (StorageManager.getInstance().isLoggedIn()) {
                            bookEventRequest.setApp_user_id(String.valueOf(StorageManager.getInstance().getUserData().getApp_user_id()));
                        } else {
                            bookEventRequest.setApp_user_id("-1");
                        }
                        bookEventRequest.setBooking_id(bookingIdLocal);
                        bookEventRequest.setApproved("0");
                        if (transactionID != null && !transactionID.isEmpty()) {
                            bookEventRequest.setTransaction_id(transactionID);
                        }
                        paymentFragmentPresenter.bookEventConfirmation(bookEventRequest);
                    }
                }
            }
        }
    }

    @Override
    protected void onNetworkStateChanged(boolean isConnected) {

    }

    class DecimalDigitsInputFilter implements InputFilter {

        private Pattern mPattern;

        DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // Both counts are reduced by one when building the pattern; with (7, 2) it accepts up
            // to six digits with an optional dot and at most one digit after it, or an empty
            // string, or a lone dot.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The match runs on dest, the field's text before this edit; if it fails, the new
            // characters are replaced by nothing, otherwise returning null keeps them as typed.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }
    }
}
