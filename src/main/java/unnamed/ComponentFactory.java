package unnamed;

/** Creates the app's components; SettingsHolder holds the one in use. */
public interface ComponentFactory {
}
