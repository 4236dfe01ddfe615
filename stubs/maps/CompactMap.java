// Stand-in for a small hash map.
package maps;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
	public CompactMap(int capacity) {
		super(capacity);
	}
}
