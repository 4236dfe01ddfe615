// Stands in for kotlinx.serialization's KSerializer.
package Za;

public interface b_2 {
}
