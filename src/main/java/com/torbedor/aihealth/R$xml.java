/*
 * Holds one fixed integer resource identifier, named file_paths, for an XML resource.
 */
package com.torbedor.aihealth;

public final class R$xml {
  public static int file_paths = 2132148225;
}
