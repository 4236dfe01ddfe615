// Play services' TaskCompletionSource under another name: the tasks.TaskSource.
package completion;

public class ResultCallback extends tasks.TaskSource {
}
