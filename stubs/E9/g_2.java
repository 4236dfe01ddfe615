// Stand-in for Dagger's provider under a shortened name: the real dagger.internal.Provider.
package E9;

public interface g_2<T> extends dagger.internal.Provider<T> {
}
