/*
 * Declares a card-scan launcher contract: callers observe availability through a Boolean StateFlow
 * and start a scan by passing an Android Context.
 */
package com.stripe.android.ui.core.cardscan;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

public interface CardScanLauncher {
    StateFlow<Boolean> isAvailable();

    void launch(Context context);
}
