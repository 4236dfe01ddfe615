// Stand-in for Material's carousel layout manager: counts each keyline refresh asked of it.
package com.google.android.material.carousel;

/**
 * Unlike Material's class, this extends no RecyclerView layout manager.
 */
public class CarouselLayoutManager {
	public int keylineRefreshes;

	public void o0() {
		keylineRefreshes++;
	}
}
