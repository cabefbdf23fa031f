package com.torbedor.aihealth.modules.bloodsugar.data;

/**
 * Empty final class; it holds no state and declares no members.
 */
public final class EmptyToken {
}
