// Stand-in for Flutter's ProcessTextPlugin interface: the text actions on offer and running one.
package processtext;

import java.util.Map;
import results.ChannelResult;

public interface TextActionsHandler {
	Map<String, String> queryActions();

	void processAction(String id, String text, boolean readOnly, ChannelResult result);
}
