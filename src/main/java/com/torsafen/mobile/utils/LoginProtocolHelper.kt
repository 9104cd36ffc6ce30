/*
 * Fills a TextView with a login consent line built by SpanUtils: four string resources appended in
 * order, the first and third in color_555555, the second and fourth as click spans in color_28C2B9
 * that open UIHelper.showServiceH5 and UIHelper.showPrivacyH5.
 */
package com.torsafen.mobile.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.framework.utils.SpanUtils

object LoginProtocolHelper {

    fun displayLoginProtocol(context: Context, tvProtocol: TextView) {
        // A transparent highlight hides the background tint a pressed click span would otherwise
        // show.
        tvProtocol.highlightColor = ContextCompat.getColor(context,R.color.transparent)
        SpanUtils.with(tvProtocol)
            .append(context.getString(R.string.登录即表示您同意我们的))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_555555))
            .append(context.getString(R.string.用户协议))
            .setClickSpan(ContextCompat.getColor(context, R.color.color_28C2B9), false) {
                UIHelper.showServiceH5(context)
            }
            .append(context.getString(R.string.和))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_555555))
            .append(context.getString(R.string.隐私协议))
            .setClickSpan(ContextCompat.getColor(context, R.color.color_28C2B9), false) {
                UIHelper.showPrivacyH5(context)
            }
            .create()
    }
}
