// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the app-wide lifecycle and its activity counts.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
	public final LifecycleRegistry registry = new LifecycleRegistry();
	public int resumedCounter;
	public int startedCounter;
	public boolean pauseSent = true;
	public boolean stopSent = true;
}
