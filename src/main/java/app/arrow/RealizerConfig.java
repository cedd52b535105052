/*
 * One named node-realizer configuration: one field per factor type, null where it has none.
 */
package app.arrow;

/** The factors of one realizer configuration. */
final class RealizerConfig {

    final String name;
    zr zrFactor;
    sG sgFactor;
    VC vcFactor;
    lS lsFactor;
    vH vhFactor;
    Zl zlFactor;
    Kr krFactor;
    zP zpFactor;
    Zv zvFactor;
    fS fsFactor;
    la laFactor;
    l.s.a.q qFactor;
    zq zqFactor;
    RealizerInitializer initializer;
    Ui uiFactor;
    at atFactor;
    s9 s9Factor;

    RealizerConfig(final String name) {
        this.name = name;
    }
}
