/*
 * Models an invitation record list: commission entries plus rebate and unsettled totals. Their
 * getters turn a null field into zero, so callers never read null.
 */
package com.renvivex.library.common.me.entity

import java.math.BigDecimal

class InviteRecordListEntity {

    var commissionVOS: List<CommissionVOS>? = null
    /**
     * Reading stores ZERO into a null field, so after rebateMoney = null the next read returns 0
     * and keeps that value.
     */
    var rebateMoney: BigDecimal? = null
        get() {
            if (null == field) {
                field = BigDecimal.ZERO
            }
            return field
        }
    var noSettlement: BigDecimal? = null
        get() {
            if (null == field) {
                field = BigDecimal.ZERO
            }
            return field
        }

    class CommissionVOS {
        var addTime = ""
        var beInviterUserId = ""
        var beInviterUserIdPhone = ""
        var commission: BigDecimal = BigDecimal.ZERO
            get() {
                if (null == field) {
                    field = BigDecimal.ZERO
                }
                return field
            }
        var id = ""
        var inviterUserId = ""
        var isMembers = false
        var orderCreateDate = ""
        var orderNo = ""
        var proportion = ""
        var serviceType = ""
        var settlementTime = ""
        var status = ""
        var tip = ""
        var type = ""
        var updateTime = ""
        var withdrawal = false

        constructor()
        /**
         * Only id is set; every other field keeps its declared default.
         */
        constructor(id: String) : this() {
            this.id = id;
        }

    }
}
