// Stand-in for the payments SDK's resolvable string.
package com.stripe.android.core.strings

class ResolvableString
