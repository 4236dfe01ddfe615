// Stand-in for the payments SDK's Link payment details and message promotion.
package com.stripe.android.model

class ConsumerPaymentDetails { class Card; class BankAccount }

class PaymentMethodMessagePromotion
