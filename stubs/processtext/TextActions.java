// Stand-in for Flutter's ProcessTextPlugin: the activities that process text, started on request; the result waits for the activity's answer.
package processtext;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import embedding.FlutterEngine;
import java.util.HashMap;
import java.util.Map;
import io.flutter.plugin.common.MethodChannel;

public class TextActions implements TextActionsHandler, FlutterEngine.ActivityResultListener {
	private final Activity activity;
	private final HashMap<Integer, MethodChannel.Result> pending = new HashMap<>();
	private int requests;

	public TextActions(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Map<String, String> queryActions() {
		HashMap<String, String> actions = new HashMap<>();
		Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
		for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0))
			actions.put(info.activityInfo.packageName + "/" + info.activityInfo.name, String.valueOf(info.loadLabel(activity.getPackageManager())));
		return actions;
	}

	@Override
	public void processAction(String id, String text, boolean readOnly, MethodChannel.Result result) {
		int code = ++requests;
		pending.put(code, result);
		// Starts the named activity with no lookup or check, where Flutter's ProcessTextPlugin
		// matches the id against its queried activities and reports an error through the result
		// when none matches.
		activity.startActivityForResult(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
				.setComponent(ComponentName.unflattenFromString(id)).putExtra(Intent.EXTRA_PROCESS_TEXT, text)
				.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly), code);
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodChannel.Result result = pending.remove(requestCode);
		if (result == null)
			return false;
		result.success(resultCode == Activity.RESULT_OK ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
		return true;
	}
}
