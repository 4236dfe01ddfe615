// Stand-in for Flutter's ProcessTextPlugin interface: the text actions on offer and running one.
package processtext;

import java.util.Map;
import io.flutter.plugin.common.MethodChannel;

public interface TextActionsHandler {
	Map<String, String> queryActions();

	void processAction(String id, String text, boolean readOnly, MethodChannel.Result result);
}
