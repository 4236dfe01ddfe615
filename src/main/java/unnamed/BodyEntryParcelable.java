/*
 * Abstract Parcelable base annotated with BodyEntrySerializer as its with argument; the static
 * Companion supplies a serializer() entry point.
 */
package unnamed;

import android.os.Parcelable;

import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;

@Za.g_2(with = BodyEntrySerializer.class)
public abstract class BodyEntryParcelable implements Parcelable {
	public static final BodyEntryCompanion Companion = new BodyEntryCompanion();
}
