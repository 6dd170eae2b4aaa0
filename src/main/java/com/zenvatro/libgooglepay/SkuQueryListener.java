/*
 * Reports a product query: the SkuDetails list on success, or an int code on failure.
 */
package com.zenvatro.libgooglepay;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * 商品查询回调（Java接口：Kotlin调用方传入List，实现方可按MutableList接收）
 */
public interface SkuQueryListener {
    void querySuccess(List<SkuDetails> skuDetailsList);

    void queryError(int code);
}
