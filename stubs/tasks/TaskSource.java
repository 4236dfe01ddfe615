// Stand-in for Play services' TaskCompletionSource: keeps the result or the exception its task completed with.
package tasks;

public class TaskSource {
	public boolean complete;
	public Object result;
	public Exception exception;

	/**
	 * Overwrites any earlier outcome, while Play services' TaskCompletionSource throws when its
	 * task is already complete.
	 */
	public void setResult(Object result) {
		this.result = result;
		complete = true;
	}

	public void setException(Exception exception) {
		this.exception = exception;
		complete = true;
	}
}
