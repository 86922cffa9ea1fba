// Stand-in for Google Mobile Ads' initialization types: c_2 = OnInitializationCompleteListener,
// b = InitializationStatus, a = AdapterStatus.
package com.google.android.gms.ads.B

interface c_2 {
    fun onInitializationComplete(initializationStatus: b)
}

class b(private val statusMap: Map<String, a>) {
    fun a() = statusMap
}

class a(private val description: String, private val latency: Int) {
    fun b() = description
    fun a() = latency
}
