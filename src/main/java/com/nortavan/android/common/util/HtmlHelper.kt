/*
 * Detects HTML tags with regular expressions and renders HTML into a TextView. Text with an img
 * tag is parsed with GlideImageGetter to load images. Text with only a link tag is parsed with
 * compact line-break flags, and anything else is shown verbatim. setHtmlContent sets the result on
 * the view and getHtmlContent returns it, and both make links clickable when isNeedClick is true.
 */
package com.nortavan.android.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.nortavan.android.common.image.GlideImageGetter

object HtmlHelper {

    fun containsImgTag(html: String): Boolean {
        // Case-sensitive, so "<IMG src=x>" does not match, while any tag beginning "<img", such as
        // "<imgx>", does.
        val imgTagPattern = "<img[^>]*>"
        return Regex(imgTagPattern).containsMatchIn(html)
    }

    fun containsLink(html: String): Boolean {
        // href has to appear inside the tag: "<a href=x>" matches, "<a name=x>" does not.
        val aTagPattern = "<a[^>]*href[^>]*>"
        return Regex(aTagPattern).containsMatchIn(html)
    }

    /**
     * Matches any angle-bracket pair, so plain text like "1 < 2 > 0" counts as HTML.
     */
    fun containsHtmlTag(html: String): Boolean {
        val htmlPattern = "<[^>]*>"
        return Regex(htmlPattern).containsMatchIn(html)
    }

    /**
     * Only link or image markup triggers parsing, so "<b>hi</b>" alone shows its tags as literal
     * text. When both are present the image branch wins, and links still become spans.
     */
    fun setHtmlContent(context: Context, tvContent: TextView, html: String, isNeedClick: Boolean = true) {
        if (containsLink(html) || containsImgTag(html)) {
            tvContent.text = if (containsImgTag(html)) {
                Html.fromHtml(html, GlideImageGetter(context, tvContent), null)
            } else {
                Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            }
            if (isNeedClick) {
                // Without LinkMovementMethod, link spans render but ignore taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.linksClickable = true
            }
        } else {
            tvContent.text = html
        }
    }

    /**
     * Builds the same text as setHtmlContent but returns it; the view's click setup is still
     * changed.
     */
    fun getHtmlContent(context: Context, html: String, tvContent: TextView, isNeedClick: Boolean = true): SpannedString {
        return if (containsLink(html) || containsImgTag(html)) {
            val spanned = if (containsImgTag(html)) {
                Html.fromHtml(html, GlideImageGetter(context, tvContent), null)
            } else {
                Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            }
            if (isNeedClick) {
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.linksClickable = true
            }
            SpannedString(spanned)
        } else {
            SpannedString(html)
        }
    }


    @SuppressLint("WrongConstant")
    fun setHtmlContent(context: Context, tvContent: TextView, html: SpannedString, isNeedClick: Boolean = true) {
        // Detection runs on the plain characters only, so link spans without literal "<a ... href"
        // text take the else branch unchanged.
        val str = html.toString()
        if (containsLink(str)) {
            // Spans are serialized back to HTML, with each line becoming its own paragraph, before
            // being parsed again.
            val htmlString = Html.toHtml(html, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            val text = html.toString()
            val spanned = if (containsImgTag(text)) {
                Html.fromHtml(htmlString, GlideImageGetter(context, tvContent), null)
            } else {
                Html.fromHtml(htmlString, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            }
            // Without images, the parsed result is serialized and parsed once more with the
            // compact flags; with images, tvContent receives spanned itself.
            tvContent.text = if (containsImgTag(text)) spanned else Html.fromHtml(Html.toHtml(spanned, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)

            if (isNeedClick) {
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.linksClickable = true
            }
        } else {
            tvContent.text = html
        }

    }
}
