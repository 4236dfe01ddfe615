// Stand-in for Compose's InternalPointerEvent: the pointer changes of one event, by pointer id.
package com.google.android.gms.internal.measurement;

import shared.PlatformChannelHost;
import sparse.LongMap;

public class N1_2 {
	public final LongMap changes;
	public final PlatformChannelHost event;

	public N1_2(LongMap changes, PlatformChannelHost event) {
		this.changes = changes;
		this.event = event;
	}
}
