// Stand-in for the payments SDK's financial-connections DI component.
package com.stripe.android.financialconnections.di

interface FinancialConnectionsSheetNativeComponent
