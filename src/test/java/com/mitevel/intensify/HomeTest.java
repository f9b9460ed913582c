/*
 * Robolectric tests of the home screen for a visitor who is not logged in, each started against a
 * freshly reset fake backend. Each test picks a location in the picker and waits for that
 * location's events. It then checks the title, the tabs and which events are listed.
 */
package com.mitevel.intensify;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.mitevel.intensify.activity.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.backend().reset();
        main = AppTestSupport.startApp().get();
    }

    private List<String> screen() {
        return AppTestSupport.texts(main.getWindow().getDecorView());
    }

    @Test
    public void homeListsTheChosenLocationsEventsAndThePickerSwitchesLocation() {
        // With two locations and none chosen, home opens the picker.
        AppTestSupport.pickLocation("Riverside Cinema");
        // Night Garden's titles list the Serbian one first: the English one shows.
        AppTestSupport.waitFor(() -> screen().contains("The Silent River") && screen().contains("Night Garden") && !screen().contains("The Winter's Tale"));
        // The toolbar title shows the picked location's name.
        assertEquals("Riverside Cinema", ((android.widget.TextView) main.findViewById(R.id.title)).getText().toString());
        assertTrue(screen().contains(main.getString(R.string.home_food_drink)));

        // Tapping the title area reopens the location picker, so a second location can be picked.
        main.findViewById(R.id.title_layout).performClick();
        AppTestSupport.pickLocation("Hilltop Theatre");
        // Waits until the new location's event shows and the old location's event is gone, so the
        // list was replaced rather than appended to.
        AppTestSupport.waitFor(() -> screen().contains("The Winter's Tale") && !screen().contains("The Silent River"));
        assertEquals("Hilltop Theatre", ((android.widget.TextView) main.findViewById(R.id.title)).getText().toString());
        // Hilltop has no concessions, so the food-and-drink tab is gone.
        assertFalse(screen().contains(main.getString(R.string.home_food_drink)));
    }

    @Test
    public void soonTabListsTheComingEventsOnly() {
        AppTestSupport.pickLocation("Riverside Cinema");
        AppTestSupport.waitFor(() -> screen().contains("The Silent River"));
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        // Tab index 1 is the coming-events tab; clicking the tab's own view selects it as a user
        // tap would.
        tabs.getTabAt(1).view.performClick();
        AppTestSupport.waitFor(() -> screen().contains("Red Comet"));
        assertFalse(screen().contains("The Silent River"));
        // The no-events label must stay hidden while events are listed.
        assertTrue(main.findViewById(R.id.tvNoEvents).getVisibility() != View.VISIBLE);
    }
}
