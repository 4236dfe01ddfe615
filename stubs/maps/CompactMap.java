// Stand-in for a small hash map.
package maps;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public class CompactMap extends AbstractMap<Object, Object> {
	private final HashMap<Object, Object> map;

	public CompactMap(int capacity) {
		map = new HashMap<>(capacity);
	}

	@Override
	public Object put(Object key, Object value) {
		return map.put(key, value);
	}

	@Override
	public Set<Entry<Object, Object>> entrySet() {
		return map.entrySet();
	}
}
