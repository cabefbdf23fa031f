package com.torbedor.aihealth.modules.weight.data;

import java.util.List;

/**
 * Room implements this in WeightRecordDao_Impl, where getAll returns records ordered by time.
 */
public interface WeightRecordDao {
    /**
     * 更新
     *
     * @param weightRecord 数据
     */
    void update(WeightRecord weightRecord);


    /**
     * 插入
     *
     * @param weightRecord 数据
     */
    long insert(WeightRecord weightRecord);


    /**
     * 获取数据
     *
     * @return 数据
     */
    List<WeightRecord> getAll();


    /**
     * 删除
     *
     * @param weightRecord 数据
     */
    void delete(WeightRecord weightRecord);
}
