/*
 * A lazily created singleton that holds the membership type in one VipInfoEntity. It loads the
 * type from the default MMKV store on creation and writes it back on save. The is-checks all
 * compare that in-memory type, so they reflect any save made through this class at once.
 */
package com.zenvatro.libgooglepay.utils;

import com.tencent.mmkv.MMKV;
import com.zenvatro.libgooglepay.data.VipInfoEntity;

/**
 * 会员状态：内存中保存一份，saveVipInfoToLocal写入本地，下次启动时读回
 */
public class VipInfoUtils {
    private static final String KEY_VIP_TYPE = "google_pay_vip_type";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     */
    private static volatile VipInfoUtils instance;
    private final VipInfoEntity vipInfoEntity;

    private VipInfoUtils() {
        // A missing key defaults to NONE; a stored string that is not a VipType name makes valueOf
        // throw.
        String type = MMKV.defaultMMKV().decodeString(KEY_VIP_TYPE, VipInfoEntity.VipType.NONE.name());
        vipInfoEntity = new VipInfoEntity(VipInfoEntity.VipType.valueOf(type));
    }

    public static VipInfoUtils getInstance() {
        if (instance == null) {
            synchronized (VipInfoUtils.class) {
                if (instance == null) {
                    instance = new VipInfoUtils();
                }
            }
        }
        return instance;
    }

    public VipInfoEntity getVipInfoEntity() {
        return vipInfoEntity;
    }

    public void saveVipInfoToLocal(VipInfoEntity entity) {
        // The held entity is updated in place instead of being replaced, so callers that kept the
        // object from getVipInfoEntity see the new type.
        vipInfoEntity.setVipType(entity.getVipType());
        MMKV.defaultMMKV().encode(KEY_VIP_TYPE, entity.getVipType().name());
    }

    public boolean isVip() {
        // True for monthly, yearly and permanent alike.
        return vipInfoEntity.getVipType() != VipInfoEntity.VipType.NONE;
    }

    public boolean isForeverVip() {
        return vipInfoEntity.getVipType() == VipInfoEntity.VipType.FOREVER_VIP;
    }

    public boolean isSubYearlyVip() {
        return vipInfoEntity.getVipType() == VipInfoEntity.VipType.SUBSCRIBE_YEAR_VIP;
    }

    public boolean isSubMonthlyVip() {
        return vipInfoEntity.getVipType() == VipInfoEntity.VipType.SUBSCRIBE_MONTHLY_VIP;
    }
}
