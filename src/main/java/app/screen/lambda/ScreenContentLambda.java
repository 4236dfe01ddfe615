/*
 * Packs one of thirty composable calls into a single Function2 so that it can be handed around as
 * a two-argument callback. A constructor records a case number, three payload objects and an int.
 * Later, invoke switches on the case number, casts the payloads to the types that case's callee
 * needs, and forwards them together with the Composer it receives. Cases below 12 pass a value
 * produced by ChangeFlags.update, while later cases forward the stored int unchanged plus the
 * unboxed second invoke argument. All fields are final, so each instance always makes the same
 * call.
 */
package app.screen.lambda;

import clickable.ActionSet;
import clickable.ClickableHolder;

import flow.FlowSink;

import screen.ScreenState;
import screen.ButtonStyle;

import modifier.ModifierHolder;

import text.TextStyleHolder;
import text.StateProvider;

import chip.ChipHolder;

import saver.SaverType;
import saver.ToolbarHolder;

import transform.FlowTransform;

import androidx.lifecycle.LifecycleOwner;

import surface.SurfaceStyle;
import surface.SurfaceLayout;

import com.google.android.gms.internal.measurement.O1;
import com.stripe.android.common.taptoadd.ui.TapToAddDelayScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;

import composer.Composer;
import composer.ChangeFlags;
import composer.ModifierScope;

import activity.ActivityHolder;

import kotlin.Unit;

import content.ContentHolder;
import content.ItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeScope;

import style.StyleSpec;

import widget.WidgetSpec;

import ui.WidgetContent;

import scope.SlotScope;

import toolbar.ToolbarContent;

import layout.LayoutSpec;

import links.LinkUrlHolder;

import appbar.AppBarState;

