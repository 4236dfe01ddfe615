// Stand-in for Guava's ImmutableList: an unmodifiable copy of a list.
package collection;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableList<E> extends collect.ImmutableArrayList<E> {
	private ImmutableList(List<E> items) {
		super(items);
	}

	public static <E> ImmutableList<E> copyOf(List<E> list) {
		return new ImmutableList<>(new ArrayList<>(list));
	}
}
