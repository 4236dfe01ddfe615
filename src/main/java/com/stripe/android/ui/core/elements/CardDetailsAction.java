/*
 * Declares a single Compose-style Content method that takes an enabled flag plus the Composer and
 * the change-tracking int used by Jetpack Compose.
 */
package com.stripe.android.ui.core.elements;

import androidx.compose.runtime.Composer;

public interface CardDetailsAction {
    void Content(boolean enabled, Composer composer, int changed);
}
