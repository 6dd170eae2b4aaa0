/*
 * Holds one mutable membership type: none, monthly, yearly subscription or permanent.
 */
package com.zenvatro.libgooglepay.data

/**
 * 会员信息
 */
class VipInfoEntity(var vipType: VipType) {
    enum class VipType { NONE, SUBSCRIBE_MONTHLY_VIP, SUBSCRIBE_YEAR_VIP, FOREVER_VIP }
}
