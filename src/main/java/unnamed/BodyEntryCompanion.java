/*
 * Each call returns BodyEntrySerializer.INSTANCE, which LocalProviderFactory kind 8 also wraps.
 */
package unnamed;

import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;

public final class BodyEntryCompanion {
	public final Za.b_2 serializer() {
		return BodyEntrySerializer.INSTANCE;
	}
}
