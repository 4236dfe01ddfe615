// Stand-in for a Play services client connection handle.
package clientapi;

public interface ClientHandle {
}
