// Stands in for kotlin's Function0 under its shrunk name.
package Da;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
