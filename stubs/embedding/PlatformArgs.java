// Stand-in for Flutter's SoundType and HapticFeedbackType lookups by their Dart names.
package embedding;

import java.util.Arrays;

public final class PlatformArgs {
	private static final String[] SOUNDS = {null, "SystemSoundType.click", "SystemSoundType.alert"};
	private static final String[] HAPTICS = {null, "HapticFeedbackType.lightImpact", "HapticFeedbackType.mediumImpact",
			"HapticFeedbackType.heavyImpact", "HapticFeedbackType.selectionClick"};

	/**
	 * Returns an index (click 1, alert 2), whereas Flutter's SoundType.fromValue returns the enum
	 * constant.
	 */
	public static int parseSoundType(String name) throws NoSuchFieldException {
		int type = name == null ? -1 : Arrays.asList(SOUNDS).indexOf(name);
		if (type < 0)
			throw new NoSuchFieldException("No such SoundType: " + name);
		return type;
	}

	public static int parseHapticType(String name) throws NoSuchFieldException {
		int type = Arrays.asList(HAPTICS).indexOf(name);
		if (type < 0)
			throw new NoSuchFieldException("No such HapticFeedbackType: " + name);
		return type;
	}
}
