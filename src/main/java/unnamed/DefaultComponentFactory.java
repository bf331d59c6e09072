/*
 * Only code in this package can construct it, and it must pass an AccessMarker.
 */
package unnamed;

/** The component factory used unless another is set. */
public final class DefaultComponentFactory implements ComponentFactory {
    DefaultComponentFactory(AccessMarker marker) {
    }
}
