/*
 * Packs many unrelated two-argument callbacks into one Kotlin Function2 type. The constructor
 * stores an integer id and two captured values, and invoke switches on that id. Each case casts
 * the captures and the two call arguments to the types its target expects, then returns whatever
 * the target returns. Most ids forward to a content function that takes a Composer and an Integer,
 * while a few combine state or fields instead. Ids outside 0 to 26 run the slot-release logic in
 * the default branch. A mismatched id and captures only surface when invoke runs, as a
 * ClassCastException.
 */
package com.stripe.android.financialconnections.navigation.bottomsheet;

import screen.ScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.SheetScope;
import layout.MenuScope;

import app.flow.StateFlow;

import navigation.BackStackEntry;

import android.content.Context;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetNativeActivityArgs;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkController;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;
import com.stripe.android.ui.core.elements.menu.MenuKt;
import com.stripe.android.uicore.elements.AddressElement;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.PhoneNumberElementUIKt;
import com.stripe.android.uicore.elements.TextFieldController;

import runtime.ObserverHolder;
import runtime.ReusableObserver;
import runtime.SlotEditor;
import runtime.Composer;
import runtime.StateHolder;
import runtime.NodeLifecycleCallback;
import runtime.SlotHelpers;
import runtime.ScopeRecord;

