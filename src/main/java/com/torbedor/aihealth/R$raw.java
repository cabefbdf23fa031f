/*
 * Holds one fixed integer resource identifier, named keep, for a raw resource.
 */
package com.torbedor.aihealth;

public final class R$raw {
  public static int keep = 2131886080;
}
