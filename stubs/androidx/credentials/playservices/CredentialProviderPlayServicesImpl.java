// Stand-in for androidx's Play-services credential provider: its success lambdas hand the result to the callback.
package androidx.credentials.playservices;

import app.credentials.CredentialCallback;
import app.credentials.CredentialResultCallback;
import kotlin.jvm.internal.Ref;

public class CredentialProviderPlayServicesImpl {
	public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(CredentialCallback callback, Object result) {
		callback.onResult(result);
	}

	public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(CredentialResultCallback callback, Object result) {
		callback.onResult(result);
	}

	public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(credentials.CredentialCallback callback, Exception e) {
		callback.onError(e);
	}

	public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(credentials.CredentialCallback callback, Ref.ObjectRef<?> ref) {
		callback.onError(ref.element);
	}
}
