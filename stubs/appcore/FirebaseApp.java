// Stand-in for the Firebase app registry: apps by name, "[DEFAULT]" being the default one.
package appcore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
	private static final Map<String, FirebaseApp> apps = new HashMap<>();
	public final String name;
	public boolean dataCollectionDefaultEnabled = true;
	public boolean deleted;

	/**
	 * Registers under its name and replaces any earlier app; Firebase's initializeApp throws on a
	 * duplicate name.
	 */
	public FirebaseApp(String name) {
		this.name = name;
		apps.put(name, this);
	}

	public static FirebaseApp getInstance() {
		FirebaseApp app = apps.get("[DEFAULT]");
		if (app == null)
			throw new IllegalStateException("Default FirebaseApp is not initialized");
		return app;
	}

	public void checkNotDeleted() {
		if (deleted)
			throw new IllegalStateException("FirebaseApp was deleted");
	}
}
