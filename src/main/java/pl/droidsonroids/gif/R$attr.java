/*
 * Holds integer resource identifiers for four attributes as constants; the private constructor
 * blocks instances.
 */
package pl.droidsonroids.gif;

public final class R$attr {
  public static final int freezesAnimation = 2130903490;
  public static final int gifSource = 2130903493;
  public static final int isOpaque = 2130903544;
  public static final int loopCount = 2130903677;
  private R$attr() {}
}
