// Stand-in for javax.inject.Provider under a shortened name: the real one.
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
