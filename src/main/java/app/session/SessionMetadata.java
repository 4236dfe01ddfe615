/*
 * pendingValue starts as a null id with its mark cleared. AtomicMarkableReference lets the id and
 * its mark be read or swapped together in one atomic step.
 */
package app.session;

import app.metadata.MetadataWriter;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A session's user id; marked while it still has to be written.
 */
public final class SessionMetadata {
    public final AtomicMarkableReference<String> pendingValue = new AtomicMarkableReference<>(null, false);
    public final MetadataWriter writer;
    public final String sessionId;

    public SessionMetadata(MetadataWriter writer, String sessionId) {
        this.writer = writer;
        this.sessionId = sessionId;
    }
}
