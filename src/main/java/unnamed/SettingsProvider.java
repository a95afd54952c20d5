/*
 * Provider backed by a DoubleCheck around a ProviderModule; get returns the DoubleCheck's instance
 * field cast to ConfigHolder, and one shared provider instance exists.
 */
package unnamed;

public final class SettingsProvider implements Provider {
  public final DoubleCheck doubleCheck;

  public SettingsProvider() {
    ProviderModule module = new ProviderModule();
    this.doubleCheck = new DoubleCheck(module);
  }

  @Override
  public final Object get() {
    return (ConfigHolder) doubleCheck.instance;
  }

  public static final SettingsProvider instance = new SettingsProvider();
}
