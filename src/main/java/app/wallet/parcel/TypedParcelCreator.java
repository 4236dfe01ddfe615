/*
 * Builds one model object from a Parcel, choosing both the field layout and the class to build
 * from the int kind fixed at construction. Kinds 0 to 27 each have their own class, and any other
 * kind builds ParagraphStyleType. createFromParcel gets an end position from b_2.x0 and reads
 * tagged fields until the parcel position reaches it. Each field lands in a local variable that
 * starts at a default, and the object is filled only after the loop. newArray uses the same
 * kind-to-class mapping, so both methods must change together when a kind is added or renumbered.
 */
package app.wallet.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.Checks;

import com.facebook.imagepipeline.nativecode.b_2;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import payload.BytesPayload;
import payload.BytesResult;
import payload.BytesValue;
import payload.ParagraphStyleType;
import walletconfig.ConfigRecord;
import walletmodel.AddressInfo;
import walletmodel.AddressResult;
import walletmodel.CodeBundle;
import walletmodel.CodeMessage;
import walletmodel.CodeTexts;
import walletmodel.IntPair;
import walletmodel.IntValue;
import walletmodel.ListOptions;
import walletmodel.ListSpec;
import walletmodel.PendingIntentValue;
import walletmodel.StringList;
import walletmodel.TextCodes;
import walletmodel.TextPair;
import walletmodel.TextRecord;
import walletmodel.TextValue;
import walletmodel.TextWithPair;
import walletmodel.WalletObjectEntry;
import walletmodel.WalletObjectRecord;
import walletmodel.WalletRequest;
import walletobjects.ObjectCode;
import walletobjects.ObjectDetails;
import walletobjects.ObjectEntry;
import walletobjects.ObjectLink;
import walletobjects.ObjectMessage;
import walletobjects.ObjectSettings;

/**
 * Stateless apart from kind, so one instance serves each kind and can be shared by any number of
 * reads.
 */
public final class TypedParcelCreator implements Parcelable.Creator
{
	// Selects which parcelable type this creator reads and allocates.
	public final int kind;

	/**
	 * Accepts any int with no range check; values outside 0 to 27 fall into the default branches
	 * of both methods rather than failing.
	 */
	public TypedParcelCreator(int kind)
	{
		this.kind = kind;
	}

