// Stands in for kotlinx.serialization's list serializer over an element serializer.
package db;

public final class c_2 implements Za.b_2 {
	public final Za.b_2 element;

	public c_2(Za.b_2 element, int kind) {
		this.element = element;
	}
}
