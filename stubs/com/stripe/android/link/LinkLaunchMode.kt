// Stand-in for the payments SDK's Link launch mode.
package com.stripe.android.link

open class LinkLaunchMode
