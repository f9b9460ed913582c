/*
 * Keeps one shared navigator that opens app screens in MainActivity's main container. getInstance
 * ties it to the current activity and adds a back-stack listener that tracks the top screen's tag.
 * Each set method creates a screen with newInstance and routes it to setFragment, which replaces
 * the container, pushes a back-stack entry named by the tag and records that tag as active.
 * clearStack and clearStackLoop empty the back stack, and handlePaymentCancellation uses
 * clearStackLoop with the stored next screen to leave a cancelled purchase.
 */
package com.mitevel.intensify.fragments.handler;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.account.changePassword.ChangePasswordFragment;
import com.mitevel.intensify.fragments.account.creditCards.CreditCardsListFragment;
import com.mitevel.intensify.fragments.account.editAccount.EditAccountFragment;
import com.mitevel.intensify.fragments.account.ordersHistory.OrderHistoryFragment;
import com.mitevel.intensify.fragments.account.winningHistory.WinningHistoryFragment;
import com.mitevel.intensify.fragments.booking.BookingFragment;
import com.mitevel.intensify.fragments.booking.WebBookingFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.gift.GiftFragment;
import com.mitevel.intensify.fragments.home.HomeFragmentContainer;
import com.mitevel.intensify.fragments.payment.MercuryWebviewFragment;
import com.mitevel.intensify.fragments.payment.MsuWebviewFragment;
import com.mitevel.intensify.fragments.payment.PaymentFragment;
import com.mitevel.intensify.fragments.repertoire.preview.RepertoirePreviewFragment;
import com.mitevel.intensify.fragments.settings.InfoFragment;
import com.mitevel.intensify.model.booking.BookedData;
import com.mitevel.intensify.model.repertoire.Event;
import com.mitevel.intensify.model.repertoire.Repertoire;
import com.mitevel.intensify.utils.LogUtil;

/**
 * Puts each screen into MainActivity's fragment container, on the back stack under its TAG, and
 * remembers which screen is active.
 */
public class FragmentSetter {

    public static final String TAG = "FragmentSetter";

    /**
     * The static singleton is shared across the app, outlives any one activity and is repointed by
     * getInstance.
     */
    private static FragmentSetter instance;
    private Activity activity;
    private String activeFragment;
    // The screen to open once a cancelled purchase has been released.
    private String nextFragment;

    /**
     * Binds the singleton to the given activity; after a back press the active screen is the one
     * left on top.
     */
    public static FragmentSetter getInstance(Activity activity) {
        if (instance == null) {
            instance = new FragmentSetter();
        }
        // A null activity keeps the current binding, and a new activity gets its own listener.
        // That listener ignores an empty container and untagged fragments, so popping to an empty
        // stack leaves activeFragment as it was.
        if (activity != null && activity != instance.activity) {
            instance.activity = activity;
            final FragmentManager fm = activity.getFragmentManager();
            fm.addOnBackStackChangedListener(() -> {
                Fragment top = fm.findFragmentById(R.id.main_fragment_container);
                if (top != null && top.getTag() != null) {
                    instance.activeFragment = top.getTag();
                }
            });
        }
        return instance;
    }

    /**
     * Drops every screen on the back stack and forgets the active and next screens.
     */
    public static void clearStack() {
        // Before the first getInstance there is nothing to clear.
        if (instance == null) {
            return;
        }
        instance.activeFragment = null;
        instance.nextFragment = null;
        try {
            // The pop is skipped once the activity has saved its state, because the fragment
            // manager throws on pops then; activeFragment and nextFragment are reset either way.
            if (instance.activity != null && !instance.activity.getFragmentManager().isStateSaved()) {
                instance.activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "clearStack ", e);
        }
    }

    /**
     * Pops the back stack entry by entry, so a new screen can follow on an empty stack.
     */
    public static void clearStackLoop() {
        if (instance == null || instance.activity == null) {
            return;
        }
        try {
            FragmentManager fm = instance.activity.getFragmentManager();
            // The count is read once and each pop finishes before the next, so the stack is empty
            // on return and a following setFragment lands as the only entry. Unlike clearStack,
            // this keeps activeFragment and nextFragment.
            for (int i = fm.getBackStackEntryCount(); i > 0; i--) {
                fm.popBackStackImmediate();
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "clearStackLoop ", e);
        }
    }

    public String getActiveFragment() {
        return activeFragment;
    }

