/*
 * Holds one PaymentState and declares no behaviour of its own.
 */
package app.cardfield

class PaymentIntentListener(val state: PaymentState)
