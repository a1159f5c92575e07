package com.google.ads.pro.type

import androidx.annotation.StringDef

/**
 * The ad networks the library runs on.
 */
@StringDef("admob", "max")
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class AdsType
