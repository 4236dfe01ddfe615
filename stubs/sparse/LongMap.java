// Stand-in for a LongSparseArray: values by long key.
package sparse;

import java.util.TreeMap;

public final class LongMap {
	public final TreeMap<Long, Object> map = new TreeMap<>();

	public LongMap(Object marker) {
	}

	/**
	 * The capacity is ignored here, while LongSparseArray uses it only to presize its storage.
	 */
	public LongMap(int capacity) {
	}

	public Object get(long key) {
		return map.get(key);
	}

	public void put(long key, Object value) {
		map.put(key, value);
	}

	public void remove(long key) {
		map.remove(key);
	}
}
