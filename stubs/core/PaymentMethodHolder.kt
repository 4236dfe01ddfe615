// Stands in for the holder of a created payment method.
package core

class PaymentMethodHolder
