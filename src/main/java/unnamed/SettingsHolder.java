/*
 * Holds the process-wide ComponentFactory, which starts as a DefaultComponentFactory and can be
 * replaced by assigning the field.
 */
package unnamed;

public final class SettingsHolder {
    public static final ComponentFactory defaultFactory = new DefaultComponentFactory(null);
    /**
     * Volatile, so a replacement factory is seen by every thread that calls getFactory afterwards.
     */
    public static volatile ComponentFactory factory = defaultFactory;

    public static ComponentFactory getFactory() {
        return factory;
    }
}
