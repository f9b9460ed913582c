/*
 * Builds and shows this app's modal dialogs: network missing, login required, logout confirmation,
 * alerts, yes/no questions, notifications, registration notices and booking details. One shared
 * instance keeps the current activity and one dialog reference per kind in static fields. Callers
 * must first call getInstance with an activity, because every dialog is created on that activity.
 * Each show method inflates a layout, wires its buttons to caller callbacks, and shows the dialog.
 * All but the alert skip the call while their dialog is still held or showing, and the button
 * handlers dismiss the dialog and clear its field so the next call can build it again.
 */
package com.mitevel.intensify.managers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.login.LoginActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.appParameters.AppParams;
import com.mitevel.intensify.model.booking.Booking;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;

/**
 * Lazily created singleton; the dialog references and the owning activity are static, so every
 * caller shares them. It also serves as a click listener that closes the generic dialog field.
 */
public class DialogManager implements View.OnClickListener {
    private static final String LOG_TAG = "DialogManager";
    private static DialogManager instance;
    private static Dialog dialog;
    private static Animation animation;
    private static Dialog dialogNoInternet;
    private static Dialog dialogNoLogged;
    private static Dialog dialogLogout;
    private static Dialog dialogAlert;
    private static Dialog dialogShowQuestion;
    private static Dialog dialogShowNotification;
    private static Dialog dialogShowRegistration;
    private static Dialog dialogShowBookingDetails;
    /**
     * Every dialog is built on this activity, and settings, login and share screens are started
     * from it. getInstance replaces it on each call, and release clears it.
     */
    private static Activity activity;
    /**
     * Set while the booking dialog is built; the share and save handlers capture this view as the
     * bitmap they write.
     */
    private ScrollView scroll_main;
    /**
     * Raw event date and time joined by a space, used by FileManager when it names the saved or
     * shared image.
     */
    private String dateTime = null;

    /**
     * Replaces the stored activity on every call, even when the instance already exists, so
     * dialogs created afterwards attach to the latest caller. The instance itself is created only
     * once.
     */
    public static DialogManager getInstance(Activity context) {
        activity = context;

        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Called when the activity is destroyed: if it owns the dialogs, they are dismissed and
     * forgotten with it, so that the next activity can show them again.
     */
    public static void release(Activity destroyed) {
        // Reference comparison: if another activity has called getInstance since, this one no
        // longer owns the dialogs and nothing is done.
        if (activity == destroyed) {
            for (Dialog shown : new Dialog[]{dialogNoInternet, dialogNoLogged, dialogLogout, dialogAlert, dialogShowQuestion, dialogShowNotification, dialogShowRegistration, dialogShowBookingDetails}) {
                if (shown != null)
                    shown.dismiss();
            }
            // Clearing the fields is what lets the null guards in the show methods build fresh
            // dialogs for the next activity.
            dialogNoInternet = dialogNoLogged = dialogLogout = dialogAlert = dialogShowQuestion = dialogShowNotification = dialogShowRegistration = dialogShowBookingDetails = null;
            activity = null;
        }
    }

    public void noInternetDialog() {
        // While a no-internet dialog is held, further calls do nothing. Each of the three buttons
        // dismisses it and clears the field, so a later call can show it again.
        if (dialogNoInternet == null) {
            dialogNoInternet = new Dialog(activity);
            // Must come before setContentView, because Android refuses window features once
            // content has been added.
            dialogNoInternet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only what the layout itself draws visible
            // around its content.
            dialogNoInternet.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogNoInternet.setCanceledOnTouchOutside(false);
            // With back and outside taps disabled, only the buttons close the dialog, and those
            // handlers are the ones that reset the field.
            dialogNoInternet.setCancelable(false);
            dialogNoInternet.setTitle(IntensifyApp.getInstance().getContextLocal().getString(R.string.no_network_dialog_title));
            dialogNoInternet.setContentView(R.layout.dialog_nointernet_layout);

            ImageView closeImg = (ImageView) dialogNoInternet.findViewById(R.id.closeImg);
            TextView btnNetwork = (TextView) dialogNoInternet.findViewById(R.id.btnNetwork);
            TextView btnWifi = (TextView) dialogNoInternet.findViewById(R.id.btnWifi);

            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogNoInternet.dismiss();
                    dialogNoInternet = null;
                }
            });

