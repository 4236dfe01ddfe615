// Stand-in for the merged helper holding Dagger's null check of a @Provides result: the real check.
package com.google.android.gms.internal.measurement;

import dagger.internal.Preconditions;

public final class k2 {
	public static void g(Object obj) {
		Preconditions.checkNotNullFromProvides(obj);
	}
}
