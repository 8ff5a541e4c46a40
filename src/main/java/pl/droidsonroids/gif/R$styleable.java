/*
 * Groups attribute identifiers into two arrays, built in the static initializer; each index
 * constant gives an attribute's position in its array.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
  public static final int[] GifTextureView;
  public static final int GifTextureView_gifSource = 0;
  public static final int GifTextureView_isOpaque = 1;
  public static final int[] GifView;
  public static final int GifView_freezesAnimation = 0;
  public static final int GifView_loopCount = 1;
  private R$styleable() {}
  static {
    // The values equal the R$attr constants, listed in the order the index constants expect.
    GifTextureView = new int[] { 2130903493, 2130903544 };
    GifView = new int[] { 2130903490, 2130903677 };
  }
}
