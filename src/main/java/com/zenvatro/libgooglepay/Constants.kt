/*
 * Holds the two billing error codes and three product ids, which start empty and must be set at
 * runtime before they feed the subscription and in-app query lists.
 */
package com.zenvatro.libgooglepay

object Constants {

    const val CONNECTION_ERROR_CODE = 1000

    const val QUERY_ERROR_CODE = 1001

    var MONTHLY_VIP_PRODUCT_ID = ""


    var IN_APP_LIFETIME_VIP_PRODUCT_ID = ""

    var YEAR_VIP_PRODUCT_ID = ""


    fun getSkuQueryList(): ArrayList<String> {
        return arrayListOf(MONTHLY_VIP_PRODUCT_ID, YEAR_VIP_PRODUCT_ID)
    }

    fun getInAPPQueryList(): ArrayList<String> {
        return arrayListOf(IN_APP_LIFETIME_VIP_PRODUCT_ID)
    }


}
