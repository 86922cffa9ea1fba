/*
 * Builds an Exception message from an m_2 value: err.a() both raw and as a getMessageByErrorCode
 * label, plus err.f().a().
 */
package com.pelreno.lemuroid.app.mobile.components.ads

import com.google.android.gms.ads.m_2

class AdException(err: m_2): Exception(
    "Failed to load ad: " +
            "ErrorCode=${err.a()}" +
            ";Message=${getMessageByErrorCode(err.a())}" +
            ";MediationAdapterClassName=${err.f().a()}"
)
