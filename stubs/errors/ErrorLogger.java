// The webview plugin's error report under another name: logging.ErrorLogger.
package errors;

public class ErrorLogger {
	public static void report(String code, String message, String details) {
		logging.ErrorLogger.INSTANCE.logError(code, message, details);
	}
}
