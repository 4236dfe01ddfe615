// Stand-in for Guava's ImmutableList: an unmodifiable copy of a list.
package collection;

import java.util.AbstractList;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
	private final Object[] items;

	private ImmutableList(Object[] items) {
		this.items = items;
	}

	public static <E> ImmutableList<E> copyOf(List<E> list) {
		return new ImmutableList<>(list.toArray());
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	public int size() {
		return items.length;
	}
}
