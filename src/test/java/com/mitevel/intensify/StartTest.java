package com.mitevel.intensify;

import android.widget.TextView;

import com.mitevel.intensify.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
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
        assertTrue(AppTestSupport.dialogView(R.id.btnLogin).isShown());
    }
}
