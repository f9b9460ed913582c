package com.mitevel.intensify.interfaces;

import com.mitevel.intensify.activity.main.MainActivity;

/** Lets a fragment highlight a bottom menu button of its host. */
public interface OnClickMenuButtonCallback {
    /**
     * Called with the button that should show as selected in the bottom menu.
     */
    void setMenuButton(MainActivity.BOTTOM_MENU btn);
}
