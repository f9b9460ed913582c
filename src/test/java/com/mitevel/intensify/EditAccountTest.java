/*
 * Robolectric tests for the edit account screen. Each test starts from a reset fake backend and a
 * logged-in MainActivity, which setUp walks through the account tab into the edit account
 * fragment. A test changes a field, switch or spinner on screen, then checks the backend's user
 * record. Where the app answers with a toast or a recreated activity, it also checks the UI. The
 * controller is kept beside the activity because a language change makes the controller hold a new
 * activity.
 */
package com.mitevel.intensify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.account.changePassword.ChangePasswordFragment;
import com.mitevel.intensify.fragments.account.editAccount.EditAccountFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.managers.LanguageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.mitevel.intensify.AppTestSupport.*;
import static org.junit.Assert.*;

/** The edit account screen, notification settings, change password, language. */
@RunWith(RobolectricTestRunner.class)
public class EditAccountTest {

    /**
     * Kept so a test can detect that a recreate has put a different MainActivity behind the same
     * controller.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // Reset first so a name, setting or password changed by an earlier test cannot leak into
        // this test's expectations.
        backend().reset();
        controller = startLoggedIn("ana@example.com", "secret123");
        main = controller.get();
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        // The settings button belongs to the account fragment, so that fragment must be active
        // before the click below can find it.
        waitFor(() -> AccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        main.findViewById(R.id.btnProfileSettings).performClick();
        waitFor(() -> EditAccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
    }

    /**
     * Depth-first search of the view tree for the first Switch whose label equals text exactly. It
     * returns null when none matches, which the wait in the switch test relies on while the list
     * is still being filled.
     */
    private static Switch findSwitch(View v, String text) {
        if (v instanceof Switch && ((Switch) v).getText().toString().equals(text))
            return (Switch) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Switch s = findSwitch(((ViewGroup) v).getChildAt(i), text);
                if (s != null)
                    return s;
            }
        return null;
    }

    @Test
    public void aChangedNameIsSavedAndShownBack() {
        ((TextView) main.findViewById(R.id.edName)).setText("Anna");
        main.findViewById(R.id.btnSaveDetails).performClick();
        // The toast marks the save answer as handled; reading the backend before it could still
        // see the old first name.
        waitFor(() -> "Profile saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Anna", backend().user("ana@example.com").profile.get("firstname").getAsString());
        // Going back must show the account fragment again, with the full name rebuilt from the
        // newly saved first name.
        main.onBackPressed();
        waitFor(() -> AccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment())
                && texts(main.getWindow().getDecorView()).contains("Anna Miller"));
    }

    @Test
    public void aNotificationSwitchIsSavedOnTheBackend() {
        View container = main.findViewById(R.id.llCheckBoxes);
        // The switches appear in the container only after the settings load, so the test waits
        // until the labelled one exists before using it.
        waitFor(() -> findSwitch(container, "Contests") != null);
        Switch contests = findSwitch(container, "Contests");
        assertTrue(contests.isChecked());
        contests.performClick();
        // The clicked switch maps to setting key "3"; the next line checks that key "1" still
        // holds true after the change.
        waitFor(() -> !backend().user("ana@example.com").settings.get("3"));
        assertTrue(backend().user("ana@example.com").settings.get("1"));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        main.findViewById(R.id.changePassTxt).performClick();
        waitFor(() -> ChangePasswordFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        ((TextView) main.findViewById(R.id.edOldPassword)).setText("wrongpass");
        ((TextView) main.findViewById(R.id.edNewPassword)).setText("newpass1");
        ((TextView) main.findViewById(R.id.edConfirmPassword)).setText("newpass1");
        main.findViewById(R.id.btnSavePass).performClick();
        waitFor(() -> "The old password is not correct.".equals(ShadowToast.getTextOfLatestToast()));
        // The stored password is still the original one, and the screen stays on change password
        // rather than going back.
        assertEquals("secret123", backend().user("ana@example.com").password);
        assertEquals(ChangePasswordFragment.TAG, FragmentSetter.getInstance(main).getActiveFragment());
    }

    @Test
    public void aLanguageChangeReopensThisScreen() {
        Spinner language = main.findViewById(R.id.spnLanguage);
        // Selects by the label's position in LanguageManager's list, so the test follows whatever
        // order the spinner is filled in.
        language.setSelection(LanguageManager.getInstance().getLanguagesList().indexOf("Srpski"));
        main.findViewById(R.id.btnSaveDetails).performClick();
        // Saving a new language recreates the activity, so the old main reference is no longer the
        // live screen after this point.
        waitFor(() -> controller.get() != main);
        MainActivity reopened = controller.get();
        waitFor(() -> EditAccountFragment.TAG.equals(FragmentSetter.getInstance(reopened).getActiveFragment())
                && reopened.findViewById(R.id.btnSaveDetails) != null);
        // The language must change in both places: locally in LanguageManager and in the backend
        // profile's language code.
        assertEquals("sr", LanguageManager.getInstance().getLanguage());
        assertEquals("sr", backend().user("ana@example.com").profile.get("language_code").getAsString());
    }
}
