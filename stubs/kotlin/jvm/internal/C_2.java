// Stand-in for kotlin's TypeIntrinsics.asMutableMap.
package kotlin.jvm.internal;

import java.util.Map;

public final class C_2 {
	@SuppressWarnings("unchecked")
	public static Map<Object, Object> a(Object map) {
		return (Map<Object, Object>) map;
	}
}
