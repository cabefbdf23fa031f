/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.torbedor.aihealth.modules.bloodsugar.data;

public final class EmptyStub {
}
