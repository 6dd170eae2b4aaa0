package com.zenvatro.libgooglepay.data

/**
 * 通用状态数据
 */
class OtherCodeData
