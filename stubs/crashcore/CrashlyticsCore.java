// Stand-in for Crashlytics: keeps the collection switch it was given (null: not set).
package crashcore;

public class CrashlyticsCore {
	private static final CrashlyticsCore instance = new CrashlyticsCore();
	public Boolean collectionEnabled;

	public static CrashlyticsCore getInstance() {
		return instance;
	}

	public void setCollectionEnabled(Boolean enabled) {
		collectionEnabled = enabled;
	}
}
