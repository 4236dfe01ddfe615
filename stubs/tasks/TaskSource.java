// Stand-in for Play services' TaskCompletionSource: keeps the result it is completed with.
package tasks;

public class TaskSource {
	public Object result;

	public void setResult(Object result) {
		this.result = result;
	}
}
