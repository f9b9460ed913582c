/*
 * Builds the account screen: the layout is inflated and bound, the user is read from storage, and
 * a presenter is created whose results come back through the View callbacks below. App parameters
 * and flags decide which sections show: loyalty prizes, winning history, gift card, booking
 * history, saved cards and profile text. Promotions are fetched and added as tappable image rows,
 * and prizes fill a recycler whose claim button asks for confirmation first. A two-stage gift card
 * dialog checks a card's balance and then transfers it, with a barcode scanner able to fill the
 * serial field. Whenever a presenter failure message equals the account data error, the user is
 * logged out locally.
 */
package com.mitevel.intensify.fragments.account;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.activity.scanner.ScannerActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.interfaces.OnClickMenuButtonCallback;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.CommonActionsManager;
import com.mitevel.intensify.managers.DialogManager;
import com.mitevel.intensify.managers.ProgressBarManager;
import com.mitevel.intensify.managers.PublishUserActionManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.giftMoney.GiftCardValueResponse;
import com.mitevel.intensify.model.login.User;
import com.mitevel.intensify.model.profile.Prize;
import com.mitevel.intensify.model.profile.PrizesResponse;
import com.mitevel.intensify.model.promotion.Promotion;
import com.mitevel.intensify.model.promotion.PromotionResponse;
import com.mitevel.intensify.utils.KeyboardUtil;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public class AccountFragment extends RootFragment implements AccountFragmentPresenter.View {

    /**
     * Used as the tag for every LogUtil entry written from this fragment's catch blocks.
     */
    public static final String TAG = "AccountFragment";

    /**
     * Row that wraps the saved credit cards entry; setLayoutData shows it only when the user is
     * logged in and saving cards is allowed.
     */
    @BindView(R.id.creditCardsRelative)
    RelativeLayout creditCardsRelative;
    @BindView(R.id.profile_txt)
    TextView profile_txt;

    @BindView(R.id.btnProfileSettings)
    LinearLayout btnProfileSettings;
    @BindView(R.id.btnCreditCards)
    LinearLayout btnCreditCards;
    @BindView(R.id.btnBookingHistory)
    LinearLayout btnBookingHistory;
    @BindView(R.id.btnGiftCard)
    LinearLayout btnGiftCard;
    @BindView(R.id.btnWinningHistory)
    LinearLayout btnWinningHistory;
    @BindView(R.id.barcode)
    ImageView ivBarcode;
    @BindView(R.id.barcodeText)
    TextView tvBarcode;

    @BindView(R.id.loader_bar)
    ProgressBar loader_bar;

    /**
     * Container for the prizes list; hidden when loyalty is off or when the loaded prize list is
     * null or empty.
     */
    @BindView(R.id.prizesLayout)
    RelativeLayout prizesLayout;
    @BindView(R.id.claim_prices_list)
    RecyclerView claim_prices_list;
    /**
     * Created in setLayoutData, which also attaches it to claim_prices_list.
     */
    private LinearLayoutManager linearLayoutManagerPrizes;
    /**
     * Each promotion gets one inflated row appended here; nothing is removed first, so every
     * promotions response adds to the rows already present.
     */
    @BindView(R.id.promotions_holder)
    LinearLayout promotions_holder;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Activity inflater used to build promotion rows outside the fragment's own inflate call.
     */
    private LayoutInflater layoutInflater;
    /**
     * Stays null until setLayoutData runs, which is why the progress methods check it before use.
     */
    private ProgressBarManager mConnectionProgressDialog;
    /**
     * User snapshot taken once in onCreateView; setLayoutData reads the barcode from it, so it
     * must be set before that runs.
     */
    private User userLocal;
    /**
     * A new presenter is created on every onCreateView; prize and gift card results come back to
     * this fragment through the View interface.
     */
    AccountFragmentPresenter accountFragmentPresenter;
    /**
     * Replaced with a new adapter on each successful prize load rather than updated in place.
     */
    private PrizesListAdapter prizesListAdapter;
    /**
     * Host activity seen as a menu callback; it stays null when the activity does not implement
     * the interface, and the bottom-menu highlight is then skipped.
     */
    private OnClickMenuButtonCallback onClickMenuButtonCallback;

    /**
     * Arguments are an empty Bundle; nothing is read from them in this fragment.
     */
    public static AccountFragment newInstance() {
        AccountFragment myFrag = new AccountFragment();
        Bundle args = new Bundle();
        myFrag.setArguments(args);
        return myFrag;
    }

    /**
     * The cast throws ClassCastException when the activity lacks the interface; that is caught and
     * logged, leaving the callback null instead of crashing the attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            onClickMenuButtonCallback = (OnClickMenuButtonCallback) activity;
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onAttach ", e);
        }
    }

    /**
     * Field rather than local because onActivityResult writes the scanned code into it; it refers
     * to the field of the most recently built gift card dialog and is null before any dialog is
     * opened.
     */
    private EditText edSerialNumber;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Binding must happen before any @BindView field is read, including in the visibility
        // rules that follow.
        unbinder = ButterKnife.bind(this, view);

        // Read before the presenter is created so that userLocal is ready when setLayoutData uses
        // it.
        userLocal = StorageManager.getInstance().getUserData();

        accountFragmentPresenter = new AccountFragmentPresenter(this);
        accountFragmentPresenter.setLayout();

        // Marks the account item in the host activity's bottom menu as the current one.
        if (onClickMenuButtonCallback != null)
            onClickMenuButtonCallback.setMenuButton(MainActivity.BOTTOM_MENU.ACCOUNT);

        // A missing loyalty parameter counts as enabled, as does the value "1"; any other value,
        // such as "0", hides both winning history and the prizes section, and prizes are not
        // requested.
        if (LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.LOYALTY.value()) == null
                || LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.LOYALTY.value()).equals("1")) {
            accountFragmentPresenter.loadPrizesList();
            // Even with loyalty on, winning history stays visible only when its own flag is
            // enabled.
            if (btnWinningHistory != null && !Utility.isWinningHistoryEnabled())
                btnWinningHistory.setVisibility(View.GONE);
        } else {
            if (btnWinningHistory != null)
                btnWinningHistory.setVisibility(View.GONE);
            if (prizesLayout != null)
                prizesLayout.setVisibility(View.GONE);
        }

        // The gift card entry opens the balance dialog; when the feature is disabled the row is
        // removed from layout.
        if(Utility.isGiftCardEnabled()) {
            btnGiftCard.setVisibility(View.VISIBLE);
            btnGiftCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showGiftsCardValueDialog();
                }
            });
        } else{
            btnGiftCard.setVisibility(View.GONE);
        }

        // The string resource is compared case-insensitively with "true"; when web payment is
        // used, booking history is hidden.
        if (getString(R.string.use_web_payment).equalsIgnoreCase("true"))
            btnBookingHistory.setVisibility(View.GONE);

        // Listens on the host activity for the refresh-points broadcast action.
        refreshPointsReceiver = new RefreshPointsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppData.BROADCAST_KEY_REFRESH_POINTS_LISTENER);
        getActivity().registerReceiver(refreshPointsReceiver, intentFilter);

        // Opts the fragment into options-menu callbacks so toolbar items can be adjusted.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * View callback that finishes the screen: it creates the progress manager, wires the toolbar
     * back action, sets the profile text, saved cards, barcode and prize list layout, attaches the
     * navigation listeners, and finally requests promotions asynchronously.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setLayoutData() {

        mConnectionProgressDialog = new ProgressBarManager(getActivity());

        Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        // The navigation icon acts as back; getActivity is checked because the click can arrive
        // after the fragment is detached.
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // Profile text is HTML from app parameters; null or empty text hides the view instead of
        // showing a blank area.
        String txt = Utility.getAppParamsText(AppData.APP_PARAM_NAMES.PROFILE_TEXT.value());
        if (txt != null && !txt.isEmpty()) {
            profile_txt.setVisibility(View.VISIBLE);
            profile_txt.setText(Html.fromHtml(txt));
        } else
            profile_txt.setVisibility(View.GONE);

        // Both conditions are needed: a logged-out user never sees saved cards even when saving
        // cards is allowed.
        if(StorageManager.getInstance().isLoggedIn()&&Utility.isSaveCreditCardAllowed()){
            creditCardsRelative.setVisibility(View.VISIBLE);
            btnCreditCards.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    FragmentSetter.getInstance(getActivity()).setCreditCardsListFragment();
                }
            });
        }else
            creditCardsRelative.setVisibility(View.GONE);

        // Shows the user's barcode as both text and image from the same value.
        Utility.setupBarcode(userLocal.getBarcode(), tvBarcode, ivBarcode, false);

        // Fixed size lets RecyclerView skip relayout of the list itself when adapter contents
        // change.
        claim_prices_list.setHasFixedSize(true);
        linearLayoutManagerPrizes = new LinearLayoutManager(getActivity());
        claim_prices_list.setLayoutManager(linearLayoutManagerPrizes);

        btnProfileSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSetter.getInstance(getActivity()).setEditProfileFragment();
            }
        });

        btnBookingHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSetter.getInstance(getActivity()).setBookingHistoryFragment();
            }
        });

        btnWinningHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSetter.getInstance(getActivity()).setWinningHistoryFragment();
            }
        });

        // Promotions load asynchronously; success adds rows through showPromotions, and failure
        // shows only a non-empty message.
        CommonActionsManager.getInstance().getListPromotions(new CommonActionsManager.CommonActionsListener() {
            @Override
            public void onPromotionSuccess(PromotionResponse response) {
                showPromotions(response.getPromotions());
            }

            @Override
            public void onPromotionFailure(String message) {
                if (message != null && !message.isEmpty())
                    Utility.showToast(message);
            }
        });
    }

    /**
     * A non-empty message selects the modal progress dialog, shown only if the manager exists;
     * null or empty selects the inline loader, so showProgressDialog("") shows loader_bar.
     */
    @Override
    public void showProgressDialog(String message) {
        if (message != null && !message.isEmpty()) {
            if (mConnectionProgressDialog != null) {
                mConnectionProgressDialog.displayProgressDialogMessage(message);
            }
        } else {
            loader_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both indicators are cleared regardless of which one was shown.
     */
    @Override
    public void hideProgressDialog() {
        loader_bar.setVisibility(View.GONE);

        if (mConnectionProgressDialog != null)
            mConnectionProgressDialog.dismissProgressDialog();
    }

    /**
     * Hides the search and location items; both IDs are looked up in the given menu, which is
     * skipped entirely when null.
     */
    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.search_menu);
            MenuItem menuItemLocation = menu.findItem(R.id.location_menu);
            item.setVisible(false);
            menuItemLocation.setVisible(false);
        }
    }

    /**
     * Each resume hides the home indicator, resets the toolbar color and sets the title: a
     * logged-in user's full name, otherwise the selected location's name, or the app name when no
     * location is selected.
     */
    @Override
    public void onResume() {
        super.onResume();

        ActionBarManager.getInstance(getActivity()).hideHome();

        ((MainActivity) getActivity()).setToolbarColor(false);

        if (StorageManager.getInstance().isLoggedIn()) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getUserData().getFullName(), false);
        } else {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), false);
        }
    }

    /**
     * ButterKnife's unbind clears the bound view fields, so callbacks that arrive after this see
     * null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /*
     * SHOW PROMOTIONS
     * */

    private void showPromotions(List<Promotion> promotions) {
        // One try block covers the whole loop, so an exception on one promotion stops the rows
        // after it, while rows already added stay.
        try {
            if (promotions != null && !promotions.isEmpty()) {
                for (final Promotion promotion : promotions) {
                    // Inflated with a null parent; the layout params are supplied on addView
                    // instead.
                    final View promotion_layout = layoutInflater.inflate(R.layout.fragment_repertoire_promotion_item, null);
                    LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Leaves a 10 pixel gap below each promotion row.
                    mainParams.setMargins(0, 0, 0, 10);
                    ImageView promotion_image = promotion_layout.findViewById(R.id.promotion_image_constraint);
                    ConstraintLayout promotion_constraint = promotion_layout.findViewById(R.id.constraint_layout);
                    // A non-empty video link wins over the plain URL; for example, a video of ""
                    // and a URL of "x" gives "x". The chosen link is also stored as the row's tag.
                    final String promotion_url = !promotion.getVideo().equals("") ? promotion.getVideo() : promotion.getUrl();
                    promotion_layout.setTag(promotion_url);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(promotion_constraint);
                    // Builds a width-to-height ratio for the image; an image ratio of "2" becomes
                    // "2:1", so the width is twice the height, and a missing ratio becomes "1:1".
                    String row_ratio = promotion.getImageRatio() == null ? "1" : promotion.getImageRatio();
                    set.setDimensionRatio(promotion_image.getId(), row_ratio + ":1");
                    set.applyTo(promotion_constraint);
                    // A tap first publishes a promotion user action with the promotion id, then
                    // opens the link in a viewer only when the link is non-empty.
                    promotion_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                // The numeric id is turned into a string by concatenating it with
                                // "".
                                String sourceId = promotion.getPromotion_id() + "";
                                String sourceName = AppData.PUBLISH_USER_ACTION_PROMOTION;
                                PublishUserActionManager.getInstance().publishUserAction(sourceName, sourceId, "", getActivity());
                                if (promotion_url != null && !promotion_url.isEmpty()) {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(promotion_url));
                                    startActivity(i);
                                }
                            }
                        }
                    });
                    // The image URL is the root URL, then the promotion images path, then the
                    // image name; with no image name the row keeps its default image.
                    if (promotion.getImage() != null)
                        Glide.with(getActivity())
                                .load(IntensifyApp.getInstance().getContextLocal().getString(R.string
                                        .url_root) + AppData.URL_PROMOTION_IMAGES + promotion.getImage())
                                .apply(new RequestOptions().diskCacheStrategy
                                        (DiskCacheStrategy.AUTOMATIC))
                                .transition
                                        (DrawableTransitionOptions.withCrossFade())
                                .into(promotion_image);
                    promotions_holder.addView(promotion_layout, mainParams);
                }
            }

        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showPromotions ", e);
        }
    }

    /*
     * LOYALTY POINTS
     * */

    private void setPrizesListAdapter(List<Prize> prizes) {
        // A non-empty list shows the section and installs a fresh adapter; null or empty hides the
        // section. Exceptions are logged and leave the previous state.
        try {
            if (prizes != null && !prizes.isEmpty()) {

                prizesLayout.setVisibility(View.VISIBLE);

                // A claim tap only asks for confirmation; the presenter's claim runs from the
                // dialog's positive button.
                prizesListAdapter = new PrizesListAdapter(prizes, getActivity(), new PrizesListAdapter.PrizesListAdapterCallback() {

                    @Override
                    public void onPrizesClaimClicked(String itemListId, String itemSpecOfferId) {
                        String title = getString(R.string.spend_points);
                        String message = getString(R.string.pay_by_points);

                        DialogManager.getInstance(getActivity()).showQuestionDialog
                                (message, title, null, null, null, new DialogManager.baseButtonsCallback() {
                                    @Override
                                    public void positiveClick() {
                                        // The outcome arrives later at claimPrizeSuccess or
                                        // claimPrizeFailure.
                                        accountFragmentPresenter.claimPrize(itemListId, itemSpecOfferId);
                                    }

                                    @Override
                                    public void negativeClick() {
                                    }
                                });
                    }
                });

                claim_prices_list.setAdapter(prizesListAdapter);
            } else
                prizesLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setPrizesListAdapter ", e);
        }
    }

    /**
     * Builds a two-stage dialog. First the serial and PIN are checked for a balance; on success
     * the button text switches to the transfer label, and the next tap moves the balance to the
     * app. Which branch a tap takes depends only on the button's current text.
     */
    private void showGiftsCardValueDialog() {
        try {
            final Dialog giftCardDialog = new Dialog(getActivity());
            // No title bar and a transparent window background, so only the custom layout's own
            // shape shows.
            giftCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            giftCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither an outside tap nor back closes the dialog; only the cancel and close
            // controls, or a successful transfer, dismiss it.
            giftCardDialog.setCanceledOnTouchOutside(false);
            giftCardDialog.setCancelable(false);
            giftCardDialog.setContentView(R.layout.dialog_gift_card_details);

            LinearLayout lvCardDetails = giftCardDialog.findViewById(R.id.lvCardDetails);
            LinearLayout lvCardDetailsInfo = giftCardDialog.findViewById(R.id.lvCardDetailsInfo);
            TextView tvTitle = giftCardDialog.findViewById(R.id.tvTitle);
            // Stored in the field so that a scan result can later be written into this dialog's
            // serial input.
            edSerialNumber = giftCardDialog.findViewById(R.id.edSerialNumber);
            EditText edPinNumber = giftCardDialog.findViewById(R.id.edPinNumber);
            TextView tvSerialNumber = giftCardDialog.findViewById(R.id.tvSerialNumber);
            TextView tvGiftCardBalance = giftCardDialog.findViewById(R.id.tvGiftCardBalance);
            TextView tvNoAmount = giftCardDialog.findViewById(R.id.tvNoAmount);
            TextView cancelButton = giftCardDialog.findViewById(R.id.btnCancel);
            TextView btnProceed = giftCardDialog.findViewById(R.id.btnProceed);
            final TextView tvMessage = giftCardDialog.findViewById(R.id.tvMessage);
            ImageView closeImage = giftCardDialog.findViewById(R.id.closeImg);

            // The opening explanation is HTML from the gift card check parameter, with links made
            // tappable.
            tvMessage.setText(Html.fromHtml(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.GIFT_CARD_CHECK.value())));
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

            CheckBox chkConfirmCard = giftCardDialog.findViewById(R.id.chkConfirmCard);
            TextView txtConfirmCard = giftCardDialog.findViewById(R.id.txtConfirmCard);

            btnProceed.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The selected location is read at every tap and is sent with both the
                            // check and the transfer.
                            final String locationId = StorageManager.getInstance().getSelectedLocation().getLocation_id();
                            KeyboardUtil.closeKeyboardDialog(edSerialNumber, getActivity());

                            // The button's text is compared with the proceed string to pick the
                            // check stage; the transfer label selects the second branch below.
                            if (btnProceed.getText().toString().equalsIgnoreCase(getString(R.string.proceed))) {
                                // Pin and serial must both be non-empty after trimming, otherwise
                                // a mandatory-fields toast is shown and nothing is sent.
                                if (!edPinNumber.getText().toString().trim().isEmpty() && !edSerialNumber.getText().toString().trim().isEmpty()) {
                                    accountFragmentPresenter.getGiftCardValueInfo(locationId,edPinNumber.getText().toString().trim(),
                                            edSerialNumber.getText().toString().trim(), new AccountFragmentPresenter.GiftCardValueInfoCallback() {
                                                @Override
                                                public void getGiftCardValueInfoSuccess(GiftCardValueResponse response) {
                                                    // A response with an amount switches to the details
                                                    // view and relabels the button, so that the next tap
                                                    // takes the transfer branch.
                                                    if (response != null && response.getAmount()!=null) {
                                                        tvTitle.setText(IntensifyApp.getInstance().getApplicationContext().getString(R.string.gift_card_info_title));
                                                        btnProceed.setText(IntensifyApp.getInstance().getApplicationContext().getString(R.string.transfer_to_app));
                                                        lvCardDetails.setVisibility(View.GONE);
                                                        lvCardDetailsInfo.setVisibility(View.VISIBLE);

                                                        String serialTextHtml;
                                                        // The serial shown in bold is taken from the input
                                                        // as it is now, trimmed.
                                                        serialTextHtml = "<b>" + edSerialNumber.getText().toString().trim() + "</b> ";

                                                        tvSerialNumber.setText(Html.fromHtml(
                                                                getString(R.string.gift_card_num) + " " + serialTextHtml
                                                        ));

                                                        // A non-empty amount is parsed and formatted after a
                                                        // dollar sign; an empty amount shows "$0.00".
                                                        if(response.getAmount()!=null&&!response.getAmount().isEmpty()) {
                                                            String balanceTextHtml;
                                                            balanceTextHtml = "<b>$" + Utility.formatValueWithDecimals(Double.parseDouble(response.getAmount())) + "</b> ";
                                                            tvGiftCardBalance.setText(Html.fromHtml(
                                                                    getString(R.string.gift_card_balance) + " " + balanceTextHtml
                                                            ));
                                                        } else{
                                                            tvGiftCardBalance.setText(Html.fromHtml(
                                                                    getString(R.string.gift_card_balance)+ " <b>$0.00</b>"
                                                            ));
                                                        }

                                                        String message = Utility.getAppParamsText(AppData.APP_PARAM_NAMES.GIFT_CARD_TRANSFER.value());
                                                        tvMessage.setText(Html.fromHtml(message));
                                                        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

                                                        // The button is disabled right after relabeling;
                                                        // only a positive balance with a confirmed terms
                                                        // checkbox can enable it again.
                                                        btnProceed.setAlpha(0.5f);
                                                        btnProceed.setEnabled(false);
                                                        btnProceed.setClickable(false);
                                                        // The amount is parsed again for the check: "15"
                                                        // shows the terms checkbox, while "0" or "" shows
                                                        // the no-amount text and keeps the button disabled.
                                                        if(!response.getAmount().isEmpty() && Double.parseDouble(response.getAmount())>0.00) {
                                                            txtConfirmCard.setVisibility(View.VISIBLE);
                                                            chkConfirmCard.setVisibility(View.VISIBLE);

                                                            String url = null;
                                                            // The terms URL comes from the terms app parameter;
                                                            // the link text and checkbox listener are set only
                                                            // when that URL is non-empty.
                                                            final AppParams appParams = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true);
                                                            if (appParams != null) {
                                                                url = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true).getParam_value();
                                                            }

                                                            if (url != null && !url.isEmpty()) {
                                                                txtConfirmCard.setText(Html.fromHtml(
                                                                        String.format(getString(R.string.terms_conditions_gifts), url)));
                                                                txtConfirmCard.setMovementMethod(LinkMovementMethod.getInstance());
                                                                // Syncs enabled state with the current checkbox
                                                                // state; clickable and alpha are left as they are
                                                                // until the listener runs.
                                                                btnProceed.setEnabled(chkConfirmCard.isChecked());

                                                                chkConfirmCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                                                    @Override
                                                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                        // Checking enables the button at full opacity;
                                                                        // unchecking disables it at half opacity.
                                                                        btnProceed.setEnabled(isChecked);
                                                                        btnProceed.setClickable(isChecked);
                                                                        if(isChecked)
                                                                            btnProceed.setAlpha(1f);
                                                                        else
                                                                            btnProceed.setAlpha(0.5f);
                                                                    }
                                                                });
                                                            }
                                                        } else{
                                                            txtConfirmCard.setVisibility(View.GONE);
                                                            chkConfirmCard.setVisibility(View.GONE);
                                                            tvNoAmount.setVisibility(View.VISIBLE);

                                                            btnProceed.setAlpha(0.5f);
                                                            btnProceed.setEnabled(false);
                                                            btnProceed.setClickable(false);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void getGiftCardValueInfoFailure(String message) {
                                                    // Failures show the message; the account data error
                                                    // also logs the user out while the alert is up.
                                                    if (message != null && !message.isEmpty()) {
                                                        DialogManager.getInstance(getActivity()).alertDialog(message, null);
                                                        if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                                                            logoutLocally();
                                                        }
                                                    }
                                                }
                                            });
                                } else
                                    Utility.showToast(IntensifyApp.getInstance().getApplicationContext().getString(R.string.all_mandatory));
                            } else if (btnProceed.getText().toString().equalsIgnoreCase(getString(R.string.transfer_to_app))) {
                                // The transfer reuses whatever the PIN and serial inputs hold at
                                // the time of the tap.
                                accountFragmentPresenter.transferGiftCardValue(locationId,edPinNumber.getText().toString().trim()
                                        ,edSerialNumber.getText().toString().trim(),new AccountFragmentPresenter.GiftCardValueTransferCallback() {
                                    @Override
                                    public void transferGiftCardValueSuccess(GiftCardValueResponse response) {
                                        // The dialog closes before the result alert; an empty
                                        // server message falls back to a fixed success text.
                                        giftCardDialog.dismiss();

                                        String message=null;
                                        if(response.getMsg()!=null&&!response.getMsg().isEmpty()){
                                            message=response.getMsg();
                                        } else{
                                            message = "Transfer success.";
                                        }
                                        DialogManager.getInstance(getActivity()).alertDialog(message, new DialogManager.baseButtonsCallback() {
                                            @Override
                                            public void positiveClick() {
                                                giftCardDialog.dismiss();
                                            }

                                            @Override
                                            public void negativeClick() {

                                            }
                                        });

                                        // Profile data is refreshed so that the moved balance
                                        // shows in the user's data.
                                        CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
                                    }

                                    @Override
                                    public void transferGiftCardValueFailure(String message) {
                                        if (message != null && !message.isEmpty()) {
                                            // The account data error logs out without an alert;
                                            // any other non-empty message is shown in an alert.
                                            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                                                logoutLocally();
                                            }else
                                                DialogManager.getInstance(getActivity()).alertDialog(message, null);
                                        }
                                    }
                                });
                            }
                        }
                    }
            );

            edSerialNumber.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tap's X within the field is compared with the field's width minus its
                    // right padding. Only taps inside the trailing drawable area count. Returning
                    // true stops the tap from also moving the cursor.
                    if(event.getX() >= (edSerialNumber.getWidth() - edSerialNumber.getTotalPaddingRight())) {
                        // tap on the trailing icon of the field opens the scanner
                        openBarcodeScanner();

                        return true;
                    }
                }
                // Other touches, and taps outside the icon area, return false so normal text
                // editing still works.
                return false;
            });

            // Cancel and close both dismiss the dialog without sending anything.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    giftCardDialog.dismiss();
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    giftCardDialog.dismiss();
                }
            });
            // Shown only after all listeners are wired; if any earlier step throws, it is logged
            // and the dialog never appears.
            giftCardDialog.show();
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showGiftsCardValueDialog ", e);
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches for camera permission results.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Intent extra key under which the scanner activity returns the read code.
     */
    public static final String BARCODE_SCANNER_RESULT = "scannerResult";
    /**
     * Request code for the scanner launch; onActivityResult acts only on this code.
     */
    public static final int BARCODE_SCANNER_RESULT_CODE = 10;
    private Class<?> mClss;
    /**
     * On Android 6.0 and later, camera permission is checked through Dexter and the scanner
     * launches only when it is granted; a denial does nothing, and rationale requests simply
     * continue. Older versions grant permissions at install, so the scanner starts directly.
     */
    private void openBarcodeScanner() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Dexter.withContext(IntensifyApp.getInstance().getApplicationContext())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Intent intent = new Intent(getActivity(), ScannerActivity.class);
                                // Started from the fragment so that the result is delivered to
                                // this fragment's onActivityResult.
                                startActivityForResult(intent, BARCODE_SCANNER_RESULT_CODE);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                startActivityForResult(new Intent(getActivity(), ScannerActivity.class), BARCODE_SCANNER_RESULT_CODE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "openBarcodeScanner ", e);
        }
    }

    /**
     * Only a RESULT_OK scanner result with a non-null code is used; it replaces the serial input's
     * text in the most recently built gift card dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BARCODE_SCANNER_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getStringExtra(BARCODE_SCANNER_RESULT) != null) {
                    String result = data.getStringExtra(BARCODE_SCANNER_RESULT);
                    if (result != null) {
                        edSerialNumber.setText(result);
                    } else {
                        Utility.showToast(getString(R.string.read_qr_error));
                    }
                }
            }
        }
    }

    /**
     * For the camera permission code, a grant launches the activity class held in mClss when it is
     * set; a denial or an empty result shows the grant-camera toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        Intent intent = new Intent(getActivity(), mClss);
                        startActivityForResult(intent, BARCODE_SCANNER_RESULT_CODE);
                    }
                } else {
                    Utility.showToast(getString(R.string.grant_camera));
                }
                break;
        }
    }

    /**
     * Network state changes require no action on this screen.
     */
    @Override
    protected void onNetworkStateChanged(boolean isNetworkAvailable) {

    }

    /**
     * A null response is ignored; otherwise the adapter is dropped and rebuilt, and an empty list
     * hides the prizes section.
     */
    @Override
    public void loadPrizesListSuccess(PrizesResponse prizesResponse) {
        if (prizesResponse != null) {
            prizesListAdapter = null;
            setPrizesListAdapter(prizesResponse.getPrizeList());
        }
    }

    /**
     * Null or empty messages are silent; the account data error also logs out after the toast.
     */
    @Override
    public void loadPrizesListFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    /**
     * After a claim, profile data is refreshed so that spent points show in the user's data.
     */
    @Override
    public void claimPrizeSuccess(String message) {
        if (message != null && !message.isEmpty())
            Utility.showToast(message);

        CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
    }

    /**
     * Nothing is done here; gift card transfer failures are handled by the dialog's own callback.
     */
    @Override
    public void transferGiftCardValueFailure() {

    }

    /**
     * Same handling as prize load failure: a toast, plus a local logout on the account data error.
     */
    @Override
    public void claimPrizeFailure(String message) {
        if (message != null && !message.isEmpty()) {
            Utility.showToast(message);
            if (message.equalsIgnoreCase(AppData.ACCOUNT_DATA_ERROR)) {
                logoutLocally();
            }
        }
    }

    /**
     * Refreshes profile data after a transfer reported through the View interface.
     */
    @Override
    public void transferGiftCardValueSuccess(GiftCardValueResponse response) {
        CommonActionsManager.getInstance().refreshUserProfileData(getActivity());
    }

}