    /**
     * Records a screen shown inside another one (the home tabs) as the active one.
     */
    public void setActiveFragment(String tag) {
        activeFragment = tag;
    }

    public void setNextFragment(String tag) {
        nextFragment = tag;
    }

    /**
     * After a purchase was cancelled to leave for another tab: the purchase screens are dropped
     * and the tab chosen through setNextFragment opens (home when none was chosen).
     */
    public void handlePaymentCancellation() {
        // Copied first because nextFragment is cleared below; the three cache flags are reset
        // before any screen opens.
        String next = nextFragment;
        LocalCacheData.setCancellationPurchase(false);
        LocalCacheData.setFlowPaymentActive(false);
        LocalCacheData.setFlowConcessionsActive(false);
        nextFragment = null;
        clearStackLoop();
        // equalsIgnoreCase called on the constant accepts a null next, which falls through to
        // home. Example: next equal to AccountFragment.TAG opens account on an emptied stack.
        if (AccountFragment.TAG.equalsIgnoreCase(next)) {
            setAccountFragment();
        } else if (GiftFragment.TAG.equalsIgnoreCase(next)) {
            setGiftFragment(-1);
        } else if (InfoFragment.TAG.equalsIgnoreCase(next)) {
            setInfoFragment();
        } else {
            setHomeFragmentContainer(false);
        }
    }

    public void setHomeFragmentContainer(boolean openFoodDrink) {
        setFragment(HomeFragmentContainer.newInstance(openFoodDrink), HomeFragmentContainer.TAG);
    }

    public void setRepertoirePreviewFragment(int eventId) {
        setFragment(RepertoirePreviewFragment.newInstance(eventId), RepertoirePreviewFragment.TAG);
    }

    public void setBookingFragment(Event event, int repId, Repertoire repertoire) {
        setFragment(BookingFragment.newInstance(event, repId, repertoire), BookingFragment.TAG);
    }

    public void setWebBookingFragment(Event event) {
        setFragment(WebBookingFragment.newInstance(event), WebBookingFragment.TAG);
    }

    public void setConcessionsFragment(BookedData bookedData) {
        setFragment(ConcessionsFragment.newInstance(bookedData), ConcessionsFragment.TAG);
    }

    public void setPaymentFragment(BookedData bookedData, boolean isCalledFromConcessions) {
        setFragment(PaymentFragment.newInstance(bookedData, isCalledFromConcessions), PaymentFragment.TAG);
    }

    public void setMercuryWebviewFragment(String bookingId, String transactionUrl, boolean isCalledFromConcessions) {
        setFragment(MercuryWebviewFragment.newInstance(bookingId, transactionUrl, isCalledFromConcessions), MercuryWebviewFragment.TAG);
    }

    public void setMsuWebviewFragment(String bookingId) {
        setFragment(MsuWebviewFragment.newInstance(bookingId), MsuWebviewFragment.TAG);
    }

    public void setAccountFragment() {
        setFragment(AccountFragment.newInstance(), AccountFragment.TAG);
    }

    public void setEditProfileFragment() {
        setFragment(EditAccountFragment.newInstance(), EditAccountFragment.TAG);
    }

    public void setChangePasswordFragment() {
        setFragment(ChangePasswordFragment.newInstance(), ChangePasswordFragment.TAG);
    }

    public void setCreditCardsListFragment() {
        setFragment(CreditCardsListFragment.newInstance(), CreditCardsListFragment.TAG);
    }

    public void setBookingHistoryFragment() {
        setFragment(OrderHistoryFragment.newInstance(), OrderHistoryFragment.TAG);
    }

    public void setWinningHistoryFragment() {
        setFragment(WinningHistoryFragment.newInstance(), WinningHistoryFragment.TAG);
    }

    public void setGiftFragment(int contestId) {
        setFragment(GiftFragment.newInstance(contestId), GiftFragment.TAG);
    }

    public void setInfoFragment() {
        setFragment(InfoFragment.newInstance(), InfoFragment.TAG);
    }

    private void setFragment(Fragment fragment, String tag) {
        try {
            // Replace leaves only the new screen in the container, while addToBackStack keeps the
            // old one for back. commitAllowingStateLoss lets the transaction go through after the
            // state has been saved instead of throwing. If no activity was ever set, the call
            // throws and the catch below logs it, so nothing opens.
            activity.getFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
            // Set at once, while the commit itself runs later.
            activeFragment = tag;
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "setFragment " + tag, e);
        }
    }
}
