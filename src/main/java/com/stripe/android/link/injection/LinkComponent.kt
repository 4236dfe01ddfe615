/*
 * An abstract component class that declares no members of its own.
 */
package com.stripe.android.link.injection

abstract class LinkComponent
