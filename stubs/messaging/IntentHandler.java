// Stand-in for Firebase messaging's intent service: handles each intent it is given.
package messaging;

import android.content.Intent;

public interface IntentHandler {
	void handle(Intent intent);
}
