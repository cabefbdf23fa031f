package com.torbedor.aihealth.modules.bloodsugar.data;

public final class BsUnitChangedEvent {
}
