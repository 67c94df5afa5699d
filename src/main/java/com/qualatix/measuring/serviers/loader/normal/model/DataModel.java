/*
 * Carries one value of any type together with loading, completion, paging, status and
 * response-code fields that callers set and read. Lombok generates chained setters, getters and a
 * toString, and synchronizedUpdate lets several changes be applied under one lock.
 */
package com.qualatix.measuring.serviers.loader.normal.model;

import com.qualatix.measuring.serviers.loader.consumer.Consumer1;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 单纯的一个可以更新数据的朴实的组合模型，没有任何的多余操作，只是单纯的给其他model属性进行携带下方使用而已
 */
@Data
@Accessors(chain = true)
@ToString(includeFieldNames = true)
public class DataModel<T> {

    /**
     * 任何数据类型
     */
    private T data;

    /**
     * 加载交互状态处理
     * loading 为加载状态
     * loading为false，且 complete为false 则表示加载结束，但是没有数据显示
     * loading为false，且 complete为true，且page为1（首页），则表示加载结束，且不用分页加载，一次加载所有
     * loading为false，且 complete为true，且page大于1（首页），则表示加载结束，且分页加载结束
     */
    private Boolean loading = false;
    private Boolean complete = false;
    private Boolean tail = false;

    /**
     * 如果存在分页加载操作，一定要设置下面的参数
     * page -> 需要加载的页数
     * pageSize -> 可使用，可不使用
     *          （适用场景：在无预告知内容总个数时，第一次page+1，如果内容达到pagesize，则表示仍然可以存在新的内容可以继续加载，
     *           否则表示可以停止加载了）
     */
    private Integer page;
    private Integer pageSize;

    /**
     * 业务上区分，及UI相关界面的显示关联
     */
    private String status;

    /**
     * 请求返回的状态码
     */
    private String code;

    /**
     * 在同步锁内对当前模型进行更新
     */
    public synchronized void synchronizedUpdate(Consumer1<DataModel<T>> consumer) {
        // The consumer runs while this model's monitor is held, so updates made through this
        // method never interleave; the plain generated setters do not take this lock.
        consumer.accept(this);
    }
}
