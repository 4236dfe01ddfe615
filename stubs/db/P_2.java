// Stands in for kotlinx.serialization's factory of enum serializers whose constants carry serial names.
package db;

import java.lang.annotation.Annotation;

public final class P_2 {
	/**
	 * The annotations are ignored; kotlinx.serialization attaches them to the enum's elements.
	 */
	public static Za.b_2 d(String serialName, Enum<?>[] values, String[] names, Annotation[][] annotations) {
		return new Named(serialName, values, names);
	}

	public static final class Named implements Za.b_2 {
		public final String serialName;
		public final Enum<?>[] values;
		public final String[] names;

		Named(String serialName, Enum<?>[] values, String[] names) {
			this.serialName = serialName;
			this.values = values;
			this.names = names;
		}
	}
}
