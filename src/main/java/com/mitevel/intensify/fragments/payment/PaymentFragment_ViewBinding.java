/*
 * Connects the views of an inflated payment layout to fields on a PaymentFragment, and later
 * releases them, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id inside the given root view, casts it to the widget class named in the call, and
 * assigns it to the matching fragment field. unbind() sets those same fields back to null in the
 * same order and drops its own reference to the fragment. The constructor runs once against a
 * fully inflated layout, and unbind() may follow exactly once; a second call throws.
 */
package com.mitevel.intensify.fragments.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitevel.intensify.R;

/**
 * Implementing Unbinder lets callers hold this object through that interface and release the
 * bindings without depending on this class.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); unbind() treats a null value here as proof that
   * the bindings were already cleared.
   */
  private PaymentFragment target;

  /**
   * source must be a root that contains every id looked up below. If a view is not found, or is
   * not an instance of the requested class, ButterKnife throws IllegalStateException, and the
   * message includes the quoted field description.
   */
  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns, so fields
    // already assigned on target stay set and no binder exists to clear them.
    this.target = target;

    // The third argument of each call only labels the field in the exception message; it has no
    // effect on which view is found or how it is cast.
    target.loader_bar = Utils.findRequiredViewAsType(source, R.id.loader_bar, "field 'loader_bar'", ProgressBar.class);
    target.eventDesc = Utils.findRequiredViewAsType(source, R.id.eventDesc, "field 'eventDesc'", LinearLayout.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvEventDetails = Utils.findRequiredViewAsType(source, R.id.tvEventDetails, "field 'tvEventDetails'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.venueName = Utils.findRequiredViewAsType(source, R.id.venueName, "field 'venueName'", TextView.class);
    target.tvEventRestrictions = Utils.findRequiredViewAsType(source, R.id.tvEventRestrictions, "field 'tvEventRestrictions'", TextView.class);
    target.paymentConfirmation = Utils.findRequiredViewAsType(source, R.id.paymentConfirmation, "field 'paymentConfirmation'", LinearLayout.class);
    target.paymentConfirmationLinear = Utils.findRequiredViewAsType(source, R.id.paymentConfirmationLinear, "field 'paymentConfirmationLinear'", LinearLayout.class);
    target.creditCardDetailsLinear = Utils.findRequiredViewAsType(source, R.id.creditCardDetailsLinear, "field 'creditCardDetailsLinear'", LinearLayout.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.seatSpecification = Utils.findRequiredViewAsType(source, R.id.seatSpecification, "field 'seatSpecification'", TableLayout.class);
    target.totAmt = Utils.findRequiredViewAsType(source, R.id.totAmt, "field 'totAmt'", TextView.class);
    // The holder layout and the CheckBox inside it are bound as separate fields, so each one must
    // carry its own id in the layout.
    target.chkConfirmHolder = Utils.findRequiredViewAsType(source, R.id.chkConfirmHolder, "field 'chkConfirmHolder'", LinearLayout.class);
    target.chkConfirm = Utils.findRequiredViewAsType(source, R.id.chkConfirm, "field 'chkConfirm'", CheckBox.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    // btnConfirm is cast to TextView, so the layout may declare a TextView or any subclass of it,
    // such as Button. A view outside that hierarchy fails the cast at bind time.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    target.selected_tickets_header = Utils.findRequiredViewAsType(source, R.id.selected_tickets_header, "field 'selected_tickets_header'", LinearLayout.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.priceTxt, "field 'priceTxt'", TextView.class);
    // findRequiredView skips the cast and returns a plain View, so the two divider ids may point
    // at any widget class; only their presence is checked.
    target.dividerHeader = Utils.findRequiredView(source, R.id.dividerHeader, "field 'dividerHeader'");
    target.dividerHeaderBottom = Utils.findRequiredView(source, R.id.dividerHeaderBottom, "field 'dividerHeaderBottom'");
    // Only the RecyclerView instances are bound here; this class sets no adapter or layout manager
    // on ticketsList, nonNumberedTicketsList, foodDrinkList, couponsList or creditCardsList.
    target.ticketsList = Utils.findRequiredViewAsType(source, R.id.ticketsList, "field 'ticketsList'", RecyclerView.class);
    target.nonNumberedTicketsList = Utils.findRequiredViewAsType(source, R.id.nonNumberedTicketsList, "field 'nonNumberedTicketsList'", RecyclerView.class);
    target.foodDrinkLinear = Utils.findRequiredViewAsType(source, R.id.foodDrinkLinear, "field 'foodDrinkLinear'", LinearLayout.class);
    target.foodDrinkList = Utils.findRequiredViewAsType(source, R.id.foodDrinkList, "field 'foodDrinkList'", RecyclerView.class);
    target.foodDrinkTotalTxt = Utils.findRequiredViewAsType(source, R.id.foodDrinkTotalTxt, "field 'foodDrinkTotalTxt'", TextView.class);
    target.ticketTotalTxt = Utils.findRequiredViewAsType(source, R.id.ticketTotalTxt, "field 'ticketTotalTxt'", TextView.class);
    target.ticketsFooterLinear = Utils.findRequiredViewAsType(source, R.id.ticketsFooterLinear, "field 'ticketsFooterLinear'", LinearLayout.class);
    target.numberedTicketsLinear = Utils.findRequiredViewAsType(source, R.id.numberedTicketsLinear, "field 'numberedTicketsLinear'", LinearLayout.class);
    target.nonNumberedTicketsLinear = Utils.findRequiredViewAsType(source, R.id.nonNumberedTicketsLinear, "field 'nonNumberedTicketsLinear'", LinearLayout.class);
    target.priceNonNumberedTxt = Utils.findRequiredViewAsType(source, R.id.priceNonNumberedTxt, "field 'priceNonNumberedTxt'", TextView.class);
    target.mercuryDetailsLinear = Utils.findRequiredViewAsType(source, R.id.mercuryDetailsLinear, "field 'mercuryDetailsLinear'", LinearLayout.class);
    // The rtMercury EditTexts form a set apart from the rt card fields further down. Both sets are
    // required lookups, so both must exist in the same layout whichever one the screen shows.
    target.rtMercuryEmail = Utils.findRequiredViewAsType(source, R.id.rtMercuryEmail, "field 'rtMercuryEmail'", EditText.class);
    target.rtMercuryEmailConfirm = Utils.findRequiredViewAsType(source, R.id.rtMercuryEmailConfirm, "field 'rtMercuryEmailConfirm'", EditText.class);
    target.rtMercuryName = Utils.findRequiredViewAsType(source, R.id.rtMercuryName, "field 'rtMercuryName'", EditText.class);
    target.rtMercuryZip = Utils.findRequiredViewAsType(source, R.id.rtMercuryZip, "field 'rtMercuryZip'", EditText.class);
    target.txtPaymentCounter = Utils.findRequiredViewAsType(source, R.id.txtPaymentCounter, "field 'txtPaymentCounter'", TextView.class);
    target.rtName = Utils.findRequiredViewAsType(source, R.id.rtName, "field 'rtName'", EditText.class);
    target.rtEmail = Utils.findRequiredViewAsType(source, R.id.rtEmail, "field 'rtEmail'", EditText.class);
    target.rtEmailConfirm = Utils.findRequiredViewAsType(source, R.id.rtEmailConfirm, "field 'rtEmailConfirm'", EditText.class);
    target.rtCardNumber = Utils.findRequiredViewAsType(source, R.id.rtCardNumber, "field 'rtCardNumber'", EditText.class);
    // rtExpires is cast to TextView, unlike the EditText fields around it, so the fragment field
    // must be declared as TextView or a supertype for the assignment to compile.
    target.rtExpires = Utils.findRequiredViewAsType(source, R.id.rtExpires, "field 'rtExpires'", TextView.class);
    target.rtCvv = Utils.findRequiredViewAsType(source, R.id.rtCvv, "field 'rtCvv'", EditText.class);
    target.rtZip = Utils.findRequiredViewAsType(source, R.id.rtZip, "field 'rtZip'", EditText.class);
    target.rtTotal = Utils.findRequiredViewAsType(source, R.id.rtTotal, "field 'rtTotal'", TextView.class);
    target.btnPurchaseTickets = Utils.findRequiredViewAsType(source, R.id.btnPurchaseTickets, "field 'btnPurchaseTickets'", TextView.class);
    // Cast to the androidx NestedScrollView. A framework ScrollView under this id would fail the
    // cast, because neither class extends the other.
    target.scroll_main = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scroll_main'", NestedScrollView.class);
    target.payment_options_buttons_holder = Utils.findRequiredViewAsType(source, R.id.payment_options_buttons_holder, "field 'payment_options_buttons_holder'", LinearLayout.class);
    target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalLabel, "field 'tvTotalLabel'", TextView.class);
    target.appCashLayout = Utils.findRequiredViewAsType(source, R.id.appCashLayout, "field 'appCashLayout'", LinearLayout.class);
    // etNcgCashValue is an EditText, so the fragment can read user input from it. tvRedemption and
    // tvTotalDue, which follow, are plain TextViews.
    target.etNcgCashValue = Utils.findRequiredViewAsType(source, R.id.etNcgCashValue, "field 'etNcgCashValue'", EditText.class);
    target.tvRedemption = Utils.findRequiredViewAsType(source, R.id.tvRedemption, "field 'tvRedemption'", TextView.class);
    target.tvTotalDue = Utils.findRequiredViewAsType(source, R.id.tvTotalDue, "field 'tvTotalDue'", TextView.class);
    target.payNcgCashTitle = Utils.findRequiredViewAsType(source, R.id.payNcgCashTitle, "field 'payNcgCashTitle'", TextView.class);
    target.ncgCashMainTitle = Utils.findRequiredViewAsType(source, R.id.ncgCashMainTitle, "field 'ncgCashMainTitle'", TextView.class);
    target.vouchersLayout = Utils.findRequiredViewAsType(source, R.id.vouchersLayout, "field 'vouchersLayout'", LinearLayout.class);
    target.couponsList = Utils.findRequiredViewAsType(source, R.id.couponsList, "field 'couponsList'", RecyclerView.class);
    target.arrowCouponsImg = Utils.findRequiredViewAsType(source, R.id.arrowCouponsImg, "field 'arrowCouponsImg'", ImageView.class);
    target.arrowAppCashImg = Utils.findRequiredViewAsType(source, R.id.arrowAppCashImg, "field 'arrowAppCashImg'", ImageView.class);
    target.rewardsLinearLabel = Utils.findRequiredViewAsType(source, R.id.rewardsLinearLabel, "field 'rewardsLinearLabel'", LinearLayout.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tvRewards, "field 'tvRewards'", TextView.class);
    // appCashLayoutItem and, further down, storedCreditCardsCardViewLayout are cast to androidx
    // CardView. The layout must declare that class or a subclass of it.
    target.appCashLayoutItem = Utils.findRequiredViewAsType(source, R.id.appCashLayoutItem, "field 'appCashLayoutItem'", CardView.class);
    target.imgInfoCoupons = Utils.findRequiredViewAsType(source, R.id.imgInfoCoupons, "field 'imgInfoCoupons'", ImageView.class);
    target.imgInfoAppCash = Utils.findRequiredViewAsType(source, R.id.imgInfoAppCash, "field 'imgInfoAppCash'", ImageView.class);
    target.eventImagePayment = Utils.findRequiredViewAsType(source, R.id.eventImagePayment, "field 'eventImagePayment'", ImageView.class);
    target.txtPaymentCouponsCounter = Utils.findRequiredViewAsType(source, R.id.txtPaymentCouponsCounter, "field 'txtPaymentCouponsCounter'", TextView.class);
    target.saveCardHolder = Utils.findRequiredViewAsType(source, R.id.saveCardHolder, "field 'saveCardHolder'", LinearLayout.class);
    // chkSave sits inside saveCardHolder in the same way that chkConfirm sits inside
    // chkConfirmHolder. Each pair is looked up independently by id.
    target.chkSave = Utils.findRequiredViewAsType(source, R.id.chkSave, "field 'chkSave'", CheckBox.class);
    target.storedCreditCardsCardViewLayout = Utils.findRequiredViewAsType(source, R.id.storedCreditCardsCardViewLayout, "field 'storedCreditCardsCardViewLayout'", CardView.class);
    target.arrowCloseOpenImg = Utils.findRequiredViewAsType(source, R.id.arrowCloseOpenImg, "field 'arrowCloseOpenImg'", ImageView.class);
    target.creditCardsList = Utils.findRequiredViewAsType(source, R.id.creditCardsList, "field 'creditCardsList'", RecyclerView.class);
    target.retConfirmButtonAndTotalLinear = Utils.findRequiredViewAsType(source, R.id.retConfirmButtonAndTotalLinear, "field 'retConfirmButtonAndTotalLinear'", LinearLayout.class);
    // arrowNewCardTitleLayout is the only RelativeLayout bound here. Changing its root type in the
    // layout to another ViewGroup would make this cast throw.
    target.arrowNewCardTitleLayout = Utils.findRequiredViewAsType(source, R.id.arrowNewCardTitleLayout, "field 'arrowNewCardTitleLayout'", RelativeLayout.class);
    target.newCreditCardDetailsLinear = Utils.findRequiredViewAsType(source, R.id.newCreditCardDetailsLinear, "field 'newCreditCardDetailsLinear'", LinearLayout.class);
    target.newCreditCardFormLinear = Utils.findRequiredViewAsType(source, R.id.newCreditCardFormLinear, "field 'newCreditCardFormLinear'", LinearLayout.class);
    target.arrowNewCloseOpenImg = Utils.findRequiredViewAsType(source, R.id.arrowNewCloseOpenImg, "field 'arrowNewCloseOpenImg'", ImageView.class);
    target.creditCardsListLinear = Utils.findRequiredViewAsType(source, R.id.creditCardsListLinear, "field 'creditCardsListLinear'", LinearLayout.class);
    // emailTxt is an EditText distinct from rtEmail and rtMercuryEmail. All three ids are
    // required, and this is the last lookup, so a failure anywhere above leaves it unassigned.
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxt, "field 'emailTxt'", EditText.class);
  }

  /**
   * Clears the fragment's view references so that the discarded view hierarchy is no longer
   * reachable through the fragment's fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so the binder's own field can be cleared before the fragment fields are
    // reset.
    PaymentFragment target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the binder stops referencing the fragment as soon as unbind()
    // is past the guard.
    this.target = null;

    // Resets the same 79 fields that the constructor assigned, in the same order. A new binding
    // added above needs a matching line here, or the fragment keeps that view after unbind.
    target.loader_bar = null;
    target.eventDesc = null;
    target.tvEventTitle = null;
    target.tvEventDetails = null;
    target.date = null;
    target.time = null;
    target.venueName = null;
    target.tvEventRestrictions = null;
    target.paymentConfirmation = null;
    target.paymentConfirmationLinear = null;
    target.creditCardDetailsLinear = null;
    target.paymentMethod = null;
    target.seatSpecification = null;
    target.totAmt = null;
    target.chkConfirmHolder = null;
    target.chkConfirm = null;
    target.txtConfirm = null;
    target.btnConfirm = null;
    target.selected_tickets_header = null;
    target.priceTxt = null;
    target.dividerHeader = null;
    target.dividerHeaderBottom = null;
    target.ticketsList = null;
    target.nonNumberedTicketsList = null;
    target.foodDrinkLinear = null;
    target.foodDrinkList = null;
    target.foodDrinkTotalTxt = null;
    target.ticketTotalTxt = null;
    target.ticketsFooterLinear = null;
    target.numberedTicketsLinear = null;
    target.nonNumberedTicketsLinear = null;
    target.priceNonNumberedTxt = null;
    target.mercuryDetailsLinear = null;
    target.rtMercuryEmail = null;
    target.rtMercuryEmailConfirm = null;
    target.rtMercuryName = null;
    target.rtMercuryZip = null;
    target.txtPaymentCounter = null;
    target.rtName = null;
    target.rtEmail = null;
    target.rtEmailConfirm = null;
    target.rtCardNumber = null;
    target.rtExpires = null;
    target.rtCvv = null;
    target.rtZip = null;
    target.rtTotal = null;
    target.btnPurchaseTickets = null;
    target.scroll_main = null;
    target.payment_options_buttons_holder = null;
    target.tvTotalLabel = null;
    target.appCashLayout = null;
    target.etNcgCashValue = null;
    target.tvRedemption = null;
    target.tvTotalDue = null;
    target.payNcgCashTitle = null;
    target.ncgCashMainTitle = null;
    target.vouchersLayout = null;
    target.couponsList = null;
    target.arrowCouponsImg = null;
    target.arrowAppCashImg = null;
    target.rewardsLinearLabel = null;
    target.tvRewards = null;
    target.appCashLayoutItem = null;
    target.imgInfoCoupons = null;
    target.imgInfoAppCash = null;
    target.eventImagePayment = null;
    target.txtPaymentCouponsCounter = null;
    target.saveCardHolder = null;
    target.chkSave = null;
    target.storedCreditCardsCardViewLayout = null;
    target.arrowCloseOpenImg = null;
    target.creditCardsList = null;
    target.retConfirmButtonAndTotalLinear = null;
    target.arrowNewCardTitleLayout = null;
    target.newCreditCardDetailsLinear = null;
    target.newCreditCardFormLinear = null;
    target.arrowNewCloseOpenImg = null;
    target.creditCardsListLinear = null;
    // After this line, every field listed above is null on the fragment, so fragment code that
    // reaches one of them after unbind() gets a NullPointerException.
    target.emailTxt = null;
  }
}
