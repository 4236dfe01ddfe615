// Stands in for kotlinx.serialization's @Serializable(with = ...).
package Za;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
	Class<?> with();
}
