/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

public final class EmptyMarker {
}
