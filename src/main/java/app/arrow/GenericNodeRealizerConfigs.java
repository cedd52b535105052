/*
 * Keeps named sets of factor objects that GenericNodeRealizer instances share as their
 * configuration. createConfig turns a plain Map from factor class to factor instance, usually made
 * by createMap, into a RealizerConfig with one field per known class, and register stores it under
 * its name. getByType reads a single field back. setConfig and applyNewConfig assign a
 * configuration to a realizer and then call applyConfig, which initializes it through its initializer
 * factor and makes it refresh.
 */
package app.arrow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A collection of named configurations that can be shared by
 * GenericNodeRealizer instances.
 */
public final class GenericNodeRealizerConfigs {

  /** The default configuration. */
  private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");

  /** Mapping from String-based configuration name to named configurations
   * that can be shared by multiple GenericNodeRealizer instances.
   */
  Map configs = new HashMap();

  /** A live, unmodifiable view of the names of the registered
   * configurations.
   */
  Set configNames = Collections.unmodifiableSet(configs.keySet());

  GenericNodeRealizerConfigs() {
  }

  /**
   * A factory method to create an empty Map used to define
   * new configurations.
   *
   * @return an empty Map that maps factor classes to factor
   *  instances or null.
   */
  public Map createMap() {
    return new HashMap();
  }

  /**
   * Registers the given Map of factor instances as a new
   * configuration for the given String-based identifier.
   *
   * <p>
   * See Also:
   * {@link #createMap()}
   * </p>
   *
   * @param configName a non-null String value that identifies the configuration.
   * @param config a Map mapping factor classes to their corresponding factor
   * instance or null.
   */
  public void register(final String configName, final Map config) {
    // The map is read only here, so later changes to it do not reach the stored configuration.
    final RealizerConfig realizerConfig = createConfig(configName, config);
    configs.put(configName, realizerConfig);
  }

  /**
   * Gets the factor instance of the given class within the configuration
   * with the given name.
   *
   * @param configName the configuration name.
   * @param factorType the class object identifying the requested factor type.
   * @return the factor instance associated with the given configuration
   * name and class, or null if the configuration does not exist or the
   * class is no factor type.
   */
  public Object getByType(final String configName, final Class factorType) {
    // A missing name yields null here, unlike getConfigOrThrow, which throws.
    final RealizerConfig config = (RealizerConfig) configs.get(configName);
    if (config == null) {
      return null;
    }

    // return the factor held by the configuration for the given type
    if (factorType == zr.class) {
      return config.zrFactor;
    } else if (factorType == sG.class) {
      return config.sgFactor;
    } else if (factorType == VC.class) {
      return config.vcFactor;
    } else if (factorType == lS.class) {
      return config.lsFactor;
    } else if (factorType == vH.class) {
      return config.vhFactor;
    } else if (factorType == Zl.class) {
      return config.zlFactor;
    } else if (factorType == Kr.class) {
      return config.krFactor;
    } else if (factorType == zP.class) {
      return config.zpFactor;
    } else if (factorType == Zv.class) {
      return config.zvFactor;
    } else if (factorType == fS.class) {
      return config.fsFactor;
    } else if (factorType == la.class) {
      return config.laFactor;
    } else if (factorType == l.s.a.q.class) {
      return config.qFactor;
    } else if (factorType == zq.class) {
      return config.zqFactor;
    } else if (factorType == RealizerInitializer.class) {
      return config.initializer;
    } else if (factorType == Ui.class) {
      return config.uiFactor;
    } else if (factorType == at.class) {
      return config.atFactor;
    } else if (factorType == s9.class) {
      return config.s9Factor;
    } else {
      // this class is no valid factor type
      return null;
    }
  }

  /** Returns the internal default configuration instance.
   *
   * @return the internal default configuration.
   */
  RealizerConfig getDefaultConfig() {
    return defaultConfig;
  }

  /** Returns the configuration instance associated with the given name.
   *
   * @return the configuration associated with the given name.
   * @throws IllegalArgumentException if such a configuration does not exist.
   */
  RealizerConfig getConfigOrThrow(final String configName) {
    final RealizerConfig config = (RealizerConfig) configs.get(configName);
    // Covers both names never registered and names dropped by removeConfig.
    if (config == null) {
      throw new IllegalArgumentException(
          "Given configuration for GenericNodeRealizer does not exist: \""
          + configName + "\"");
    }

    return config;
  }

  /** Applies the given configuration to the given GenericNodeRealizer. */
  public void setConfig(final GenericNodeRealizer realizer,
                        final String configName) {
    final RealizerConfig config = getConfigOrThrow(configName);

    // Assigning the same configuration instance again skips the initialization and refresh calls.
    if (realizer.config != config) {
      realizer.config = config;
      applyConfig(realizer);
    }
  }

  /**
   * Gets a live <code>Set</code> containing String objects that represent the
   * available configurations. This set may be empty if there are no
   * configurations available.
   *
   * @return a live <code>Set</code> containing String objects that represent the
   * available configurations.
   */
  public Set getConfigNames() {
    return configNames;
  }

  /** Removes the configuration associated with the given name. */
  public void removeConfig(final String configName) {
    configs.remove(configName);
  }

  /**
   * Performs the initialization calls on the given GenericNodeRealizer based
   * on its current configuration.
   *
   * @param realizer the GenericNodeRealizer to be configured.
   */
  static void applyConfig(final GenericNodeRealizer realizer) {
    // initialize the RealizerInitializer instance if available
    if (realizer.config.initializer != null) {
      // Runs before configurationChanged and invalidate, so both calls follow the factor's setup.
      realizer.config.initializer.initialize(realizer);
    }

    realizer.configurationChanged();
    realizer.invalidate();
  }

  /** Assigns a new configuration created from the given property map to the
   * given realizer and applies it.
   */
  static void applyNewConfig(final GenericNodeRealizer realizer,
      final String newConfigName, final Map properties) {
    // The new configuration is not registered, so its name cannot be found by getByType or
    // setConfig.
    realizer.config = createConfig(newConfigName, properties);
    applyConfig(realizer);
  }

  /** Creates a new configuration object from the given property map. */
  private static RealizerConfig createConfig(final String newConfigName,
                                             final Map properties) {
    // Each field is read by its class key. Absent keys leave the field null, keys of other classes
    // are ignored, and a value of the wrong type throws ClassCastException.
    final RealizerConfig config = new RealizerConfig(newConfigName);

    config.zrFactor = (zr)properties
                     .get(zr.class);
    config.sgFactor = (sG)properties.get(
        sG.class);
    config.vcFactor = (VC)properties.get(
        VC.class);
    config.lsFactor = (lS)properties
                     .get(lS.class);

    config.vhFactor = (vH) properties.get(
        vH.class);
    config.zlFactor = (Zl) properties.get(
        Zl.class);
    config.krFactor = (Kr) properties.get(
        Kr.class);
    config.zpFactor = (zP) properties.get(
        zP.class);
    config.zvFactor = (Zv) properties.get(
        Zv.class);
    config.fsFactor = (fS) properties.get(
        fS.class);
    config.laFactor = (la) properties
        .get(la.class);
    config.qFactor = (l.s.a.q) properties
        .get(l.s.a.q.class);
    config.zqFactor = (zq) properties.get(
        zq.class);
    config.initializer = (RealizerInitializer) properties.get(
        RealizerInitializer.class);
    config.uiFactor = (Ui) properties.get(
        Ui.class);
    config.atFactor = (at) properties.get(
        at.class);
    config.s9Factor = (s9) properties.get(
        s9.class);

    return config;
  }
}
