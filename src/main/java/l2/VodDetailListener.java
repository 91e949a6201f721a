package l2;

/**
 * Listener the VOD module hands out through TheRouter (VodViewFactory.createEmptyListener). Its callbacks are not
 * called anywhere in this build, so it declares none; the empty listener overrides nothing.
 */
public interface VodDetailListener {
}
