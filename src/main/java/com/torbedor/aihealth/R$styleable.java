/*
 * Pairs an attribute array for CircleProgress with an index into that array.
 */
package com.torbedor.aihealth;

public final class R$styleable {
  public static int[] CircleProgress = {2130968637};

  /**
   * With no initializer this is 0, so it selects the first and only entry of CircleProgress.
   */
  public static int CircleProgress_arc_width;
}
