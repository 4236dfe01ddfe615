// Stands in for Tika's ExternalEmbedder: the array factories its command-line streams use.
package org.apache.tika.embedder;

public class ExternalEmbedder {
	public static Object c(int size) {
		return new String[size];
	}

	public static Object b(int size) {
		return new String[size];
	}
}
