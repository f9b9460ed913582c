package com.mitevel.intensify.interfaces;

/** A fragment that handles the back key itself instead of MainActivity popping the stack. */
public interface IOnBackPressed {
    /**
     * The returned flag tells the caller whether the fragment handled the key.
     */
    boolean onBackPressed();
}
