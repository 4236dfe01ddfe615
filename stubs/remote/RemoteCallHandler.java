// Stand-in for Play services' RemoteCall: runs a call against a connected client and completes its task source.
package remote;

public interface RemoteCallHandler {
	void accept(Object client, Object completion);
}
