// Stand-in for Tika's Metadata: each name with the values added under it.
package org.apache.tika.metadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Metadata {
	public final Map<String, List<String>> values = new LinkedHashMap<>();

	public void add(String name, String value) {
		values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
	}
}
