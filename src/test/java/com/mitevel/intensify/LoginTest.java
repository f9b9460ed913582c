/*
 * Robolectric tests of login, registration, password recovery, a forced logout and a user logout,
 * against a fake backend reset before each test. Logged-out flows start from SplashActivity and
 * follow it to LoginActivity, then type into fields and click buttons. Server answers are read
 * from the dialog message through dialogView. Success is judged by StorageManager's login state
 * and the next activity started. Logged-in flows begin with startLoggedIn and reach screens
 * through the bottom menu, waiting on FragmentSetter's active fragment tag.
 */
package com.mitevel.intensify;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitevel.intensify.activity.login.LoginActivity;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.activity.splash.SplashActivity;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.fragments.account.AccountFragment;
import com.mitevel.intensify.fragments.account.editAccount.EditAccountFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.model.notification.PushNotification;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mitevel.intensify.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, a refused login, forgot password, profile refresh, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        backend().reset();
    }

    /**
     * Sets text on a view of the activity the controller holds now; the view with that id must be
     * a TextView.
     */
    private static void type(ActivityController<?> c, int id, String text) {
        ((TextView) c.get().findViewById(id)).setText(text);
    }

    /** Opens LoginActivity, fills the registration form for Bo Lee with the e-mail and sends it. */
    private static ActivityController<LoginActivity> register(String email) {
        // Starts from splash with no extras and follows it to LoginActivity, as a logged-out
        // visitor would arrive.
        ActivityController<LoginActivity> login = follow(startFromSplash(null), LoginActivity.class);
        // The registration form is opened first, so its fields exist before they are filled.
        login.get().findViewById(R.id.btnRegister).performClick();
        type(login, R.id.edName, "Bo");
        type(login, R.id.edSurname, "Lee");
        type(login, R.id.edRegEmail, email);
        type(login, R.id.edRegPassword, "newpass1");
        type(login, R.id.edConfirmPassword, "newpass1");
        // The server's answer is left in a dialog for the caller to read.
        login.get().findViewById(R.id.btnJoin).performClick();
        return login;
    }

    @Test
    public void logInOpensMainWithTheAccountTab() {
        MainActivity main = startLoggedIn("ana@example.com", "secret123").get();
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        waitFor(() -> AccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Ana Miller"));
    }

    @Test
    public void registerCreatesAndLogsInTheAccount() {
        ActivityController<LoginActivity> login = register("bo@example.com");
        assertEquals("Registration successful.", ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        // Login state is already saved while the success dialog is up; MainActivity is started
        // only after OK is tapped.
        assertTrue(StorageManager.getInstance().isLoggedIn());
        dialogView(R.id.btnOk).performClick();
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bo@example.com", StorageManager.getInstance().getUserData().getEmail());

        // the same e-mail again is refused with the server's message
        StorageManager.getInstance().clearAll();
        ActivityController<LoginActivity> again = register("bo@example.com");
        assertEquals("The e-mail address bo@example.com is already registered.",
                ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        assertFalse(StorageManager.getInstance().isLoggedIn());
        // A refused registration starts no activity.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
    }

    @Test
    public void registerWorksWhenTheAppParametersListNoLanguages() {
        // Removing the languages entry from the backend's app parameters checks that registration
        // does not depend on it.
        backend().state().data.remove("languages");
        register("cy@example.com");
        assertEquals("Registration successful.", ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        dialogView(R.id.btnOk).performClick();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        ActivityController<LoginActivity> login = follow(startFromSplash(null), LoginActivity.class);
        type(login, R.id.edEmail, "ana@example.com");
        type(login, R.id.edPassword, "short");
        login.get().findViewById(R.id.btnLogin).performClick();
        // too short: refused before any call
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // This password passes the local length check, so the request reaches the server, which
        // refuses it.
        type(login, R.id.edPassword, "wrongpass");
        login.get().findViewById(R.id.btnLogin).performClick();
        assertEquals("Invalid password.", ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        assertFalse(StorageManager.getInstance().isLoggedIn());
        assertNull(shadowOf(login.get()).getNextStartedActivity());

        // A double tap sends two calls at once: both loaders go, and each refusal closes with its own OK.
        dialogView(R.id.btnOk).performClick();
        login.get().findViewById(R.id.btnLogin).performClick();
        login.get().findViewById(R.id.btnLogin).performClick();
        waitForAnswers();
        // Counts only dialogs still showing; the first refusal, already closed, is left out. Two
        // taps give two.
        List<Dialog> shown = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
        assertEquals(2, shown.size());
        for (Dialog refusal : shown) {
            refusal.findViewById(R.id.btnOk).performClick();
        }
        // Tapping each dialog's own OK closes all of them.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        ActivityController<LoginActivity> login = follow(startFromSplash(null), LoginActivity.class);
        type(login, R.id.edEmail, "ana@example.com");
        login.get().findViewById(R.id.tvForgotPassword).performClick();
        assertEquals("Instructions for a new password were sent to ana@example.com.",
                ((TextView) dialogView(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void aPointsPushAfterThePasswordChangedBehindTheAppLogsOut() {
        ActivityController<MainActivity> main = startLoggedIn("ana@example.com", "secret123");
        waitForAnswers();
        // Builds the push body with Gson as the app's PushNotification model; its type is points.
        Intent push = new Intent().putExtra(AppData.INTENT_EXTRA.BODY.value(),
                new Gson().fromJson("{\"message\":\"You got points\",\"message_type\":\"points\"}", PushNotification.class));
        // Changing the password on the backend makes the stored credentials stale, so the refresh
        // prompted by the push is refused.
        backend().user("ana@example.com").password = "changed99";
        // Delivers the push as a new intent, with pause and resume, to the running MainActivity.
        main.newIntent(push).pause().resume();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(StorageManager.getInstance().isLoggedIn());
    }

    @Test
    public void logOutReturnsToTheLoggedOutStart() {
        MainActivity main = startLoggedIn("ana@example.com", "secret123").get();
        main.findViewById(R.id.profile_menu_item_btn).performClick();
        waitFor(() -> AccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        main.findViewById(R.id.btnProfileSettings).performClick();
        waitFor(() -> EditAccountFragment.TAG.equals(FragmentSetter.getInstance(main).getActiveFragment()));
        main.findViewById(R.id.logout_tv).performClick();
        dialogView(R.id.btnYes).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(StorageManager.getInstance().isLoggedIn());
        // After logout, a fresh start from splash leads to LoginActivity again.
        assertEquals(LoginActivity.class.getName(), startFromSplash(null).getComponent().getClassName());
    }
}
