/*
 * Null-safe email checks that ignore surrounding spaces.
 */
package com.mitevel.intensify.utils;

import android.util.Patterns;

/**
 * Checks of form fields.
 */
public class FieldsValidators {

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean areEmailsSame(String email, String emailConfirm) {
        // Case-insensitive after trimming, so " Ab" and "aB " count as equal; a null in either
        // argument gives false.
        return email != null && emailConfirm != null && email.trim().equalsIgnoreCase(emailConfirm.trim());
    }
}
