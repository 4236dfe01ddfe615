// Stand-in for a JWS header: the names of its critical parameters.
package jose;

import java.util.Set;

public class SignatureHeader {
	public final Set<String> critical;

	public SignatureHeader(Set<String> critical) {
		this.critical = critical;
	}
}
