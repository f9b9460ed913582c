/*
 * Hosts the app's main screen: a toolbar with a location title, a bottom menu of four buttons, and
 * a fragment container whose contents are switched through FragmentSetter. onCreate resets the
 * FragmentSetter stack, binds the views, registers three non-exported broadcast receivers, maps
 * each BOTTOM_MENU value to its button and opens either the home or the account screen. Push and
 * beacon notifications that arrive as intent extras are rebroadcast from onResume, so
 * NotificationReceivedReceiver handles them the same way as live broadcasts. Bottom-menu taps
 * check login state and ask for confirmation before leaving an active payment or concessions flow.
 * After back navigation, the highlighted button is matched to the visible fragment's tag, and
 * onDestroy unregisters the receivers and stops beacon services.
 */
package com.mitevel.intensify.activity.main;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.estimote.coresdk.common.requirements.SystemRequirementsChecker;
import com.google.android.material.appbar.AppBarLayout;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.base.RootActivity;
import com.mitevel.intensify.beacons.BeaconNotificationPush;
import com.mitevel.intensify.beacons.BeaconsManager;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.account.editAccount.EditAccountFragment;
import com.mitevel.intensify.fragments.account.ordersHistory.OrderHistoryFragment;
import com.mitevel.intensify.fragments.account.winningHistory.WinningHistoryFragment;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.booking.BookingFragment;
import com.mitevel.intensify.fragments.booking.WebBookingFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.gift.GiftFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;
import com.mitevel.intensify.fragments.payment.MercuryWebviewFragment;
import com.mitevel.intensify.fragments.payment.MsuWebviewFragment;
import com.mitevel.intensify.fragments.payment.PaymentFragment;
import com.mitevel.intensify.fragments.repertoire.RepertoireFragment;
import com.mitevel.intensify.fragments.repertoire.preview.RepertoirePreviewFragment;
import com.mitevel.intensify.fragments.settings.InfoFragment;
import com.mitevel.intensify.fragments.soon.SoonFragment;
import com.mitevel.intensify.interfaces.IOnBackPressed;
import com.mitevel.intensify.interfaces.OnClickMenuButtonCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.PublishUserActionManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParamsRequest;
import com.mitevel.intensify.model.notification.PushNotification;
import com.mitevel.intensify.utils.LogUtil;

import java.util.EnumMap;
import java.util.Map;

/**
 * Implements View.OnClickListener for the four bottom-menu buttons, and OnClickMenuButtonCallback
 * so that other code can change the highlighted button through setMenuButton.
 */
public class MainActivity extends RootActivity implements View.OnClickListener, OnClickMenuButtonCallback {

    /**
     * Used as the log tag for every LogUtil entry written by this activity and its inner
     * receivers.
     */
    public static final String TAG = "MainActivity";

    /**
     * Kept as a field so that onDestroy can unregister it; it stays null until onCreate runs.
     */
    private NotificationReceivedReceiver notificationReceivedReceiver;
    private LogoutUserReceiver logoutUserReceiver;
    /**
     * EnumMap iterates in BOTTOM_MENU declaration order and is filled in onCreate;
     * setBottomMenuButtons only recolours the buttons stored here.
     */
    Map<BOTTOM_MENU, Button> buttons = new EnumMap<>(BOTTOM_MENU.class);
    /**
     * Starts false, so a first setToolbarColor(false) call changes nothing; only a call that
     * differs from the stored mode restyles the toolbar.
     */
    public boolean isTransparentToolbar;

