/*
 * A Scheduler that runs a HolderCallback section and returns an untyped result.
 */
package app.transport;

import app.dispatch.HolderCallback;
import app.scheduling.Scheduler;

public interface GuardedRunner extends Scheduler {
    Object run(HolderCallback section);
}