	/**
	 * Every branch follows one pattern: declare locals with defaults, loop over headers until end,
	 * call b_2.g0 with the same end, then build the object. Fields may arrive in any order, and an
	 * id that appears twice is assigned twice, so the last value wins.
	 */
	@Override
	public final Object createFromParcel(Parcel p)
	{
		// The value returned here bounds every field loop below, so it must be taken before any
		// field header is read.
		int end = b_2.x0(p);

		// Each case is a self-contained block with its own locals, so the same names such as text
		// or code can be reused from case to case without clashing.
		switch (kind)
		{
		case 2:
		{
			PendingIntent pendingIntent = null;
			// Stops as soon as the position reaches end. A parcel with no fields leaves every
			// local at its declared default, here a null pendingIntent.
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				// The cast keeps only the low 16 bits of the header as the field id. For example,
				// a header of 0x00080003 selects case 3, and the upper bits travel on to the b_2
				// call untouched.
				switch ((char)header)
				{
				case 1:
					// The full header, not just the id, is passed to each b_2 reader call.
					pendingIntent = b_2.W(p, header, PendingIntent.CREATOR);
					break;
				// Any id with no matching case, including ids added by a newer writer, goes here
				// together with its header.
				default:
					b_2.u0(p, header);
					break;
				}
			}
			// Called only after the loop has reached end and before the object is built; every
			// branch keeps this order.
			b_2.g0(p, end);
			{
				  // Built only after all fields are read, so a field's position in the parcel has
				  // no effect on the result.
				  PendingIntentValue obj = new PendingIntentValue();
				  obj.pendingIntent = pendingIntent;
				  return obj;
			}
		}
		// Eight fields: ids 1, 5 and 7 are strings, ids 6 and 8 are Bundles, and ids 2 to 4 are
		// nested parcelables read through their own CREATORs.
		case 3:
		{
			String text = null;
			AddressInfo addressInfo = null;
			UserAddress userAddress = null;
			CodeMessage codeMessage = null;
			String secondText = null;
			Bundle extras = null;
			String thirdText = null;
			Bundle secondExtras = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					text = b_2.X(p, header);
					break;
				case 2:
					addressInfo = b_2.W(p, header, AddressInfo.CREATOR);
					break;
				case 3:
					userAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				case 4:
					codeMessage = b_2.W(p, header, CodeMessage.CREATOR);
					break;
				case 5:
					secondText = b_2.X(p, header);
					break;
				case 6:
					extras = b_2.S(p, header);
					break;
				case 7:
					thirdText = b_2.X(p, header);
					break;
				case 8:
					secondExtras = b_2.S(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  AddressResult obj = new AddressResult();
				  obj.text = text;
				  obj.addressInfo = addressInfo;
				  obj.userAddress = userAddress;
				  obj.codeMessage = codeMessage;
				  obj.secondText = secondText;
				  obj.extras = extras;
				  obj.thirdText = thirdText;
				  obj.secondExtras = secondExtras;
				  return obj;
			}
		}
		// Ids 1, 2, 4 and 9 are booleans. The nested types at ids 3, 5, 7 and 8 are read through
		// CREATORs, so the nested layouts in cases 14, 9, 7 and 10 shape this one.
		case 4:
		{
			ListOptions listOptions = null;
			CodeBundle codeBundle = null;
			CodeTexts codeTexts = null;
			String text = null;
			byte[] data = null;
			Bundle extras = null;
			// Starts true, unlike the other three flags, so a parcel without id 9 builds a
			// WalletRequest with enabled true.
			boolean enabled = true;
			boolean firstFlag = false;
			boolean secondFlag = false;
			boolean thirdFlag = false;
			StringList stringList = null;
			java.util.ArrayList paymentMethodTokenizationParameters = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					firstFlag = b_2.k0(p, header);
					break;
				case 2:
					secondFlag = b_2.k0(p, header);
					break;
				case 3:
					listOptions = b_2.W(p, header, ListOptions.CREATOR);
					break;
				case 4:
					thirdFlag = b_2.k0(p, header);
					break;
				case 5:
					stringList = b_2.W(p, header, StringList.CREATOR);
					break;
				case 6:
					// The list read for id 6 is stored in the object's values field below.
					paymentMethodTokenizationParameters = b_2.V(p, header);
					break;
				case 7:
					codeBundle = b_2.W(p, header, CodeBundle.CREATOR);
					break;
				case 8:
					codeTexts = b_2.W(p, header, CodeTexts.CREATOR);
					break;
				case 9:
					enabled = b_2.k0(p, header);
					break;
				case 10:
					text = b_2.X(p, header);
					break;
				case 11:
					extras = b_2.S(p, header);
					break;
				case 12:
					data = b_2.T(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  WalletRequest obj = new WalletRequest();
				  obj.firstFlag = firstFlag;
				  obj.secondFlag = secondFlag;
				  obj.listOptions = listOptions;
				  obj.thirdFlag = thirdFlag;
				  obj.stringList = stringList;
				  obj.values = paymentMethodTokenizationParameters;
				  obj.codeBundle = codeBundle;
				  obj.codeTexts = codeTexts;
				  obj.enabled = enabled;
				  obj.text = text;
				  obj.data = data;
				  obj.extras = extras;
				  return obj;
			}
		}
		// A single-string layout. Without id 1 the TextValue is built with null.
		case 5:
		{
			String text = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					text = b_2.X(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  return new TextValue(text);
			}
		}
		// Id 1 shares the default branch, so only ids 2 and 3 are read. A missing id 2 leaves code
		// at 0.
		case 6:
		{
			int code = 0;
			String message = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					code = b_2.p0(p, header);
					break;
				case 3:
					message = b_2.X(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  CodeMessage obj = new CodeMessage();
				  obj.code = code;
				  obj.message = message;
				  return obj;
			}
		}
		// Same id layout as case 6, but id 3 is a Bundle instead of a string, and the values go to
		// the CodeBundle constructor with code first.
		case 7:
		{
			Bundle extras = null;
			int code = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					code = b_2.p0(p, header);
					break;
				case 3:
					extras = b_2.S(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  return new CodeBundle(code, extras);
			}
		}
		// The ids run firstText at 2, secondText at 3, firstCode at 4 and secondCode at 5.
		case 8:
		{
			int firstCode = 0;
			String secondText = null;
			String firstText = null;
			int secondCode = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					firstCode = b_2.p0(p, header);
					break;
				case 5:
					secondCode = b_2.p0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // The constructor's order is text, code, code, text, which differs from the id
				  // order. For example, id 3 becomes the fourth argument, so matching arguments by
				  // id number would swap them.
				  TextCodes obj = new TextCodes(
						firstText, firstCode, secondCode, secondText);
				  return obj;
			}
		}
		// A single list field. Without id 1 the values stay null rather than an empty list.
		case 9:
		{
			java.util.ArrayList allowedCardAuthMethods = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					allowedCardAuthMethods = b_2.Z(p, header);
					break;
				default:
					b_2.u0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  StringList obj = new StringList();
				  obj.values = allowedCardAuthMethods;
				  return obj;
			}
		}
		// Here id 1 is the int code, while in cases 6, 7 and 8 id 1 is not read.
		case 10:
		{
			String firstText = null;
			int code = 0;
			String secondText = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					code = b_2.p0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  CodeTexts obj = new CodeTexts();
				  obj.code = code;
				  obj.firstText = firstText;
				  obj.secondText = secondText;
				  return obj;
			}
		}
		// Id 2 is a string and id 3 is a Bundle. They are stored in the one-letter fields D and E
		// in that order.
		case 11:
		{
			Bundle extras = null;
			String text = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					text = b_2.X(p, header);
					break;
				case 3:
					extras = b_2.S(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  WebPaymentData obj = new WebPaymentData();
				  obj.D = text;
				  obj.E = extras;
				  return obj;
			}
		}
		// Ten strings and one boolean, with id 1 unused. The boolean sits at id 11 between the
		// ninth and tenth strings.
		case 12:
		{
			String firstText = null;
			String thirdText = null;
			String fourthText = null;
			String fifthText = null;
			String sixthText = null;
			String seventhText = null;
			String eighthText = null;
			String ninthText = null;
			String tenthText = null;
			boolean flag = false;
			// Declared out of order, but it still holds id 3 and is stored as the object's
			// secondText.
			String secondText = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					thirdText = b_2.X(p, header);
					break;
				case 5:
					fourthText = b_2.X(p, header);
					break;
				case 6:
					fifthText = b_2.X(p, header);
					break;
				case 7:
					sixthText = b_2.X(p, header);
					break;
				case 8:
					seventhText = b_2.X(p, header);
					break;
				case 9:
					eighthText = b_2.X(p, header);
					break;
				case 10:
					ninthText = b_2.X(p, header);
					break;
				case 11:
					flag = b_2.k0(p, header);
					break;
				case 12:
					tenthText = b_2.X(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  TextRecord obj = new TextRecord();
				  obj.firstText = firstText;
				  obj.secondText = secondText;
				  obj.thirdText = thirdText;
				  obj.fourthText = fourthText;
				  obj.fifthText = fifthText;
				  obj.sixthText = sixthText;
				  obj.seventhText = seventhText;
				  obj.eighthText = eighthText;
				  obj.ninthText = ninthText;
				  obj.flag = flag;
				  obj.tenthText = tenthText;
				  return obj;
			}
		}
		// Id 4 is an int and id 5 a nested UserAddress. Case 3 embeds this same layout through
		// AddressInfo.CREATOR at its id 2.
		case 13:
		{
			String firstText = null;
			String secondText = null;
			String thirdText = null;
			UserAddress userAddress = null;
			int code = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					firstText = b_2.X(p, header);
					break;
				case 2:
					secondText = b_2.X(p, header);
					break;
				case 3:
					thirdText = b_2.X(p, header);
					break;
				case 4:
					code = b_2.p0(p, header);
					break;
				case 5:
					userAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  AddressInfo obj = new AddressInfo();
				  obj.firstText = firstText;
				  obj.secondText = secondText;
				  obj.thirdText = thirdText;
				  obj.code = code;
				  obj.userAddress = userAddress;
				  return obj;
			}
		}
		// As in case 4, enabled starts true, so only an explicit id 2 can make it false. A missing
		// id 4 leaves code at 0.
		case 14:
		{
			int code = 0;
			boolean enabled = true;
			boolean flag = false;
			java.util.ArrayList paymentMethodTokenizationParameters1 = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					paymentMethodTokenizationParameters1 = b_2.V(p, header);
					break;
				case 2:
					enabled = b_2.k0(p, header);
					break;
				case 3:
					flag = b_2.k0(p, header);
					break;
				case 4:
					code = b_2.p0(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  ListOptions obj = new ListOptions();
				  obj.values = paymentMethodTokenizationParameters1;
				  obj.enabled = enabled;
				  obj.flag = flag;
				  obj.code = code;
				  return obj;
			}
		}
		// Both ints default to 0, so a parcel with no fields builds an IntPair of 0 and 0. Case 22
		// embeds this layout at its id 2.
		case 15:
		{
			int first = 0;
			int second = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					first = b_2.p0(p, header);
					break;
				case 2:
					second = b_2.p0(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  IntPair obj = new IntPair();
				  obj.first = first;
				  obj.second = second;
				  return obj;
			}
		}
		// Eleven fields after the unused id 1. Ids 4, 6, 7 and 12 reuse the layouts of cases 8, 12
		// and 6 through their CREATORs.
		case 16:
		{
			String firstText = null;
			String secondText = null;
			TextCodes textCodes = null;
			String thirdText = null;
			TextRecord firstRecord = null;
			TextRecord secondRecord = null;
			String texts[] = null;
			UserAddress firstAddress = null;
			UserAddress secondAddress = null;
			TextPair textPairs[] = null;
			CodeMessage codeMessage = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					textCodes = b_2.W(p, header, TextCodes.CREATOR);
					break;
				case 5:
					thirdText = b_2.X(p, header);
					break;
				case 6:
					firstRecord = b_2.W(p, header, TextRecord.CREATOR);
					break;
				case 7:
					secondRecord = b_2.W(p, header, TextRecord.CREATOR);
					break;
				case 8:
					// Ids 8 and 11 hold arrays, a string array and a TextPair array, and stay null
					// when absent.
					texts = b_2.Y(p, header);
					break;
				case 9:
					firstAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				case 10:
					secondAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				case 11:
					textPairs = b_2.a0(p, header, TextPair.CREATOR);
					break;
				case 12:
					codeMessage = b_2.W(p, header, CodeMessage.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // Values go to the one-letter fields D through N in field-id order, from id 2 to
				  // id 12.
				  FullWallet obj = new FullWallet();
				  obj.D = firstText;
				  obj.E = secondText;
				  obj.F = textCodes;
				  obj.G = thirdText;
				  obj.H = firstRecord;
				  obj.I = secondRecord;
				  obj.J = texts;
				  obj.K = firstAddress;
				  obj.L = secondAddress;
				  obj.M = textPairs;
				  obj.N = codeMessage;
				  return obj;
			}
		}
		// Same id pattern as case 6 plus a second string. Id 1 is not read.
		case 17:
		{
			String firstText = null;
			String secondText = null;
			int code = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					code = b_2.p0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  TextPair obj = new TextPair();
				  obj.firstText = firstText;
				  obj.secondText = secondText;
				  obj.code = code;
				  return obj;
			}
		}
		// Ids 1 and 3 share the default branch, so the readable ids are 2 and 4 to 8. Both lists
		// start null, so an absent list field leaves null rather than an empty list.
		case 18:
		{
			java.util.ArrayList currencyCodeList = null;
			String firstText = null;
			String secondText = null;
			String thirdText = null;
			java.util.ArrayList allowedCountrySpecificationsForShipping = null;
			boolean flag = false;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				case 3:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					currencyCodeList = b_2.V(p, header);
					break;
				case 4:
					firstText = b_2.X(p, header);
					break;
				case 5:
					secondText = b_2.X(p, header);
					break;
				case 6:
					allowedCountrySpecificationsForShipping = b_2.V(p, header);
					break;
				case 7:
					flag = b_2.k0(p, header);
					break;
				case 8:
					thirdText = b_2.X(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  ListSpec obj = new ListSpec();
				  obj.firstValues = currencyCodeList;
				  obj.firstText = firstText;
				  obj.secondText = secondText;
				  obj.secondValues = allowedCountrySpecificationsForShipping;
				  obj.flag = flag;
				  obj.thirdText = thirdText;
				  return obj;
			}
		}
		// Unlike case 18, the six list locals start as empty ArrayLists. A parcel without, say, id
		// 13 still builds a record with an empty, non-null list for that slot.
		case 19:
		{
			String firstText = null;
			String secondText = null;
			String thirdText = null;
			String fourthText = null;
			String fifthText = null;
			String sixthText = null;
			String seventhText = null;
			String eighthText = null;
			String ninthText = null;
			String tenthText = null;
			int code = 0;
			java.util.ArrayList addresses = new ArrayList();
			ObjectDetails details = null;
			java.util.ArrayList offerInfo = new ArrayList();
			String eleventhText = null;
			String twelfthText = null;
			java.util.ArrayList redemptionCodes = new ArrayList();
			boolean flag = false;
			java.util.ArrayList cardClasses = new ArrayList();
			java.util.ArrayList linkedDeviceInfo = new ArrayList();
			java.util.ArrayList infoModuleDataList = new ArrayList();
			ObjectSettings settings = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					thirdText = b_2.X(p, header);
					break;
				case 5:
					fourthText = b_2.X(p, header);
					break;
				case 6:
					fifthText = b_2.X(p, header);
					break;
				case 7:
					sixthText = b_2.X(p, header);
					break;
				case 8:
					seventhText = b_2.X(p, header);
					break;
				case 9:
					eighthText = b_2.X(p, header);
					break;
				case 10:
					ninthText = b_2.X(p, header);
					break;
				case 11:
					tenthText = b_2.X(p, header);
					break;
				case 12:
					code = b_2.p0(p, header);
					break;
				case 13:
					addresses = b_2.b0(p, header, ObjectEntry.CREATOR);
					break;
				case 14:
					// The cast narrows the nested result to the local's declared type.
					details = (ObjectDetails) b_2.W(p, header, ObjectDetails.CREATOR);
					break;
				case 15:
					offerInfo = b_2.b0(p, header, LatLng.CREATOR);
					break;
				case 16:
					eleventhText = b_2.X(p, header);
					break;
				case 17:
					twelfthText = b_2.X(p, header);
					break;
				case 18:
					redemptionCodes = b_2.b0(p, header, ObjectCode.CREATOR);
					break;
				case 19:
					flag = b_2.k0(p, header);
					break;
				case 20:
					cardClasses = b_2.b0(p, header, ObjectMessage.CREATOR);
					break;
				case 21:
					linkedDeviceInfo = b_2.b0(p, header, ObjectLink.CREATOR);
					break;
				case 22:
					infoModuleDataList = b_2.b0(p, header, ObjectMessage.CREATOR);
					break;
				case 23:
					settings = (ObjectSettings) b_2.W(p, header, ObjectSettings.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // Arguments follow field-id order from 2 to 23, with the twelve strings, the
				  // int, the lists and the nested objects in the same order they are read.
				  WalletObjectRecord obj = new WalletObjectRecord(
						firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, code, addresses, details, offerInfo, eleventhText, twelfthText, redemptionCodes, flag, cardClasses, linkedDeviceInfo, infoModuleDataList, settings);
				  return obj;
			}
		}
		// Ids 8 and 9 are arrays of the types built by cases 19 and 21, so changing those layouts
		// changes what this case can read.
		case 20:
		{
			String firstText = null;
			String secondText = null;
			String texts[] = null;
			String thirdText = null;
			TextRecord firstRecord = null;
			TextRecord secondRecord = null;
			WalletObjectRecord records[] = null;
			WalletObjectEntry entries[] = null;
			UserAddress firstAddress = null;
			UserAddress secondAddress = null;
			TextPair textPairs[] = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					texts = b_2.Y(p, header);
					break;
				case 5:
					thirdText = b_2.X(p, header);
					break;
				case 6:
					firstRecord = b_2.W(p, header, TextRecord.CREATOR);
					break;
				case 7:
					secondRecord = b_2.W(p, header, TextRecord.CREATOR);
					break;
				case 8:
					records = b_2.a0(p, header, WalletObjectRecord.CREATOR);
					break;
				case 9:
					entries = b_2.a0(p, header, WalletObjectEntry.CREATOR);
					break;
				case 10:
					firstAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				case 11:
					secondAddress = b_2.W(p, header, UserAddress.CREATOR);
					break;
				case 12:
					textPairs = b_2.a0(p, header, TextPair.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // Values go to the one-letter fields D through N in field-id order, from id 2 to
				  // id 12.
				  MaskedWallet obj = new MaskedWallet();
				  obj.D = firstText;
				  obj.E = secondText;
				  obj.F = texts;
				  obj.G = thirdText;
				  obj.H = firstRecord;
				  obj.I = secondRecord;
				  obj.J = records;
				  obj.K = entries;
				  obj.L = firstAddress;
				  obj.M = secondAddress;
				  obj.N = textPairs;
				  return obj;
			}
		}
		// Here the default label comes first, so every id from 1 to 4 is read and only others go
		// to default. Id 1 is the int code.
		case 21:
		{
			String firstText = null;
			int code = 0;
			CommonWalletObject walletObject = null;
			String secondText = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				default:
					b_2.u0(p, header);
					break;
				case 1:
					code = b_2.p0(p, header);
					break;
				case 2:
					firstText = b_2.X(p, header);
					break;
				case 3:
					secondText = b_2.X(p, header);
					break;
				case 4:
					walletObject = b_2.W(p, header, CommonWalletObject.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // The constructor takes code first, although code is declared after firstText.
				  return new WalletObjectEntry(code, firstText, secondText, walletObject);
			}
		}
		// The string is read at id 1 and the IntPair at id 2, the layout of case 15.
		case 22:
		{
			String text = null;
			IntPair pair = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				default:
					b_2.u0(p, header);
					break;
				case 1:
					text = b_2.X(p, header);
					break;
				case 2:
					pair = b_2.W(p, header, IntPair.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  TextWithPair obj = new TextWithPair();
				  obj.text = text;
				  obj.pair = pair;
				  return obj;
			}
		}
		// Three ints at ids 1 to 3 and a string at id 4. The declaration order differs from id
		// order, but each value goes to its own field below.
		case 23:
		{
			int firstCode = 0;
			int secondCode = 0;
			String text = null;
			int thirdCode = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				default:
					b_2.u0(p, header);
					break;
				case 1:
					firstCode = b_2.p0(p, header);
					break;
				case 2:
					secondCode = b_2.p0(p, header);
					break;
				case 3:
					thirdCode = b_2.p0(p, header);
					break;
				case 4:
					text = b_2.X(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // Built with 0 and then overwritten field by field. H is set to false no matter
				  // what the parcel contains.
				  ButtonOptions obj = new ButtonOptions(0);
				  obj.H = false;
				  obj.D = firstCode;
				  obj.E = secondCode;
				  obj.F = thirdCode;
				  // Without id 4, text is still null when it reaches this check, which runs before
				  // G is assigned.
				  Checks.checkNotNull(text);
				  obj.G = text;
				  return obj;
			}
		}
		// Id 1 is a string, id 2 an int, id 3 a boolean and ids 4 to 9 strings. A missing id 3
		// leaves flag false.
		case 24:
		{
			String firstText = null;
			String thirdText = null;
			String fourthText = null;
			String fifthText = null;
			String sixthText = null;
			String seventhText = null;
			int code = 0;
			boolean flag = false;
			String secondText = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					firstText = b_2.X(p, header);
					break;
				case 2:
					code = b_2.p0(p, header);
					break;
				case 3:
					flag = b_2.k0(p, header);
					break;
				case 4:
					secondText = b_2.X(p, header);
					break;
				case 5:
					thirdText = b_2.X(p, header);
					break;
				case 6:
					fourthText = b_2.X(p, header);
					break;
				case 7:
					fifthText = b_2.X(p, header);
					break;
				case 8:
					sixthText = b_2.X(p, header);
					break;
				case 9:
					seventhText = b_2.X(p, header);
					break;
				// The default label sits last here, but Java picks a case by value, not by
				// position, so its placement does not matter.
				default:
					b_2.u0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  ConfigRecord obj = new ConfigRecord();
				  obj.firstText = firstText;
				  obj.code = code;
				  obj.flag = flag;
				  obj.secondText = secondText;
				  obj.thirdText = thirdText;
				  obj.fourthText = fourthText;
				  obj.fifthText = fifthText;
				  obj.sixthText = sixthText;
				  obj.seventhText = seventhText;
				  return obj;
			}
		}
		// Cases 25 and 26 read the same layout, a byte array at id 2 with id 1 unused, and differ
		// only in the class they build.
		case 25:
		{
			byte bytes[] = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					bytes = b_2.T(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  BytesPayload obj = new BytesPayload();
				  obj.bytes = bytes;
				  return obj;
			}
		}
		case 26:
		{
			byte bytes[] = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					bytes = b_2.T(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  BytesValue obj = new BytesValue();
				  obj.bytes = bytes;
				  return obj;
			}
		}
		// Unlike cases 25 and 26, the byte array is read at id 1. An absent field passes null to
		// the constructor.
		case 27:
		{
			byte bytes[] = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					bytes = b_2.T(p, header);
					break;
				default:
					b_2.u0(p, header);
				}
			}
			b_2.g0(p, end);
			{
				  return new BytesResult(bytes);
			}
		}
		// The only layout that reads a list straight through Parcel rather than through a b_2
		// call, and the only one with float fields, at ids 4 and 7.
		case 0:
		{
			// Starts as an empty list because field 3 fills it in place. An absent field 3 yields
			// an empty list rather than null.
			java.util.ArrayList autoLinkPatterns = new ArrayList();
			java.util.ArrayList points = null;
			float dropSpace = 0.0F;
			int maxLines = 0, minLines = 0;
			boolean vAlignBaseline = false, vAlignAscent = false, vAlignDescent = false;
			int textDirection = 0;
			float readingScale = 0.0F;
			java.util.ArrayList aliases = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
				default:
					b_2.u0(p, header);
					break;
				case 2:
					points = b_2.b0(p, header, LatLng.CREATOR);
					break;
				case 3:
				{
					// Reads the list in place, then moves past the whole field.
					ClassLoader classLoader = TypedParcelCreator.class.getClassLoader();
					// size is the field's byte length, and start is where its payload begins. A
					// size of 0 leaves the list empty and skips readList.
					int size = b_2.s0(p, header);
					int start = p.dataPosition();
					if (size == 0)
						break;
					// Parcel.readList appends to the list it is given, so a repeated id 3 adds
					// more elements instead of replacing the earlier ones, unlike every other
					// field.
					p.readList(autoLinkPatterns, classLoader);
					// Forces the position to the field's end whatever readList used. With start
					// 100 and size 40, the next header is read at 140 even if readList stopped at
					// 132.
					p.setDataPosition(start + size);
					break;
				}
				case 4:
					dropSpace = b_2.m0(p, header);
					break;
				case 5:
					maxLines = b_2.p0(p, header);
					break;
				case 6:
					minLines = b_2.p0(p, header);
					break;
				case 7:
					readingScale = b_2.m0(p, header);
					break;
				case 8:
					vAlignBaseline = b_2.k0(p, header);
					break;
				case 9:
					vAlignAscent = b_2.k0(p, header);
					break;
				case 10:
					vAlignDescent = b_2.k0(p, header);
					break;
				case 11:
					textDirection = b_2.p0(p, header);
					break;
				case 12:
					aliases = b_2.b0(p, header, StyleEntry.CREATOR);
					break;
				}
			}
			b_2.g0(p, end);
			{
				// Constructor arguments follow field-id order: points at id 2, then id 3, floats
				// and ints through id 7, the three booleans at ids 8 to 10, direction at id 11 and
				// aliases at id 12.
				return new ParagraphStyleHolder(
					points, autoLinkPatterns, dropSpace, maxLines, minLines, readingScale,
					vAlignBaseline, vAlignAscent, vAlignDescent, textDirection, aliases);
			}
		}
		// Placed before case 1, but Java matches case 1 by value, so only kinds outside 0 to 27
		// reach here. The field layout is the same as kind 2; only the class built differs.
		default:
		{
			PendingIntent pendingIntent = null;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					pendingIntent = b_2.W(p, header, PendingIntent.CREATOR);
					break;
				default:
					b_2.u0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  // The single PendingIntent, or null if id 1 was absent, goes to the constructor.
				  return new ParagraphStyleType(pendingIntent);
			}
		}
		// Reads one int at id 1. A parcel without it builds an IntValue holding 0.
		case 1:
		{
			int value = 0;
			while (p.dataPosition() < end)
			{
				int header = p.readInt();
				switch ((char)header)
				{
				case 1:
					value = b_2.p0(p, header);
					break;
				default:
					b_2.u0(p, header);
					break;
				}
			}
			b_2.g0(p, end);
			{
				  IntValue obj = new IntValue();
				  obj.value = value;
				  return obj;
			}
		}
		}
	}

	/**
	 * Allocates an array of length i whose element class matches what createFromParcel builds for
	 * the same kind. The array is created empty, with every slot null.
	 */
	@Override
	public final Object[] newArray(int i)
	{
		// Must stay in step with createFromParcel: kind 23, for example, builds a ButtonOptions
		// there and allocates ButtonOptions here.
		switch (kind)
		{
		case 0: return new ParagraphStyleHolder[i];
		case 1: return new IntValue[i];
		case 2: return new PendingIntentValue[i];
		case 3: return new AddressResult[i];
		case 4: return new WalletRequest[i];
		case 5: return new TextValue[i];
		case 6: return new CodeMessage[i];
		case 7: return new CodeBundle[i];
		case 8: return new TextCodes[i];
		case 9: return new StringList[i];
		case 10: return new CodeTexts[i];
		case 11: return new WebPaymentData[i];
		case 12: return new TextRecord[i];
		case 13: return new AddressInfo[i];
		case 14: return new ListOptions[i];
		case 15: return new IntPair[i];
		case 16: return new FullWallet[i];
		case 17: return new TextPair[i];
		case 18: return new ListSpec[i];
		case 19: return new WalletObjectRecord[i];
		case 20: return new MaskedWallet[i];
		case 21: return new WalletObjectEntry[i];
		case 22: return new TextWithPair[i];
		case 23: return new ButtonOptions[i];
		case 24: return new ConfigRecord[i];
		case 25: return new BytesPayload[i];
		case 26: return new BytesValue[i];
		case 27: return new BytesResult[i];
		// Matches the default branch of createFromParcel, so unknown kinds produce
		// ParagraphStyleType in both methods.
		default: return new ParagraphStyleType[i];
		}
	}
}
