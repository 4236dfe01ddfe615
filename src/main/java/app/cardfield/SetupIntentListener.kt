/*
 * Wraps a PaymentState and has no other members.
 */
package app.cardfield

class SetupIntentListener(val state: PaymentState)