    /**
     * ButterKnife fills these fields only when ButterKnife.bind runs in onCreate; they are null
     * before that.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gifts_menu_item_btn)
    Button gifts_menu_item_btn;
    @BindView(R.id.home_menu_item_btn)
    Button home_menu_item_btn;
    @BindView(R.id.profile_menu_item_btn)
    Button profile_menu_item_btn;
    @BindView(R.id.settings_menu_item_btn)
    Button settings_menu_item_btn;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.title)
    TextView tvTitle;

    /**
     * The order of steps matters: views must exist before binding, bound buttons must exist before
     * the map is filled, and the map must be filled before any button is highlighted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentSetter is obtained with this activity and its stack cleared before any layout
        // exists; every later screen switch in this class also goes through it.
        FragmentSetter.getInstance(this);
        FragmentSetter.clearStack();

        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the @BindView lookups search the inflated layout.
        ButterKnife.bind(this);
        startBeaconServices();
        // connectivityLostReceiver is not declared in this class, so it is an inherited field;
        // onDestroy unregisters it together with the two receivers declared here.
        connectivityLostReceiver = new ConnectivityLostReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppData.BROADCAST_KEY_NO_INTERNET_NETWORK_LISTENER);
        // RECEIVER_NOT_EXPORTED stops other apps from delivering this action, while broadcasts
        // sent through IntensifyApp within the app still arrive.
        ContextCompat.registerReceiver(this, connectivityLostReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        //Add broadcast listener
        notificationReceivedReceiver = new NotificationReceivedReceiver();
        IntentFilter notificationFilter = new IntentFilter();
        notificationFilter.addAction(AppData.BROADCAST_NOTIFICATION_RECEIVED);
        ContextCompat.registerReceiver(this, notificationReceivedReceiver, notificationFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        //Add broadcast listener
        logoutUserReceiver = new LogoutUserReceiver();
        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction(AppData.BROADCAST_LOGOUT_USER_RECEIVER);
        ContextCompat.registerReceiver(this, logoutUserReceiver, logoutFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The buttons are put here after binding, so the map holds real views; highlighting before
        // this point would iterate an empty map.
        buttons.put(BOTTOM_MENU.HOME, home_menu_item_btn);
        buttons.put(BOTTOM_MENU.ACCOUNT, profile_menu_item_btn);
        buttons.put(BOTTOM_MENU.GIFTS, gifts_menu_item_btn);
        buttons.put(BOTTOM_MENU.INFO, settings_menu_item_btn);
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so the toolbar's navigation listener and title are set on
        // the installed action bar.
        setLayout();

        // With the language flag unset, the activity opens on home. With it set, the account
        // screen is opened and then the edit-profile screen on top of it, and the flag is cleared
        // so that the next creation opens on home again.
        if (!LocalCacheData.getInstance().isLanguageChanged()) {
            setBottomMenuButtons(BOTTOM_MENU.HOME);
            FragmentSetter.getInstance(this).setHomeFragmentContainer(false);
        } else {
            setBottomMenuButtons(BOTTOM_MENU.ACCOUNT);
            FragmentSetter.getInstance(this).setAccountFragment();
            FragmentSetter.getInstance(this).setEditProfileFragment();
            LocalCacheData.getInstance().setLanguageChanged(false);
        }

        // hide title till it will not get enabled manually from fragments or programmatically
        ActionBarManager.getInstance(this).hideTitle();
    }

    /**
     * Replaces the stored intent so that onResume reads the extras of the newest delivery; a null
     * intent keeps the previous one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
        }
    }

    /**
     * Turns notification extras carried by the launch intent into a
     * BROADCAST_NOTIFICATION_RECEIVED broadcast for NotificationReceivedReceiver.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            PushNotification pushArrived =
                    (PushNotification) intent.getSerializableExtra(AppData.INTENT_EXTRA.BODY.value());
            BeaconNotificationPush beaconPush =
                    intent.getParcelableExtra(AppData.INTENT_EXTRA.BEACON.value());
            Intent broadcast = new Intent()
                    .setAction(AppData.BROADCAST_NOTIFICATION_RECEIVED);
            // If both extras are present, only the push body is forwarded. If neither is present,
            // the broadcast goes out without extras and the receiver ignores it, since both of its
            // lookups return null.
            if (pushArrived != null) {
                broadcast.putExtra(AppData.INTENT_EXTRA.BODY.value(), pushArrived);
            } else if (beaconPush != null) {
                broadcast.putExtra(AppData.INTENT_EXTRA.BEACON.value(), beaconPush);
            }
            // The stored intent is then set to null, so getIntent returns null on later resumes
            // and each notification is rebroadcast only once.
            IntensifyApp.getInstance().sendBroadcast(broadcast);
            //Clean intent
            setIntent(null);
        }
        invalidateOptionsMenu();
    }

    /**
     * Beacon services start only when BeaconsManager reports beacon notifications as turned on.
     * Before starting them, the Estimote SDK checks the system requirements and shows its default
     * dialogs for any that are not met.
     */
    private void startBeaconServices() {
        if (BeaconsManager.getInstance().areBeaconsNotificationsTurnedOn()) {
            SystemRequirementsChecker.checkWithDefaultDialogs(MainActivity.this);
            BeaconsManager.getInstance().startEstimoteBeaconsServices(MainActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The whole body is inside one try, so an exception at any step, for example from a null
     * params collection at the location check, is logged at verbose level and the steps after it
     * are skipped.
     */
    private void setLayout() {
        try {
            home_menu_item_btn.setOnClickListener(this);
            profile_menu_item_btn.setOnClickListener(this);
            String giveAwaysConfValue = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.GIVE_AWAYS.value());

            // The gifts button is kept only when the GIVE_AWAYS parameter is absent or "1". For
            // example, a value of "0" hides it with GONE, and its click listener is never set.
            if (giveAwaysConfValue == null || giveAwaysConfValue.equals("1")) {
                gifts_menu_item_btn.setOnClickListener(this);
            } else {
                gifts_menu_item_btn.setVisibility(View.GONE);
            }
            settings_menu_item_btn.setOnClickListener(this);

            // The toolbar's navigation icon goes through onBackPressed, so it follows the same
            // back-stack rules as the system back button.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            // When the locations list is not empty, the title shows the saved location's name, or
            // the app name if none is saved, and the arrow is requested. Otherwise the app name is
            // shown without the arrow.
            if (LocalCacheData.getInstance().getAppParamsCollection().getLocations() != null && !LocalCacheData.getInstance().getAppParamsCollection().getLocations().isEmpty()) {
                setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), true);
            } else {
                setTitleToolbar(getString(R.string.app_name), false);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "setLayout ", e);
        }
    }

