// Stands in for the device's window-layout extension component.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
