// Stand-in for androidx's Play-services credential provider: its lambdas hand the result or the error to the callback.
package androidx.credentials.playservices;

import app.credentials.CredentialCallback;
import app.credentials.CredentialResultCallback;
import kotlin.jvm.internal.Ref;

public class CredentialProviderPlayServicesImpl {
	public static void deliverResult(CredentialCallback callback, Object result) {
		callback.onResult(result);
	}

	public static void deliverResult(CredentialResultCallback callback, Object result) {
		callback.onResult(result);
	}

	public static void deliverError(credentials.CredentialCallback callback, Exception e) {
		callback.onError(e);
	}

	public static void deliverError(credentials.CredentialCallback callback, Ref.ObjectRef<?> ref) {
		callback.onError(ref.element);
	}
}