import dispatch.RememberDispatcher;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import input.InputHandle;
import input.InputState;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke and, being final, stays the same for the object's whole life.
     */
    public final int id;
    /**
     * First captured value, whose expected type depends on id. For example, it is a BackStackEntry
     * for id 0 and a RememberDispatcher for the default branch.
     */
    public final Object first;
    /**
     * Second captured value, cast per id in the same way. It does not always map to the target's
     * second parameter: for id 0 it is passed first, as the SheetScope.
     */
    public final Object second;

    /**
     * Nothing is checked here, so a wrong pairing of id and captures is only found when invoke
     * casts them.
     */
    public ContentLambda(Object obj, Object obj2, int id) {
        this.id = id;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In most cases obj is the Composer and obj2 the boxed Integer that the content function
        // takes after its two captured values.
        switch (id) {
            case 0:
                // The captures are swapped here: second is passed first, as the SheetScope, and
                // first follows as the BackStackEntry.
                return SheetContentHostKt.sheetContent((SheetScope) this.second, (BackStackEntry) this.first, (Composer) obj, (Integer) obj2);
            case 1:
                return FinancialConnectionsSheetNativeActivity.activityContent((FinancialConnectionsSheetNativeActivityArgs) this.first, (FinancialConnectionsSheetNativeActivity) this.second, (Composer) obj, (Integer) obj2);
            case 2:
                return LinkActivity.activityContent((LinkActivityViewModel) this.first, (LinkActivity) this.second, (Composer) obj, (Integer) obj2);
            case 3:
                // Unlike the content cases, the call arguments here are a LinkAccount and an
                // interactor State, so this function combines the two into the mapped result
                // rather than drawing content.
                return LinkControllerInteractor.mapState((Context) this.first, (PaymentSelection.IconLoader) this.second, (LinkController.LinkAccount) obj, (LinkControllerInteractor.State) obj2);
            case 4:
                return LinkAppBarKt.appBarContent((LinkAppBarState) this.first, (Function0) this.second, (Composer) obj, (Integer) obj2);
            case 5:
                return SignUpScreenKt.signUpContent((SignUpScreenState) this.first, (TextFieldController) this.second, (Composer) obj, (Integer) obj2);
            case 6:
                return LinkInline2FASectionKt.verificationContent((VerificationViewState) this.first, (OTPElement) this.second, (Composer) obj, (Integer) obj2);
            case 7:
                return PaymentDetailsKt.detailsContent((ConsumerPaymentDetails.Card) this.first, (ConsumerPaymentDetails.BankAccount) this.second, (Composer) obj, (Integer) obj2);
            case 8:
                return WalletScreenKt.walletContent((Function0) this.first, (Context) this.second, (Composer) obj, (Integer) obj2);
            case 9:
                // Both call arguments are Lists here, combined together with the helper and the
                // captured StateFlow.
                return DefaultEmbeddedContentHelper.combineState((DefaultEmbeddedContentHelper) this.first, (StateFlow) this.second, (List) obj, (List) obj2);
            case 10:
                return EmbeddedSheetActivity.activityContent((EmbeddedSheetActivity) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            case 11:
                return AutocompleteScreenKt.autocompleteContent((InputState) this.first, (TextFieldController) this.second, (Composer) obj, (Integer) obj2);
            case 12:
                return InputAddressScreenKt.inputAddressContent((InputHandle) this.first, (Function0) this.second, (Composer) obj, (Integer) obj2);
            case 13:
                return CvcRecollectionActivity.activityContent((CvcRecollectionActivity) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            case 14:
                return CvcRecollectionScreenKt.screenContent((CvcRecollectionInteractor) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            case 15:
                return PollingActivity.activityContent((PollingActivity) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            case 16:
                return PaymentSheetScreenKt.paymentOptionsContent((PaymentOptionsViewModel) this.first, (ScreenState) this.second, (Composer) obj, (Integer) obj2);
            case 17:
                return PaymentSheetScreenKt.sheetContent((BaseSheetViewModel) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            case 18:
                return PaymentSheetScreenKt.paymentSheetContent((PaymentSheetViewModel) this.first, (ScreenState) this.second, (Composer) obj, (Integer) obj2);
            case 19:
                return PrimaryButton.labelContent((ResolvableString) this.first, (PrimaryButton) this.second, (Composer) obj, (Integer) obj2);
            case 20:
                // The first capture must be a boxed Integer and the second a String. A null first
                // capture fails inside the target if it unboxes it, not at this cast.
                return PrimaryButtonKt.buttonContent((Integer) this.first, (String) this.second, (Composer) obj, (Integer) obj2);
            case 21:
                return UpdatePaymentMethodUIKt.detailsContent((String) this.first, (String) this.second, (Composer) obj, (Integer) obj2);
            case 22:
                return SavedPaymentMethodRowButtonKt.rowContent((DisplayableSavedPaymentMethod) this.first, (String) this.second, (Composer) obj, (Integer) obj2);
            case 23:
                return SimpleDialogElementUIKt.dialogContent((Function0) this.first, (String) this.second, (Composer) obj, (Integer) obj2);
            case 24:
                return MenuKt.menuContent((Function3) this.first, (MenuScope) this.second, (Composer) obj, (Integer) obj2);
            case 25:
                // The call arguments are a List and a Boolean rather than a Composer pair, and the
                // captured Map is handed to combineFields as its second parameter.
                return AddressElement.combineFields((AddressElement) this.first, (Map) this.second, (List) obj, (Boolean) obj2);
            case 26:
                return PhoneNumberElementUIKt.phoneNumberContent((PhoneNumberController) this.first, (StateHolder) this.second, (Composer) obj, (Integer) obj2);
            default:
                // Serves id 27 and above plus any negative id. The first capture must be a
                // RememberDispatcher and the second a SlotEditor. obj is the boxed slot index and
                // obj2 is that slot's content.
                RememberDispatcher dispatcher = (RememberDispatcher) this.first;
                SlotEditor slots = (SlotEditor) this.second;
                // Unboxing throws a NullPointerException if obj is null.
                int intValue = ((Integer) obj).intValue();
                // A lifecycle callback is only queued on the dispatcher's releasing collection,
                // and its slot is not cleared here.
                if (obj2 instanceof NodeLifecycleCallback) {
                    dispatcher.releasing.add((NodeLifecycleCallback) obj2);
                } else if (!(obj2 instanceof ReusableObserver)) {
                    // reusable observers are left in their slot
                    if (obj2 instanceof ObserverHolder) {
                        // The slot at intValue is cleared before the dispatcher forgets the
                        // holder, so the slot no longer refers to it when forget runs.
                        SlotHelpers.clearSlot(slots, intValue, obj2);
                        dispatcher.forget((ObserverHolder) obj2);
                    } else if (obj2 instanceof ScopeRecord) {
                        // Scope records follow the same order: the slot is cleared first, then the
                        // record is released.
                        SlotHelpers.clearSlot(slots, intValue, obj2);
                        ((ScopeRecord) obj2).release();
                    }
                }
                // Any other slot content, null included, is left untouched, and the branch still
                // returns Unit.
                return Unit.INSTANCE;
        }
    }
}