            btnNetwork.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                // The settings screen's result returns to the activity's onActivityResult with the
                // OPEN_NETWORK_SETTINGS request code.
                activity.startActivityForResult(intent, AppData.REQUEST_CODE.OPEN_NETWORK_SETTINGS.value());
                dialogNoInternet.dismiss();
                dialogNoInternet = null;
            });

            btnWifi.setOnClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Same request code as the network button, so the activity cannot tell from the
                // code which settings screen was opened.
                activity.startActivityForResult(intent, AppData.REQUEST_CODE.OPEN_NETWORK_SETTINGS.value());
                dialogNoInternet.dismiss();
                dialogNoInternet = null;
            });

            dialogNoInternet.show();

        }
    }

    public void notLoggedInDialog() {
        // One instance at a time: the Cancel and Login handlers both clear the field before
        // another can be built.
        if (dialogNoLogged == null) {
            dialogNoLogged = new Dialog(activity);
            dialogNoLogged.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNoLogged.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogNoLogged.setCanceledOnTouchOutside(false);
            dialogNoLogged.setCancelable(false);
            dialogNoLogged.setTitle(IntensifyApp.getInstance().getContextLocal().getString(R.string.login_error_dialog_message));
            dialogNoLogged.setContentView(R.layout.dialog_notlogged_layout);

            TextView btnCancel = (TextView) dialogNoLogged.findViewById(R.id.btnCancel);
            TextView btnLogin = (TextView) dialogNoLogged.findViewById(R.id.btnLogin);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogNoLogged.dismiss();
                    dialogNoLogged = null;
                }
            });

            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // The extra uses the same constant as both key and value, which tells
                    // LoginActivity it was started from within the app.
                    intent.putExtra(AppData.LOGIN_FROM_APP, AppData.LOGIN_FROM_APP);
                    activity.startActivity(intent);
                    dialogNoLogged.dismiss();
                    dialogNoLogged = null;
                }
            });

            dialogNoLogged.show();
        }
    }

    /**
     * Only the Yes button reaches the listener, and the listener may be null. No just closes the
     * dialog and never calls negativeClick.
     */
    public void logoutDialog(baseButtonsCallback listener) {
        if (dialogLogout == null) {
            dialogLogout = new Dialog(activity);
            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLogout.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogLogout.setCanceledOnTouchOutside(false);
            dialogLogout.setCancelable(false);
            dialogLogout.setTitle(IntensifyApp.getInstance().getContextLocal().getString(R.string.login_error_dialog_message));
            dialogLogout.setContentView(R.layout.dialog_logout_layout);

            TextView btnYes = (TextView) dialogLogout.findViewById(R.id.btnYes);
            TextView btnNo = (TextView) dialogLogout.findViewById(R.id.btnNo);

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The callback runs before the dismissal, so it still sees the dialog
                        // field set.
                        listener.positiveClick();
                    }
                    dialogLogout.dismiss();
                    dialogLogout = null;
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLogout.dismiss();
                    dialogLogout = null;
                }
            });

            dialogLogout.show();
        }
    }

    public void alertDialog(String text, baseButtonsCallback listener) {
        // Unlike the other dialogs, there is no guard here: every call builds a new alert and
        // overwrites the field, so alerts can stack on screen.
        dialogAlert = new Dialog(activity);
        final Dialog alert = dialogAlert;

        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAlert.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogAlert.setCanceledOnTouchOutside(false);
        dialogAlert.setCancelable(false);
        dialogAlert.setTitle(text);
        dialogAlert.setContentView(R.layout.dialog_alert_layout);

        TextView tvMessage = (TextView) dialogAlert.findViewById(R.id.tvMessage);
        // The text is read as HTML, and the link movement method makes any anchors in it tappable.
        tvMessage.setText(Html.fromHtml(text));
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        TextView btnOk = (TextView) dialogAlert.findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This alert is dismissed, not a newer one that the field may hold by now.
                alert.dismiss();
                if (listener != null) {
                    listener.positiveClick();
                }
            }
        });

        // The alert is built even for null or empty text but only shown when the text has
        // characters. For "" the field holds a dialog that is never shown, so isDialogAlertVisible
        // reports false.
        if (!(text == null || text.isEmpty())) {
            dialogAlert.show();
        }
    }

    /**
     * The listener must be non-null, since both buttons call it without a check. Labels, message
     * and question that are null keep the layout defaults or are hidden. A null action hides the
     * checkbox row entirely.
     */
    public void showQuestionDialog(String msg, String question, String posLabel, String negLabel, ACTION_TYPE action, baseButtonsCallback listener) {
        if (dialogShowQuestion == null) {
            dialogShowQuestion = new Dialog(activity);

            dialogShowQuestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShowQuestion.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogShowQuestion.setCanceledOnTouchOutside(false);
            dialogShowQuestion.setCancelable(false);
            dialogShowQuestion.setContentView(R.layout.dialog_question_layout);

            TextView tvMessage = (TextView) dialogShowQuestion.findViewById(R.id.tvMessage);
            TextView tvQuestion = (TextView) dialogShowQuestion.findViewById(R.id.tvQuestion);
            TextView btnYes = (TextView) dialogShowQuestion.findViewById(R.id.btnYes);
            TextView btnNo = (TextView) dialogShowQuestion.findViewById(R.id.btnNo);
            CheckBox checkbox = (CheckBox) dialogShowQuestion.findViewById(R.id.checkbox);
            TextView textTermsTxt = (TextView) dialogShowQuestion.findViewById(R.id.textTermsTxt);


            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the dismissal, so a listener that opens another
                    // question sees this one's field still set and its call is skipped.
                    listener.positiveClick();
                    dialogShowQuestion.dismiss();
                    dialogShowQuestion = null;
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.negativeClick();
                    dialogShowQuestion.dismiss();
                    dialogShowQuestion = null;
                }
            });

            if (posLabel != null) {
                btnYes.setText(posLabel);
            }

            if (negLabel != null) {
                btnNo.setText(negLabel);
            }

            if (msg == null) {
                tvMessage.setVisibility(View.GONE);
            } else {
                // The text is trimmed, then parsed as HTML with paragraphs separated by a single
                // line break instead of a blank line.
                tvMessage.setText(HtmlCompat.fromHtml(msg.trim(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Unlike the message, the question gets no link movement method, so links in it are
            // shown but cannot be tapped.
            if (question == null) {
                tvQuestion.setVisibility(View.GONE);
            } else {
                tvQuestion.setText(HtmlCompat.fromHtml(question.trim(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            }

            if (action != null) {
                checkbox.setVisibility(View.VISIBLE);

                // CHECKBOX_SKIP stores each toggle at once through StorageManager. The checkbox
                // does not affect the buttons.
                if (action == ACTION_TYPE.CHECKBOX_SKIP) {
                    textTermsTxt.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.dont_show_checkbox));

                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            StorageManager.getInstance().saveCheckboxShowHideState(isChecked);
                        }
                    });
                } else {
                    // CHECKBOX_TERMS gates the positive button on the checkbox and fills the label
                    // with the terms parameter, if the cache has one.
                    if (action == ACTION_TYPE.CHECKBOX_TERMS) {
                        // the positive button stays disabled until the terms are accepted
                        btnYes.setEnabled(false);
                        // Half opacity shows the disabled state; the check listener below sets it
                        // back to full opacity when the box is checked.
                        btnYes.setAlpha(0.5f);

                        String termsValue = null;
                        AppParams termsAppParams = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true);
                        if (termsAppParams != null) {
                            termsValue = LocalCacheData.getInstance().getAppParamByCode(AppData.APP_PARAM_NAMES.TERMS.value(), true).getParam_value();
                        }

                        // With no terms value, the label keeps its layout text and no link is
                        // added.
                        if (termsValue != null && !termsValue.isEmpty()) {
                            String requestRefundCheck = IntensifyApp.getInstance().getContextLocal().getString(R.string.request_refund_check);
                            // The terms value is inserted into the request_refund_check template,
                            // and the result is read as HTML so its link can be tapped.
                            textTermsTxt.setText(Html.fromHtml(String.format(requestRefundCheck, termsValue)));
                            textTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                btnYes.setEnabled(isChecked);
                                if (!isChecked) {
                                    btnYes.setAlpha(0.5f);
                                } else {
                                    btnYes.setAlpha(1f);
                                }
                            }
                        });
                    }
                }
            } else {
                checkbox.setVisibility(View.GONE);
                textTermsTxt.setVisibility(View.GONE);
            }
            dialogShowQuestion.show();
        }
    }

    public void showNotificationDialog(String msg, baseButtonsCallback listener) {
        // Guards on isShowing rather than on null: the field is never cleared here, so once a
        // notification has been dismissed the next call replaces it.
        if (!isDialogShowNotification()) {
            dialogShowNotification = new Dialog(activity);
            dialogShowNotification.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogShowNotification.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogShowNotification.setCanceledOnTouchOutside(false);
            dialogShowNotification.setCancelable(false);
            dialogShowNotification.setContentView(R.layout.dialog_notification_layout);

            TextView tvClose = dialogShowNotification.findViewById(R.id.btnClose);
            TextView tvOk = dialogShowNotification.findViewById(R.id.btnOk);

            TextView tvMessage = dialogShowNotification.findViewById(R.id.messageTv);
            // Set as plain text, unlike the alert, so HTML tags in msg are shown literally.
            tvMessage.setText(msg);

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close calls negativeClick before dismissing, while OK below dismisses first
                    // and then calls positiveClick. The listener must be non-null for both.
                    listener.negativeClick();

                    dialogShowNotification.dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShowNotification.dismiss();

                    listener.positiveClick();
                }
            });

            dialogShowNotification.show();
        }
    }

    /**
     * False when no notification was ever built or the last one is no longer on screen.
     */
    public boolean isDialogShowNotification() {
        if (dialogShowNotification != null) {
            return dialogShowNotification.isShowing();
        }
        return false;
    }

    /**
     * The field is kept after dismissing; isDialogShowNotification then reports false, which lets
     * the next show call replace it.
     */
    public void dismissNotificationDialog() {
        if (dialogShowNotification != null)
            dialogShowNotification.dismiss();
    }

    /**
     * Reuses the alert layout but sets the text as plain text, not HTML. Any exception while
     * building or showing it is only logged at verbose level.
     */
    public void showRegistrationDialog(String text, registrationDialogButtons listener) {
        try {
            if (dialogShowRegistration == null) {
                dialogShowRegistration = new Dialog(activity);

                dialogShowRegistration.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogShowRegistration.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogShowRegistration.setCanceledOnTouchOutside(false);
                dialogShowRegistration.setCancelable(false);
                dialogShowRegistration.setTitle(text);
                dialogShowRegistration.setContentView(R.layout.dialog_alert_layout);

                TextView tvMessage = (TextView) dialogShowRegistration.findViewById(R.id.tvMessage);
                tvMessage.setText(text);

                TextView btnOk = (TextView) dialogShowRegistration.findViewById(R.id.btnOk);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is cleared only after onClose returns, so a registration
                        // dialog requested from inside onClose is skipped.
                        dialogShowRegistration.dismiss();
                        if (listener != null) {
                            listener.onClose();
                        }
                        dialogShowRegistration = null;
                    }
                });
                dialogShowRegistration.show();
            }
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, LOG_TAG, "showRegistrationDialog ", ex);
        }
    }

    /**
     * Ignored while a booking dialog exists. Any failure while filling fields is logged and the
     * dialog is dropped, so later calls can show one again. A null
     * booking still shows the bare dialog with only the close button wired up.
     */
    public void showBookingDetailsDialog(AppData.BOOKING_DETAILS type, Booking booking, String msg, orderDetailsDialogButtons listener) {
        try {
            if (dialogShowBookingDetails == null) {
                dialogShowBookingDetails = new Dialog(activity);
                dialogShowBookingDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogShowBookingDetails.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogShowBookingDetails.setCanceledOnTouchOutside(false);
                dialogShowBookingDetails.setCancelable(false);
                dialogShowBookingDetails.setContentView(R.layout.dialog_booking_history);


                // Event dates and times arrive as year-month-day and hour:minute:second strings.
                // They are parsed with these two formats and re-formatted below with the phone's
                // own date and time patterns.
                SimpleDateFormat sdfFromDate = new SimpleDateFormat("yyyy-MM-dd", Utility.getCurrentLocale());
                SimpleDateFormat sdfFromTime = new SimpleDateFormat("HH:mm:ss", Utility.getCurrentLocale());
                SimpleDateFormat sdfTo = new SimpleDateFormat(PhoneManager.getPhoneDateFormat(IntensifyApp.getInstance().getContextLocal()), Utility.getCurrentLocale());
                SimpleDateFormat sdfTime = new SimpleDateFormat(PhoneManager.getPhoneTimeFormat(IntensifyApp.getInstance().getContextLocal()), Utility.getCurrentLocale());

                TextView title = dialogShowBookingDetails.findViewById(R.id.title);
                AppCompatTextView tvDateTime = dialogShowBookingDetails.findViewById(R.id.dateTime);

                TextView tvLabTickets = dialogShowBookingDetails.findViewById(R.id.labTickets);
                TextView tvTickets = dialogShowBookingDetails.findViewById(R.id.tickets);
                TextView tvTotal = dialogShowBookingDetails.findViewById(R.id.price);
                ImageView ivStar = dialogShowBookingDetails.findViewById(R.id.starBooking);
                TextView tvDetails = dialogShowBookingDetails.findViewById(R.id.bookingDetailsText);
                ImageView ivBarcode = dialogShowBookingDetails.findViewById(R.id.barcode);
                TextView tvBarcodeText = dialogShowBookingDetails.findViewById(R.id.barcodeText);
                ImageView btnCloseWindowImg = dialogShowBookingDetails.findViewById(R.id.closeImg);
                TextView btnShare = dialogShowBookingDetails.findViewById(R.id.btnShare);
                TextView btnSaveAsImage = dialogShowBookingDetails.findViewById(R.id.btnSaveAsImage);
                TextView btnCancelReservation = dialogShowBookingDetails.findViewById(R.id.btnCancelReservation);
                TextView btnCancelOrder = dialogShowBookingDetails.findViewById(R.id.btnCancelOrder);
                TextView tvMessage = dialogShowBookingDetails.findViewById(R.id.tvMessage);
                LinearLayout title_holder = dialogShowBookingDetails.findViewById(R.id.title_holder);
                TextView tvLocation = dialogShowBookingDetails.findViewById(R.id.tvLocation);
                TextView check_email_tv = dialogShowBookingDetails.findViewById(R.id.check_email_tv);
                LinearLayout barcodeLayout = dialogShowBookingDetails.findViewById(R.id.barcode_layout);
                LinearLayout seatsLinear = dialogShowBookingDetails.findViewById(R.id.seatsLinear);

                scroll_main = dialogShowBookingDetails.findViewById(R.id.scroll_main);

                if (booking != null) {
                    // A non-null msg also reveals the check-email line, filled with the
                    // ORDER_CONFIRMATION app parameter read as HTML. Without msg a fixed success
                    // text is shown and that line keeps its layout visibility.
                    if (msg != null) {
                        tvMessage.setText(msg);
                        check_email_tv.setVisibility(View.VISIBLE);
                        check_email_tv.setText(Html.fromHtml(Utility.getAppParamsText(AppData.APP_PARAM_NAMES.ORDER_CONFIRMATION.value())));
                    } else {
                        tvMessage.setText("Booking success");
                    }

                    // Stored raw, before any parsing, because the file helpers use it only as part
                    // of the image name.
                    dateTime = booking.getEvent_date() + " " + booking.getEvent_time();

                    title.setText(booking.getEvent_title());
                    // Parsing either string throws ParseException when it does not match the
                    // expected format, which sends control to the catch at the end.
                    tvDateTime.setText(sdfTo.format(sdfFromDate.parse(booking.getEvent_date())) + " " + sdfTime.format(sdfFromTime.parse(booking.getEvent_time())));
                    tvDetails.setText(booking.getDetails());
                    // Without a barcode there is nothing worth capturing, so the share and save
                    // buttons are hidden together with the barcode block.
                    if (booking.getBarcode() != null && !booking.getBarcode().isEmpty()) {
                        Utility.setupBarcode(booking.getBarcode(), tvBarcodeText, ivBarcode, true);
                        barcodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        barcodeLayout.setVisibility(View.GONE);
                        btnSaveAsImage.setVisibility(View.GONE);
                        btnShare.setVisibility(View.GONE);
                    }

                    // Points take priority over price: with points the total shows that number and
                    // the star. With only a price, it is parsed as a float and formatted with the
                    // currency, and the star is hidden. With neither, the total keeps its layout
                    // text.
                    if (booking.getPoints() == null) {
                        if (booking.getPrice() != null) {
                            tvTotal.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.total) + ": " + Utility.formatPrice(booking.getCurrency(), Float.valueOf(booking.getPrice())));
                            ivStar.setVisibility(View.GONE);
                        }
                    } else {
                        tvTotal.setText(IntensifyApp.getInstance().getContextLocal().getString(R.string.total) + ": " + booking.getPoints());
                        ivStar.setVisibility(View.VISIBLE);
                    }

                    // The ticket count is a string. "0" hides the seats row and "3" shows the row
                    // with the text 3. A non-numeric value throws NumberFormatException, which is
                    // caught below.
                    if (Integer.parseInt(booking.getTicket_number()) == 0) {
                        seatsLinear.setVisibility(View.GONE);
                    } else {
                        seatsLinear.setVisibility(View.VISIBLE);
                        tvTickets.setText(booking.getTicket_number());
                    }

                    // Only a completed value of exactly "0" offers cancelling the reservation. Its
                    // handler calls the listener first, then closes the dialog.
                    if (booking.getCompleted().equals("0")) {
                        btnCancelReservation.setVisibility(View.VISIBLE);
                        btnCancelReservation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onCancelReservation();
                                dialogShowBookingDetails.dismiss();
                                dialogShowBookingDetails = null;
                            }
                        });
                    } else {
                        btnCancelReservation.setVisibility(View.GONE);
                    }

                    // Purchases never show the cancel-order button. Other booking types show it
                    // only when the booking allows a refund, and the handler passes this booking
                    // to onCancelOrder.
                    if (type.equals(AppData.BOOKING_DETAILS.PURCHASE)) {
                        btnCancelOrder.setVisibility(View.GONE);
                    } else {
                        if (booking.isCan_refund()) {
                            btnCancelOrder.setVisibility(View.VISIBLE);
                            btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onCancelOrder(booking);
                                    dialogShowBookingDetails.dismiss();
                                    dialogShowBookingDetails = null;
                                }
                            });
                        } else {
                            btnCancelOrder.setVisibility(View.GONE);
                        }
                    }

                    btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty builder yields a VM policy with no detections, which
                            // replaces any process-wide policy so the file: URIs shared below are
                            // not flagged.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            // From Android 6 the storage permission is requested at runtime
                            // through Dexter. Below that it was granted at install, so the else
                            // branch captures and shares directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Dexter.withContext(IntensifyApp.getInstance().getApplicationContext()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        // The capture and the temp file can each come back null;
                                        // in either case the tap silently does nothing.
                                        Bitmap bitmap = FileManager.getBitmapFromView(scroll_main);
                                        if (bitmap != null) {
                                            String tmpImage = FileManager.saveTempImage(bitmap, booking.getEvent_title(), dateTime);
                                            if (tmpImage != null) {
                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                share.setType("image/jpg");
                                                // The subject joins the event title and the name of
                                                // the location currently selected in StorageManager.
                                                share.putExtra(Intent.EXTRA_SUBJECT, booking.getEvent_title() + " - " + StorageManager.getInstance().getSelectedLocation().getLocation_name());
                                                // Above Android 10 the string from saveTempImage is
                                                // parsed as a URI as it stands. On older versions it
                                                // is treated as a path and given a file: scheme.
                                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(tmpImage));
                                                } else {
                                                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:" + tmpImage));
                                                }
                                                activity.startActivity(Intent.createChooser(share, "Share image"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        // Only a permanent denial leads to the app's settings
                                        // page, since the system will no longer ask. A plain
                                        // denial does nothing.
                                        if (response.isPermanentlyDenied()) {
                                            openSettings();
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        // Continues straight to the system prompt without showing
                                        // any rationale first.
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                            } else {
                                Bitmap bitmap = FileManager.getBitmapFromView(scroll_main);
                                if (bitmap != null) {
                                    String tmpImage = FileManager.saveTempImage(bitmap, booking.getEvent_title(), dateTime);
                                    if (tmpImage != null) {
                                        Intent share = new Intent(Intent.ACTION_SEND);
                                        share.setType("image/jpg");
                                        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:" + tmpImage));
                                        activity.startActivity(Intent.createChooser(share, "Share image"));
                                    }
                                }
                            }

                        }
                    });

                    btnSaveAsImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On the permission path the dialog stays open after saving and a
                            // toast reports a failed capture. The pre-Android 6 path below saves
                            // silently and closes the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Dexter.withContext(IntensifyApp.getInstance().getApplicationContext()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        Bitmap bitmap = FileManager.getBitmapFromView(scroll_main);
                                        if (bitmap != null) {
                                            FileManager.saveImage(bitmap, booking.getEvent_title(), dateTime);
                                        } else {
                                            Utility.showToast(IntensifyApp.getInstance().getContextLocal().getString(R.string.unexpected_error));
                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        if (response.isPermanentlyDenied()) {
                                            openSettings();
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        token.continuePermissionRequest();

                                    }
                                }).check();
                            } else {
                                Bitmap bitmap = FileManager.getBitmapFromView(scroll_main);
                                if (bitmap != null) {
                                    FileManager.saveImage(bitmap, booking.getEvent_title(), dateTime);
                                    dialogShowBookingDetails.dismiss();
                                    dialogShowBookingDetails = null;
                                }
                            }
                        }
                    });
                }

                // The dialog is non-cancelable, so back and outside taps never reach this. It only
                // resets the field if cancel() is called on the dialog itself.
                dialogShowBookingDetails.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        dialogShowBookingDetails = null;
                    }
                });

                // Wired even for a null booking, so the bare dialog can still be closed. onClose,
                // when given, runs before the dismissal.
                btnCloseWindowImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClose();
                        }
                        dialogShowBookingDetails.dismiss();
                        dialogShowBookingDetails = null;
                    }
                });

                dialogShowBookingDetails.show();
            }
        } catch (Exception ex) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, LOG_TAG, "showBookingDetailsDialog ", ex);
            // The dialog may already have been created when the failure hit, but it is never
            // shown; clearing the field lets the next call start over.
            dialogShowBookingDetails = null;
        }
    }

    /**
     * Opens this package's system app-details page. The result returns to the activity with
     * SETTINGS_REQUEST_CODE.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", IntensifyApp.getInstance().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, AppData.SETTINGS_REQUEST_CODE);
    }

    /**
     * Acts on the generic dialog and animation fields only; none of the named dialogs are touched.
     */
    @Override
    public void onClick(View v) {
        if (animation != null) {
            animation.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isDialogVisible() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Reflects only the most recent alert, because each alertDialog call overwrites the field even
     * when earlier alerts are still on screen.
     */
    public boolean isDialogAlertVisible() {
        if (dialogAlert != null) {
            return dialogAlert.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Dismisses without calling any listener. Clearing the field lets the next noInternetDialog
     * call build a new one.
     */
    public void dismissInternetDialog() {
        if (DialogManager.dialogNoInternet != null) {
            DialogManager.dialogNoInternet.dismiss();
            DialogManager.dialogNoInternet = null;
        }
    }

    /**
     * Closes the question without calling positiveClick or negativeClick and clears the field, so
     * the next showQuestionDialog call is not skipped.
     */
    public void dismissShowQuestionDialog() {
        if (DialogManager.dialogShowQuestion != null) {
            DialogManager.dialogShowQuestion.dismiss();
            DialogManager.dialogShowQuestion = null;
        }
    }


    /**
     * Chooses the checkbox behaviour of showQuestionDialog. That method compares the constants
     * themselves; the string from value() is not read there.
     */
    public enum ACTION_TYPE {
        CHECKBOX_SKIP("show_checkbox_skip"),
        CHECKBOX_TERMS("show_checkbox_terms");

        private final String mValue;

        ACTION_TYPE(String value) {
            mValue = value;
        }

        public String value() {
            return mValue;
        }
    }

    /**
     * Positive is called by the alert, logout, question and notification dialogs. Negative is
     * called only by the question's No button and the notification's Close button.
     */
    public interface baseButtonsCallback {
        void positiveClick();

        void negativeClick();
    }

    /**
     * Each callback runs before the booking dialog is dismissed; onCancelOrder receives the
     * booking being shown.
     */
    public interface orderDetailsDialogButtons {
        void onCancelOrder(Booking orderToCancel);

        void onCancelReservation();

        void onClose();
    }

    /**
     * Called after the registration dialog has been dismissed, but before its field is cleared.
     */
    public interface registrationDialogButtons {
        void onClose();
    }

}
