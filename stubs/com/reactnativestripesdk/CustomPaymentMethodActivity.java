// Stand-in for the payments React Native SDK's custom-payment-method activity.
package com.reactnativestripesdk;

import android.app.Activity;

public class CustomPaymentMethodActivity extends Activity {
}
