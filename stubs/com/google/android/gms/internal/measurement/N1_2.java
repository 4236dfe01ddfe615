// Stand-in for Compose's InternalPointerEvent (the pointer changes of one event, by pointer id) and, under the same name, a text field's mouse-selection observer that extends the selection to the clicked offset.
package com.google.android.gms.internal.measurement;

import app.callbacks.TextFieldSelectionManager;
import i1.x_2;
import shared.PlatformChannelHost;
import sparse.LongMap;
import textrange.TextRanges;

public class N1_2 {
	public final LongMap changes;
	public final Object G;

	public N1_2(LongMap changes, PlatformChannelHost event) {
		this.changes = changes;
		this.G = null;
	}

	public N1_2(Object G) {
		this.changes = null;
		this.G = G;
	}

	public void i(x_2 value, long position, boolean isStart, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment) {
		TextFieldSelectionManager manager = (TextFieldSelectionManager) G;
		int offset = manager.d.d().a.offsetAt(Float.intBitsToFloat((int) (position >> 32)));
		offset = Math.max(0, Math.min(offset, value.a.getE().length()));
		manager.update(new x_2(value.a, TextRanges.INSTANCE.pack((int) (value.b >> 32), offset)));
	}
}
