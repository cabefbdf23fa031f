/*
 * Listener told which kind of change happened to weight data.
 */
package com.torbedor.aihealth.modules.weight.data;

/**
 * 体重数据变化监听
 */
public interface WeightChangeListener {
    void onChanged(WeightRecordHelper.ChangeType type);
}
