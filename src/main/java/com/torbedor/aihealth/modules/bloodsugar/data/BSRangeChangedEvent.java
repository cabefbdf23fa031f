/*
 * Empty final class that carries no fields, methods or state.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

public final class BSRangeChangedEvent {
}
