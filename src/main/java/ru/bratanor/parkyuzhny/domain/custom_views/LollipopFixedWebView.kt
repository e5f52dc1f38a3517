package ru.bratanor.parkyuzhny.domain.custom_views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated on Android 5.0/5.1 (API 21/22), where WebView crashes with
 * Resources$NotFoundException when created from an AppCompat context.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(getFixedContext(context), attrs) {

    companion object {
        private fun getFixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }
}
