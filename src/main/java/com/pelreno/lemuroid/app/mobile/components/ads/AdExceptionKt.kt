/*
 * Labels codes 0 through 3 for AdException messages; any other Int, such as -1 or 4, falls to
 * ERROR_CODE_UNKNOWN.
 */
@file:JvmName("AdExceptionKt")

package com.pelreno.lemuroid.app.mobile.components.ads

fun getMessageByErrorCode(errorCode: Int): String = when(errorCode) {
  0 -> "ERROR_CODE_INTERNAL_ERROR"
  1 -> "ERROR_CODE_INVALID_REQUEST"
  2 -> "ERROR_CODE_NETWORK_ERROR"
  3 -> "ERROR_CODE_NO_FILL"
  else -> "ERROR_CODE_UNKNOWN"
}