import autocomplete.AutocompleteState;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the invoke branch. Each value from 0 to 28 has its own case, and any other value,
     * negative ones included, falls to the default autocomplete call.
     */
    public final int caseIndex;
    /**
     * The payload names do not follow the order in which payloads reach the callee. Most cases
     * pass secondArg, thirdArg, firstArg, but case 9 calls a method on secondArg with firstArg
     * then thirdArg, and case 25 starts with firstArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Usually a flags value for the callee, but case 3 passes it as an ordinary positional
     * argument.
     */
    public final int changedFlags;

    /**
     * General form: the last int picks the case, the first int becomes changedFlags, and obj3
     * lands in firstArg. For example, new ScreenContentLambda(a, b, c, 8, 14) later calls
     * AccountUpdateRequiredModalKt.b(a, b, c, 8, composer, n).
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i3) {
        this.caseIndex = i3;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.firstArg = obj3;
        this.changedFlags = i;
    }

    /**
     * Every branch casts the first argument to Composer, so any other type throws
     * ClassCastException. Cases 0 to 11 ignore the second argument and always return
     * Unit.INSTANCE; the rest pass it on and return whatever the callee returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Payload casts happen here rather than in the constructors, so a payload of the wrong
        // type only shows up when invoke runs, as a ClassCastException from its branch.
        switch (caseIndex) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored flags before ChangeFlags.update sees
                // them: a stored 4 becomes 5, while an odd value such as 5 passes as is. Cases 2
                // and 4 to 11 do the same.
                O1.b((LifecycleOwner) this.secondArg, (LifecycleOwnerHolder) this.thirdArg, (Function1) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Here update always receives the constant 1, and the stored int goes in its own
                // trailing argument. With the dedicated constructor, that int is the constructor's
                // last parameter.
                ClickableHolder.clickableContent((ContentHolder) this.secondArg, (ActionSet) this.thirdArg, (Function1) this.firstArg, (Composer) obj, ChangeFlags.update(1), this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                ClickableHolder.clickableBox((ActionSet) this.secondArg, (ContentHolder) this.thirdArg, (ThemeScope) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // The stored int sits between the two object payloads as the third argument,
                // matching the dedicated constructor's parameter order, and update again gets only
                // the constant 1.
                StateProvider.provide((ModifierHolder) this.secondArg, this.thirdArg, this.changedFlags, this.firstArg, (Composer) obj, ChangeFlags.update(1));
                return Unit.INSTANCE;
            // In this case and in case 5, secondArg is the receiver of the call, so a null there
            // fails with NullPointerException.
            case 4:
                ((TextStyleHolder) this.secondArg).styledContent(this.thirdArg, (ThemeScope) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((ChipHolder) this.secondArg).chips((Object[]) this.thirdArg, (Function1) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                WidgetContent.render((StyleSpec) this.secondArg, (WidgetSpec) this.thirdArg, (Function0) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                SlotScope.slotContent((ContentHolder) this.secondArg, (ModifierScope) this.thirdArg, (ThemeScope) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                FlowSink.sinkContent((LinkUrlHolder) this.secondArg, (ItemScope) this.thirdArg, (ThemeScope) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((FlowTransform) this.secondArg).transformContent((Function1) this.firstArg, (ThemeScope) this.thirdArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                SurfaceLayout.surface((SurfaceStyle) this.secondArg, (ContentHolder) this.thirdArg, (Function3) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ToolbarContent.toolbar((ToolbarHolder) this.secondArg, (LayoutSpec) this.thirdArg, (ThemeScope) this.firstArg, (Composer) obj, ChangeFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                // From here on, the stored int goes unchanged just before the Composer, and obj2
                // is unboxed as the final argument. Invoke must therefore receive an Integer
                // there: any other type throws ClassCastException, and null throws
                // NullPointerException.
                return TapToAddDelayScreenKt.a((ScreenState) this.secondArg, (CardBrand) this.thirdArg, (String) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return TapToAddErrorScreenKt.a((ScreenState) this.secondArg, (ResolvableString) this.thirdArg, (ResolvableString) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return AccountUpdateRequiredModalKt.b((NoticeSheetState.NoticeSheetContent.UpdateRequired) this.secondArg, (Function0) this.thirdArg, (Function0) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState) this.secondArg, (Function0) this.thirdArg, (Function0) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return NetworkingLinkVerificationScreenKt.h((Async) this.secondArg, (NetworkingLinkVerificationState.Payload) this.thirdArg, (Function1) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return NetworkingSaveToLinkVerificationScreenKt.a((NetworkingSaveToLinkVerificationState) this.secondArg, (Function0) this.thirdArg, (Function1) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return SuccessContentKt.w((Async) this.secondArg, (Async) this.thirdArg, (Function0) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 19 and 20 share their first two payload types and differ only in the third, so
            // the case number alone decides which TopAppBarKt entry runs.
            case 19:
                return TopAppBarKt.m((AppBarState) this.secondArg, (KeyboardController) this.thirdArg, (ActivityHolder) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return TopAppBarKt.p((AppBarState) this.secondArg, (KeyboardController) this.thirdArg, (Function0) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 21 to 23 all end with a LinkButtonTheme and a LinkBrand. They differ only in
            // the first payload, which is a DefaultPaymentUI, a String or a ButtonStyle.
            case 21:
                return LinkButtonKt.t((DefaultPaymentUI) this.secondArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.thirdArg, (LinkBrand) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return LinkButtonKt.e((String) this.secondArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.thirdArg, (LinkBrand) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return LinkButtonKt.d((ButtonStyle) this.secondArg, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.thirdArg, (LinkBrand) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return LinkContentKt.h((String) this.secondArg, (LinkScreen.UpdateCard.BillingDetailsUpdateFlow) this.thirdArg, (Function1) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // This is the only branch that passes firstArg first. Its dedicated constructor
                // stores its parameters in that same order, so they reach LinkContentKt.j in
                // constructor order.
                return LinkContentKt.j((Function1) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return SignUpScreenKt.x((PhoneNumberController) this.secondArg, (TextFieldController) this.thirdArg, (SignUpScreenState) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 27 and 28 pass an activity instance as the first argument to a static method
            // on that activity's own class.
            case 27:
                return EmbeddedSheetActivity.p((EmbeddedSheetActivity) this.secondArg, (EmbeddedNavigator) this.thirdArg, (EmbeddedNavigator.Screen) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return AddressElementActivity.p((AddressElementActivity) this.secondArg, (StripeBottomSheetState) this.thirdArg, (SaverType) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // This branch catches every caseIndex outside 0 to 28, not only 29, so an out-of-range
            // number from the general constructor also ends up here.
            default:
                return AutocompleteScreenKt.k((AutocompleteState) this.secondArg, (AddressElementNavigator) this.thirdArg, (String) this.firstArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes the case at 25 and keeps the three functions in firstArg, secondArg, thirdArg order,
     * which case 25 reads back in the same order.
     */
    public ScreenContentLambda(Function1 oneArgFunction, Function1 oneArgFunction2, Function1 oneArgFunction3, int i) {
        this.caseIndex = 25;
        this.firstArg = oneArgFunction;
        this.secondArg = oneArgFunction2;
        this.thirdArg = oneArgFunction3;
        this.changedFlags = i;
    }

    /**
     * Fixes the case at 1. The last int becomes changedFlags, which case 1 passes as the trailing
     * argument after update(1).
     */
    public ScreenContentLambda(ContentHolder contentHolder, ActionSet actionSet, Function1 oneArgFunction, int i, int i3) {
        this.caseIndex = 1;
        this.secondArg = contentHolder;
        this.thirdArg = actionSet;
        this.firstArg = oneArgFunction;
        this.changedFlags = i3;
    }

    /**
     * Fixes the case at 3. The int between the two objects is stored in changedFlags and reappears
     * in that same middle position when StateProvider.provide is called.
     */
    public ScreenContentLambda(ModifierHolder modifierHolder, Object obj, int i, Object obj2, int i3) {
        this.caseIndex = 3;
        this.secondArg = modifierHolder;
        this.thirdArg = obj;
        this.changedFlags = i;
        this.firstArg = obj2;
    }

    /**
     * Fixes the case at 9. Invoke calls transformContent on the FlowTransform with the function,
     * then the ThemeScope, followed by the Composer and update(changedFlags | 1).
     */
    public ScreenContentLambda(FlowTransform flowTransform, Function1 oneArgFunction, ThemeScope themeScope, int i) {
        this.caseIndex = 9;
        this.secondArg = flowTransform;
        this.firstArg = oneArgFunction;
        this.thirdArg = themeScope;
        this.changedFlags = i;
    }
}
