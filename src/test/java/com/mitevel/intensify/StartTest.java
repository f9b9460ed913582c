/*
 * Robolectric test of the app's start: after a reset it picks a location, checks that home shows
 * the served data and its title, and that the account button asks to log in. It then closes the
 * activity with that dialog up, starts the app again and checks that the old dialog is gone and
 * the new screen shows its own login dialog.
 */
package com.mitevel.intensify;

import android.app.Dialog;
import android.widget.TextView;

import com.mitevel.intensify.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
    }

    @Test
    public void splashReachesHomeWithServedDataAndAccountAsksToLogIn() {
        ActivityController<MainActivity> main = AppTestSupport.startApp();
        AppTestSupport.pickLocation("Riverside Cinema");
        AppTestSupport.waitFor(() -> AppTestSupport.texts(main.get().getWindow().getDecorView()).contains("The Silent River"));
        assertEquals("Riverside Cinema", ((TextView) main.get().findViewById(R.id.title)).getText().toString());

        main.get().findViewById(R.id.profile_menu_item_btn).performClick();
        Dialog asked = AppTestSupport.shownDialog(d -> d.findViewById(R.id.btnLogin) != null);
        assertTrue(asked.findViewById(R.id.btnLogin).isShown());

        // The app is closed with the dialog up and opened again: the dialog goes with it, the new screen asks again.
        main.pause().stop().destroy();
        assertFalse(asked.isShowing());
        ActivityController<MainActivity> again = AppTestSupport.startApp();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(again.get().getWindow().getDecorView()).contains("The Silent River"));
        again.get().findViewById(R.id.profile_menu_item_btn).performClick();
        // Excluding the old dialog means the match can only be a login dialog shown by the new
        // activity.
        AppTestSupport.shownDialog(d -> d != asked && d.findViewById(R.id.btnLogin) != null);
    }
}