    /**
     * A null title falls back to the saved location's name, and then to the app name if that name
     * is null.
     */
    public void setTitleToolbar(String title, boolean withArrow) {
        if (title != null) {
            tvTitle.setText(title);

        } else {
            String location_name = StorageManager.getInstance().getSelectedLocation().getLocation_name();
            tvTitle.setText(location_name == null ? getString(R.string.app_name) : location_name);
        }
        // The arrow and the tappable title appear only when there is more than one location and
        // withArrow is true. For example, with three locations and withArrow true, tapping the
        // title opens the location picker.
        if (LocalCacheData.getInstance().getAppParamsCollection() != null && LocalCacheData.getInstance().getAppParamsCollection().getLocations() != null && LocalCacheData.getInstance().getAppParamsCollection().getLocations().size() > 1) {
            if (withArrow) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                title_layout.setOnClickListener(
                        view -> showSelectLocationDialog());
            } else {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                title_layout.setOnClickListener(null);
            }
        } else {
            // With exactly one location, that location is saved as selected automatically, and no
            // arrow is shown whatever withArrow says. With zero locations or a null collection,
            // nothing is saved.
            if (LocalCacheData.getInstance().getAppParamsCollection() != null && LocalCacheData.getInstance().getAppParamsCollection().getLocations() != null && !LocalCacheData.getInstance().getAppParamsCollection().getLocations().isEmpty()) {
                StorageManager.getInstance().saveSelectedLocation(LocalCacheData.getInstance().getAppParamsCollection().getLocations().get(0));
            }
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            title_layout.setOnClickListener(null);
        }
    }

    /**
     * The null check lets this be called before the view is bound.
     */
    public void hideShowTitleToolbar(boolean show) {
        if (title_layout != null) {
            title_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds a full-screen picker that cannot be cancelled by back or by an outside touch, so it
     * closes only through an item choice or the close icon.
     */
    private void showSelectLocationDialog() {
        try {
            final Dialog locationDialog = new Dialog(this);
            locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            locationDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            locationDialog.setCanceledOnTouchOutside(false);
            locationDialog.setCancelable(false);
            locationDialog.setContentView(R.layout.dialog_select_location);

            ImageView closeImg = locationDialog.findViewById(R.id.closeImg);

            RecyclerView locations_list = locationDialog.findViewById(R.id.locations_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
            locations_list.setHasFixedSize(true);
            locations_list.setLayoutManager(linearLayoutManager);


            // Rows come from LocalCacheData's adapter list, and the callback receives the chosen
            // location's name rather than an object.
            SelectLocationListAdapter adapter = new SelectLocationListAdapter(LocalCacheData.getInstance().getLocationsForAdapter(), MainActivity.this, new SelectLocationListAdapter.onClickCallback() {
                @Override
                public void onClickItem(String locationName) {
                    // The location is matched by name, not by id.
                    StorageManager.getInstance().saveSelectedLocation(LocalCacheData.getInstance().findLocationByName(locationName));
                    // The title is refreshed from the location just saved, so it shows the stored
                    // name rather than the tapped row text.
                    tvTitle.setText(StorageManager.getInstance().getSelectedLocation().getLocation_name());
                    // App parameters are reloaded for the new location: is_smart is sent as "1",
                    // and location_id is added only when a location was saved.
                    AppParamsRequest body = new AppParamsRequest();
                    body.setIs_smart("1");
                    if (StorageManager.getInstance().getSelectedLocation() != null) {
                        body.setLocation_id(StorageManager.getInstance().getSelectedLocation().getLocation_id());
                    }

                    CommonActionsManager.getInstance().getAppParameters(body);

                    // Tells the rest of the app, through the application context, that the
                    // location has changed.
                    Intent intent = new Intent().setAction(AppData.BROADCAST_KEY_LOCATION_CHANGED_LISTENER);
                    IntensifyApp.getInstance().sendBroadcast(intent);

                    // The visible fragment is identified by its tag, compared without regard to
                    // case; only the home container is told to update its food and drink tab.
                    Fragment f = getFragmentManager().findFragmentById(R.id.main_fragment_container);
                    if (f != null) {
                        if (f.getTag().equalsIgnoreCase(HomeFragmentContainer.TAG)) {
                            HomeFragmentContainer homeFragmentContainer = (HomeFragmentContainer) f;
                            if (homeFragmentContainer != null) {
                                homeFragmentContainer.manageWithFoodDrinkTab();
                            }

                        }
                    }
                    // The dialog is dismissed only after the title, parameters, broadcast and home
                    // tab have been updated.
                    locationDialog.dismiss();

                }
            });

            locations_list.setAdapter(adapter);

            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationDialog.dismiss();
                }
            });
            // When no location has been saved yet, the close icon is made INVISIBLE, so the user
            // must pick a location; INVISIBLE keeps its space in the layout.
            if (StorageManager.getInstance().getSelectedLocation() != null) {
                closeImg.setVisibility(View.VISIBLE);
            } else {
                closeImg.setVisibility(View.INVISIBLE);

            }
            locationDialog.show();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "showSelectLocationDialog ", e);
        }
    }

    /**
     * Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right, bottom).
     * For example, with HOME selected, the home icon and text take main_color and the other three
     * buttons take tabs_text. A hidden gifts button is recoloured too.
     */
    public void setBottomMenuButtons(BOTTOM_MENU selectedBtn) {
        for (Map.Entry<BOTTOM_MENU, Button> entry : buttons.entrySet()) {
            BOTTOM_MENU key = entry.getKey();
            Button value = entry.getValue();
            if (selectedBtn == key) {
                value.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.main_color));
                value.setTextColor(getResources().getColor(R.color.main_color));

            } else {
                value.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.tabs_text));
                value.setTextColor(getResources().getColor(R.color.tabs_text));
            }
        }

    }

    @Override
    public void onBackPressed() {
        try {
                // With exactly one back-stack entry, the FragmentSetter and ActionBarManager state
                // is cleared and the activity finishes, instead of popping to an empty container.
                if (getFragmentManager().getBackStackEntryCount() == 1) {
                    FragmentSetter.clearStack();
                    ActionBarManager.clear();
                    finish();

                } else {
                    Fragment fragment = getFragmentManager()
                            .findFragmentById(R.id.main_fragment_container);
                    // A fragment that implements IOnBackPressed handles back entirely by itself;
                    // no pop and no re-highlighting happen here in that case.
                    if (fragment instanceof IOnBackPressed) {
                        ((IOnBackPressed) fragment).onBackPressed();
                    } else {

                        // popBackStack is asynchronous, so the listener registered right after it
                        // still runs once the stack has changed and can read the new top fragment.
                        getFragmentManager().popBackStack();
                        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                            @Override
                            public void onBackStackChanged() {
                                getFragmentManager().getBackStackEntryCount();
                                Fragment f = getFragmentManager().findFragmentById(R.id.main_fragment_container);
                                if (f != null) {
                                    // Maps the new top fragment's tag to a menu button. For
                                    // example, popping PaymentFragment back to BookingFragment
                                    // highlights HOME. The two webview tags are compared
                                    // case-sensitively, and tags not listed leave the highlight
                                    // unchanged.
                                    if (f.getTag().equalsIgnoreCase(RepertoireFragment.TAG) || f.getTag().equalsIgnoreCase(SoonFragment.TAG) || f.getTag().equalsIgnoreCase(RepertoirePreviewFragment.TAG) || f.getTag().equalsIgnoreCase(BookingFragment.TAG) || f.getTag().equalsIgnoreCase(WebBookingFragment.TAG) || f.getTag().equalsIgnoreCase(PaymentFragment.TAG)
                                            || f.getTag().equals(MercuryWebviewFragment.TAG)
                                            || f.getTag().equals(MsuWebviewFragment.TAG)) {
                                        setBottomMenuButtons(BOTTOM_MENU.HOME);
                                    } else if (f.getTag().equalsIgnoreCase(AccountFragment.TAG) || f.getTag().equalsIgnoreCase(EditAccountFragment.TAG) || f.getTag().equalsIgnoreCase(OrderHistoryFragment.TAG) || f.getTag().equalsIgnoreCase(WinningHistoryFragment.TAG)) {
                                        setBottomMenuButtons(BOTTOM_MENU.ACCOUNT);
                                    } else if (f.getTag().equalsIgnoreCase(GiftFragment.TAG)) {
                                        setBottomMenuButtons(BOTTOM_MENU.GIFTS);
                                    } else if (f.getTag().equalsIgnoreCase(InfoFragment.TAG)) {
                                        setBottomMenuButtons(BOTTOM_MENU.INFO);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        catch (Exception e) {
            // Any exception during back handling is only logged, so a failure leaves the screen as
            // it was.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBackPressed ", e);
        }
    }


    @Override
    public void onClick(View view) {
        // Each branch highlights its button first and then either navigates or asks about
        // cancelling a running purchase.
        switch (view.getId()) {
            case R.id.home_menu_item_btn:
                // Home acts only when an active fragment tag is known and is neither the
                // repertoire nor the soon screen. For example, with RepertoireFragment active, a
                // tap does nothing, not even a highlight change.
                if (FragmentSetter.getInstance(this).getActiveFragment() != null && !FragmentSetter.getInstance(this).getActiveFragment().equalsIgnoreCase(RepertoireFragment.TAG) && !FragmentSetter.getInstance(this).getActiveFragment().equalsIgnoreCase(SoonFragment.TAG)) {
                    setBottomMenuButtons(BOTTOM_MENU.HOME);

                    // The cancellation question appears when the payment flow is active with
                    // concessions not separated, or when the concessions flow is active. For
                    // example, an active payment with separated concessions and no concessions
                    // flow navigates directly.
                    if ((LocalCacheData.isFlowPaymentActive() && !RootFragment.isSeparatedConcessions) || LocalCacheData.isFlowConcessionsActive()) {
                        showCancellationPurchaseDialog(HomeFragmentContainer.TAG);
                    } else {
                        FragmentSetter.getInstance(this).setHomeFragmentContainer(false);
                    }
                }
                break;
            case R.id.profile_menu_item_btn:
                // Account, gifts and info require a logged-in user; otherwise only the
                // not-logged-in dialog is shown and the highlight is left as it was.
                if (StorageManager.getInstance().isLoggedIn()) {
                    setBottomMenuButtons(BOTTOM_MENU.ACCOUNT);
                    if ((LocalCacheData.isFlowPaymentActive() && !RootFragment.isSeparatedConcessions) || LocalCacheData.isFlowConcessionsActive()) {
                        showCancellationPurchaseDialog(AccountFragment.TAG);
                    } else {
                        FragmentSetter.getInstance(this).setAccountFragment();
                    }
                } else {
                    DialogManager.getInstance(this).notLoggedInDialog();
                }
                break;
            case R.id.gifts_menu_item_btn:
                if (StorageManager.getInstance().isLoggedIn()) {
                    setBottomMenuButtons(BOTTOM_MENU.GIFTS);
                    if ((LocalCacheData.isFlowPaymentActive() && !RootFragment.isSeparatedConcessions) || LocalCacheData.isFlowConcessionsActive()) {
                        showCancellationPurchaseDialog(GiftFragment.TAG);
                    } else {
                        FragmentSetter.getInstance(this).setGiftFragment(-1);
                    }
                } else {
                    DialogManager.getInstance(this).notLoggedInDialog();
                }

                break;

            case R.id.settings_menu_item_btn:
                if (StorageManager.getInstance().isLoggedIn()) {
                    setBottomMenuButtons(BOTTOM_MENU.INFO);
                    if ((LocalCacheData.isFlowPaymentActive() && !RootFragment.isSeparatedConcessions) || LocalCacheData.isFlowConcessionsActive()) {
                        showCancellationPurchaseDialog(InfoFragment.TAG);
                    } else {
                        FragmentSetter.getInstance(this).setInfoFragment();
                    }
                } else {
                    DialogManager.getInstance(this).notLoggedInDialog();
                }
                break;
        }
    }

    /**
     * On yes, the target tag is handed to FragmentSetter first; the next step depends on whether
     * concessions are separated. On no, the highlight is reset to HOME, whichever button was
     * tapped.
     */
    private void showCancellationPurchaseDialog(String nextFragmentTag) {
        try {
            DialogManager.getInstance(this).showQuestionDialog(IntensifyApp.getInstance().getContextLocal().getString(R.string.cancel_purchase_question), null,
                    IntensifyApp.getInstance().getContextLocal().getString(R.string.yes_upper),
                    IntensifyApp.getInstance().getContextLocal().getString(R.string.no_upper), null, new DialogManager.baseButtonsCallback() {
                        @Override
                        public void positiveClick() {
                            FragmentSetter.getInstance(MainActivity.this).setNextFragment(nextFragmentTag);

                            // In this branch the purchase is marked as cancelled and the payment
                            // flow is ended, and the fragment is not switched here. The broadcast
                            // carries an extra keyed by the active fragment's tag (payment,
                            // concessions or Mercury webview); any other active tag sends no
                            // extra.
                            if (!RootFragment.isSeparatedConcessions) {
                                LocalCacheData.setCancellationPurchase(true);
                                LocalCacheData.setFlowPaymentActive(false);
                                Intent intent = new Intent()
                                        .setAction(AppData.BROADCAST_CANCELLATION_PAYMENT_PURCHASE_RECEIVER);
                                if (FragmentSetter.getInstance(MainActivity.this).getActiveFragment().equalsIgnoreCase(PaymentFragment.TAG)) {
                                    intent.putExtra(PaymentFragment.TAG, PaymentFragment.TAG);
                                } else if (FragmentSetter.getInstance(MainActivity.this).getActiveFragment().equalsIgnoreCase(ConcessionsFragment.TAG)) {
                                    intent.putExtra(ConcessionsFragment.TAG, ConcessionsFragment.TAG);
                                } else if (FragmentSetter.getInstance(MainActivity.this).getActiveFragment().equalsIgnoreCase(MercuryWebviewFragment.TAG)) {
                                    intent.putExtra(MercuryWebviewFragment.TAG, MercuryWebviewFragment.TAG);
                                }

                                IntensifyApp.getInstance().sendBroadcast(intent);
                            } else {
                                // With separated concessions, the concessions flow is ended, the
                                // stack is cleared, and the target screen is opened directly; an
                                // unrecognised tag opens nothing.
                                LocalCacheData.setFlowConcessionsActive(false);
                                FragmentSetter.clearStackLoop();
                                if (nextFragmentTag.equalsIgnoreCase(AccountFragment.TAG)) {
                                    FragmentSetter.getInstance(MainActivity.this).setAccountFragment();
                                } else if (nextFragmentTag.equalsIgnoreCase(GiftFragment.TAG)) {
                                    FragmentSetter.getInstance(MainActivity.this).setGiftFragment(-1);
                                } else if (nextFragmentTag.equalsIgnoreCase(InfoFragment.TAG)) {
                                    FragmentSetter.getInstance(MainActivity.this).setInfoFragment();
                                } else if (nextFragmentTag.equalsIgnoreCase(HomeFragmentContainer.TAG)) {
                                    FragmentSetter.getInstance(MainActivity.this).setHomeFragmentContainer(false);
                                }
                            }
                        }

                        @Override
                        public void negativeClick() {
                            setBottomMenuButtons(BOTTOM_MENU.HOME);

                        }
                    });
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext())
                    .add(Log.VERBOSE, TAG, "showCancellationPurchaseDialog ", e);
        }
    }

    /**
     * Forwards to setBottomMenuButtons so that callers outside this class can change the
     * highlight.
     */
    @Override
    public void setMenuButton(BOTTOM_MENU btn) {
        setBottomMenuButtons(btn);
    }

    public RelativeLayout getTitle_layout() {
        return title_layout;
    }

    public void setToolbarColor(boolean isTransparent) {
        // Styling only runs when the requested mode actually changes for this activity.
        if (isTransparent != isTransparentToolbar) {
            isTransparentToolbar = isTransparent;
            // The cast requires content's parent to be a CoordinatorLayout. The mode is stored
            // even when the toolbar is null, in which case no styling happens.
            THEME theme = IntensifyApp.getInstance().checkThemeActivated();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) content.getLayoutParams();
            if (toolbar != null) {
                if (isTransparent) {
                    // In transparent mode the app bar is brought to the front and the content's
                    // top margin becomes 0, so the content draws underneath the toolbar and the
                    // title is white.
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    appBarLayout.setBackgroundColor(Color.TRANSPARENT);
                    appBarLayout.bringToFront();


                    layoutParams.topMargin = 0;
                    if (theme == THEME.DARK) {
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                    }

                } else {
                    // In opaque mode the content is pushed below the toolbar by its current
                    // height; getHeight returns 0 before layout, which gives a margin of 0. The
                    // title is white on the DARK theme and black otherwise.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.tabs_bg));
                    appBarLayout.setBackgroundColor(getResources().getColor(R.color.tabs_bg));
                    layoutParams.topMargin = toolbar.getHeight();
                    if (theme == THEME.DARK) {
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvTitle.setTextColor(getResources().getColor(R.color.black));
                    }

                }
                // Setting the changed params again is what applies the new margin to the content.
                content.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Unregisters each receiver registered in onCreate, releases this activity's DialogManager,
     * clears the clicked event and stops beacon services; beacons are stopped even when they were
     * never started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.release(this);
        //Unregister broadcast listener
        if (connectivityLostReceiver != null) {
            unregisterReceiver(connectivityLostReceiver);
        }
        if (notificationReceivedReceiver != null) {
            unregisterReceiver(notificationReceivedReceiver);
        }
        if (logoutUserReceiver != null) {
            unregisterReceiver(logoutUserReceiver);
        }
        LocalCacheData.getInstance().setClickedEvent(null);
        BeaconsManager.getInstance().stopEstimoteBeaconsServices();
    }

    /**
     * Public entry point to the inherited connectUserToPOS.
     */
    public void connectToPOS(boolean activeFlowPayment) {
        connectUserToPOS(activeFlowPayment);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    /**
     * Compared with IntensifyApp's active theme in setToolbarColor to choose the title colour.
     */
    public enum THEME {
        LIGHT,
        DARK
    }

    /**
     * One value per bottom-menu button; the declaration order is the iteration order of the
     * buttons map.
     */
    public enum BOTTOM_MENU {
        HOME, ACCOUNT, GIFTS, INFO
    }

    /**
     * Handles both live notification broadcasts and those rebroadcast by onResume. A push body
     * takes precedence over a beacon payload.
     */
    private class NotificationReceivedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(AppData.BROADCAST_NOTIFICATION_RECEIVED)) {
                PushNotification pushArrived = (PushNotification) intent.getSerializableExtra(AppData.INTENT_EXTRA.BODY.value());
                BeaconNotificationPush pushBeaconNotification =
                        intent.getParcelableExtra(AppData.INTENT_EXTRA.BEACON.value());

                // Points and money messages refresh the user profile silently. Any other non-null
                // type shows a dialog, and a null type does nothing.
                if (pushArrived != null) {
                    if (pushArrived.getMessage_type() == PushNotification.MESSAGE_TYPE.points
                            || pushArrived.getMessage_type() == PushNotification.MESSAGE_TYPE.money) {
                        CommonActionsManager.getInstance().refreshUserProfileData(MainActivity.this);
                    } else {
                        if (pushArrived.getMessage_type() != null) {
                            DialogManager.getInstance(MainActivity.this).showNotificationDialog
                                    (pushArrived.getMessage(), new DialogManager.baseButtonsCallback() {
                                        @Override
                                        public void positiveClick() {
                                            if (StorageManager.getInstance().isLoggedIn()) {
                                                PublishUserActionManager.getInstance().publishUserAction(AppData.PUBLISH_USER_ACTION_ACTION_NOTIFICATION, String.valueOf(pushArrived.getMessage_id()), "", MainActivity.this);
                                            }
                                            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, pushArrived.getMessage_type().toString(), null);

                                            switch (pushArrived.getMessage_type()) {
                                                // Repertoire and event share one branch: both open
                                                // the preview for the id carried by the push.
                                                case repertoire:
                                                case event:
                                                    FragmentSetter.getInstance(MainActivity.this).setRepertoirePreviewFragment(pushArrived.getId());
                                                    break;
                                                // Contest opens the gifts screen for the push id,
                                                // but only for a logged-in user.
                                                case contest:
                                                    if (StorageManager.getInstance().isLoggedIn()) {
                                                        FragmentSetter.getInstance(MainActivity.this).setGiftFragment(pushArrived.getId());
                                                    } else {
                                                        DialogManager.getInstance(MainActivity.this).notLoggedInDialog();
                                                    }
                                                    break;
                                                case url:
                                                    // A url message opens an ACTION_VIEW intent only
                                                    // when next_url is non-null and non-empty.
                                                    if (pushArrived.getNext_url() != null && !pushArrived.getNext_url().isEmpty()) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pushArrived.getNext_url())));
                                                    }

                                                    break;
                                                // Purchase messages for a logged-in user open the
                                                // account screen when PURCHASE_HISTORY is absent or
                                                // "1", and the edit-profile screen for any other
                                                // value.
                                                case purchase:
                                                    if (StorageManager.getInstance().isLoggedIn()) {
                                                        String purchHistParam = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.PURCHASE_HISTORY.value());
                                                        // if purchase_history config is active, go to AccountFragment
                                                        if (purchHistParam == null || purchHistParam.equals("1")) {
                                                            FragmentSetter.getInstance(MainActivity.this).setAccountFragment();

                                                        } else {
                                                            FragmentSetter.getInstance(MainActivity.this).setEditProfileFragment();
                                                        }
                                                    } else {
                                                        DialogManager.getInstance(MainActivity.this).notLoggedInDialog();
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }

                                        // Declining only closes the dialog; nothing is published
                                        // and no screen is opened.
                                        @Override
                                        public void negativeClick() {

                                        }
                                    });

                        }

                    }
                } else if (pushBeaconNotification != null) {
                    // Beacon payloads are passed to BeaconsManager, which shows the beacon message
                    // dialog over this activity.
                    BeaconsManager.getInstance()
                            .showBeaconDialogMessage(pushBeaconNotification, MainActivity.this);
                }
            }
        }
    }

    /**
     * On the logout action, calls the inherited logoutLocally; any other action is ignored.
     */
    private class LogoutUserReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(AppData.BROADCAST_LOGOUT_USER_RECEIVER)) {
                logoutLocally();
            }
        }
    }


}
