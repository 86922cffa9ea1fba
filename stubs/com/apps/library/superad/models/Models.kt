// Stand-in for the super-ad library's models: Ad (one house ad) and ConfigSuperAd (the super-ad
// configuration read from the config host).
package com.apps.library.superad.models

class Ad(val title: String, val link: String)

class ConfigSuperAd(val ads: List<Ad>)
