/*
 * Data-binding adapters that turn parts of a TextView's current text into clickable, colored
 * spans, each built around a WebClickSpan holding the given listener, plus one adapter that copies
 * a Boolean onto the view's activated state. The span adapters read tv.text, add spans to a
 * SpannableString copy, turn on LinkMovementMethod and write the copy back, so the text must
 * already be set when they run.
 */
package com.galtebex.location.ui.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bridato.widget.callback.WebClickSpan

/**
 * 绑定适配器
 */
@BindingAdapter("app:registerClick", "app:privacyClick")
fun linkTextAdapter(
    tv: TextView,
    registerClick: WebClickSpan.SpanClickListener,
    privacyClick: WebClickSpan.SpanClickListener
) {
    // Expects two 《…》 pairs: the first pair gets registerClick and the last pair gets
    // privacyClick. For example, in 同意《A》和《B》 the spans cover 2..5 and 6..9, and the +1 makes the
    // exclusive end include 》.
    val spannableString = SpannableString(tv.text)
    val sp1Start: Int = spannableString.indexOf("《", 0)
    val sp2Start: Int = spannableString.lastIndexOf("《")
    val sp1End: Int = spannableString.indexOf("》", 0) + 1
    val sp2End: Int = spannableString.lastIndexOf("》") + 1
    spannableString.setSpan(
        WebClickSpan(registerClick),
        sp1Start,
        sp1End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        WebClickSpan(privacyClick),
        sp2Start,
        sp2End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#F7712C")),
        sp1Start, sp1End, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#F7712C")),
        sp2Start, sp2End, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    // Without LinkMovementMethod the spans receive no taps, and the transparent highlight hides
    // the tap background.
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.highlightColor = Color.TRANSPARENT
    tv.text = spannableString
}

@BindingAdapter("app:logoffClick")
fun linkTextAdapter(
    tv: TextView,
    logoffClick: WebClickSpan.SpanClickListener
) {
    val spannableString = SpannableString(tv.text)
    // Only the first 《…》 pair becomes the link.
    val sp1Start: Int = spannableString.indexOf("《", 0)
    val sp1End: Int = spannableString.indexOf("》", 0) + 1
    spannableString.setSpan(
        WebClickSpan(logoffClick),
        sp1Start,
        sp1End,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#F7712C")),
        sp1Start, sp1End, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.highlightColor = Color.TRANSPARENT
    tv.text = spannableString
}

@BindingAdapter("app:logoutClick")
fun logoutTextAdapter(
    tv: TextView,
    logoutClick: WebClickSpan.SpanClickListener
) {
    val spannableString = SpannableString(tv.text)
    // Takes the last four characters, so the text needs at least four; with length 10 the span is
    // 6..10.
    val spStart: Int = spannableString.length - 4
    val spEnd: Int = spannableString.length
    spannableString.setSpan(
        WebClickSpan(logoutClick),
        spStart,
        spEnd,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#0F75FE")),
        spStart, spEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.highlightColor = Color.TRANSPARENT
    tv.text = spannableString
}

/**
 * The activated state lets state-list drawables or colors on the view follow the bound flag.
 */
@BindingAdapter("app:activated")
fun statusAdapter(view: View, activated: Boolean) {
    view.isActivated = activated
}
