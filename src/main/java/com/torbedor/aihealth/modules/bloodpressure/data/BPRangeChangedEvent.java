package com.torbedor.aihealth.modules.bloodpressure.data;

public final class BPRangeChangedEvent {
}
